/*
 * Looks up status info for a window key through WindowService.getWindowStatus and passes any
 * Success or Failure Outcome straight back to the UseCase caller.
 */
package app.di3

import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo
import javax.inject.Inject
import response.Outcome
import window.api.WindowService

/**
 * Use case for getting window status
 */
class WindowStatusUseCase @Inject constructor(
    private val repository: WindowService
) : UseCase<String, WindowStatusInfo>() {

    override suspend fun execute(windowKey: String): Outcome<WindowStatusInfo> {
        return repository.getWindowStatus(windowKey)
    }
}
