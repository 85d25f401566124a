package com.raltetix.android.remotecall.sdk.domain.config

import android.app.Application
import com.raltetix.android.remotecall.sdk.domain.RCSession

/**
 * Configuration of the SDK.
 *
 * @param application
 * the application of the client.
 *
 * @param serverAddress
 * the call center's server address.
 *
 * @param notificationConfig
 * the notification for the foreground service. Optional.
 *
 * @param callbacks
 * listens for the session callbacks.
 *
 * @param useSSl
 * when true, try to connect with SSL.
 */
data class RCConfiguration(
    val application: Application,
    val serverAddress: String,
    val useSSl: Boolean,
    val notificationConfig: ForegroundNotificationConfig? = null,
    val callbacks: List<RCSession.Callback> = listOf()
)
