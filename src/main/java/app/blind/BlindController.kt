package app.blind

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import capture.CaptureConfig
import com.raltetix.android.remotecall.sdk.domain.blind.Blind

/**
 * Keeps the area of the shared screen to cover and its colour; the capture is given it through
 * blindProvider.
 */
class BlindController : Blind, CaptureConfig {
    var area: Rect? = null
        private set
    var fillColor: Int = 0
        private set

    override val isStarted: Boolean
        get() = area != null

    override fun setBlind(x: Int, y: Int, w: Int, h: Int, fillColor: Int) {
        area = Rect(x, y, x + w, y + h)
        this.fillColor = fillColor
    }

    override fun clearBlind() {
        area = null
    }

    /** Covers the blind area of a captured frame with the fill colour. */
    override fun apply(frame: Canvas) {
        area?.let { frame.drawRect(it, Paint().apply { color = fillColor }) }
    }

    fun blindProvider(): CaptureConfig = this
}
