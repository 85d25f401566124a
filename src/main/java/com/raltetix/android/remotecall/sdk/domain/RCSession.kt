/*
 * Defines the abstract remote-call session. It covers stored configuration, feature accessors,
 * start and stop, overlay views, event callbacks and logging hooks. The Builder gathers the
 * application, server address, SSL flag, notification config and lifecycle callbacks into an
 * RCConfiguration. It then gets the concrete session from RcApp.generatedImplementation() and
 * applies that configuration before returning the session. Because configuration is lateinit,
 * anything that reads it, setConfiguration included, needs applyConfiguration or
 * updateConfiguration to have run first, as build ensures.
 */
package com.raltetix.android.remotecall.sdk.domain

import android.app.Application
import android.view.View
import android.view.WindowManager
import com.raltetix.android.remotecall.sdk.domain.blind.Blind
import com.raltetix.android.remotecall.sdk.domain.chat.Chatting
import com.raltetix.android.remotecall.sdk.domain.config.ForegroundNotificationConfig
import com.raltetix.android.remotecall.sdk.domain.config.RCConfiguration
import com.raltetix.android.remotecall.sdk.domain.connect.ConnectionParameters
import com.raltetix.android.remotecall.sdk.domain.inject.InputEventListener
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger
import com.raltetix.android.remotecall.sdk.domain.screen.Screen
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChat
import com.raltetix.android.remotecall.sdk.domain.window.Window

abstract class RCSession {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var configuration: RCConfiguration

    open fun updateConfiguration(configuration: RCConfiguration) {
        this.configuration = configuration
    }

    open fun terminate() {
        // nothing to do.
    }

    /**
     * Builder.build calls this once on the new session; setConfiguration goes through
     * updateConfiguration instead. Both only store the value here, so subclasses can treat them
     * differently.
     */
    open fun applyConfiguration(configuration: RCConfiguration) {
        this.configuration = configuration
    }

    fun setConfiguration(serverAddress: String, useSSL: Boolean) {
        // Passes a null notification config, so calling this clears any notification config set
        // earlier.
        setConfiguration(serverAddress, useSSL, null)
    }

    fun setConfiguration(serverAddress: String, useSSL: Boolean, notificationConfig: ForegroundNotificationConfig?) {
        // Copies the current configuration, so it must already be set. Only the server address,
        // SSL flag and notification config are replaced; the application and callbacks carry over.
        updateConfiguration(configuration.copy(serverAddress = serverAddress, useSSl = useSSL, notificationConfig = notificationConfig))
    }

    abstract fun getVersion(): String
    abstract fun isSessionConnected(): Boolean

    abstract fun screen(): Screen
    abstract fun chatting(): Chatting
    abstract fun window(): Window
    abstract fun voiceChat(): VoiceChat
    abstract fun blind(): Blind

    /**
     * The result arrives through callback: onSuccess, or onFailed with a SessionStartError and the
     * exception.
     */
    abstract fun start(parameters: ConnectionParameters, callback: RCSessionStartResultCallback)
    abstract fun stop()

    abstract fun addOverlayView(view: View, params: WindowManager.LayoutParams)
    abstract fun removeOverlayView(view: View)

    abstract fun addSessionEventCallback(callback: RCSessionEventCallback)
    abstract fun removeSessionEventCallback(callback: RCSessionEventCallback)
    abstract fun removeAllSessionEventCallback()

    abstract fun setLogger(logger: RLogger?)
    abstract fun setInputEventListener(inputEventListener: InputEventListener?)

    /**
     * Connection lifecycle hooks, registered with Builder.addCallback and passed into
     * RCConfiguration.
     */
    abstract class Callback {
        abstract fun onReconnectStart()

        abstract fun onReconnectSuccess()

        abstract fun onReconnectFailed()

        abstract fun onConnecting()

        abstract fun onConnected()

        abstract fun onDisconnected(startTime: Long, endTime: Long)
    }

    class Builder(private val application: Application, private val serverAddress: String, private val useSSL: Boolean) {
        /**
         * Kept in the order they were added; the same callback added twice is stored twice.
         */
        private val callbacks = arrayListOf<Callback>()

        private var notificationConfig: ForegroundNotificationConfig? = null

        fun addCallback(callback: Callback) = apply {
            callbacks.add(callback)
        }

        fun setNotificationConfig(notificationConfig: ForegroundNotificationConfig?) = apply {
            this.notificationConfig = notificationConfig
        }

        fun build(): RCSession {
            val config = RCConfiguration(application, serverAddress, useSSL, notificationConfig, callbacks)

            // Each build creates a new session and registers it as the current RcApp entry,
            // replacing the one before.
            return RcApp
                .generatedImplementation()
                .apply {
                    applyConfiguration(config)
                }
        }
    }
}
