package projection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import app.blind.BlindController
import app.capture.ScreenCapturer
import app.clipboard.OverlayController
import com.raltetix.android.remotecall.sdk.domain.screen.Screen
import com.raltetix.commons.input.BaseInputAgent
import com.raltetix.library.mediaprojection.VDMediaProjectionActivity
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind
import drawing.shapes.Shape
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** Screen sharing and the agent's drawing over the shared screen, on the engine's side. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenSharingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val errors = mutableListOf<ServiceBind.ErrorKind>()
    private val bind = ServiceBind.initialize(app, object : BaseInputAgent.IInjector {}, BlindController(),
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceBind.SessionListener::class.java)) { _, _, _ -> null }
            as ServiceBind.SessionListener) { errors.add(it) }

    @After
    fun release() = ServiceBind.release()

    @Test
    fun sharingRefusedByTheUserIsACaptureFailure() {
        val states = mutableListOf<String>()
        bind.setScreenStateListener(object : Screen.ScreenStateListener {
            override fun onStart() { states.add("start") }
            override fun onResume() { states.add("resume") }
            override fun onPause() { states.add("pause") }
            override fun onReject() { states.add("reject") }
        })
        bind.startDisplayProjector(true)
        assertEquals(VDMediaProjectionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertEquals(listOf("start"), states)

        app.sendBroadcast(Intent(MediaProjectionController.ACTION_PROJECTION).addCategory(app.packageName)
            .putExtra(MediaProjectionController.EXTRA_RESULT_CODE, Activity.RESULT_CANCELED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ServiceBind.ErrorKind.SCREEN_CAPTURE_FAIL), errors)
        assertFalse(bind.isScreenStarted)
    }

    @Test
    fun drawingShowsAnOverlayThatGoesWhenNoSessionIsConnected() {
        val overlay = OverlayController(app)
        overlay.addDrawable(object : Shape {
            override fun draw(canvas: Canvas, paint: Paint, originX: Int, originY: Int) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val window = overlay.overlay
        assertTrue(window.isAttached)
        assertEquals(1, window.view.drawables.size)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertFalse(window.isAttached)
    }

    @Test
    fun blindCoversItsAreaOfEachFrameUntilCleared() {
        val blind = BlindController()
        blind.setBlind(2, 3, 4, 5, Color.BLACK)
        val capturer = ScreenCapturer(app, blind.blindProvider())
        val frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        capturer.deliver(frame)
        assertEquals(listOf(Color.BLACK, Color.BLACK, Color.WHITE, Color.WHITE),
            listOf(frame.getPixel(2, 3), frame.getPixel(5, 7), frame.getPixel(6, 7), frame.getPixel(5, 8)))

        // at half the rate the frame is the screen at half size, and so is the blind
        capturer.setScalePercent(50)
        frame.eraseColor(Color.WHITE)
        capturer.deliver(frame)
        assertEquals(listOf(Color.BLACK, Color.WHITE), listOf(frame.getPixel(1, 2), frame.getPixel(5, 7)))

        blind.clearBlind()
        frame.eraseColor(Color.WHITE)
        capturer.deliver(frame)
        assertEquals(Color.WHITE, frame.getPixel(2, 3))
    }
}
