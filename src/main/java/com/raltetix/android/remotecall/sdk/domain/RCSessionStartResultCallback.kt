/*
 * Reports how RCSession.start ended: success, or a SessionStartError together with its exception.
 */
package com.raltetix.android.remotecall.sdk.domain

interface RCSessionStartResultCallback {
    fun onSuccess()
    fun onFailed(error: SessionStartError, e: Exception)
}
