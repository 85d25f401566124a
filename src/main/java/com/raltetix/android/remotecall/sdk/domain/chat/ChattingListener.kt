/*
 * Callback that is handed a new chat entry as a ChatData.
 */
package com.raltetix.android.remotecall.sdk.domain.chat

interface ChattingListener {
    fun onNewMessage(data: ChatData)
}
