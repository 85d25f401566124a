package com.raltetix.library.rs.net.channel;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.channel2.ChannelHandler;
import app.channel2.DataPacketTask;
import chat2.ChatSession;
import com.raltetix.android.remotecall.sdk.domain.RcPluginManager;
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback;
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatController;
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatListener;
import com.raltetix.library.rs.manager.ContextContainer;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.net.rc45.model.Message;
import com.raltetix.net.rc45.protocol.Rc45Interface;
import com.raltetix.rscommon.define.RcpPayload;

/**
 * The relay data channel of a connected session (channel 1): chat and voice chat with the agent,
 * packets to it. The agent's chat packets are delivered in the order they came, one
 * DataPacketTask each. screenChannelStart tells whether the screen is being sent on it;
 * completedPacketSeq is the last received packet delivered.
 */
public class DataChannel extends ChannelHandler {
    public static boolean screenChannelStart;
    public static long completedPacketSeq;

    private final ChatSession chatDataContainer = new ChatSession();
    private final Map<Long, DataPacketTask> threadMap = new ConcurrentHashMap<>();
    private long receivedSeq;
    private VoiceChatListener voiceChatListener;
    private VoiceChatController voiceChat;

    public DataChannel() {
        super(1, "data");
        completedPacketSeq = 0;
    }

    public ChatSession getChatDataContainer() {
        return chatDataContainer;
    }

    /** The text goes to the agent in UTF-8 with two zero bytes after it, as the operation log's. */
    public void sendChatMessage(String message) {
        byte[] text = message.getBytes(StandardCharsets.UTF_8);
        byte[] buf = new byte[text.length + 2];
        System.arraycopy(text, 0, buf, 0, text.length);
        sendPacket(RcpPayload.CHAT, 0, buf, buf.length);
    }

    /** Sends payload type / message id to the agent. */
    public void sendPacket(int payload, int msgId) {
        sendCommand(payload, msgId);
    }

    /** Sends payload type / message id with len bytes of buf to the agent. */
    public void sendPacket(int payload, int msgId, byte[] buf, int len) {
        sendRaw(payload, msgId, buf, 0, len);
    }

    @Override
    public void onMessage(Message message) {
        if (message.getPayloadType() != RcpPayload.CHAT) {
            onUnhandled(message);
            return;
        }
        long seq = ++receivedSeq;
        threadMap.put(seq, new DataPacketTask(message.getData(), seq, message.getDataSize()));
        startDataThreadNextToMap();
    }

    /** An agent's chat text (ChatData type 1, the consultant), up to its zero bytes. */
    public void receiveData(byte[] data, int len) {
        int end = 0;
        while (end < len && data[end] != 0) end++;
        chatDataContainer.addConsultantMessage(new String(data, 0, end, StandardCharsets.UTF_8));
    }

    /** Drops every received packet not yet delivered (the session went away). */
    public void deleteThreadMap() {
        threadMap.clear();
    }

    /** Drops the delivered packet of this sequence. */
    public void deleteDataThreadMap(long seq) {
        threadMap.remove(seq);
    }

    /** Delivers the packet after completedPacketSeq, if it has come. */
    public void startDataThreadNextToMap() {
        DataPacketTask next = threadMap.get(completedPacketSeq + 1);
        if (next != null) new Thread(next).start();
    }

    /** The agent's session ended: the session's listener hears it with the relay's error code and tunnel status. */
    @Override
    public void onDisconnected() {
        ServiceBind bind = ServiceBind.getInstance();
        if (!ServiceBind.isConnected || bind == null) return;
        ServiceBind.isConnected = false;
        deleteThreadMap();
        stopVoiceChat();
        Rc45Interface rc45 = Rc45Interface.getInstance();
        bind.getSessionListener().onSessionClose(rc45.getErrorCode(1), rc45.getTunnelStatus(1));
    }

    /** Voice events of the plug-in's engine go to this listener; its requests to the session's listener. */
    public void setVoiceChatListener(VoiceChatListener listener) {
        voiceChatListener = listener;
    }

    public boolean isRunningVoiceChat() {
        return voiceChat != null && voiceChat.isRunning();
    }

    /** Starts the voice engine that RcPluginManager's factory makes. */
    public void startVoiceChatOnClient() {
        if (voiceChat != null) return;
        voiceChat = RcPluginManager.INSTANCE.getVoiceChatControllerFactory().create(ContextContainer.getInstance().getApplicationContext());
        voiceChat.setConnectionStateChangedListener(new VoiceChatController.ConnectionStateChangedListener() {
            @Override
            public void onConnect() {
                if (voiceChatListener != null) voiceChatListener.onConnect();
            }

            @Override
            public void onDisconnect() {
                if (voiceChatListener != null) voiceChatListener.onDisconnect();
            }
        });
        voiceChat.setConnectionRequestEventListener(new VoiceChatController.ConnectionRequestEventListener() {
            @Override
            public void onRemoteRequest(Feedback voice) {
                ServiceBind bind = ServiceBind.getInstance();
                if (bind != null) bind.getSessionListener().onRequestVoiceChat(voice);
            }

            @Override
            public void onLocalCancel() {
                if (voiceChatListener != null) voiceChatListener.onCancel();
            }

            @Override
            public void onRemoteReject() {
                if (voiceChatListener != null) voiceChatListener.onReject();
            }
        });
    }

    public void stopVoiceChat() {
        if (voiceChat == null) return;
        voiceChat.disconnect();
        voiceChat = null;
    }

    /**
     * Sends the agent the list of files of this device folder (209/45, as the agent's list request):
     * one name a line in UTF-8, a folder's with "/" after it.
     */
    public void procFileListRequest(String path) {
        StringBuilder list = new StringBuilder();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) list.append(file.getName()).append(file.isDirectory() ? "/\n" : "\n");
        }
        byte[] buf = list.toString().getBytes(StandardCharsets.UTF_8);
        sendPacket(RcpPayload.SFTP, 45, buf, buf.length);
    }
}
