/*
 * Fetches a window access code for a GUID from WindowService.getAccessCode and returns the Outcome
 * as it is, so failures reach callers without any mapping.
 */
package app.di3

import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowAccessCode
import javax.inject.Inject
import response.Outcome
import window.api.WindowService

/**
 * Use case for getting a window access code
 */
class WindowAccessCodeUseCase @Inject constructor(
    private val repository: WindowService
) : UseCase<String, WindowAccessCode>() {

    override suspend fun execute(guid: String): Outcome<WindowAccessCode> {
        return repository.getAccessCode(guid)
    }
}
