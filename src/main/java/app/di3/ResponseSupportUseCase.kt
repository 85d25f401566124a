/*
 * Starts a support request by handing SupportRequestDetails to WindowService.startSupport and
 * returning its Outcome unchanged, so callers reach it through the UseCase executeWithCallback or
 * executeSuspend methods.
 */
package app.di3

import app.zaltaro.SupportRequestDetails
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import javax.inject.Inject
import response.Outcome
import window.api.WindowService

/**
 * Use case for getting response support information
 */
class ResponseSupportUseCase @Inject constructor(
    private val repository: WindowService
) : UseCase<SupportRequestDetails, ResponseSupport>() {

    override suspend fun execute(param: SupportRequestDetails): Outcome<ResponseSupport> {
        return repository.startSupport(param)

    }

}
