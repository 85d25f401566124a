/*
 * Lifecycle contract for a screen component: start, resume and pause controls, state queries, and
 * an optional listener that also reports rejection.
 */
package com.raltetix.android.remotecall.sdk.domain.screen

interface Screen {
    fun start()

    fun resume()

    fun pause()

    fun isStarted(): Boolean

    fun isShowing(): Boolean

    fun setStateListener(listener: ScreenStateListener?)

    interface ScreenStateListener {
        fun onStart()

        fun onResume()

        fun onPause()

        fun onReject()
    }
}
