package com.raltetix.library.rs.net.channel

import app.config2.ConfigHolder
import app.remote.RemoteManager
import app.session.RemoteSession
import binding.RemoteSessionController
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.domain.RcApp
import com.raltetix.android.remotecall.sdk.domain.chat.ChatData
import com.raltetix.android.remotecall.sdk.domain.chat.ChattingListener
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind
import com.raltetix.net.rc45.model.Message
import com.welvara.cuv.backend.runUntil
import java.net.ConnectException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session's relay connection (ServiceBind.connect) and its data channel, behind the gate's answer. */
@RunWith(RobolectricTestRunner::class)
class DataChannelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = RcApp.sessionBuilder(app, "127.0.0.1", false).build()
    private val core = RemoteSession::class.java.getDeclaredField("core").apply { isAccessible = true }.get(session) as RemoteSessionController
    private val bind = ServiceBind.initialize(app, null, null, core) {}

    @After
    fun release() {
        ServiceBind.isConnected = false
        session.terminate()
        ServiceBind.release()
    }

    @Test
    fun withoutTheRelayConnectThrowsAndLeavesNoChannel() {
        // the gate's answer for the session (the remote-support stand-in refuses every licence, so it is set here)
        RemoteManager::class.java.getDeclaredField("activeConfig").apply { isAccessible = true }
            .set(RemoteManager.getInstance(), ConfigHolder("token", ResponseSupport.HubInfo("127.0.0.1", 9)))
        val failure = runCatching { bind.connect(app, "token") }.exceptionOrNull()
        assertEquals(ConnectException::class.java, failure?.javaClass)
        assertNull(bind.dataChannel)
        assertFalse(ServiceBind.isConnected)
        assertFalse(core.connectedState.value!!)
    }

    @Test
    fun agentChatPacketsReachTheSessionsChattingInTheirOrder() {
        bind.dataChannel = DataChannel()
        RemoteSession::class.java.getDeclaredMethod("onServiceBound", ServiceBind::class.java)
            .apply { isAccessible = true }.invoke(session, bind)
        ServiceBind.isConnected = true
        val heard = mutableListOf<ChatData>()
        session.chatting().setChattingListener(object : ChattingListener {
            override fun onNewMessage(data: ChatData) { synchronized(heard) { heard += data } }
        })
        listOf("hello", "second").forEach { bind.dataChannel.onMessage(Message(221, 0, it.toByteArray() + byteArrayOf(0, 0))) }
        runUntil { synchronized(heard) { heard.size == 2 } }
        assertEquals(listOf("hello", "second"), heard.map { it.message })
        assertEquals(listOf(ChatData.ITEM_TYPE_CONSULTANT, ChatData.ITEM_TYPE_CONSULTANT), heard.map { it.type })
    }
}
