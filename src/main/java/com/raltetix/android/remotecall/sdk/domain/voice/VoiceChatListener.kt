/*
 * Callbacks for voice chat connect, disconnect, cancel and reject events.
 */
package com.raltetix.android.remotecall.sdk.domain.voice

interface VoiceChatListener {
    fun onConnect()
    fun onDisconnect()
    fun onCancel()
    fun onReject()
}
