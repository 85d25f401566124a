/*
 * Failure kinds that are passed to the onFailed methods of WindowCallback and
 * WindowProgressCallback.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

enum class WindowError {
    InvalidWindowUri,
    WindowNotExist,
    InvalidLicenseKey,
    InvalidPackageName,
    AlreadySupporting,
    AlreadyWaiting,
    WindowNotReady,
    SystemError,
    MissingRequiredParameters,
    UNKNOWN;
}
