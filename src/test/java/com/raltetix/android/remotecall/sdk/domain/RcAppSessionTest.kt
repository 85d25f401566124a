package com.raltetix.android.remotecall.sdk.domain

import com.raltetix.android.remotecall.sdk.control.AppControlEventDispatcher
import com.raltetix.android.remotecall.sdk.domain.exception.NotInitializedException
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RcAppSessionTest {

    /** As CPOApplication.onCreate: build the session, then RcApp hands it out until it is terminated. */
    @Test
    fun builtSessionIsTheInstanceUntilTerminated() {
        val app = RuntimeEnvironment.getApplication()
        val session = RcApp.sessionBuilder(app, "127.0.0.1", true)
            .addCallback(object : RCSession.Callback() {
                override fun onReconnectStart() {}
                override fun onReconnectSuccess() {}
                override fun onReconnectFailed() {}
                override fun onConnecting() {}
                override fun onConnected() {}
                override fun onDisconnected(startTime: Long, endTime: Long) {}
            })
            .setNotificationConfig(null)
            .build()
        RcApp.getInstance().setInputEventListener(AppControlEventDispatcher(app))
        session.setLogger(RLogger.createEmpty())

        assertSame(session, RcApp.getInstance())
        session.stop()
        assertSame(session, RcApp.getInstance())

        session.terminate()
        assertThrows(NotInitializedException::class.java) { RcApp.getInstance() }
    }
}
