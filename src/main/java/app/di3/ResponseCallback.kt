/*
 * Callbacks for successful data with its return code, a failure record, or a thrown exception.
 */
package app.di3

import response.Outcome

interface ResponseCallback<T> {
    fun onResult(retCode: String, data: T)
    fun onFailure(data: Outcome.Failure)

    fun onError(exception: Throwable)
}
