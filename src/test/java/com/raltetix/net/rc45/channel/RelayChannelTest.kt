package com.raltetix.net.rc45.channel

import app.channel2.ChannelHandler
import com.raltetix.net.rc45.model.Message
import com.raltetix.net.rc45.model.RelayInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A relay channel as the SDK's channel handlers drive it, over the native RC45 library's stand-in (no relay). */
@RunWith(RobolectricTestRunner::class)
class RelayChannelTest {

    @Test
    fun withoutTheRelayConnectFailsAndTheChannelEndsDisconnected() {
        val states = mutableListOf<ChannelState>()
        var disconnected = false
        val handler = object : ChannelHandler(1, "data") {
            override fun onMessage(message: Message) = Unit
            override fun onDisconnected() { disconnected = true }
        }
        handler.channel.addOnStateChangedListener { _, new -> states += new }

        assertFalse(handler.connect("127.0.0.1", RelayInfo.Builder().setVHubInfo("127.0.0.1", 9).build()))
        // the handler releases the channel on DISCONNECTED (back to IDLE) before later listeners hear of it
        assertEquals(listOf(ChannelState.CONNECTING, ChannelState.DISCONNECTING, ChannelState.IDLE, ChannelState.DISCONNECTED), states)
        assertEquals(true, disconnected)
        assertEquals(ChannelState.IDLE, handler.channel.currentState)
        assertFalse(handler.isActive)
        assertFalse(handler.sendCommand(201, 2))
    }

    @Test
    fun rawPacketCarriesItsBytesFromTheOffset() {
        val written = mutableListOf<Message>()
        val handler = object : ChannelHandler(object : Channel(1, "data") {
            override fun writeMessage(message: Message): Boolean { written += message; return true }
        }) {
            override fun onMessage(message: Message) = Unit
        }
        handler.sendRaw(209, 47, byteArrayOf(9, 1, 2, 3), 1, 3)
        assertEquals(3, written.single().dataSize)
    }
}
