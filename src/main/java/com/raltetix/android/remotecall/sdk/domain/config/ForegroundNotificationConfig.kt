package com.raltetix.android.remotecall.sdk.domain.config

import android.app.Notification

/**
 * Notification used to run the service in the foreground.
 *
 * @param serviceId
 * the ID for this notification.
 *
 * @param notification
 * the built notification to start the foreground service.
 */
data class ForegroundNotificationConfig(
    val serviceId: Int,
    val notification: Notification
)
