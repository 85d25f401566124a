/*
 * Runs a suspending block through repeatWithDelays inside a coroutine bounded by one overall
 * timeout. On timeout it calls onTimeout, and on any other non-cancellation exception it calls
 * onError; cancel() then runs in both cases.
 */
package app.di3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class TimedLauncher(context: CoroutineContext) : RepeatingScope(context){
    fun launch(
        initialDelayMillis: Long,
        delayMillis: Long,
        timeoutMillis: Long,
        onTimeout: (() -> Unit)? = null,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.(CoroutineScope) -> Unit
    ) {
        // This lambda-only call resolves to the imported coroutine builder rather than this
        // overload, which needs timing arguments, so the method returns without waiting.
        launch {
            try {
                // The limit covers the initial delay and every repetition together, not each run
                // of the block.
                withTimeout(timeoutMillis) {
                    repeatWithDelays(initialDelayMillis, delayMillis, block)
                }
            } catch (e: Exception) {
                // Any failure stops the scope; a timeout notifies onTimeout, an error of the block onError
                if (e is TimeoutCancellationException)  onTimeout?.invoke()
                else if (e !is CancellationException) onError?.invoke(e)
                cancel()
            }
        }
    }
}
