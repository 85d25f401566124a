/*
 * Wraps a Channel so that subclasses only implement onMessage and override the on* hooks they
 * need; the constructor routes received messages and state changes to them. Entering CONNECTING
 * starts a heartbeat thread that sends a no-op command every 10 seconds while the channel is up.
 * Reaching DISCONNECTED stops that thread and releases the channel. Every send path ends in send,
 * and postCommand uses the heartbeat thread as its send queue when that thread exists.
 */
package app.channel2;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.net.rc45.channel.Channel;
import com.raltetix.net.rc45.channel.ChannelState;
import com.raltetix.net.rc45.channel.MessageBuffer;
import com.raltetix.net.rc45.model.Message;
import com.raltetix.net.rc45.model.RelayInfo;
import com.raltetix.rscommon.define.RcpPayload;
import app.util.BackgroundThread;

public abstract class ChannelHandler {
    /**
     * Used both for the first heartbeat after startHeartbeat and for the gap between later ones,
     * in milliseconds.
     */
    public static final long HEARTBEAT_INTERVAL_MS = 10000L;
    /**
     * Non-null from startHeartbeat until releaseHeartbeat; every read and write happens while
     * holding this handler's lock.
     */
    public BackgroundThread heartbeatQueue;
    // Resends message 201/2 every interval while the channel is connected or reconnecting.
    public final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            ChannelState currentState = ChannelHandler.this.channel.getCurrentState();
            // In any other state the task ends without reposting itself, so heartbeats stop until
            // startHeartbeat runs again.
            if (currentState != ChannelState.CONNECTED && currentState != ChannelState.RECONNECTING) {
                Logger.w(new StringBuilder(Native.a("000036a5bde0da9dab878a309a25bee5dd1b57262b34b23f83151d5f053f66bbca4c2bd1")).append(ChannelHandler.this.channel.getChannelName()).append(Native.a("000027f8f154bf69e08630a2b88d934fa0bd2eb9")).append(ChannelHandler.this.channel.getCurrentState()).append(Native.a("0000262b96ac25f20c7b8c0f9ed8a5a7916ce140")).toString());
                return;
            }
            ChannelHandler.this.sendCommand(RcpPayload.CHANNEL_NOP, 2);
            // The null check takes the same lock as releaseHeartbeat, so once that has run the
            // task cannot reschedule itself on a shut-down queue.
            synchronized (ChannelHandler.this) {
                if (ChannelHandler.this.heartbeatQueue != null) {
                    ChannelHandler.this.heartbeatQueue.postDelayed(this, ChannelHandler.HEARTBEAT_INTERVAL_MS);
                }
            }
        }
    };
    public final Channel channel;

    public void onConnected() {
    }

    public void onConnecting() {
    }

    public void onDisconnected() {
    }

    public void onDisconnecting() {
    }

    public void onReconnected() {
    }

    public void onReconnecting() {
    }

    public ChannelHandler(int payloadType, String name) {
        this(new Channel(payloadType, name));
    }

    public ChannelHandler(final Channel channel) {
        this.channel = channel;
        channel.setMessageReceiver(this::onMessage);
        // Maps each new state to a hook; previous matters only for CONNECTED.
        channel.addOnStateChangedListener((previous, next) -> {
            switch (next) {
                case CONNECTING:
                    // A new heartbeat thread is created on every CONNECTING, before the subclass
                    // hook runs.
                    startHeartbeat();
                    onConnecting();
                    return;
                case CONNECTED:
                    // CONNECTED after CONNECTING counts as a first connection; reached from any
                    // other state, such as RECONNECTING, it counts as a reconnection.
                    if (previous == ChannelState.CONNECTING) {
                        onConnected();
                        return;
                    } else {
                        onReconnected();
                        return;
                    }
                case RECONNECTING:
                    onReconnecting();
                    return;
                case DISCONNECTING:
                    onDisconnecting();
                    return;
                case DISCONNECTED:
                    onDisconnected();
                    // The subclass hook runs first, then the heartbeat thread stops, and only then
                    // is the channel released.
                    releaseHeartbeat();
                    channel.release();
                    return;
                default:
                    return;
            }
        });
    }

    /**
     * The thread name is a fixed prefix, the channel name and a suffix.
     */
    public final void startHeartbeat() {
        String pre = Native.a("000036a6fc68e410fff22333df25428175618a3b");
        synchronized (this) {
            this.heartbeatQueue = new BackgroundThread(StringConcat.concat(new StringBuilder(pre), this.channel.getChannelName(), Native.a("000029a90270a3cdf7106c7cbbad5032c967faf7")));
            this.heartbeatQueue.postDelayed(this.heartbeatTask, HEARTBEAT_INTERVAL_MS);
        }
    }

    public boolean connect(String server, RelayInfo info) {
        return this.channel.connect(server, info);
    }

    public void disconnect() {
        this.channel.disconnect();
    }

    public boolean isConnecting() {
        return this.channel.getCurrentState() == ChannelState.CONNECTING;
    }

    /**
     * True for CONNECTING, CONNECTED and RECONNECTING; false for DISCONNECTING, DISCONNECTED and
     * any other state.
     */
    public boolean isActive() {
        ChannelState state = this.channel.getCurrentState();
        return state == ChannelState.CONNECTING || state == ChannelState.CONNECTED || state == ChannelState.RECONNECTING;
    }

    public MessageBuffer createBuffer(int payloadType) {
        return this.channel.createMessageBuffer(payloadType);
    }

    public boolean write(MessageBuffer buffer) {
        return this.channel.writeMessage(buffer);
    }

    public boolean sendRaw(int payload, int messageId, byte[] data, int offset, int size) {
        return send(new Message(payload, messageId, data, size, offset));
    }

    public boolean sendCommand(int payload, int messageId) {
        return send(new Message(payload, messageId));
    }

    public boolean sendCommand(int payload, int messageId, byte[] data) {
        return send(new Message(payload, messageId, data));
    }

    /**
     * All sendRaw and sendCommand overloads end here and return whatever channel.writeMessage
     * reports.
     */
    public final boolean send(Message message) {
        return this.channel.writeMessage(message);
    }

    /**
     * With a heartbeat thread the command is sent from it; otherwise it goes out at once on the
     * caller's thread. The method lock keeps releaseHeartbeat from clearing the queue between the
     * check and the post.
     */
    public synchronized void postCommand(final int payload, final int messageId) {
        if (this.heartbeatQueue != null) {
            this.heartbeatQueue.post(new Runnable() {
                @Override
                public final void run() {
                    ChannelHandler.this.sendCommand(payload, messageId);
                }
            });
        } else {
            sendCommand(payload, messageId);
        }
    }

    /**
     * The data array is captured by reference, so the caller must not change it before the queued
     * send runs.
     */
    public synchronized void postCommand(final int payload, final int messageId, final byte[] data) {
        if (this.heartbeatQueue != null) {
            this.heartbeatQueue.post(new Runnable() {
                @Override
                public final void run() {
                    ChannelHandler.this.sendCommand(payload, messageId, data);
                }
            });
        } else {
            sendCommand(payload, messageId, data);
        }
    }

    /**
     * A second call does nothing, since the field is then null.
     */
    public final synchronized void releaseHeartbeat() {
        if (this.heartbeatQueue != null) {
            this.heartbeatQueue.removeAllCallbacks();
            this.heartbeatQueue.shutdown();
            this.heartbeatQueue = null;
        }
    }

    /**
     * Default for messages a subclass does not handle: it logs them at error level.
     */
    public void onUnhandled(Message message) {
        Logger.e(new StringBuilder(Native.a("000036a7b83751dceb28743a40de2afc0cd2667fc3e127db7c0fe52740b026316508e820")).append(message).append(Native.a("0000262b96ac25f20c7b8c0f9ed8a5a7916ce140")).toString());
    }

    public abstract void onMessage(Message message);
}
