/*
 * Serializable pair of Long values: an initial delay and a repeat interval.
 */
package com.raltetix.android.remotecall.sdk.domain.window.model

import java.io.Serializable

data class IntervalTime(val initDelayTime: Long, val intervalTime: Long) : Serializable
