package app.di3

import kotlinx.coroutines.CoroutineScope

/**
 * Extension to launch a timed repeating coroutine within a scope
 */
fun CoroutineScope.launchTimed(
    initDelayMs: Long,
    delayMs: Long,
    expiredMs: Long,
    timeout: (() -> Unit)? = null,
    error: ((Exception) -> Unit)? = null,
    action: suspend CoroutineScope.(CoroutineScope) -> Unit
): CoroutineScope {
    // Built from the receiver's context; the new scope is returned so the caller can hold it.
    val timedScope = TimedLauncher(this.coroutineContext)
    timedScope.launch(initDelayMs, delayMs, expiredMs, timeout, error, action)
    return timedScope
}
