package com.welvara.cuv

import android.app.Application
import android.os.Looper
import com.welvara.cuv.backend.BackendServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An app test against the backend stand-in, which runs on a free port for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected val app: Application = RuntimeEnvironment.getApplication()
    protected val server = BackendServer()

    @Before
    fun startBackend() {
        System.setProperty("cuv.server", server.start(0))
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("cuv.server")
    }

    /** Runs the main looper (animations, HTTP replies) until [done], at most 15 s. */
    protected fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
