/*
 * Turns an ApiResult into an RxJava Single. A ConfigHolder succeeds, an ErrorResponse fails with
 * an RCException chosen from its retcode, and any other result fails with IllegalStateException.
 */
package window.mapper

import com.goggles.Native
import com.raltetix.library.rs.exception.RCException
import com.raltetix.rscommon.define.RSErrorCode

import io.reactivex.Single
import io.reactivex.SingleEmitter

import app.config2.ApiResult
import app.config2.ConfigHolder
import app.config2.ErrorResponse

class ResponseConverter {

    /**
     * Single.create runs emitResult again on each subscription, so the result is only inspected
     * once something subscribes.
     */
    fun toSingle(response: ApiResult): Single<ConfigHolder> =
        Single.create { emitter -> emitResult(response, emitter) }

    private fun emitResult(result: ApiResult, emitter: SingleEmitter<ConfigHolder>) {
        when (result) {
            is ConfigHolder -> emitter.onSuccess(result)
            is ErrorResponse -> emitter.onError(toException(result))
            else -> emitter.onError(IllegalStateException(Native.a("00003646b81961fc2b92038575c1e90c6b6ee52536eebf0e28c5547a872c40d2135ac59e")))
        }
    }

    /**
     * The fallback parses detcode with toInt, so a non-numeric detcode makes this method throw
     * NumberFormatException instead of returning.
     */
    fun toException(error: ErrorResponse): RCException {
        // Retcodes are compared with strings from Native.a, and the first match returns at once.
        // Two of the codes both map to INVALID_PIN_CODE.
        when (error.retcode) {
            Native.a("0000364b456de4d46da27b20216c9f4925e445ff") -> return RCException(this, 69908)
            Native.a("0000364a11109cf65a04b0bb5fea830f6e4b5e6c") -> return RCException(this, 69909)
            Native.a("00003649d0245256125aaf55842f4e11c202c12e") -> return RCException(this, 69915)
            Native.a("00003648bfcdad75913b93c834ddaf1ac0d9a156"),
            Native.a("000036471e06c5ff5e9ed8103bef930e37a0fabc") -> return RCException(this, RSErrorCode.Connection.INVALID_PIN_CODE)
        }
        // Unmapped codes fall back to a generic error carrying the server's detail code and message
        return RCException(this, RSErrorCode.UNKNOWN, null, null, error.detcode.toInt(), error.detailMessage)
    }
}
