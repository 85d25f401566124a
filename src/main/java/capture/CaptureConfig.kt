package capture

import android.graphics.Canvas

/** What the screen capture is given to change the captured frames (the blind). */
interface CaptureConfig {
    /** Changes one captured frame, drawn on [frame]. */
    fun apply(frame: Canvas)
}
