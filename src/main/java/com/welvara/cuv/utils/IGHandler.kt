/*
 * Runs one delayed Runnable on the main looper through a shared singleton and tracks a run/stop
 * flag for it. postDelayed stores a new Handler and the runnable, then marks the state as running.
 * cancel removes that runnable and clears both references. Nothing resets the flag when the task
 * actually runs, so isRun stays true until cancel is called.
 */
package com.welvara.cuv.utils

import android.os.Handler
import android.os.Looper

class IGHandler {
    private var handler: Handler? = null
    private var runnable : Runnable? = null
    private var state = STATE_STOP

    /**
     * If no handler or runnable is stored, only the state is reset. Otherwise the pending callback
     * is removed before both references are dropped.
     */
    fun cancel() {
        val tmpHandler = handler
        val tmpRunnable = runnable
        if( tmpHandler == null || tmpRunnable == null ) {
            state = STATE_STOP
            return
        }
        state = STATE_STOP
        tmpHandler.removeCallbacks(tmpRunnable)
        handler = null
        runnable = null
    }

    fun isRun() : Boolean {
        return  state == STATE_RUN
    }
    /**
     * Each call builds a fresh main-looper Handler and overwrites the stored handler and runnable.
     * cancel therefore reaches only the most recent post.
     */
    fun postDelayed(_runnable: Runnable, _delay: Long) {
        val tmpHandler = Handler(Looper.getMainLooper())
        handler = tmpHandler
        runnable = _runnable
        val tmpRunnable = runnable
        if( tmpRunnable == null ) {
            return
        }
        state = STATE_RUN
        tmpHandler.postDelayed( tmpRunnable, _delay)
    }

    companion object {
        private var thisClass: IGHandler? = null
        private const val STATE_STOP = 0
        private const val STATE_RUN = 1
        /**
         * Double-checked locking returns one shared IGHandler, so every caller shares the same
         * pending task and state.
         */
        fun getInstance() : IGHandler {
            return thisClass?: synchronized(this) {
                thisClass ?: IGHandler().also { i ->
                    thisClass = i
                }
            }
        }
    }

}
