package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The call center server address is not valid.
 *
 * **Solution** \
 * Please check the server address.
 */
class InvalidAddressException : IllegalStateException {
    constructor() : super("Invalid server address.")
    constructor(s: String) : super(s)
    /**
     * The message becomes the cause's toString(), as IllegalStateException(Throwable) does.
     */
    constructor(e: Throwable) : super(e)
}
