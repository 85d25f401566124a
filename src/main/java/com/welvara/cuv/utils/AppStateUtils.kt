/*
 * Tracks whether any activity of the application is started by counting start and stop callbacks;
 * constructing it registers those callbacks and stores the object in instance. The first start
 * moves state to APP_ACTIVE and calls onActive, and the stop that brings the count to zero moves
 * it to APP_IDLE and calls onIdle, except while an activity is changing configuration.
 */
package com.welvara.cuv.utils

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle

class AppStateUtils(private val application: Application) : ActivityLifecycleCallbacks {
    interface Listener {
        fun onActive()
        fun onIdle()
    }

    enum class State {
        APP_READY, APP_ACTIVE, APP_IDLE
    }

    private var listener: Listener? = null
    private var state = State.APP_READY
    private var running: Int
    private var isChangingConfigurations: Boolean
    fun addListener(listener: Listener?) {
        // Resets state to APP_READY, so isACTIVE and isIDLE are false until the next transition.
        state = State.APP_READY
        this.listener = listener
    }

    val isACTIVE: Boolean
        get() = state == State.APP_ACTIVE

    val isIDLE: Boolean
        get() = state == State.APP_IDLE

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {
        ++running
        if (running == 1 && !isChangingConfigurations) {
            state = State.APP_ACTIVE
            if (listener != null) listener!!.onActive()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        // Kept from the last stop: on rotation the stop drops running to 0 with the flag true, so
        // no idle, and the restart back to 1 still sees it and skips onActive.
        isChangingConfigurations = activity.isChangingConfigurations
        if (--running == 0 && !isChangingConfigurations) {
            state = State.APP_IDLE
            if (listener != null) listener!!.onIdle()
        }
    }

    /**
     * Only unregisters the callbacks; the listener reference stays set.
     */
    fun removeListener() {
        application.unregisterActivityLifecycleCallbacks(this)
    }

    companion object {
        var instance: AppStateUtils? = null
            private set
    }

    init {
        running = 0
        isChangingConfigurations = false
        instance = this
        application.registerActivityLifecycleCallbacks(this)
    }
}
