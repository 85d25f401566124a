package com.raltetix.net.rc45.channel;

import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.net.rc45.model.Message;
import com.raltetix.net.rc45.model.RelayInfo;
import com.raltetix.net.rc45.protocol.Rc45Interface;

import java.nio.ByteBuffer;

/**
 * One relay channel over the native RC45 library; the channel number is its RC45 session id. connect
 * creates the net and makes the session (then reads the agent's messages on a thread of its own
 * until the session ends); a failed step ends the channel DISCONNECTED.
 */
public class Channel {

    public interface OnStateChangedListener {
        void onStateChanged(ChannelState oldState, ChannelState newState);
    }

    public interface MessageReceiver {
        void onMessage(Message message);
    }

    private final int channelNum;
    private final String channelName;
    private final ChannelStateManager stateManager;
    private final ChannelBufferContainer writeBuffers = new ChannelBufferContainer();
    private final ChannelBufferContainer readBuffers = new ChannelBufferContainer();
    private final Rc45Interface rc45 = Rc45Interface.getInstance();
    private MessageReceiver receiver;
    private int sequence;

    public Channel(int channelNum, String name) {
        this.channelNum = channelNum;
        this.channelName = name;
        this.stateManager = new ChannelStateManager(name);
    }

    public void setMessageReceiver(MessageReceiver receiver) {
        this.receiver = receiver;
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        stateManager.addStateListener(listener);
    }

    public String getChannelName() {
        return channelName;
    }

    public ChannelState getCurrentState() {
        return stateManager.getState();
    }

    public boolean connect(String server, RelayInfo info) {
        if (!stateManager.changeToConnecting()) return false;
        if (rc45.createRSNet(channelNum) < 0 || rc45.makeSessionEx(channelNum, channelName, info) < 0
                || rc45.setEncKey(channelNum) < 0) {
            Logger.w(channelName + " could not connect to " + server + " (" + rc45.getRC45ErrorNo(channelNum) + ")");
            disconnect();
            return false;
        }
        stateManager.changeToConnected();
        writeBuffers.allocateDefault();
        readBuffers.allocateDefault();
        new Thread(this::readMessages, channelName).start();
        return true;
    }

    /** Reads the agent's messages while the session lasts; the end of the session disconnects. */
    private void readMessages() {
        while (stateManager.isConnected() || stateManager.isReconnecting()) {
            ByteBuffer buffer = readBuffers.prepareBuffer(Rc45Interface.LENGTH_OF_MIN_READ_MESSAGE_PROTOCOL);
            if (rc45.readExact(channelNum, buffer, sequence++) < 0) break;
            try {
                buffer.position(0);
                Message message = new Message(buffer);
                message.deserializeExtraMessage(buffer);
                if (receiver != null) receiver.onMessage(message);
            } catch (Exception e) {
                Logger.w(e);
            }
        }
        disconnect();
    }

    public void disconnect() {
        if (!stateManager.changeToDisconnecting()) return;
        rc45.writeCloseSession(channelNum);
        rc45.writeDeleteSession(channelNum);
        stateManager.changeToDisconnected();
    }

    public void release() {
        writeBuffers.release();
        readBuffers.release();
        stateManager.changeToIdle();
    }

    public MessageBuffer createMessageBuffer(int payloadType) {
        MessageBuffer buffer = new MessageBuffer(channelNum);
        buffer.setPayloadType(payloadType);
        return buffer;
    }

    public boolean writeMessage(MessageBuffer buffer) {
        return stateManager.isConnected() && rc45.writeExact(buffer.getBytes()) >= 0;
    }

    public synchronized boolean writeMessage(Message message) {
        if (!stateManager.isConnected()) return false;
        ByteBuffer buffer = writeBuffers.prepareBuffer(
                Rc45Interface.LENGTH_OF_WRITE_MESSAGE_PROTOCOL_WITHOUT_MESSAGE_SIZE + message.getSerializedMessageSize());
        return rc45.writeExact(channelNum, buffer, message) >= 0;
    }
}
