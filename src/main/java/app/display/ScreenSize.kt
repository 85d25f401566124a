/*
 * Returns the context's display width and height in pixels as a Point.
 */
package app.display

import android.content.Context
import android.graphics.Point

object ScreenSize {
    fun getScreenSize(context: Context): Point {
        val metrics = context.resources.displayMetrics
        return Point(metrics.widthPixels, metrics.heightPixels)
    }
}
