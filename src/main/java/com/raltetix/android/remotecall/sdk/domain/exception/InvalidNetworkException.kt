package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The network connection has failed
 *
 * **Solution** \
 * Please check the network, and initiate the connection again.
 */
class InvalidNetworkException : IllegalStateException {
    /**
     * The no-argument form asks the user to check the network connection.
     */
    constructor() : super("Please check the network connection.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
