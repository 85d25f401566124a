package com.raltetix.net.rc45.util;

/** A host and port of the relay (vHub, viewer or proxy). */
public class ServerInfo {
    public final String address;
    public final int port;

    public ServerInfo(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public ServerInfo(ServerInfo info) {
        this(info.address, info.port);
    }
}
