/*
 * Holds the viewer and proxy endpoints, plus local address fields, that follow the login block in
 * a make-session request. `getSize` and `writeTo` walk the same eight fields in the same order, so
 * the computed size equals the bytes written. Any field added must go into both.
 */
package com.raltetix.net.rc45.protocol;

import java.nio.ByteBuffer;

class Rc45NetworkInfo extends Rc45SessionInfo {

	/* package */ String localAddress;
	/* package */ int localPort;
	/* package */ String viewerAddress;
	/* package */ int viewerPort;
	/* package */ String proxyAddress;
	/* package */ int proxyPort;
	/* package */ String proxyUserId;
	/* package */ String proxyPassword;

	@Override
	/* package */ int getSize() {
		return sizeOfString(localAddress) + sizeOfInt(localPort) +
				sizeOfString(viewerAddress) + sizeOfInt(viewerPort) +
				sizeOfString(proxyAddress) + sizeOfInt(proxyPort) +
				sizeOfString(proxyUserId) + sizeOfString(proxyPassword);
	}

	@Override
	/* package */ void writeTo(ByteBuffer buffer) {
		writeString(buffer, localAddress);
		writeInt(buffer, localPort);
		writeString(buffer, viewerAddress);
		writeInt(buffer, viewerPort);
		writeString(buffer, proxyAddress);
		writeInt(buffer, proxyPort);
		writeString(buffer, proxyUserId);
		writeString(buffer, proxyPassword);
	}
}
