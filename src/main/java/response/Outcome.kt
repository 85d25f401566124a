/*
 * Sealed result type with two cases, so a when over Outcome needs no else branch. Success carries
 * the typed data, and Failure carries the error fields copied from an ApiResponse.
 */
package response

sealed class Outcome<out R> {

    /**
     * The properties stay private, so only the explicit getters read them; equals, copy and
     * toString still include them.
     */
    data class Success<T>(private val retCode: String,
                          private val data: T) : Outcome<T>() {
        fun getRetCode(): String {
            return this.retCode
        }
        fun getData(): T {
            return this.data
        }

    }

    /**
     * Failure extends Outcome<Nothing>, and because R is covariant, one Failure fits any
     * Outcome<T>.
     */
    data class Failure(private val retCode: String,
                       private val errorMessage: String? = null,
                       private val debugMessage: String? = null,
                       private val detCode: String? = null,
                       private val detailMessage: String? = null) : Outcome<Nothing>() {
        fun getRetCode(): String {
            return this.retCode
        }
        fun getErrorMessage() : String? {
            return this.errorMessage
        }
        fun getDebugMessage() : String? {
            return this.debugMessage
        }
        fun getDetCode() : String? {
            return this.detCode
        }
        fun getDetailMessage() : String? {
            return this.detailMessage
        }
    }


}
