/*
 * Declares suspending remote calls about windows: status, listing, access codes, support requests
 * and reservation checks, each returning its reply wrapped in Outcome. Status and support-request
 * info are looked up by a window key, access codes and reservation checks by a guid, while
 * startSupport and fetchWindows take request and license objects.
 */
package window.api

import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.SupportRequestInfo
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowAccessCode
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo

import app.zaltaro.LicenseConfig
import app.zaltaro.SupportRequestDetails

import response.Outcome

interface WindowService {
    suspend fun getWindowStatus(windowKey: String): Outcome<WindowStatusInfo>
    suspend fun startSupport(parameters: SupportRequestDetails): Outcome<ResponseSupport>
    suspend fun fetchWindows(parameters: LicenseConfig): Outcome<WindowContainer>
    suspend fun getAccessCode(guid: String): Outcome<WindowAccessCode>
    suspend fun getSupportRequestInfo(windowKey: String): Outcome<SupportRequestInfo>
    suspend fun checkReservationPossible(guid: String): Outcome<Boolean>
}
