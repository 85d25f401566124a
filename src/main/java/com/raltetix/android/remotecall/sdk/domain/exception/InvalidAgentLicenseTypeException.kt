package com.raltetix.android.remotecall.sdk.domain.exception

/**
 * The agent does not have the license to use the SDK.
 *
 * **Solution** \
 * Check the license validation.
 */
class InvalidAgentLicenseTypeException : IllegalStateException {
    constructor() : super("Agent has no SDK license.")
    constructor(s: String) : super(s)
    /**
     * Keeps the original failure as the cause for later inspection.
     */
    constructor(e: Throwable) : super(e)
}
