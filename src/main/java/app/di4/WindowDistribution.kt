package app.di4

import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer

/**
 * windowKey may be null; the wait counts and minutes default to zero.
 */
data class WindowDistribution(
    val windowKey: String? = null,
    val distributionWay: WindowContainer.WindowType,
    val waitNumber: Int = 0,
    val waitMinute: Int = 0,
    val tryMaxMinute: Int = 0,
)
