/*
 * Serializable snapshot of a window's status, wait number and wait minutes.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

data class WindowDetailInfo(val status: WindowStatus, val waitNumber: Int, val waitMinute: Int) : Serializable
