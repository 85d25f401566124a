/*
 * Serializable entry for one window, as returned in the list from getWindowList.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

data class WindowInfo(val imageUrl: String, val status: WindowStatus, val name: String, val description: String, val businessTime: String, val key: String) : Serializable
