/*
 * Replays injected key and touch events into whichever Activity was last registered, posting each
 * dispatch onto that Activity's UI thread. The Activity is held only weakly, so events are
 * silently dropped once it is cleared or garbage-collected.
 */
package com.raltetix.android.remotecall.sdk.domain.inject

import android.app.Activity
import android.view.KeyEvent
import android.view.MotionEvent
import java.lang.ref.WeakReference

class ActivityControlEventDispatcher : InputEventListener {
    private var activityRef = WeakReference<Activity>(null)

    override fun onKeyEvent(event: KeyEvent) {
        activityRef.get()?.apply {
            runOnUiThread {
                dispatchKeyEvent(this, event)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent) {
        activityRef.get()?.apply {
            runOnUiThread {
                dispatchTouchEvent(this, event)
            }
        }
    }

    /**
     * Passing null clears the target, and every later event is ignored until a non-null Activity
     * is set again.
     */
    fun setActivityReference(activity: Activity?) {
        activityRef = WeakReference(activity)
    }

    private companion object {
        fun dispatchKeyEvent(activity: Activity, event: KeyEvent) {
            activity.dispatchKeyEvent(event)
        }

        fun dispatchTouchEvent(activity: Activity, event: MotionEvent) {
            activity.dispatchTouchEvent(event)
        }
    }
}
