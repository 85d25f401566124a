/*
 * Hosts a WebView screen: it reads launch extras, builds a WebVM whose fragment fills the body
 * frame, and keeps a navigator fragment in the top frame hidden until a new web window asks for a
 * title bar. The Back key is handled in layers. An open WebNewFrag closes first, then WebView
 * history is walked, and then the activity closes or timeFinish runs, depending on the stored
 * start page. Logout and refresh broadcasts reload the page only after initView has registered the
 * receiver, and onDestroy unregisters it and sends main-screen refresh signals chosen from
 * refreshInfo. URLs from onNewIntent go to the view model once it exists, or wait in paramUrl
 * until initView loads them. Camera and file-chooser answers return through onActivityResult to
 * the callback stored by runCamera.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.base.MAct
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.navigator.CommonNavigatorFrag
import com.welvara.cuv.app.view.common.navigator.CommonNavigatorVM
import com.welvara.cuv.app.view.common.popup.WebErrorDialog
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.web.data.RefreshInfo
import com.welvara.cuv.databinding.WebActBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.DownloadUtil
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getToDay
import com.welvara.cuv.utils.notificationCheck
import com.welvara.cuv.utils.setLoadingDrawable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class WebAct : MAct(), CommonNavigatorVM.ICallbackToAct {
    /**
     * Holds a URL that arrived through onNewIntent before mWebVM existed; initView loads it once
     * and then clears it.
     */
    private var paramUrl = ""
    /**
     * Created in initView, so members that can run before it check isInitialized first.
     */
    lateinit var mWebVM: WebVM
    private lateinit var mAct : Activity
    private lateinit var binding:WebActBinding
    /**
     * Navigator bar in frameTop; newWebWindow fills its title and shows it, and closing a
     * WebNewFrag hides the frame again.
     */
    private var topFragment:CommonNavigatorFrag? = null

    private var brandType: Int = TYPE_HMC   /// 1 HMC 2 GHQ
    /**
     * Changed only through setChat; when true, initView hands chat data to the view model and Back
     * finishes the activity without walking history.
     */
    private var isChat = false   // chat mode
    private var isLogin = false
    private var isTopMove = false
    /**
     * A dedicated handler lets showAdToast cancel its earlier pending hide before posting a new
     * one.
     */
    private val toastHandler = Handler(Looper.getMainLooper())
    /**
     * The page's file request, kept from runCamera until onActivityResult answers it; it is set to
     * null after every answer.
     */
    private var filePathCallbackLollipop: ValueCallback<Array<Uri>>? = null
    /**
     * Output target given to the capture intent; onActivityResult uses it as the result whenever
     * the returned intent has no data URI.
     */
    private var cameraImageUri: Uri? = null
    private var mIsFromWeb = false // opened from web
    private var mPageId = ""
    private var mUtterance = ""
    private var isFromDialog = false
    private lateinit var pushLinkUrl :String
    private lateinit var url :String
    /**
     * Read in onDestroy to choose which refresh signal the main screen receives.
     */
    val refreshInfo = RefreshInfo()

    companion object {
        const val CREATE_FILE = 2003
        const val FILECHOOSER_LOLLIPOP_REQ_CODE = 2002

        // REORDER_TO_FRONT brings an existing WebAct in the task forward instead of stacking
        // another; the caller receives the result set in finish under request code 100.
        fun launch(context : Activity, url:String){
            val intent = Intent(context, WebAct::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.putExtra("url",url)
            context.startActivityForResult(intent, 100)
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /**
     * Every close of this activity passes through here, returning RESULT_OK with the isFromDialog
     * flag taken from the launch intent.
     */
    override fun finish() {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} finish()")
        val intent = Intent()
        intent.putExtra("isFromDialog",isFromDialog)
        setResult(Activity.RESULT_OK,intent)
        super.finish()
    }

    /**
     * All extras are read before initView because it needs url, pushLinkUrl and the chat fields.
     */
    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.web_act)
        mAct = this
        isLogin = CPOApplication.userInfo.isLogIn()
        with(intent){
            brandType = getIntExtra("brand",TYPE_HMC)
            isTopMove = getBooleanExtra("topMove",false)
            // Missing extras fall back to empty strings, so the lateinit url and pushLinkUrl are
            // always assigned before initView reads them.
            url = getStringExtra("url") ?: ""
            mIsFromWeb = getBooleanExtra("fromWeb",false)
            mPageId = getStringExtra("pageId") ?: ""
            mUtterance = getStringExtra("utterance") ?: ""
            pushLinkUrl = getStringExtra("lnkUrl") ?: ""
            isFromDialog = getBooleanExtra("isFromDialog",false)
            Log.d( "Start Url -> $url, pushLinkUrl -> $pushLinkUrl")
        }

        // With topMove, the brand loading image shows for one second before the view is built; the
        // delayed block skips initView if the activity closed in the meantime.
        if(isTopMove){
            binding.pb.visibility = View.GONE
            binding.brandPb.visibility = View.VISIBLE
            setLoadingDrawable(binding.ivLoading1)
            Handler(Looper.getMainLooper()).postDelayed({
                if(!isFinishing && !isDestroyed) initView()
            }, 1000L)
        }else initView()
    }

    /** Init View **/
    private fun initView(){
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} initView()")
        // The navigator fragment is added right away but kept GONE until newWebWindow needs a
        // title.
        topFragment = CommonNavigatorFrag.with(0)
        topFragment?.let { pFragAdd(binding.frameTop.id, it) }
        binding.frameTop.visibility = View.GONE

        mWebVM = WebVM(this,url,pushLinkUrl,isChat, null)
        // Chat data is passed only in chat mode, after the view model exists and before its
        // fragment is added.
        if(isChat) mWebVM.setChatData(mPageId, mIsFromWeb, mUtterance, brandType)

        pFragAdd(binding.frameBody.id, mWebVM.asFragCreate())
        binding.viewModel = mWebVM
        // The receiver is registered only here, so broadcasts sent before initView runs are not
        // seen.
        registerBroadcastReceiver(true)

        // Loads a URL queued by onNewIntent while the view model did not yet exist.
        if(paramUrl.isNotEmpty()) {
            mWebVM.setLoadingUrl(paramUrl)
            paramUrl = ""
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onKeyDown($keyCode)")
        // Every key is consumed until initView has run, including Back during the one-second
        // topMove delay.
        if(!::mWebVM.isInitialized) return true
        val frag = mWebVM.frag as WebMainFrag
        var result = true
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if(isChat) {
                    (pCon as Activity).finish()
                    return true
                }
                var isWebNew = false
                var idxNewWeb = -1
                // If several WebNewFrag instances exist, the last index wins and only that one is
                // closed.
                for(i in 0 until mFragMan.fragments.size) {
                    if(mFragMan.fragments[i] is WebNewFrag) {
                        isWebNew = true
                        idxNewWeb = i
                    }
                }

                // Start page 1 treats the main page as the root. With history present and a path
                // containing m/nmp/nmpMain.do, Back calls timeFinish instead of goBack; any other
                // path, or any other start page, goes back one entry.
                val startPage = DBManager.getStartPage()
                if(isWebNew) {
                    (mFragMan.fragments[idxNewWeb] as WebNewFrag).close()
                    binding.frameTop.visibility = View.GONE
                } else {
                    if(frag.webView.canGoBack()) {
                        val path = Uri.parse(frag.webView.url).path
                        if(startPage == 1) {
                            if(path.isNullOrEmpty() || !path.contains("m/nmp/nmpMain.do")) {
                                frag.webView.goBack()
                            }else {
                                timeFinish()
                            }
                        } else {
                            frag.webView.goBack()
                        }
                    } else {
                        // With no history left, start page 1 uses timeFinish, while other start
                        // pages close this activity directly.
                        if(startPage == 1) {
                            timeFinish()
                        } else {
                            finish()
                        }
                    }
                }
            }
            else -> result = super.onKeyDown(keyCode, event)
        }
        return result
    }

    override fun onClickTitle(naviVo: VoCommonNavigator) {
    }

    override fun onClickLeft1(naviVo: VoCommonNavigator) {
    }

    override fun onClickLeft2(naviVo: VoCommonNavigator) {
    }

    /**
     * Without a confirm message the new window closes at once; otherwise it closes only when the
     * user picks the positive button of the dialog.
     */
    override fun onClickRight1(naviVo: VoCommonNavigator) {
        val msg = naviVo?.confirmMsg ?: ""
        if(msg.isEmpty()){
            closeWebNewFrag()
        }else {
            YNDialog.lunch(pCon, false,msg,
                pCon.getString(R.string.popup_btn_confirm),pCon.getString(R.string.popup_btn_cancel),
                object : YNDialog.ICallback {
                    override fun selectPositive(positiveTxt: String) {
                        closeWebNewFrag()
                    }
                    override fun selectNegative(negativeTxt: String) {
                    }
                })
        }
    }

    /**
     * Closes every WebNewFrag found and hides the top bar with each one.
     */
    fun closeWebNewFrag(){
        for(i in 0 until mFragMan.fragments.size) {
            if(mFragMan.fragments[i] is WebNewFrag) {
                (mFragMan.fragments[i] as WebNewFrag).close()
                binding.frameTop.visibility = View.GONE
            }
        }
    }

    override fun onClickRight2(naviVo: VoCommonNavigator) {
    }

    /** newWebWindow **/
    fun newWebWindow( url:String, titleName:String, closeBtnYN:String, confirmMsg:String, paddingColor:String){
        // The bar stays hidden only when there is no title and closeBtnYN is "N"; a title or any
        // other close value shows it. The new page is added on the back stack over the main
        // fragment.
        if(titleName.isEmpty() && closeBtnYN == "N") binding.frameTop.visibility = View.GONE
        else {
            topFragment?.setTop(titleName,closeBtnYN,confirmMsg,paddingColor)
            binding.frameTop.visibility = View.VISIBLE
        }
        pFragAddBackStack(binding.frameBody.id, mWebVM.asNewFragCreate(url))
    }

    /* ***************** Receiver ***************** */
    private fun registerBroadcastReceiver(_register : Boolean) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} registerBroadcastReceiver($_register)")
        if(_register){
            val intentFilter = IntentFilter()
            intentFilter.addAction("com.welvara.cuv.LogOut")
            intentFilter.addAction("com.welvara.cuv.RefreshWeb")

            // Android 13 and later require an export flag for receivers registered at runtime;
            // RECEIVER_EXPORTED lets senders outside this app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(broadcastReceiver, intentFilter)
            }
        }else{
            // Unregistering a receiver that was never registered throws, which happens when the
            // activity ends before initView runs.
            try { unregisterReceiver(broadcastReceiver)
            } catch ( e : Exception) { Log.e( e.message) }
        }
    }

    /**
     * Both actions cause the same reload; mWebVM is already set, because registration follows its
     * creation in initView.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when(action){
                "com.welvara.cuv.LogOut", "com.welvara.cuv.RefreshWeb" -> mWebVM.refresh()
            }
        }
    }

    /* ***************** Life cycle ***************** */
    override fun onResume() {
        super.onResume()
        try {
            // adCheck works as a one-shot flag: it is cleared first, so the push state is updated
            // at most once per setting, and only when notificationCheck passes.
            if(::mWebVM.isInitialized && mWebVM.adCheck){
                mWebVM.adCheck = false
                if( notificationCheck(pCon)){
                    mWebVM.setPushState()
                }
            }
        }catch (e:Exception){
            FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onResume() Error: ${e.message}")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d( "onNewIntent $intent")
        // A non-empty lnkUrl wins over url. For example, lnkUrl "" with url "X" loads X, while
        // lnkUrl "Y" loads Y and ignores url.
        with(intent?.extras) {
            if(this == null) return
            val intentUrl = this.getString("url")
            Log.d( "onNewIntent push url >> ${getString("lnkUrl")}")
            Log.d( "onNewIntent url >> $intentUrl")
            var isEmpty = false
            getString("lnkUrl")?.let { if(it.equals("",true)){
                isEmpty = true
            } else {
                if(::mWebVM.isInitialized) mWebVM.setLoadingUrl(it) else paramUrl = it
            } } ?: run { isEmpty = true }
            if(isEmpty && !intentUrl.isNullOrEmpty()) {
                if(::mWebVM.isInitialized) mWebVM.setLoadingUrl(intentUrl) else paramUrl = intentUrl
            }
        }
    }

    override fun onDestroy() {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onDestroy()")
        registerBroadcastReceiver(false)
        // Unless the view model reports nonUserDate, both a broadcast and a bus message ask for
        // user data to be reloaded.
        if( ::mWebVM.isInitialized && !mWebVM.nonUserDate) {
            ActivityUtils.sendAppBroadcast(this,"com.welvara.cuv.WebViewUserInfo")
            CPOApplication.instance.bus().send("GET_USER_DATA")
        }
        // A full refresh request sends refreshAll. Otherwise a signal goes out only when the
        // recorded brand matches the stored brand and isRefresh holds: HMC gets a refreshEnter
        // broadcast, and GHQ gets a bus message.
        if (refreshInfo.refresh){
            ActivityUtils.sendAppBroadcast(pCon, "com.welvara.cuv.RefreshMain", "refreshAll")
            CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
        } else {
            if(refreshInfo.brand == DBManager.getBrand() && refreshInfo.brand == DBManager.getBrand()){
                when(refreshInfo.brand) {
                    TYPE_HMC -> {
                        if( refreshInfo.isRefresh())
                            ActivityUtils.sendAppBroadcast(this, "com.welvara.cuv.RefreshMain", "refreshEnter")
                    }
                    TYPE_GHQ -> {
                        if( refreshInfo.isRefresh())
                            CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                    }
                }
            }
        }
        super.onDestroy()
    }

    /* ***************** Utils ***************** */
    fun showReceivedError(){
        // The dialog is not shown while finishing. Its positive button closes only this screen on
        // start page 2 and clears the whole task affinity otherwise, and its negative button
        // retries by refreshing.
        if( isFinishing) return
        try {
            WebErrorDialog.lunch(this@WebAct, brandType != TYPE_HMC, DBManager.getStartPage(), object : WebErrorDialog.ICallback{
                override fun selectPositive() {
                    if(DBManager.getStartPage() == 2)
                        this@WebAct.finish()
                    else {
                        this@WebAct.setResult(Activity.RESULT_CANCELED)
                        ActivityCompat.finishAffinity(this@WebAct)
                        this@WebAct.finish()
                    }
                }
                override fun selectNegative() {
                    mWebVM.refresh()
                }
            })
        } catch ( e : Exception) { Log.e( e.message) }
    }

    protected fun setChat(_real: Boolean){
        this.isChat = _real
    }

    protected fun isChat(): Boolean{
        return this.isChat
    }

    /**
     * Returns true only for TYPE_GHQ.
     */
    fun getBrandType(): Boolean{
        return brandType == TYPE_GHQ
    }

    /**
     * Returns the first WebNewFrag found; without one, it returns the last fragment in the
     * manager.
     */
    fun getTopFrag(): PFragment{
        var idxNewWeb = -1
        for(i in 0 until mFragMan.fragments.size) {
            if(mFragMan.fragments[i] is WebNewFrag) {
                idxNewWeb = i
                return mFragMan.fragments[idxNewWeb] as PFragment
            }
        }
        return mFragMan.fragments[mFragMan.fragments.size-1] as PFragment
    }

    /**
     * While visible, the brand spinner is hidden and one loading layout is chosen: HMC brand or
     * start page 1 uses the hmc layout, and anything else uses the ghq layout.
     */
    fun setLoading(_visible: Boolean){
        if(_visible){
            binding.pb.visibility = View.VISIBLE
            binding.brandPb.visibility = View.GONE

            binding.hmcIvLoadingLayout.visibility = View.GONE
            binding.ghqIvLoadingLayout.visibility = View.GONE

            if( brandType == TYPE_HMC || DBManager.getStartPage() == 1){
                binding.hmcIvLoadingLayout.visibility = View.VISIBLE
                setLoadingDrawable(binding.hmcIvLoading)
            } else {
                binding.ghqIvLoadingLayout.visibility = View.VISIBLE
                setLoadingDrawable(binding.ghqIvLoading)
            }
        }else{
            binding.pb.visibility = View.GONE
            binding.brandPb.visibility = View.GONE
        }
    }

    fun showAdToast(){
        // Pending hides are removed first, so repeated calls restart the one-second display
        // instead of hiding early.
        binding.tvDesc.text = String.format(getString(R.string.setting_alram_on),getToDay())
        binding.layoutToastLong.visibility = View.VISIBLE
        toastHandler.removeCallbacksAndMessages(null)
        toastHandler.postDelayed({
            if(!isFinishing) binding.layoutToastLong.visibility = View.GONE
        }, 1000L)
    }

    /**
     * Allows mixed content in compatibility mode and accepts first- and third-party cookies for
     * this view; flush writes the cookie state to storage.
     */
    fun setCookieAllow(view: WebView){
        try {
            view.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(view, true)
            cookieManager.flush()
        } catch (e: Exception) { e.printStackTrace() }
    }

    /* *********** Activity result (file chooser / file creation) *********** */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(_req: Int, _resultCode: Int, _data: Intent?) {
        FirebaseCrashlytics.getInstance().log("${this.javaClass.simpleName} onActivityResult($_req, $_resultCode)")
        when(_req){
            // The URI of the created document goes to DownloadUtil; a result with no data does
            // nothing.
            CREATE_FILE-> _data?.data?.let { uri -> DownloadUtil.getData(pCon,uri.toString())}

            FILECHOOSER_LOLLIPOP_REQ_CODE -> {
                if (_resultCode == Activity.RESULT_OK) {
                    // Without a pending callback, the method returns here and
                    // super.onActivityResult is not reached.
                    if (filePathCallbackLollipop == null) return
                    val data = _data ?: Intent()
                    // A camera capture that returns no data URI falls back to the file given in
                    // EXTRA_OUTPUT.
                    if (data.data == null) data.data = cameraImageUri
                    filePathCallbackLollipop?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(_resultCode, data))
                    filePathCallbackLollipop = null
                } else {
                    // Passing null ends the page's request on cancel; an unanswered callback would
                    // leave the page's file chooser waiting.
                    if (filePathCallbackLollipop != null) {
                        filePathCallbackLollipop?.onReceiveValue(null)
                        filePathCallbackLollipop = null
                    }
                }
            }
            else -> {}
        }
        super.onActivityResult(_req, _resultCode, _data)
    }

    /**
     * Stores the callback for onActivityResult and prepares a capture target in filesDir, named
     * with a timestamp to the second and exposed through the app's fileprovider authority.
     */
    fun runCamera(callBack: ValueCallback<Array<Uri>>, _isCapture: Boolean) {
        filePathCallbackLollipop = callBack

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val photoFile = File(filesDir,"sample_"+ SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())+".png")
        cameraImageUri = FileProvider.getUriForFile(this, applicationContext.packageName + ".fileprovider", photoFile)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)

        // Without capture, a chooser offers gallery pick as the main choice plus the camera and
        // any openable file as extra options; with capture, the camera opens directly.
        if( !_isCapture ) {
            val pickPhoto = Intent(Intent.ACTION_PICK).apply {
                type = "vnd.android.cursor.dir/image"
                data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            val getContentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            val intentArray: Array<Intent> = arrayOf(intent, getContentSelectionIntent)

            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_TITLE, "파일을 가져올 방법을 선택하세요.")
                putExtra(Intent.EXTRA_INTENT, pickPhoto)
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            }
            startActivityForResult(chooserIntent, FILECHOOSER_LOLLIPOP_REQ_CODE)
        } else {
            startActivityForResult(intent, FILECHOOSER_LOLLIPOP_REQ_CODE)
        }
    }
}
