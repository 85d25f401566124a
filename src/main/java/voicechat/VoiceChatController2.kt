/*
 * Wraps an optional ServiceBind behind the VoiceChat interface. Calls reach its dataChannel only
 * when both the bind and its dataChannel are non-null; otherwise isRunning returns false and the
 * other calls do nothing. The listener is stored so bind can apply it to a newly supplied channel.
 */
package voicechat

import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChat
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatListener
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind

class VoiceChatController2 : VoiceChat {
    private var serviceBind: ServiceBind? = null
    private var voiceChatListener: VoiceChatListener? = null
    /**
     * ServiceBind를 보관하고 음성 채팅 리스너를 연결한다.
     */
    fun bind(serviceBind: ServiceBind) {
        this.serviceBind = serviceBind
        // If dataChannel is null at this point, the stored listener is not applied later unless
        // setVoiceChattingListener runs again.
        this.serviceBind!!.dataChannel?.setVoiceChatListener(voiceChatListener)
    }

    /**
     * 보관한 ServiceBind 참조를 해제한다.
     */
    fun unbind() {
        serviceBind = null
    }

    override fun isRunning(): Boolean {
        return if (serviceBind != null && serviceBind!!.dataChannel != null) {
            serviceBind!!.dataChannel.isRunningVoiceChat
        } else false
    }

    override fun setVoiceChattingListener(voiceChatListener: VoiceChatListener?) {
        this.voiceChatListener = voiceChatListener
        if (serviceBind != null && serviceBind!!.dataChannel != null) {
            serviceBind!!.dataChannel.setVoiceChatListener(voiceChatListener)
        }
    }

    override fun start() {
        if (serviceBind != null && serviceBind!!.dataChannel != null) {
            serviceBind!!.dataChannel.startVoiceChatOnClient()
        }
    }

    override fun stop() {
        if (serviceBind != null && serviceBind!!.dataChannel != null) {
            serviceBind!!.dataChannel.stopVoiceChat()
        }
    }
}
