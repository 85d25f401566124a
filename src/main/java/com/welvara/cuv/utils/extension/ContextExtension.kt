/*
 * Reads the system navigation-bar and status-bar heights in pixels from the platform's dimension
 * resources, and returns 0 when the identifier isn't found.
 */
package com.welvara.cuv.utils.extension

import android.content.Context

fun Context.navigationHeight(): Int {
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.statusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}
