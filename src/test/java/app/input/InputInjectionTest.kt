package app.input

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.session.RemoteSession
import com.raltetix.android.remotecall.sdk.control.AppControlEventDispatcher
import com.raltetix.android.remotecall.sdk.domain.RcApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InputInjectionTest {

    @After
    fun tearDown() = RcApp.getInstance().terminate()

    /**
     * As CPOApplication: the session's injector hands the agent's touch to AppControlEventDispatcher.
     * The foreground check asks for the activity service by a hidden name, which the stand-in does not
     * decode: getSystemService gives null, the cast throws on the main thread and the activity's view
     * is never touched (nor is the event dropped quietly as a background app's would be).
     */
    @Test
    fun injectedTouchFailsAtTheHiddenServiceName() {
        val app = RuntimeEnvironment.getApplication()
        RcApp.sessionBuilder(app, "127.0.0.1", true).setNotificationConfig(null).build()
        RcApp.getInstance().setInputEventListener(AppControlEventDispatcher(app))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var touched = false
        activity.setContentView(View(activity).apply { setOnTouchListener { _, _ -> touched = true; true } })

        val now = SystemClock.uptimeMillis()
        (RcApp.getInstance() as RemoteSession).inputEvents.listener!!
            .onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50f, 300f, 0))

        assertThrows(NullPointerException::class.java) { shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(touched)
    }
}
