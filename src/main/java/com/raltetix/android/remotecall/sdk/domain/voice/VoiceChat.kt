/*
 * Start and stop contract for a voice chat, with a running-state query and an optional listener.
 */
package com.raltetix.android.remotecall.sdk.domain.voice

interface VoiceChat {
    fun isRunning(): Boolean
    fun start()
    fun stop()

    fun setVoiceChattingListener(voiceChatListener: VoiceChatListener?)
}
