package com.raltetix.android.remotecall.sdk.domain

import android.content.Context
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import app.session.RemoteSession
import binding.RemoteSessionController
import com.raltetix.android.remotecall.sdk.core.logger.Logger
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import windowbinding.WindowSubjects

/** The session's overlay views and its logger. */
@RunWith(RobolectricTestRunner::class)
class SessionLifecycleTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = RcApp.sessionBuilder(app, "127.0.0.1", false).build() as RemoteSession
    private val core = RemoteSession::class.java.getDeclaredField("core").apply { isAccessible = true }.get(session) as RemoteSessionController

    @After
    fun terminate() = session.terminate()

    private fun connected(on: Boolean) {
        core.connectedState.onNext(on)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun overlayViewsShowOnlyWhileConnectedAndUntilRemoved() {
        val view = View(app)
        val early = View(app)
        session.addOverlayView(view, WindowManager.LayoutParams())
        session.addOverlayView(early, WindowManager.LayoutParams())
        session.removeOverlayView(early)
        // what a successful start pushes (the hidden service name keeps the real start from it)
        (RemoteSession::class.java.getDeclaredField("overlayManager").apply { isAccessible = true }.get(session) as WindowSubjects)
            .windowManagerSubject.onNext(app.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        connected(false)
        assertFalse(view.isAttachedToWindow)

        connected(true)
        assertTrue(view.isAttachedToWindow)
        assertFalse(early.isAttachedToWindow)
        connected(false)
        assertFalse(view.isAttachedToWindow)
        connected(true)
        assertTrue(view.isAttachedToWindow)

        session.removeOverlayView(view)
        connected(false)
        connected(true)
        assertFalse(view.isAttachedToWindow)
        session.addOverlayView(view, WindowManager.LayoutParams())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isAttachedToWindow)
    }

    @Test
    fun sdkLinesGoToTheSetLoggerAndNowhereOnceItIsUnset() {
        val lines = mutableListOf<String>()
        session.setLogger(object : RLogger {
            override fun onLog(level: Int, tag: String, message: String) { lines += "$level $tag $message" }
        })
        Logger.w("tag", null)
        session.setLogger(null)
        Logger.i("tag", "dropped")
        assertEquals(listOf("${Log.WARN} tag null"), lines)
    }
}
