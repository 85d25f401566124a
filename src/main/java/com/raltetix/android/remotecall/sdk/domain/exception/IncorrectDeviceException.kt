package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The device of the connection code is different.
 *
 * **Solution** \
 * Try re-connection with the correct code.
 */
class IncorrectDeviceException : IllegalStateException {
    /**
     * The no-argument form supplies a fixed message about the wrong device.
     */
    constructor() : super("Attempted to connect to an incorrect device.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
