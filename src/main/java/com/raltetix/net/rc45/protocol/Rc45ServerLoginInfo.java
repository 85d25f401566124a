package com.raltetix.net.rc45.protocol;

import java.nio.ByteBuffer;

/**
 * The login block comes first in the F_MakeSessionEX payload. It has 11 ints and 7 strings. Each
 * int takes 4 bytes, and each string takes a 4-byte length plus its UTF-8 bytes. With every string
 * empty the block is 72 bytes.
 */
class Rc45ServerLoginInfo extends Rc45SessionInfo {

	// Relay mode
	static final int LOGIN_TYPE_RELAY = 1002;
	// Default mode
	static final int LOGIN_TYPE_DEFAULT = 1001;

	/* package */ int loginType;      // Login Type (1002:relay mode, 1001:default mode)
	/* package */ String sessionName;   // Session Name
	/* package */ String viewerId;      // Session ID / Request ID
	/* package */ String clientName;    // Client Vendor
	/* package */ int versionCode;    // App Version
	/* package */ int platformType;   // Session Type
	/* package */ String vHubAddress;   // vHub address
	/* package */ int vHubPort;       // vHub port
	/* package */ int vHubFlag;       // vHub flag
	/* package */ String deviceId;      // Device ID
	/* package */ String accessKey;     // Access Key
	/* package */ int timeout;          // Timeout (second) idle session
	/* package */ String appVersion;    // App Version (string type)
	/* package */ int reservedA; // reserved 1
	/* package */ int reservedB; // reserved 2
	/* package */ int reservedC; // reserved 3
	/* package */ int connectFlags;   // Relay Connection Type
	/* package */ int sessionId;      // Session Unique ID


	/**
	 * This must list the same fields as writeTo. Otherwise the buffer sized from it overflows with
	 * BufferOverflowException or carries stray trailing zero bytes.
	 */
	@Override
	/* package */ int getSize() {
		return sizeOfInt(loginType) + sizeOfString(sessionName) + sizeOfString(viewerId) + sizeOfString(clientName) +
				sizeOfInt(versionCode) + sizeOfInt(platformType) + sizeOfString(vHubAddress) + sizeOfInt(vHubPort) +
				sizeOfInt(vHubFlag) + sizeOfString(deviceId) + sizeOfString(accessKey) + sizeOfInt(timeout) +
				sizeOfString(appVersion) + sizeOfInt(reservedA) + sizeOfInt(reservedB) + sizeOfInt(reservedC) +
				sizeOfInt(connectFlags) + sizeOfInt(sessionId);
	}

	/**
	 * The field order here is the wire layout. Fields never assigned go out as 0 or as a
	 * zero-length string.
	 */
	@Override
	/* package */ void writeTo(ByteBuffer buffer) {
		writeInt(buffer, loginType);
		writeString(buffer, sessionName);
		writeString(buffer, viewerId);
		writeString(buffer, clientName);
		writeInt(buffer, versionCode);
		writeInt(buffer, platformType);
		writeString(buffer, vHubAddress);
		writeInt(buffer, vHubPort);
		writeInt(buffer, vHubFlag);
		writeString(buffer, deviceId);
		writeString(buffer, accessKey);
		writeInt(buffer, timeout);
		writeString(buffer, appVersion);
		writeInt(buffer, reservedA);
		writeInt(buffer, reservedB);
		writeInt(buffer, reservedC);
		writeInt(buffer, connectFlags);
		writeInt(buffer, sessionId);
	}
}
