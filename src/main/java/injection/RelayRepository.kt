package injection

import app.api.RelayApi
import app.zaltaro.LicenseConfig
import app.zaltaro.SupportRequestDetails
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.SupportRequestInfo
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowAccessCode
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo
import javax.inject.Inject
import response.ApiResponse
import response.Outcome
import window.api.WindowService

/** The window (counter) API over the call-centre server's RelayApi. */
class RelayRepository @Inject constructor(private val api: RelayApi) : WindowService {

    override suspend fun getWindowStatus(windowKey: String): Outcome<WindowStatusInfo> =
        ApiResponse.resolve(api.checkAvailable(windowKey))

    override suspend fun startSupport(parameters: SupportRequestDetails): Outcome<ResponseSupport> =
        ApiResponse.resolve(
            api.saveSupportRequest(
                windowKey = parameters.windowKey, name = parameters.name.orEmpty(),
                email = parameters.email.orEmpty(), tel = parameters.tel.orEmpty(),
                content = parameters.content.orEmpty(), date = parameters.date.orEmpty(),
                hour = parameters.hour.orEmpty(), minute = parameters.minute.orEmpty(),
                clientKey = parameters.uniqueId
            )
        )

    override suspend fun fetchWindows(parameters: LicenseConfig): Outcome<WindowContainer> =
        ApiResponse.resolve(
            api.listWindows(
                licenseKey = parameters.licenseKey, packageName = parameters.packageName,
                companyKey = parameters.companyKey
            )
        )

    override suspend fun getAccessCode(guid: String): Outcome<WindowAccessCode> =
        ApiResponse.resolve(api.checkViewerReady(guid))

    override suspend fun getSupportRequestInfo(windowKey: String): Outcome<SupportRequestInfo> =
        ApiResponse.resolve(api.getSupportRequestInputs(windowKey))

    /** Not written: which server request answers it is unknown. */
    override suspend fun checkReservationPossible(guid: String): Outcome<Boolean> =
        throw UnsupportedOperationException("reservation check not written")
}
