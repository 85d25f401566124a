/*
 * Fetches the window container for a LicenseConfig through WindowService.fetchWindows and returns
 * its Outcome unchanged; the UseCase base runs it on Dispatchers.IO when it is called through
 * executeWithCallback.
 */
package app.di3

import app.zaltaro.LicenseConfig
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import javax.inject.Inject
import response.Outcome
import window.api.WindowService

/**
 * Use case for getting window container
 */
class WindowContainerUseCase @Inject constructor(
    private val repository: WindowService
) : UseCase<LicenseConfig, WindowContainer>() {

    override suspend fun execute(parameters: LicenseConfig): Outcome<WindowContainer> {
        return repository.fetchWindows(parameters)
    }

}
