package app.di3

import com.goggles.Native
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel as cancelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * A scope that runs actions with delays until canceled
 */
abstract class RepeatingScope(
    private val parentContext: CoroutineContext = Dispatchers.IO,
    private val parentJob: Job = Job()
) : CoroutineScope {
    /**
     * Built on every read, but always from the same parentJob, so cancel() stops every child
     * launched here.
     */
    override val coroutineContext: CoroutineContext
        get() = parentContext + parentJob

    /**
     * Cancel all coroutines in this scope
     */
    // Aliased so the scope extension is called instead of this member
    fun cancel() = cancelScope()

    /**
     * Repeat the action with delays while this scope is active
     */
    suspend fun repeatWithDelays(
        initDelayMs: Long,
        delayMs: Long,
        action: suspend CoroutineScope.(CoroutineScope) -> Unit
    ) {
        // Fails with IllegalArgumentException if this scope was already cancelled, rather than
        // returning silently.
        require(isActive) { Native.a("00003f577edb32a9901349081f37efa59c3b1cb982a351ac6da9a7230d76347e4c5fbdb1").toString()}
        // The initial delay runs once, before the first action; then each action is followed by delayMs.
        delay(initDelayMs)
        while (isActive) {
            action(this, this)
            delay(delayMs)
        }
    }
}
