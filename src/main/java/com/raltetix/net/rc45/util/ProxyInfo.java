/*
 * Pairs a server address and port, held by ServerInfo, with a user id and password for proxy
 * authentication; the two added fields are final and are set by every constructor.
 */
package com.raltetix.net.rc45.util;

public class ProxyInfo extends ServerInfo {

    public final String authUserId;
    public final String authPassword;

    /**
     * Copies by reference, so the new instance shares the same String objects as info.
     */
    public ProxyInfo(ProxyInfo info) {
        this(info.address, info.port, info.authUserId, info.authPassword);
    }

    public ProxyInfo(ServerInfo info, String authUserId, String authPassword) {
        super(info);
        this.authUserId = authUserId;
        this.authPassword = authPassword;
    }

    public ProxyInfo(String address, int port, String authUserId, String authPassword) {
        super(address, port);
        this.authUserId = authUserId;
        this.authPassword = authPassword;
    }

}
