package app.di3

import kotlin.coroutines.CoroutineContext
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
        block: suspend CoroutineScope.(CoroutineScope) -> Unit
    ) {
        launch {
            try {
                // The timeout bounds the initial delay and every repetition together, not each run
                // of the block.
                withTimeout(timeoutMillis) {
                    repeatWithDelays(initialDelayMillis, delayMillis, block)
                }
            } catch (e: Exception) {
                // Any failure stops the scope; only a timeout also notifies onTimeout
                if (e is TimeoutCancellationException)  onTimeout?.invoke()
                cancel()
            }
        }
    }
}
