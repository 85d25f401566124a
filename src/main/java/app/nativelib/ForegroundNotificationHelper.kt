package app.nativelib

import com.raltetix.android.remotecall.sdk.domain.config.ForegroundNotificationConfig

/** Holds the notification the session's foreground service shows (null: none given). */
object ForegroundNotificationHelper {
    var config: ForegroundNotificationConfig? = null
}
