package com.raltetix.android.remotecall.sdk.domain

import com.raltetix.android.remotecall.sdk.domain.chat.ChatData
import com.raltetix.android.remotecall.sdk.domain.chat.ChattingListener
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session's services before it is bound to the engine: nothing reaches the agent, nothing is shared or heard. */
@RunWith(RobolectricTestRunner::class)
class SessionServicesTest {
    private val session = RcApp.sessionBuilder(RuntimeEnvironment.getApplication(), "127.0.0.1", false).build()

    @After
    fun terminate() = session.terminate()

    @Test
    fun chatVoiceAndScreenOnAnUnboundSessionDoNothing() {
        val heard = mutableListOf<Any>()
        session.chatting().setChattingListener(object : ChattingListener {
            override fun onNewMessage(data: ChatData) { heard.add(data) }
        })
        session.chatting().sendChatMessage("hello")
        assertTrue(session.chatting().getChatList().isEmpty())
        session.voiceChat().start()
        assertFalse(session.voiceChat().isRunning())
        session.screen().start()
        assertFalse(session.screen().isStarted())
        assertTrue(heard.isEmpty())
    }
}
