/*
 * Holds the factory that creates VoiceChatController instances. Until
 * initVoiceChatControllerFactory supplies another, the default factory returns
 * VoiceChatController.empty(), so a factory is always present.
 */
package com.raltetix.android.remotecall.sdk.domain

import android.content.Context
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatController
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatControllerFactory

object RcPluginManager {

    /**
     * Also publicly settable; whichever assignment comes last, through this property or the init
     * method, wins.
     */
    var voiceChatControllerFactory: VoiceChatControllerFactory = emptyVoiceChatControllerFactory()

    @JvmStatic
    fun initVoiceChatControllerFactory(factory: VoiceChatControllerFactory) {
        voiceChatControllerFactory = factory
    }

    private fun emptyVoiceChatControllerFactory(): VoiceChatControllerFactory {
        return object : VoiceChatControllerFactory {
            override fun create(context: Context): VoiceChatController {
                return VoiceChatController.empty()
            }
        }
    }
}
