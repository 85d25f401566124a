/*
 * Serializable data for a window support request; only clientKey is required, and every other
 * field may be null.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

data class ClientParameters(val clientKey: String, val name: String?, val title: String?, val content: String?, val email: String?, val date: String?, val hour: String?, val minute: String?) : Serializable
