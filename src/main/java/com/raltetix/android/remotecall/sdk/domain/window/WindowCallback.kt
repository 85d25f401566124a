/*
 * Typed result callback; failures carry a WindowError and an optional cause that defaults to null.
 */
package com.raltetix.android.remotecall.sdk.domain.window

import com.raltetix.android.remotecall.sdk.domain.window.model.WindowError

interface WindowCallback<T> {
    fun onSuccess(data: T)

    fun onFailed(error: WindowError, throwable: Throwable? = null)
}
