package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * Call to the SDK APIs before the SDK is initialized.
 *
 * **Solution** \
 * Initialize the SDK first.
 */
class NotInitializedException : IllegalStateException {
    /**
     * Goes through the String constructor, so the default is that constructor's message.
     */
    constructor() : this("RcApp is not initialized.")
    constructor(s: String) : super(s)
    constructor(e: Throwable) : super(e)
}
