/*
 * Builds a VoiceChatController from an Android Context.
 */
package com.raltetix.android.remotecall.sdk.domain.voice

import android.content.Context

interface VoiceChatControllerFactory {
    fun create(context: Context): VoiceChatController
}
