/*
 * Turns a `RelayInfo` into the make-session payload: a login block followed by a network block.
 * Both are built in the constructor, so `getSize` and `writeTo` later agree on the same fixed
 * content. `relayInfo` must be non-null. Fields these builders never set keep their default 0 or
 * null and are written as zeros or empty strings.
 */
package com.raltetix.net.rc45.protocol;

import com.raltetix.net.rc45.model.RelayInfo;
import com.raltetix.net.rc45.util.ProxyInfo;
import com.raltetix.net.rc45.util.ServerInfo;

import java.nio.ByteBuffer;

class Rc45SessionMakingInfo {

	private final Rc45ServerLoginInfo loginInfo;
	private final Rc45NetworkInfo networkInfo;

	/* package */ Rc45SessionMakingInfo(int sessionId, String sessionName, RelayInfo relayInfo) {
		loginInfo = buildLoginInfo(sessionId, sessionName, relayInfo);
		networkInfo = buildNetworkInfo(relayInfo);
	}

	/**
	 * `localAddress` and `localPort` are never set here, so they encode as an empty string and 0.
	 * A missing viewer or proxy leaves its fields encoding the same way.
	 */
	private Rc45NetworkInfo buildNetworkInfo(RelayInfo relayInfo) {
		Rc45NetworkInfo rc45NetworkInfo = new Rc45NetworkInfo();

		ServerInfo viewerInfo = relayInfo.viewerInfo;
		if (viewerInfo != null) {
			rc45NetworkInfo.viewerAddress = viewerInfo.address;
			rc45NetworkInfo.viewerPort = viewerInfo.port;
		}

		ProxyInfo proxyInfo = relayInfo.proxyInfo;
		if (proxyInfo != null) {
			rc45NetworkInfo.proxyAddress = proxyInfo.address;
			rc45NetworkInfo.proxyPort = proxyInfo.port;
			rc45NetworkInfo.proxyUserId = proxyInfo.authUserId;
			rc45NetworkInfo.proxyPassword = proxyInfo.authPassword;
		}

		return rc45NetworkInfo;
	}

	private Rc45ServerLoginInfo buildLoginInfo(int sessionId, String sessionName, RelayInfo relayInfo) {
		Rc45ServerLoginInfo rc45LoginInfo = new Rc45ServerLoginInfo();

		//set session mode
		rc45LoginInfo.loginType = Rc45ServerLoginInfo.LOGIN_TYPE_RELAY;
		rc45LoginInfo.sessionName = sessionName;
		rc45LoginInfo.viewerId = relayInfo.viewerId;
		// The client name is the same fixed string on every request.
		rc45LoginInfo.clientName = "ExampleVendor";

		//Set vHub info
		ServerInfo vHubInfo = relayInfo.vHubInfo;
		if (vHubInfo != null) {
			rc45LoginInfo.vHubAddress = vHubInfo.address;
			rc45LoginInfo.vHubPort = vHubInfo.port;
		}

		//Set connection mode (default, SSL)
		int flag;
		// The base mode is `REAL_SSL` (4) or `FAKE_SSL` (1).
		if(relayInfo.enableRealSSL) {
			flag = Rc45Protocol.REAL_SSL;
		} else {
			flag = Rc45Protocol.FAKE_SSL;
		}
		rc45LoginInfo.connectFlags = flag;

		//Auto reconnection mode
		if (relayInfo.enableAutoReconnection) {
			// OR-ing in `RECONNECT` (2) gives 1 | 2 = 3 (`FAKE_SSL_RECONNECT`) or 4 | 2 = 6
			// (`REAL_SSL_RECONNECT`).
			rc45LoginInfo.connectFlags = rc45LoginInfo.connectFlags | Rc45Protocol.RECONNECT;
		}

		//set session id
		rc45LoginInfo.sessionId = sessionId;

		return rc45LoginInfo;
	}

	/* package */ int getSize() {
		// The result excludes the opcode byte, which `makeSessionEx` adds.
		return loginInfo.getSize() + networkInfo.getSize();
	}

	/* package */ void writeTo(ByteBuffer buffer) {
		// The login block must come first, since the packet layout reads login then network.
		loginInfo.writeTo(buffer);
		networkInfo.writeTo(buffer);
	}
}
