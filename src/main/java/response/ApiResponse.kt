/*
 * Gson maps response JSON into these fields. resolve compares retCode with a fixed code: on a
 * match it wraps the response itself as a success, and otherwise it copies the error fields into a
 * Failure.
 */
package response

import com.goggles.Native
import com.google.gson.annotations.SerializedName

abstract class ApiResponse(
    @SerializedName("retcode") open val retCode: String = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921"),
    @SerializedName("message") val errorMessage: String? = null,
    @SerializedName("debugMessage") val debugMessage: String? = null,
    @SerializedName("detcode") val detCode: String? = null,
    @SerializedName("detailMessage") val detailMessage: String? = null
) {
    companion object {
        fun <T : ApiResponse> resolve(response: T): Outcome<T> {
            // run makes the response the dispatch receiver, which lets the member extension
            // toResult be called from the companion.
            return response.run {
                if (retCode == Native.a("000027a902b535997ab8a2bf4b83801fa9aa753e")) {
                    this.toResult()
                } else {
                    this.toFailure()
                }
            }
        }
    }

    fun toFailure(): Outcome.Failure {
        return Outcome.Failure(
            retCode = retCode,
            errorMessage = errorMessage,
            debugMessage = debugMessage,
            detCode = detCode,
            detailMessage = detailMessage
        )
    }

    /**
     * Inside this member extension, retCode reads from the extension receiver; in resolve that
     * receiver is the same object as the dispatch receiver.
     */
    fun <T : ApiResponse> T.toResult(): Outcome.Success<T> {
        return Outcome.Success(
            retCode = retCode,
            data = this
        )
    }

}
