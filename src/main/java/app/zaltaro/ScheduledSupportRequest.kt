/*
 * Bundles a support request's parameters, its ResponseSupport and WindowStatusInfo, with an
 * initial delay and repeat interval in milliseconds.
 */
package app.zaltaro

import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo

data class ScheduledSupportRequest(
    val initDelayMs: Long,
    val intervalMs: Long,
    val supportParameters: SupportRequestDetails,
    val supportResponse: ResponseSupport,
    val windowStatusInfo: WindowStatusInfo
)
