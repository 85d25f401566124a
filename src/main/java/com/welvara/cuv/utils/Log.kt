package com.welvara.cuv.utils

/**
 * The app's logger: every argument is written, separated by spaces, to android.util.Log under the
 * tag "CUV" (callers pass their own tag as the first argument where they want one).
 */
object Log {
    private const val TAG = "CUV"

    private fun text(m: Array<out Any?>) = m.joinToString(" ")

    fun d(vararg m: Any?) {
        android.util.Log.d(TAG, text(m))
    }

    fun i(vararg m: Any?) {
        android.util.Log.i(TAG, text(m))
    }

    fun e(vararg m: Any?) {
        android.util.Log.e(TAG, text(m))
    }

    fun v(vararg m: Any?) {
        android.util.Log.v(TAG, text(m))
    }
}
