/*
 * Tracks one channel's lifecycle state and allows only these moves: IDLE to CONNECTING, CONNECTING
 * or RECONNECTING to CONNECTED, CONNECTED to RECONNECTING, any of those three to DISCONNECTING,
 * DISCONNECTING to DISCONNECTED, and DISCONNECTED back to IDLE. Each changeTo method routes
 * through transitionTo, which checks the matching can method and swaps the state under the object
 * lock. It then informs every registered listener with the old and new state. The tag only
 * prefixes log lines.
 */
package com.raltetix.net.rc45.channel;

import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 
 * Channel의 상태 정보와 상태 정보 관리 및 플로우를 담당한다.
 */
class ChannelStateManager {

    private final String tag;
    private ChannelState state;
    private final List<Channel.OnStateChangedListener> listeners;

    ChannelStateManager(String tag) {
        state = ChannelState.IDLE;
        // A copy-on-write list lets listeners be added or removed while notifyStateChanged is
        // iterating, without disturbing that loop.
        listeners = new CopyOnWriteArrayList<Channel.OnStateChangedListener>();
        this.tag = tag;
    }

    /**
     * Called after the lock is released, so listener code never runs while the state lock is held.
     */
    private void notifyStateChanged(ChannelState oldState, ChannelState newState) {
        Logger.d(tag + " state is changed :: " + oldState + " -> " + newState);
        for (Channel.OnStateChangedListener l : listeners) {
            l.onStateChanged(oldState, newState);
        }
    }

    private boolean canTransitionTo(ChannelState state) {
        switch (state) {
            case IDLE:
                return canMarkIdle();

            case CONNECTING:
                return canConnect();

            case RECONNECTING:
                return canReconnect();

            case CONNECTED:
                return canMarkConnected();

            case DISCONNECTING:
                return canMarkDisconnecting();

            case DISCONNECTED:
                return canMarkDisconnected();
        }
        return false;
    }

    /**
     * Returns true only when this call performed the change. A request for the current state is
     * refused with a warning. Otherwise the rule is checked once without the lock and again inside
     * it, so two threads racing for the same move (say CONNECTED to DISCONNECTING) cannot both
     * succeed, and only the winner notifies.
     */
    private boolean transitionTo(ChannelState newState) {
        if (state == newState) {
            Logger.w(tag + " state is already " + state);
        } else if (canTransitionTo(newState)) {
            ChannelState oldState;
            synchronized (this) {
                if (canTransitionTo(newState)) {
                    oldState = state;
                    state = newState;
                } else {
                    Logger.w(tag + " state couldn't be changed :: " + state + " -/-> " + newState);
                    return false;
                }
            }
            notifyStateChanged(oldState, newState);
            return true;
        } else {
            Logger.w(tag + " state couldn't be changed :: " + state + " -/-> " + newState);
        }
        return false;
    }

    void addStateListener(Channel.OnStateChangedListener l) {
        // Null and an already registered listener are ignored, so each listener is notified at
        // most once per change.
        if (l == null || listeners.contains(l))
            return;
        listeners.add(l);
    }

    boolean canMarkConnected() {
        return isConnecting() || isReconnecting();
    }

    void removeStateListener(Channel.OnStateChangedListener l) {
        if (l == null)
            return;
        listeners.remove(l);
    }

    boolean canConnect() {
        return isIdle();
    }

    boolean canMarkDisconnected() {
        return isDisconnecting();
    }

    boolean canMarkDisconnecting() {
        return isConnecting() || isConnected() || isReconnecting();
    }

    boolean canMarkIdle() {
        return isDisconnected();
    }

    boolean canReconnect() {
        return isConnected();
    }

    boolean changeToConnected() {
        return transitionTo(ChannelState.CONNECTED);
    }

    boolean changeToConnecting() {
        return transitionTo(ChannelState.CONNECTING);
    }

    boolean changeToDisconnected() {
        return transitionTo(ChannelState.DISCONNECTED);
    }

    boolean changeToDisconnecting() {
        return transitionTo(ChannelState.DISCONNECTING);
    }

    boolean changeToIdle() {
        return transitionTo(ChannelState.IDLE);
    }

    boolean changeToReconnecting() {
        return transitionTo(ChannelState.RECONNECTING);
    }

    ChannelState getState() {
        return state;
    }

    boolean isConnected() {
        return state == ChannelState.CONNECTED;
    }

    boolean isConnecting() {
        return state == ChannelState.CONNECTING;
    }

    boolean isDisconnected() {
        return state == ChannelState.DISCONNECTED;
    }

    boolean isDisconnecting() {
        return state == ChannelState.DISCONNECTING;
    }

    boolean isIdle() {
        return state == ChannelState.IDLE;
    }

    boolean isReconnecting() {
        return state == ChannelState.RECONNECTING;
    }

}
