package com.raltetix.library.rs.net.channel;

import chat2.ChatSession;
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatListener;

/**
 * The relay data channel of a connected session: chat and voice chat with the agent, packets to it.
 * screenChannelStart tells whether the screen is being sent on it; completedPacketSeq is the last
 * data packet the agent has taken.
 */
public abstract class DataChannel {
    public static boolean screenChannelStart;
    public static long completedPacketSeq;

    public abstract ChatSession getChatDataContainer();

    public abstract void sendChatMessage(String message);

    /** Sends payload type / message id to the agent. */
    public abstract void sendPacket(int payload, int msgId);

    /** Sends payload type / message id with len bytes of buf to the agent. */
    public abstract void sendPacket(int payload, int msgId, byte[] buf, int len);

    public abstract void setVoiceChatListener(VoiceChatListener listener);

    public abstract boolean isRunningVoiceChat();

    public abstract void startVoiceChatOnClient();

    public abstract void stopVoiceChat();

    /** Hands len bytes of a received data packet to the channel (app.channel2.DataPacketTask). */
    public abstract void receiveData(byte[] data, int len);

    /** Drops every received packet not yet delivered (the session went away). */
    public abstract void deleteThreadMap();

    /** Drops the delivered packet of this sequence. */
    public abstract void deleteDataThreadMap(long seq);

    /** Delivers the packet after completedPacketSeq, if it has come. */
    public abstract void startDataThreadNextToMap();

    /** Sends the agent the list of files of this device folder. */
    public abstract void procFileListRequest(String path);
}
