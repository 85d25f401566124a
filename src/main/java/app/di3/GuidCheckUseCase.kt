/*
 * Asks WindowService whether a reservation is possible for a GUID and passes its Outcome straight
 * back through the UseCase base class.
 */
package app.di3

import javax.inject.Inject
import response.Outcome
import window.api.WindowService

/**
 * Use case for checking GUID
 */
class GuidCheckUseCase @Inject constructor(
    private val repository: WindowService
) : UseCase<String, Boolean>() {

    override suspend fun execute(guid: String): Outcome<Boolean> {
        return repository.checkReservationPossible(guid)
    }
}
