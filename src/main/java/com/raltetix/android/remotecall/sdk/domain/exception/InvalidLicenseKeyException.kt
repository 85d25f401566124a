package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The SDK license key is incorrect.
 *
 * **Solution** \
 * Please check if the given key is correct.
 */
class InvalidLicenseKeyException : IllegalStateException {
    constructor() : super("Incorrect license key.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
