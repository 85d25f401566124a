package com.welvara.cuv.app.view.remote

import android.content.Intent
import app.blind.BlindController
import app.input.InputEventController
import app.remote.RemoteManager
import binding.RemoteSessionController
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAccessCodeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAgentLicenseTypeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidLicenseKeyException
import com.raltetix.library.rs.exception.RCException
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.raltetix.android.remotecall.sdk.domain.window.WindowCallback
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowError
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowInfo
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.backend.RemoteSupportServer
import com.welvara.cuv.backend.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Remote support from the web page's bridge call to the SDK's session and window queue, against the
 * remote-support stand-in (which refuses every licence).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteActTest {
    private val server = RemoteSupportServer()

    @Before
    fun startServer() {
        // the session CPOApplication built, pointed at the stand-in (as cuv.remote does at the first start)
        CPOApplication.rcSession!!.setConfiguration(server.start(0), false)
        // the intro data the splash loads (screens other than the splash go back to it without)
        CPOApplication.introData.code = "0000"
    }

    @After
    fun stopServer() {
        server.stop()
        CPOApplication.introData = VoIntro()
    }

    private fun RemoteAct.click(id: Int) = findViewById<View>(id)!!.performClick()
    private fun RemoteAct.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun bridgeOpensRemoteActAndAgreeingShowsTheLicenceRefusal() {
        val web = Robolectric.buildActivity(WebAct::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebAct::class.java).putExtra("url", "http://127.0.0.1:9/")).setup().get()
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        runUntil { find(web.window.decorView) != null }
        val page = find(web.window.decorView)!!
        val bridge = shadowOf(page).getJavascriptInterface("Android")
        bridge.javaClass.getMethod("runRemoteCall", String::class.java).invoke(bridge, "{}")
        runUntil { shadowOf(web).peekNextStartedActivity() != null }
        val intent = shadowOf(web).nextStartedActivity
        assertEquals(RemoteAct::class.java.name, intent.component!!.className)

        val remote = Robolectric.buildActivity(RemoteAct::class.java, intent).setup().get()
        for (key in listOf(R.id.remote_keypad_1, R.id.remote_keypad_2, R.id.remote_keypad_3, R.id.remote_keypad_4,
                R.id.remote_keypad_5, R.id.remote_keypad_6, R.id.remote_keypad_7)) remote.click(key)
        assertEquals("6", remote.text(R.id.remote_numtext_6))  // the seventh digit finds no cell
        remote.click(R.id.remote_keypad_del)
        assertEquals("", remote.text(R.id.remote_numtext_6))
        remote.click(R.id.remote_keypad_ok)
        assertEquals(remote.getString(R.string.remote_code_short), remote.text(R.id.remote_main_text1))
        remote.click(R.id.remote_keypad_9)
        remote.click(R.id.remote_keypad_ok)
        assertEquals(View.VISIBLE, remote.findViewById<View>(R.id.remote_bottom_layout)!!.visibility)

        // the network check asks for the connectivity service by its hidden name: none, so the start stops there
        remote.click(R.id.remote_btn_argee)
        val failed = remote.getString(R.string.remote_start_failed, "UNKNOWN / NullPointerException")
        runUntil { remote.text(R.id.remote_main_text1) == failed }
        assertEquals(failed, remote.text(R.id.remote_main_text1))
        assertEquals(emptyList<String>(), server.calls())

        // leaving stops the session: unbound, nothing to stop
        remote.click(R.id.remote_close)
        assertTrue(remote.isFinishing)
        assertFalse(CPOApplication.rcSession!!.isSessionConnected())
    }

    @Test
    fun windowListRequestGetsTheLicenceRefusal() {
        var refused: WindowError? = null
        CPOApplication.rcSession!!.window().getWindowList("key", "company", object : WindowCallback<List<WindowInfo>> {
            override fun onSuccess(data: List<WindowInfo>) = Unit
            override fun onFailed(error: WindowError, throwable: Throwable?) { refused = error }
        })
        runUntil { refused != null }
        assertEquals(WindowError.InvalidLicenseKey, refused)
        assertEquals(listOf("relay/mobile_window_list"), server.calls())
    }

    @Test
    fun sessionRequestGetsTheLicenceRefusalAndErrorNumbersMapToTheSdkExceptions() {
        val core = RemoteSessionController(InputEventController(), BlindController().blindProvider(), {}, {})
        val app = RuntimeEnvironment.getApplication()
        val refusal = assertThrows(RCException::class.java) {
            RemoteManager.getInstance().startSessionWithRetry(1, app, "123456", false,
                CPOApplication.rcSession!!.configuration.serverAddress, "", app.packageName)
        }
        assertEquals(listOf("WebRelay/GATE100M"), server.calls())
        assertTrue(server.lastBody().contains("accessCode=123456"))
        assertTrue(core.mapException(refusal) is InvalidLicenseKeyException)
        assertTrue(core.mapException(RCException(this, 69909)) is InvalidLicenseKeyException)
        assertTrue(core.mapException(RCException(this, 69908)) is InvalidAgentLicenseTypeException)
        assertTrue(core.mapException(RCException(this, 61003)) is InvalidAccessCodeException)
        val other = RCException(this, 69915)
        assertSame(other, core.mapException(other))
    }
}
