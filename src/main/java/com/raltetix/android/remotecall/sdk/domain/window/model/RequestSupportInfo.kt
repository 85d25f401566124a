/*
 * Serializable result of a support request: its id and the estimated minutes.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

data class RequestSupportInfo(val requestId: String, val estimatedTimeMinutes: Int) : Serializable
