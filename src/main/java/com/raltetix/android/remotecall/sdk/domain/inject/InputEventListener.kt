/*
 * Receiver contract for injected input, with one callback per event kind.
 */
package com.raltetix.android.remotecall.sdk.domain.inject

import android.view.KeyEvent
import android.view.MotionEvent

interface InputEventListener {
    fun onKeyEvent(event: KeyEvent)
    fun onTouchEvent(event: MotionEvent)
}
