/*
 * Receives remote touch and key events through InputEventListener and hands each one, unchanged,
 * to a WindowInputForwarder bound to the application.
 */
package com.raltetix.android.remotecall.sdk.control

import android.app.Application
import android.view.KeyEvent
import android.view.MotionEvent
import app.input.WindowInputForwarder
import com.raltetix.android.remotecall.sdk.domain.inject.InputEventListener

class AppControlEventDispatcher(
  private val application: Application
) : InputEventListener {

  /**
   * Lazy, so the forwarder is only built when the first event arrives.
   */
  private val inputHandler by lazy { WindowInputForwarder(application) }

  override fun onTouchEvent(event: MotionEvent) {
    inputHandler.onTouchEvent(event)
  }

  override fun onKeyEvent(event: KeyEvent) {
    inputHandler.onKeyEvent(event)
  }

}
