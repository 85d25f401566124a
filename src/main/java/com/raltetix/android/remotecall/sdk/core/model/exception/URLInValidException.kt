/*
 * An internal IllegalStateException for a bad URL, built with a fixed message, with the URL
 * appended, or from a cause.
 */
package com.raltetix.android.remotecall.sdk.core.model.exception

internal class URLInValidException : IllegalStateException {

    constructor() : super("Invalid URL")
    constructor(url: String) : super("Invalid URL: $url")
    constructor(cause: Throwable) : super(cause)
}
