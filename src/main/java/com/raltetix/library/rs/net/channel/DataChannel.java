package com.raltetix.library.rs.net.channel;

import chat2.ChatSession;
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChatListener;

/** The relay data channel of a connected session: chat and voice chat with the agent. */
public interface DataChannel {
    ChatSession getChatDataContainer();

    void sendChatMessage(String message);

    /** Sends payload type / message id with len bytes of buf to the agent. */
    void sendPacket(int payload, int msgId, byte[] buf, int len);

    void setVoiceChatListener(VoiceChatListener listener);

    boolean isRunningVoiceChat();

    void startVoiceChatOnClient();

    void stopVoiceChat();
}
