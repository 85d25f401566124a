/*
 * Routes a WebView's page lifecycle, load errors, certificate errors and link clicks into app
 * behaviour. onPageStarted and onPageFinished switch the loading state on the WebVM.
 * onPageFinished also flushes cookies and loads a pending push link once. shouldOverrideUrlLoading
 * checks each URL against a fixed order of schemes and hosts and hands matches to outside apps or
 * the store, returning true so the WebView does not load them itself. Other URLs go to the
 * download check or load normally. The dialog constructor leaves model unset, so isDialog gates
 * model use in the page callbacks.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.provider.Browser
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.DownloadUtil
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.SysUtils

import java.net.URISyntaxException

class WebViewClient : android.webkit.WebViewClient {

    /**
     * lateinit and assigned only by the (Context, WebVM) constructor; reading it on an instance
     * built any other way throws UninitializedPropertyAccessException.
     */
    private lateinit var model: WebVM
    private lateinit var mCon: Context
    /**
     * True only through the dialog constructor, which makes the page callbacks skip loading-state
     * and push-link handling.
     */
    private var isDialog: Boolean = false

    constructor() : super()
    constructor(con: Context, model: WebVM) : super() {
        this.mCon = con
        this.model = model
    }

    //Dialog Layout Only
    constructor(con: Context, isDialog: Boolean) : super() {
        this.mCon = con
        this.isDialog = isDialog
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)

        Log.d("onPageFinished : $url")
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Writes the current in-memory cookies to persistent storage, so a session set by the
        // finished page survives the process ending.
        cookieManager.flush()

        if (isDialog == false) {
            model.setLoading(false)

            val linkUrl = model.pushLinkUrl
            // The pending link is cleared right after loading, so the onPageFinished that follows
            // for the link itself does not load it again.
            if (!linkUrl.isNullOrEmpty()) {
                view?.loadUrl(linkUrl)
                model.pushLinkUrl = ""
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        Log.d("onPageStarted $url")

        val cm: CookieManager = CPOApplication.instance.cookieManager
        // Read only for the log below; the request itself is not changed.
        val cookie = cm.getCookie(NetworkManager.getServerUrl())

        // only cookie names are logged, values are masked
        if (cookie != null) {
            // Each pair is cut at its first "=", e.g. "a=1; b=2" splits into "a=1" and " b=2" and
            // prints as "a=***;\n b=***".
            Log.d(" ${view?.url} \n" + "###### request web ######\nRequest Cookie : \n ${cookie.split(";").joinToString(";\n") { it.substringBefore("=") + "=***" }}")
        }

        if (isDialog == false)
           model.setLoading(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
            if (error != null) {

                Log.d("onReceivedError -> ${error.errorCode}")

                // Only these three codes show the error screen; every other code is just logged.
                when (error.errorCode) {
                    ERROR_FILE_NOT_FOUND,   // 에러코드 -14
                    ERROR_TIMEOUT,          // 에러코드 -8
                    ERROR_CONNECT -> {      // 에러코드 -6
                        // The network print, Crashlytics report and error screen happen only when
                        // the host is a WebAct; in any other context the error is only logged.
                        if (mCon is WebAct) {
                            SysUtils.networkPrint(mCon)
                            FirebaseCrashlytics.getInstance().apply {
                                log("WebView Error code : ${error.errorCode}")
                                log("WebView Error description : ${error.description}")
                                log("WebView Error url : ${view?.url}")
                            }
                            // Throwing and catching at once gives an exception with a stack trace,
                            // so Crashlytics stores a non-fatal report next to the three log
                            // lines.
                            try { throw Exception("WebView Error") }
                            catch (e: Exception) { Firebase.crashlytics.recordException(e) }

                            (mCon as WebAct).showReceivedError()
                        }
                    }
                }
            }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
        Log.d("onReceivedSslError")
        // The dialog is shown only while the activity is alive; the user's choice decides whether
        // the page load continues (proceed) or stops (cancel).
        if (mCon is Activity && !(mCon as Activity).isFinishing) {

            YNDialog.lunch(
                mCon,
                DBManager.getBrand() == TYPE_GHQ,
                "알림\n\n이 사이트의 보안 인증서에 문제가 있습니다.\n계속하시겠습니까?",
                "계속하기",
                "취소",
                object : YNDialog.ICallback {
                    override fun selectNegative(negativeTxt: String) {
                        handler.cancel()
                    }

                    override fun selectPositive(positiveTxt: String) {
                        handler.proceed();
                    }
                })
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        Log.i("shouldOverrideUrlLoading url", url)

        // URLs are tested in this order, and the first match wins; sms and mailto go to
        // ACTION_SENDTO, tel to ACTION_DIAL, which opens the dialer without placing a call.
        if (url.startsWith("sms:")) {
            try {
                val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                sendIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                sendIntent.putExtra(Browser.EXTRA_APPLICATION_ID, mCon.packageName)
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                mCon.startActivity(intent)
            } catch (e: Exception) {
                Log.e(e.message)
            }
            return true
        } else if (url.startsWith("tel:")) {
            val sendIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            sendIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            sendIntent.putExtra(Browser.EXTRA_APPLICATION_ID, mCon.packageName)
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
            mCon.startActivity(intent)
            return true
        } else if (url.startsWith("mailto:")) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
            mCon.startActivity(intent)
            return true
        }

        else if (url.startsWith("intent:kakaolink:")) {
            try {
                val intent = Intent.parseUri(request.url.toString(), 1)

                // When no installed app can handle the parsed intent, the KakaoTalk store page
                // opens instead; the catch does the same if starting an activity fails.
                if (intent.resolveActivity(mCon.packageManager) != null) {
                    mCon.startActivity(intent)
                    return true
                }
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("market://details?id=com.kakao.talk")
                mCon.startActivity(marketIntent)
            } catch (e: ActivityNotFoundException) {
                val marketIntent = Intent(Intent.ACTION_VIEW)
                marketIntent.data = Uri.parse("market://details?id=com.kakao.talk")
                mCon.startActivity(marketIntent)
            }
            return true
        }

        if (url.contains("facebook.com")) {
            val pageName = Uri.parse(url).path
                val facebookUrl = "fb://page${pageName}"

                Log.d(facebookUrl)
                try {
                    // Throws NameNotFoundException when the Facebook app is missing, which sends
                    // the original URL to an outside viewer instead.
                    val versionCode = mCon.packageManager.getPackageInfo(
                        "com.facebook.katana",
                        0
                    ).versionCode
                    mCon.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl)))
                } catch (e: PackageManager.NameNotFoundException) {
                    // 일단 앱 설치가 되어 있지 않으면 해당 exception이 발생한다.
                    // 여기서는 웹브라우저를 통해서 해당 페이지를 열도록 한다.
                    mCon.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    mCon.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            return true
        }

        if (url.startsWith("intent://")) {
            var intent: Intent? = null
            try {
                // If startActivity fails here, intent is already assigned, so the catch can read
                // its package and try the market store page, then the web store page.
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                if (intent != null) { mCon.startActivity(intent) }
            } catch (e: URISyntaxException) { Log.e(e.message.toString()) }
            catch (e: ActivityNotFoundException) {
                val pkgName = intent!!.`package`
                if (pkgName != "") {
                    try { mCon.startActivity(
                        Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$pkgName"
                            ))) }
                    catch (e: Exception) {
                        try { mCon.startActivity(
                            Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$pkgName"
                                ))) }
                        catch (e: Exception) { Log.e(e.message.toString()) }
                    }
                }
            }
            return true
        }

        if (url.startsWith("https://play.google.com/store/apps/details?id=") || url.startsWith("market://details?id=")) {
            val id: String? = Uri.parse(url).getQueryParameter("id")
            if (!id.isNullOrEmpty())
                mCon.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
            return true
        }

        //다운로드
        if (DownloadUtil.ozFileUrlCheck(url)) {
            // The permission check's result is returned as-is, so it decides whether the WebView
            // loads the file URL itself.
            return DownloadUtil.chkOZPermission(mCon, model, url)
        } else {
            Log.d("LOG.. else url ==> $url")
            // Returning false lets the WebView load every remaining URL in place.
            return false
        }
    }
}
