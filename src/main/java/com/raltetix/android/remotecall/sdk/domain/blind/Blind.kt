/*
 * Contract for setting a blind by position, size and fill color, and clearing it.
 */
package com.raltetix.android.remotecall.sdk.domain.blind

interface Blind {

    val isStarted: Boolean

    fun setBlind(x: Int, y: Int, w: Int, h: Int, fillColor: Int)
    fun clearBlind()

}
