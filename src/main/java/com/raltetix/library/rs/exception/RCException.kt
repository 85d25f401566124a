package com.raltetix.library.rs.exception

/**
 * An error the call-centre server answered with, by its code (unchecked, so that it comes out of
 * Rx's blockingGet as itself); codes without their own mapping carry the server's detail code and
 * message.
 */
class RCException(source: Any?, val errorCode: Int, cause: Throwable?, message: String?,
                  val detCode: Int, val detailMessage: String?) : RuntimeException(message ?: "$source: $errorCode", cause) {
    constructor(source: Any?, errorCode: Int) : this(source, errorCode, null, null, 0, null)
}
