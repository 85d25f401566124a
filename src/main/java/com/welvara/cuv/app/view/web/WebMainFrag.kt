/*
 * Hosts a WebView that either loads a page URL directly or, in chat mode, borrows a shared WebView
 * from WebViewChatPool and re-parents it into chatParent. The companion's with() sets model, url
 * and the chat flag, and abCreateView then uses them to wire the clients, a JavaScript bridge
 * named "Android", pull-to-refresh and a download listener. Downloads go from the listener through
 * a storage-permission check on pre-Q devices into download(), which enqueues them with
 * DownloadManager and registers a receiver that reports the result. Native code answers the page
 * by loading "javascript:" URLs through setJavaScriptCall, which is used for voice-search results
 * and chat parameters. webviewBack uses DBManager.startPage and the brand to choose between
 * reloading the home page, launching a brand main activity, or finishing the host WebAct.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.search.VoiceSearchActivity
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.app.view.web.data.BridgeData
import com.welvara.cuv.databinding.WebBodyFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.DownloadUtil
import com.welvara.cuv.utils.showToast
import com.welvara.cuv.utils.CookieUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.setWebViewSettings
import com.welvara.cuv.utils.extension.visible


/**
 * Build it through with(), which sets model, url, pushLinkUrl and isChat on the instance before
 * abCreateView reads them.
 */
class WebMainFrag : PFragment() {

    /**
     * Assigned in abCreateView. setLoadingUrl checks whether it is initialized, but the other
     * methods that use it assume it already is.
     */
    lateinit var webView : WebView
    private var url = ""
    private var pushLinkUrl = ""
    /**
     * Chooses the pooled chat WebView over the layout's mainWebview, and makes setRefreshEnabled
     * do nothing.
     */
    private var isChat = false
    /**
     * Only setRefreshEnabled sets this, and only outside chat mode. The scroll listener toggles
     * the swipe layout only while it is true.
     */
    private var isRefreshEnable = false
    /**
     * Id of the most recently enqueued download. The receiver reacts only to completion broadcasts
     * carrying this id, so a newer download replaces the one being tracked.
     */
    private var downloadId : Long = 0L
    /**
     * Kept so it can be unregistered before a new receiver is registered and again in onDestroy.
     */
    private var downloadReceiver : BroadcastReceiver? = null
    /**
     * When null, abCreateView attaches no WebView clients or bridge, chat URL parameters are
     * skipped, and the denial dialog is not shown.
     */
    private var model : WebVM? = null

