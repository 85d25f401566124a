package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * A connection is attempted while a session is already connected.
 *
 * **Solution** \
 * Disconnect before connecting again.
 */
class SessionAlreadyConnectedException : IllegalStateException {
    /**
     * Goes through the String constructor rather than calling super directly.
     */
    constructor() : this("Session is already connected.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
