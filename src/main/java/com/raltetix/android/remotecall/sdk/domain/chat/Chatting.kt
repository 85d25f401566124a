/*
 * Contract to read chat entries, send a message and register a nullable listener.
 */
package com.raltetix.android.remotecall.sdk.domain.chat

interface Chatting {

    fun setChattingListener(chattingListener: ChattingListener?)

    fun getChatList(): List<ChatData>

    fun sendChatMessage(msg: String)

}
