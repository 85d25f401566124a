/*
 * Failure reasons passed to RCSessionStartResultCallback.onFailed when a session does not start.
 */
package com.raltetix.android.remotecall.sdk.domain

enum class SessionStartError {
    UNKNOWN,
    SESSION_ALREADY_CONNECTED, INVALID_CONNECT_NUMBER, INVALID_LICENSE_KEY, INVALID_AGENT_LICENSE, NETWORK_UNAVAILABLE, NETWORK_TIMEOUT, INVALID_HOST, INCORRECT_DEVICE;
}
