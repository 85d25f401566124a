/*
 * Keeps an in-memory chat log of ChatData entries and passes each new entry to the listener when
 * one is set. The notice, consultant, host, info and error helpers all go through addMessage.
 * reset and clearMessages empty the list, while restart appends a notice without clearing it.
 */
package chat2

import com.goggles.Native
import com.raltetix.android.remotecall.sdk.core.logger.Logger
import com.raltetix.android.remotecall.sdk.domain.chat.ChatData
import com.raltetix.android.remotecall.sdk.domain.chat.ChattingListener

class ChatSession {
    @JvmField
    val messages: MutableList<ChatData> = ArrayList<ChatData>()
    @JvmField
    var listener: ChattingListener? = null

    fun setListener(listener: ChattingListener?) {
        this.listener = listener
    }

    fun getListener(): ChattingListener? {
        return listener
    }

    fun reset() {
        Logger.v(Native.a("00003ec69f14c4f5286669e0805d19dc33ddd8e1"))
        messages.clear()
    }

    /**
     * 재시작
     */
    fun restart() {
        Logger.v(Native.a("00003ec77bd975bee7bec535791aca3bdf8ae4ad"))
        addNotice()
    }

    fun addNotice() {
        addMessage(ChatData.ITEM_TYPE_HEAD, Native.a("00003ec52c31fad9079f3891f8ca60e0a309d06c58bf8ea2a88cc608dbbb424567cbe437"));
    }

    fun addConsultantMessage(msg: String) {
        addMessage(ChatData.ITEM_TYPE_CONSULTANT, msg)
    }

    fun addHostMessage(msg: String) {
        addMessage(ChatData.ITEM_TYPE_HOST, msg)
    }

    fun addInfoMessage(msg: String) {
        addMessage(ChatData.ITEM_TYPE_LOG, msg)
    }

    fun addErrorMessage(msg: String) {
        addMessage(3, msg)
    }

    /**
     * Type codes used here are 0 notice, 1 consultant, 2 host, 3 error and 4 info.
     */
    fun addMessage(type: Int, msg: String) {
        // The sequence number is the list size before adding, so entries are numbered 0, 1, 2 and
        // so on, and numbering starts again at 0 after a clear.
        val seqNum = messages.size
        val chatData = ChatData(seqNum.toLong(), type, msg)
        messages.add(chatData)
        // With no listener set, the message is only stored.
        if (null != listener) {
            listener!!.onNewMessage(chatData)
        }
    }

    fun clearMessages() {
        messages.clear()
    }

    fun getMessages(): List<ChatData> {
        // Returns a new list, so later additions do not change what the caller holds.
        val list: MutableList<ChatData> = ArrayList<ChatData>()
        list.addAll(messages)
        return list
    }
}
