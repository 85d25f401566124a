package com.welvara.cuv.app.view.web

import android.content.Intent
import android.net.http.SslError
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebView
import android.widget.TextView
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.popup.WebErrorDialog
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.backend.BackendRule
import com.welvara.cuv.backend.runUntil
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts the app a second time (the splash loads the intro data every screen needs), then opens [path] as the app opens pages. */
internal fun openWebPage(path: String): ActivityController<WebAct> {
    DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
    val splash = Robolectric.buildActivity(SplashAct::class.java).setup().get()
    runUntil { shadowOf(splash).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(WebAct::class.java, ActivityUtils.getWebActivityIntent(splash, 1, false, path)).setup()
}

internal fun WebAct.page(): WebView = (mWebVM.frag as WebMainFrag).webView

/** calls window.Android.[call] as the page's script would, then lets the posted handler run */
internal fun WebView.js(call: WebBridge.() -> Unit) {
    (shadowOf(this).getJavascriptInterface("Android") as WebBridge).call()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The web screen as the app opens it (ActivityUtils' web intent) against the backend stand-in. Under Robolectric
 * the WebView runs no page: the bridge object the app installed stands in for the page's script, and the
 * WebViewClient the app installed gets the page's events.
 */
@RunWith(RobolectricTestRunner::class)
class WebStartTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    private fun started(act: WebAct) = shadowOf(act).nextStartedActivity

    @Test
    fun pageOpensAtItsServerUrlAndReloadsOnRefreshWeb() {
        val web = openWebPage("m/nmp/nmpMain.do").get().page()
        assertEquals(server.baseUrl() + "m/nmp/nmpMain.do", shadowOf(web).lastLoadedUrl)
        // a RefreshWeb broadcast reloads it
        app.sendBroadcast(Intent("com.welvara.cuv.RefreshWeb"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun bridgeCallsReachTheirHandlers() {
        val controller = openWebPage("m/nmp/nmpMain.do")
        val act = controller.get()
        val web = act.page()
        // a new window over the page, with its title bar
        web.js { goOutLink("""{"url":"${server.baseUrl()}m/new.do","titleName":"New page","closeBtnYn":"Y"}""") }
        val newPage = act.getTopFrag() as WebNewFrag
        assertEquals(server.baseUrl() + "m/new.do", shadowOf(newPage.binding.mainWebview).lastLoadedUrl)
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.frameTop)!!.visibility)
        // the cart changed: the showroom is told to refresh when the page closes
        web.js { recCartVehi("""{"vinCd":"V1"}""") }
        // to the HMC showroom
        web.js { switchBrand("""{"brand":1}""") }
        assertEquals(HMCMainAct::class.java.name, started(act).component!!.className)
        assertEquals(1, DBManager.brand)
        assertEquals(2, DBManager.startPage)
        controller.pause().stop().destroy()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "com.welvara.cuv.RefreshMain" && it.getStringExtra("refreshEnter") == "refreshAll" })
    }

    @Test
    fun chatbotOpensInThePooledPage() {
        WebViewChatPool.webView = null
        val act = openWebPage("m/nmp/nmpMain.do").get()
        val url = server.baseUrl() + "m/cs/chatbot/chatbotUi.do"
        act.page().js { goChatbot("""{"url":"$url","pageId":"P1","utterance":"hi"}""") }
        val chat = Robolectric.buildActivity(WebChatAct::class.java, started(act)).setup().get()
        val pooled = WebViewChatPool.webView!!
        assertEquals(chat.findViewById<View>(R.id.chatParent)!!, pooled.parent)
        assertEquals("$url?typePageId=buy", shadowOf(pooled).lastLoadedUrl)
        pooled.js { chatbotClose("{}") }
        assertTrue(chat.isFinishing)
    }

    @Test
    fun pageLoadErrorShowsTheErrorDialogAndRetryReloads() {
        val act = openWebPage("m/nmp/nmpMain.do").get()
        val web = act.page()
        shadowOf(web).webViewClient.onReceivedError(web, null, object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
            override fun getDescription() = "connection refused"
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog is drawn
        val dialog = ShadowDialog.getLatestDialog() as WebErrorDialog
        dialog.findViewById<View>(R.id.hmc_btn_retry)!!.performClick()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun sslPromptContinueProceeds() {
        val act = openWebPage("m/nmp/nmpMain.do").get()
        val web = act.page()
        var proceeded = false
        shadowOf(web).webViewClient.onReceivedSslError(web, object : SslErrorHandler() {
            override fun proceed() { proceeded = true }
            override fun cancel() {}
        }, null as SslError?)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the dialog is drawn
        val dialog = ShadowDialog.getLatestDialog() as YNDialog
        val positive = dialog.findViewById<TextView>(R.id.tvPositive)!!
        assertEquals("계속하기", positive.text.toString())
        positive.performClick()
        assertTrue(proceeded)
    }
}
