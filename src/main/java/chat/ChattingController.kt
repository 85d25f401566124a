/*
 * Forwards Chatting calls to a DataChannel that can be attached and detached. The listener is
 * stored locally so attachChannel can hand it to the channel's chat container. With no channel
 * attached, calls do nothing and getChatList returns an empty list.
 */
package chat

import com.raltetix.android.remotecall.sdk.domain.chat.ChatData
import com.raltetix.android.remotecall.sdk.domain.chat.Chatting
import com.raltetix.android.remotecall.sdk.domain.chat.ChattingListener
import com.raltetix.library.rs.net.channel.DataChannel

/**
 * RemoteCall SDK 채팅 서비스를 이용하기 위한 컨트롤러
 */
class ChattingController : Chatting {

    private var chattingListener: ChattingListener? = null
    private var dataChannel: DataChannel? = null

    fun detachChannel() {
        dataChannel = null
        // Clearing the listener here means a later attachChannel sets the container's listener to
        // null until setChattingListener runs again.
        chattingListener = null
    }

    fun attachChannel(channel: DataChannel) {
        dataChannel = channel
        dataChannel?.chatDataContainer?.let {
            it.listener = chattingListener
        }
    }

    override fun sendChatMessage(msg: String) {
        dataChannel?.sendChatMessage(msg)
        // 전송한 메시지를 채팅 데이터 컨테이너에도 추가한다.
        dataChannel?.chatDataContainer?.let {
            it.addHostMessage(msg)
        }
    }

    override fun getChatList(): List<ChatData> {
        return dataChannel?.chatDataContainer?.messages
            ?: emptyList()
    }

    override fun setChattingListener(listener: ChattingListener?) {
        chattingListener = listener
        dataChannel?.chatDataContainer?.let {
            it.listener = listener
        }
    }
}
