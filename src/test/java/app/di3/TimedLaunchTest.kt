package app.di3

import android.os.Looper
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The timed polling that the window registry runs on the main thread (checkAvailableSupport). */
@RunWith(RobolectricTestRunner::class)
class TimedLaunchTest {
    @Test
    fun initialDelayComesOnceThenTheIntervalUntilTheTimeout() {
        val start = SystemClock.uptimeMillis()
        val runs = mutableListOf<Long>()
        var timedOut = false
        CoroutineScope(Dispatchers.Main).launchTimed(100, 500, 1250, { timedOut = true }) { runs.add(SystemClock.uptimeMillis() - start) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(listOf(100L, 600L, 1100L), runs)
        assertTrue(timedOut)
    }
}
