/*
 * Measures the usable window area so that layouts can size content.
 * currentWindowMetricsPointCompat returns width and height after removing system bars and cutouts,
 * and currentContentHeight uses its height. Both branch on the SDK level because the Android R
 * window metrics API replaces the older display size API.
 */
package com.welvara.cuv.utils.extension

import android.content.Context
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.view.DisplayCutout
import android.view.WindowInsets
import android.view.WindowManager

import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.M)
fun WindowManager.currentContentHeight(ctx: Context): Int {
    // Below R, the size from getSize is adjusted here by subtracting the status bar. On R and
    // above, the metrics value already leaves out the status bar and is used as is.
    val currentContentHeight =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            // Example: a 2400 px tall window with an 80 px status bar and a 48 px navigation bar
            // gives 2272.
            currentWindowMetricsPointCompat().y
        else
            currentWindowMetricsPointCompat().y - ctx.statusBarHeight()
    return currentContentHeight
}

@RequiresApi(Build.VERSION_CODES.M)
fun WindowManager.currentWindowMetricsPointCompat(): Point {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) currentWindowMetrics.run {
        val windowInsets = windowInsets
        // Each side takes the larger of the bar inset and the display cutout's safe inset, so a
        // notch taller than the status bar is fully excluded.
        var insets: Insets = windowInsets.getInsets(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars())
        val displayCutout: DisplayCutout? = windowInsets.displayCutout
        if (displayCutout != null) {
            insets = Insets.max(
                insets,
                Insets.of(
                    displayCutout.safeInsetLeft,
                    displayCutout.safeInsetTop,
                    displayCutout.safeInsetRight,
                    displayCutout.safeInsetBottom
                )
            )
        }
        // The sums are subtracted from the full window bounds to give the usable area.
        val insetsWidth: Int = insets.right + insets.left
        val insetsHeight: Int = insets.top + insets.bottom
        Point(
            bounds.width() - insetsWidth,
            bounds.height() - insetsHeight)
    } else Point().apply { defaultDisplay.getSize(this) }
}