    lateinit var binding: WebBodyFragBinding

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val voiceSearchActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
    ) {
        if(it.resultCode == Activity.RESULT_OK) {
            it.data?.extras?.let { bundle ->
                val callback = bundle.getString("callBackScript") ?: ""
                val result = bundle.getString("voiceRecordResult") ?: ""
                if(callback.isNotEmpty()) {
                    // Backslashes are escaped before quotes so the result fits inside a
                    // single-quoted JS literal; for example, It's gives cb('It\'s'). Escaping
                    // quotes first would have doubled the backslash just added.
                    val param = "$callback('${result.replace("\\", "\\\\").replace("'", "\\'")}')"
                    setJavaScriptCall(param)
                }
            }
        }
    }

    /**
     * data: URLs are dropped here and never reach download().
     */
    private val downloadListener = DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
        context?.let { ctx ->
            if(url.startsWith("data")) return@DownloadListener
            // An empty MIME type becomes null, so guessFileName and setMimeType receive null
            // instead of "".
            val mimeType: String? = mimetype?.takeIf { it.isNotEmpty() }

            // Below Android Q, writing to the public Downloads folder needs storage permission. Q
            // and later download straight away.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
                // The returned code covers the current state. If permission is requested instead,
                // permissionGranted in the callback starts the download later. Codes other than 0
                // and -1 do nothing here.
                val permissionResult = (requireActivity() as WebAct).checkExternalStoragePermission(
                    object : WebChromeClient.PermissionCallback {
                    override fun permissionAllGranted() {}

                    override fun permissionDenied(requestCode: Int) {}

                    override fun permissionGranted(requestCode: Int) {
                        download(ctx, url, userAgent, contentDisposition, mimeType)
                    }
                })
                when (permissionResult) {
                    0 -> { // Granted
                        download(ctx, url, userAgent, contentDisposition, mimeType)
                    }
                    -1 -> { // Denied
                        // On denial, the dialog offers to open this app's system settings page,
                        // styled by the model's brand.
                        model?.let { vm ->
                            YNDialog.lunch(
                                context = ctx, isGhq = vm.brand == TYPE_GHQ,
                                txt = ctx.getString(R.string.popup_need_write_storage_permisstion),
                                positiveTxt = ctx.getString(R.string.popup_btn_continue),
                                negativeTxt = ctx.getString(R.string.popup_btn_cancel),
                                callback = object : YNDialog.ICallback {
                                    override fun selectPositive(positiveTxt: String) {
                                        val appSettingsIntent = Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:${activity?.packageName}")
                                        )
                                        appSettingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                                        appSettingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        activity?.startActivity(appSettingsIntent)
                                    }

                                    override fun selectNegative(negativeTxt: String) {}
                                }).show()
                        }
                    }
                }
            } else {
                download(ctx, url, userAgent, contentDisposition, mimeType)
            }
        }
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Created before the WebView is chosen, because both mainWebview and chatParent come from
        // this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.web_body_frag, container, false)
        model?.let { binding.viewModel = it }

        webView = if(isChat) {
            // The pool is given the application context, so the shared view does not hold this
            // activity. The !! throws if the pool returns null.
            WebViewChatPool.getInstance(CPOApplication.instance.applicationContext, model)!!
        } else {
            binding.mainWebview
        }

        (requireActivity() as WebAct).setCookieAllow(webView)

        if(isChat) {
            // A pooled WebView may still sit in a previous fragment's layout, and a view can have
            // only one parent, so that parent is emptied before addView. The cast assumes a
            // ConstraintLayout, and a failure is only logged.
            if(webView.parent != null) {
                try {
                    (webView.parent as ConstraintLayout).removeAllViews()
                }catch (e: Exception) {
                    Log.e(e.message)
                }
            }

            binding.chatParent.visible()
            binding.chatParent.addView(webView)
        } else {
            binding.chatParent.gone()
        }

        // Swipe-to-refresh starts disabled. Only setRefreshEnabled(true) together with the scroll
        // listener turns it on.
        binding.mainSwipeLayout.isEnabled = false

        webView.apply {
            setWebViewSettings()
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

            model?.let {
                val parent = requireActivity() as WebAct
                webViewClient = WebViewClient(parent, it)
                webChromeClient = WebChromeClient(parent, this, it)
                // The bridge is exposed to page scripts as the global "Android". Chat pages get
                // chatBridgeListener and other pages get bridgeListener.
                addJavascriptInterface(WebBridge(requireContext()).setListener(if(isChat) it.chatBridgeListener else it.bridgeListener), "Android")
            }
            setDownloadListener(downloadListener)

            requestFocus()
            isFocusable = true
            isFocusableInTouchMode = true

            // While refresh is enabled, swiping is allowed only when the page cannot scroll
            // further up, so pulling down in the middle of a page scrolls it instead of reloading.
            setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                if(isRefreshEnable) {
                    binding.mainSwipeLayout.isEnabled = !view.canScrollVertically(-1)
                }
            }

            binding.mainSwipeLayout.setOnRefreshListener {
                binding.mainSwipeLayout.isRefreshing = true
                reload()
                // The spinner is hidden after a fixed 500 ms, whether or not the reload has
                // finished.
                Handler().postDelayed({ binding.mainSwipeLayout.isRefreshing = false }, 500)
            }
        }

        CookieSyncManager.createInstance(requireActivity())

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = requireActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Deletes the notification channel with the fixed id "channel_id" each time the view
            // is created.
            nm.deleteNotificationChannel("channel_id");
        }

        Log.d("WebMainFrag loadUrl : $url , webView curUrl >> ${webView.url}")

        // A fresh pooled view with no URL gets a full load with query parameters. An already
        // loaded view keeps its page and receives the values through JS setter calls.
        if(isChat) {
            if(webView?.url.isNullOrEmpty()) {
                val urlBuilder = Uri.parse(url).buildUpon()

                model?.let { model ->
                    if(DBManager.startPage == 1) {
                        urlBuilder.appendQueryParameter("typePageId", "sell")
                    }else {
                        urlBuilder.appendQueryParameter("typePageId", "buy")
                    }

                    if(!model.isFromWeb) {
                        urlBuilder.appendQueryParameter("pageId", model.pageId)
                        urlBuilder.appendQueryParameter("brand", model.brand.toString())
                        urlBuilder.appendQueryParameter("utterance", model.utterance)
                    }
                }

                webView.loadUrl(urlBuilder.build().toString())
            } else {
                model?.let { model ->
                    val pageId = model.pageId
                    var utterance = model.utterance
                    // Escapes single quotes so the utterance can sit inside the single-quoted
                    // setFabMessage argument.
                    utterance = utterance.replace("'","\\'")
                    utterance = utterance.replace("\\'","\\'")
                    // A brand of -1 is sent as TYPE_HMC.
                    val brand = if(model.brand == -1) TYPE_HMC else model.brand
                    val type = if(DBManager.startPage == 1) "sell" else "buy"

                    // An empty pageId or utterance is not pushed. The type is always sell or buy,
                    // so setTypePageId and setBrand are always called.
                    if(pageId.isNotEmpty()) {
                        setJavaScriptCall("setPageId('$pageId')")
                    }
                    if(utterance.isNotEmpty()) {
                        setJavaScriptCall("setFabMessage('$utterance')")
                    }
                    if(type.isNotEmpty()) setJavaScriptCall("setTypePageId('$type')")
                    setJavaScriptCall("setBrand('$brand')")
                }
            }
        } else {
            webView.loadUrl(url)
        }

        WebView.setWebContentsDebuggingEnabled(false)

        return binding.root
    }

    /**
     * Replaces any earlier receiver, so at most one receiver is registered by this fragment, and
     * it checks the current downloadId.
     */
    private fun registerDownloadReceiver(downloadManager: DownloadManager) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} registerDownloadReceiver()")
        val br = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A missing intent or extra yields -1.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) ?: -1

                when(intent?.action) {
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                        if(downloadId == id) {
                            val query = DownloadManager.Query()
                            query.setFilterById(id)
                            val cursor = downloadManager.query(query)
                            // Only the successful and failed statuses show a toast. Other
                            // statuses, or an empty cursor, end silently, and the cursor is closed
                            // in every case.
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                                when (cursor.getInt(columnIndex)) {
                                    DownloadManager.STATUS_SUCCESSFUL -> {
                                        context?.let { showToast(it, "다운로드가 완료됐습니다.") }
                                    }
                                    DownloadManager.STATUS_FAILED -> {
                                        context?.let { showToast(it, "다운로드가 실패했습니다.") }
                                    }
                                }
                            }
                            cursor.close()
                        }
                    }
                }
            }
        }

        // The old receiver is unregistered before the new one is registered, so repeated downloads
        // do not stack receivers.
        downloadReceiver?.let { requireActivity().unregisterReceiver(it) }
        downloadReceiver = null
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(br, filter, Context.RECEIVER_EXPORTED)
        }else {
            requireActivity().registerReceiver(br, filter)
        }
        downloadReceiver = br
    }

    fun callApp(parsedIntent: Intent): Boolean {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} callApp()")
        val url = parsedIntent.getStringExtra("browser_fallback_url")
        if (url != null) {
            webView.loadUrl(url)
            return true
        }
        val marketIntent: Intent
        var pkgName = parsedIntent.getPackage()
        if (pkgName != null) {
            pkgName = "market://details?id=$pkgName"
            marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(pkgName))
            startActivity(marketIntent)
            return true
        }
        return false
    }

    /**
     * Builds the file name from Content-Disposition, or from the URL when the header is empty,
     * then enqueues the download. For a header that decodes to attachment; filename="report.xlsx";
     * the prefix removal leaves "report.xlsx"; and the semicolon and quote trimming leave
     * report.xlsx.
     */
    fun download(ctx : Context, url : String, userAgent : String, contentDisposition : String, mimetype : String?) {
        val dm : DownloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var fn = DownloadUtil.decodeOrSelf(contentDisposition)
        fn = fn.replace("attachment; filename=", "")
        fn = DownloadUtil.decodeOrSelf(fn)
        if(!TextUtils.isEmpty(fn)) {
            // prevent semicolon at end of name
            if (fn.endsWith(";")) fn = fn.substring(0, fn.length - 1)
            // prevent display of quotes around name
            if (fn.startsWith("\"") && fn.endsWith("\"")) fn = fn.substring(1, fn.length - 1)
            if (fn.startsWith("\"")){
                val inner = fn.substring(1, fn.length - 1)
                fn = fn.substring(1, inner.indexOf("\"") + 1)
            }
        }else {
            // With no header, a .pdf URL uses its text after the last slash as the name, and any
            // other URL gets a name from URLUtil.guessFileName using the MIME type.
            if(url.endsWith(".pdf")) {
                val slashIndex = url.lastIndexOf("/")
                fn = url.substring(slashIndex + 1, url.length)
            } else {
                fn = URLUtil.guessFileName(url, null, mimetype)
            }
        }
        // Keeps only the part after the last / or \ and blanks "." and "..", so the destination
        // name carries no directory parts; for example, a/b\c.pdf becomes c.pdf.
        fn = toFileName(fn)

        // Only http and https URLs are enqueued, ignoring case. Any other scheme returns without a
        // download, a receiver or a toast.
        if(url.startsWith("http", true) || url.startsWith("https", true)) {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimetype)
            request.addRequestHeader("User-Agent", userAgent)
            // Adds the cookies from CookieUtils as a header so the DownloadManager request carries
            // the session.
            request.addRequestHeader("Cookie", CookieUtils.getCookieApi())
            request.setDescription("Downloading File")//appears the same in Notification bar while downloading
            request.allowScanningByMediaScanner()
            request.setAllowedOverMetered(true)
            request.setAllowedOverRoaming(true)
            request.setTitle(fn)
            request.setRequiresCharging(false)
            request.setNotificationVisibility(1)
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, fn
            )

            // The id is stored before the receiver is registered, so the completion broadcast can
            // be matched against it.
            downloadId = dm.enqueue(request)
            registerDownloadReceiver(dm)
            // The toast is shown only after a download has been enqueued.
            showToast(ctx, "다운로드 시작중..")
        }
    }

    private fun toFileName(name: String): String {
        val last = name.substringAfterLast('/').substringAfterLast('\\')
        return if (last == "." || last == "..") "" else last
    }

    /**
     * Always returns 0 for this fragment.
     */
    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    /**
     * Does nothing in chat mode, so the chat WebView never gets pull-to-refresh.
     */
    fun setRefreshEnabled(state : Boolean) {
        Log.d("setRefreshEnabled")
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} setRefreshEnabled($state)")
        if(!isChat) {
            binding.mainSwipeLayout.isEnabled = state
            isRefreshEnable = state
        }
    }

    override fun onDestroy() {
        // Unregisters the download receiver if one is registered, so completion broadcasts after
        // destroy go unhandled.
        downloadReceiver?.let { activity?.unregisterReceiver(it) }
        downloadReceiver = null
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()

        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onDetach()")
        // Removes the pooled chat WebView from this fragment's layout so another fragment can
        // attach it.
        detachView()
    }

    override fun onPause() {
        super.onPause()
        Log.d("onPause()")
        // Writes the WebView cookies to persistent storage whenever the fragment pauses.
        CookieManager.getInstance().flush()
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onPause()")
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume() $isChat")
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onResume()")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun detachView() {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} detachView()")
        // The guard is needed because onDetach can run even if abCreateView never created the
        // binding.
        if(this::binding.isInitialized) {
            binding.chatParent.removeAllViews()
        }
    }

    fun openVoiceSearchActivity(bridgeData: BridgeData) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} openVoiceSearchActivity($bridgeData)")
        // Only the word text of each recommendation is passed to VoiceSearchActivity. The callback
        // script travels with the intent and comes back in the result bundle.
        val word = arrayListOf<String>()
        bridgeData.recomWordList.forEach { data ->
            word.add(data.word)
        }

        val intent = Intent(requireActivity(), VoiceSearchActivity::class.java)
        intent.putExtra("callBackScript", bridgeData.callbackScript)
        intent.putStringArrayListExtra("recommendWord", word)
        intent.putExtra("brandType", bridgeData.brand)
        voiceSearchActivityResult.launch(intent)
    }

    override fun refresh() {
        webView.reload()
    }

    /**
     * Runs the code in the current page by loading a javascript: URL. Callers must quote and
     * escape any string arguments themselves, as the voice and chat callers do.
     */
    fun setJavaScriptCall(code : String) {
        Log.d("call JavaScript >> javascript:$code")
        webView.loadUrl("javascript:$code")
    }

    /**
     * Forwards the loading state to the host, which is cast to WebAct.
     */
    override fun setLoading(b: Boolean) {
        super.setLoading(b)
        if(activity != null) {
            (activity as WebAct).setLoading(b)
        }
    }

    fun setLoadingUrl(url: String) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} setLoadingUrl($url)")
        // The guard covers calls that arrive before abCreateView has assigned webView, in which
        // case the URL is ignored.
        if(this@WebMainFrag::webView.isInitialized) {
            webView.loadUrl(url)
        }
    }

    /**
     * brand -> HMC = 1 / GHQ = 2
     */
    fun webviewBack(type: Int, brand: Int = -1) {
        // Type 0 is a back action with an optional brand target. Types 1 and 2 return to the start
        // page.
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} webviewBack($type) , frag is add = $isAdded")
        // When the fragment is not added, requireActivity() would throw, so the call is ignored.
        if(!isAdded) return

        // Read before any branch overwrites DBManager.brand.
        val curBrand = DBManager.brand
        when(type) {
            0 -> {
                when(brand) {
                    TYPE_HMC -> { // home -> hmc
                        // With an explicit brand target, startPage becomes 2 before that brand's
                        // main activity is launched and the host finishes.
                        DBManager.startPage = 2
                        CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                        HMCMainAct.launch(requireActivity() as WebAct, "", false)
                        DBManager.brand = TYPE_HMC
                        (requireActivity() as WebAct).finish()
                    }
                    TYPE_GHQ -> { // home -> ghq
                        DBManager.startPage = 2
                        CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                        GHQMainAct.launch(requireActivity() as WebAct, "", false)
                        DBManager.brand = TYPE_GHQ
                        (requireActivity() as WebAct).finish()
                    }
                    else -> {
                        // With no brand target, startPage decides: 1 reloads the home page in
                        // place, 2 launches the main activity for the stored brand, and any other
                        // value finishes the host.
                        if(DBManager.startPage == 1) {
                            // home
                            setLoadingUrl(NetworkManager.getWebUrl("m/nmp/nmpMain.do"))
                            // Called right after the home load so the WebView history is cleared.
                            webView.clearHistory()
                        } else {
                            when(DBManager.startPage) {
                                2 -> {
                                    when (curBrand) {
                                        TYPE_HMC -> {
                                            CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                                            HMCMainAct.launch(requireActivity() as WebAct, "", true)
                                            DBManager.brand = TYPE_HMC
                                            (requireActivity() as WebAct).finish()
                                        }

                                        TYPE_GHQ -> {
                                            CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                                            GHQMainAct.launch(requireActivity() as WebAct, "", true)
                                            DBManager.brand = TYPE_GHQ
                                            (requireActivity() as WebAct).finish()
                                        }
                                        else -> {
                                            // With no known stored brand,
                                            // ActivityUtils.moveToBrand handles navigation and the
                                            // host is not finished here.
                                            ActivityUtils.moveToBrand(requireActivity() as WebAct)
                                        }
                                    }
                                }

                                else -> {

                                    // The refresh event is sent only when the stored brand is GHQ
                                    // before the host finishes.
                                    if(curBrand == TYPE_GHQ) {
                                        CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                                    }
                                    (requireActivity() as WebAct).finish()
                                }
                            }
                        }
                    }
                }
            }
            // Types 1 and 2 behave the same way: reload home when startPage is 1, otherwise finish
            // the host.
            1,2 -> {

                // 처음으로 돌아가기
                if(DBManager.startPage == 1) {
                    // home
                    webView.loadUrl(NetworkManager.getWebUrl("m/nmp/nmpMain.do"))
                }else {
                    (requireActivity() as WebAct).finish()
                }
            }
        }
    }

    companion object {
        /**
         * Sets the fields directly on a new instance. isChat has no default, so callers must name
         * it or pass pushLinkUrl as well.
         */
        fun with(model: WebVM, url: String, pushLinkUrl : String = "", isChat : Boolean): WebMainFrag {
            val frag = WebMainFrag()
            frag.model = model
            frag.url = url
            frag.pushLinkUrl = pushLinkUrl
            frag.isChat = isChat
            return frag
        }
    }

}
