package app.di3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import response.Outcome
import response.Outcome.Failure
import response.Outcome.Success

/**
 * Base class for use cases that run work in coroutines and deliver results to callbacks
 *
 * @param T Type of parameters
 * @param R Type of result
 */
abstract class UseCase<T, R>(work: CoroutineDispatcher = Dispatchers.IO) : CoroutineScope {
    /**
     * SupervisorJob keeps one failed launch from cancelling the others; after cancel(), later
     * launches are cancelled before they start.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Callbacks run on the main thread; only execute() switches to the work dispatcher.
     */
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val workDispatcher: CoroutineDispatcher = work
    // Implementation of CoroutineScope interface
    override val coroutineContext: CoroutineContext
        get() = job + mainDispatcher

    // Abstract execution method
    abstract suspend fun execute(param: T): Outcome<R>

    /**
     * Cancel any ongoing work in this use case
     */
    open fun cancel() {
        job.cancel()
    }

    /**
     * Execute this use case asynchronously on the work dispatcher
     * Results will be delivered to the main thread
     */
    fun executeWithCallback(param: T, callback: ResponseCallback<R>) {
        launch {
            try {
                val result = withContext(workDispatcher) {
                    execute(param)
                }

                when (result) {
                    is Success -> callback.onResult(result.getRetCode(), result.getData())
                    is Failure -> callback.onFailure(result)
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by execute() and also by onResult or onFailure
                // themselves.
                callback.onError(e)
            }
        }
    }

    /**
     * Execute this use case synchronously as a suspending function
     */
    suspend fun executeSuspend(param: T): Outcome<R> {
        // Runs in the caller's context, with no dispatcher switch or main-thread delivery.
        return execute(param)
    }
}
