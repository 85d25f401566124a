/*
 * Delivers either the access code of a ready window or a WindowError with an optional cause.
 */
package com.raltetix.android.remotecall.sdk.domain.window

import com.raltetix.android.remotecall.sdk.domain.window.model.WindowError

interface WindowProgressCallback {
    fun onWindowReady(accessCode: String)

    fun onFailed(error: WindowError, throwable: Throwable?)
}
