/*
 * No-op VoiceChatController returned by VoiceChatController.empty(). It reports that it is neither
 * installed nor running, ignores every packet, settings change, disconnect, reject and close call,
 * and never fires a listener event.
 */
package com.raltetix.android.remotecall.sdk.domain.voice.impl

import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatController

internal class EmptyVoiceChatControllerImpl : VoiceChatController() {
    override fun isInstalled() = false

    override fun onReceivedRequest(bytes: ByteArray) {

    }

    override fun onReceivedConfirm(bytes: ByteArray) {

    }

    override fun isRunning() = false

    override fun disconnect() {

    }

    override fun rejectVoice() {

    }

    override fun changeAudioEffect(enableVAD: Boolean, enableAEC: Boolean, enableANS: Boolean, enableAGC: Boolean, enableCNG: Boolean) {
    }

    override fun close() {
    }
}
