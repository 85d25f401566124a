package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The connection code is incorrect.
 *
 * **Solution** \
 * When the error occurs, check the connection code.
 */
class InvalidAccessCodeException : IllegalStateException {
    /**
     * Used when neither a detail message nor a cause is given.
     */
    constructor() : super("Incorrect access code digits.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
