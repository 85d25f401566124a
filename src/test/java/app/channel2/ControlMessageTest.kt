package app.channel2

import app.files.FileTransfer
import app.session.RemoteSession
import app.util.ByteUtils
import com.raltetix.android.remotecall.sdk.domain.RCSessionEventCallback
import com.raltetix.android.remotecall.sdk.domain.RcApp
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback
import com.raltetix.library.rs.net.channel.DataChannel
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind
import com.raltetix.net.rc45.model.Message
import com.welvara.cuv.backend.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The agent's control messages (channel 2) as the bound engine hands them to ControlMessageHandler. */
@RunWith(RobolectricTestRunner::class)
class ControlMessageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = RcApp.sessionBuilder(app, "127.0.0.1", false).build()
    private val sent = mutableListOf<String>()
    private val handler = ControlMessageHandler()

    /** What the agent gets on the data channel, as "payload/id". */
    private val channel = object : DataChannel() {
        override fun sendPacket(payload: Int, msgId: Int) { sent.add("$payload/$msgId") }
        override fun sendPacket(payload: Int, msgId: Int, buf: ByteArray, len: Int) { sent.add("$payload/$msgId") }
    }

    @Before
    fun bind() {
        // The engine binding that RCSession.start makes for the session (the start itself stops earlier, at its
        // network check's hidden service name): the session's controller hears the engine.
        val core = RemoteSession::class.java.getDeclaredField("core").apply { isAccessible = true }.get(session)
        ServiceBind.initialize(app, null, null, core as ServiceBind.SessionListener) {}.dataChannel = channel
        handler.onConnected()
    }

    @After
    fun terminate() {
        handler.onDisconnecting()
        session.terminate()
        ServiceBind.release()
    }

    @Test
    fun recordingRequestReachesTheSessionCallbackAndItsAcceptGoesBackToTheAgent() {
        val asked = mutableListOf<Feedback>()
        session.addSessionEventCallback(object : RCSessionEventCallback {
            override fun onRequestResumeScreen(resumeScreen: Feedback) {}
            override fun onRequestVoiceChat(voice: Feedback) {}
            override fun onRequestRemoteRecording(record: Feedback) { asked.add(record) }
            override fun onRequestRemoteScreenCapture(feedback: Feedback) {}
        })
        handler.onMessage(Message(235, 0))
        runUntil { asked.isNotEmpty() }
        asked.single().accept()
        runUntil { sent.isNotEmpty() }
        assertEquals(listOf("235/1"), sent)
    }

    @Test
    fun uploadRequestWhoseFileIsNotFoundStopsTheUpload() {
        // a file record naming "a.txt"; its name is in the SDK's hidden charset, so no device file is found
        val ints = intArrayOf(0, 5, 0, 1, 0, 0).flatMap { ByteUtils.intToBytesLE(it).toList() }
        handler.onMessage(Message(209, 52, (ints + "a.txt".toByteArray().toList()).toByteArray()))
        runUntil { sent.isNotEmpty() }
        assertEquals(listOf("209/46"), sent)
        assertTrue(FileTransfer.isCancelled())
    }
}
