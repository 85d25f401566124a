package com.welvara.cuv

import android.app.Application
import com.welvara.cuv.backend.BackendRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An app test against the backend stand-in, which runs on a free port for each test. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    protected val app: Application = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendRule()
    protected val server get() = backend.server

    /** Runs the main looper (animations, HTTP replies) until [done], at most 15 s. */
    protected fun runUntil(done: () -> Boolean) = com.welvara.cuv.backend.runUntil(done)
}
