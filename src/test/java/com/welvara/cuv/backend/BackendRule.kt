package com.welvara.cuv.backend

import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The backend stand-in for each test of a class: started on a free port, the app pointed at it (cuv.server), stopped after. */
class BackendRule : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        // a phone's windows start in touch mode, where a focus request of a view that takes no focus by touch fails
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        System.setProperty("cuv.server", server.start(0))
    }

    override fun after() {
        server.stop()
        System.clearProperty("cuv.server")
    }
}

/** Runs the main looper (animations, HTTP replies) until [done], at most 15 s. */
fun runUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
