/*
 * Server error reply with return and detail codes, an ApiResult variant.
 */
package app.config2

data class ErrorResponse(
    val retcode: String,
    val message: String,
    val debugMessage: String,
    val detcode: String,
    val detailMessage: String,
) : ApiResult
