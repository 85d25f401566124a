/*
 * Lifecycle states of a channel, moved between by ChannelStateManager.
 */
package com.raltetix.net.rc45.channel;

public enum ChannelState {

    IDLE, CONNECTING, CONNECTED, RECONNECTING, DISCONNECTING, DISCONNECTED
}
