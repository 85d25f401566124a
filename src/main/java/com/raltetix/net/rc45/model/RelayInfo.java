/*
 * Immutable connection settings for relaying: the vhub and viewer servers, the viewer ID, optional
 * proxy details and three flags for auto reconnection, real SSL and gateway enforcement. It is
 * created only through Builder, whose values are copied into final fields at build time.
 */
package com.raltetix.net.rc45.model;

import com.raltetix.net.rc45.util.ProxyInfo;
import com.raltetix.net.rc45.util.ServerInfo;

/**
 * vhub, viewer, proxy 등의 연결에 대한 정보를 담고있는 클래스 {@link Builder}를 이용하여 생성한다.
 * 
 *  @see Builder
 *  
 *
 */
public class RelayInfo {

    public final boolean enableAutoReconnection;
    public final boolean enableRealSSL;
    public final ProxyInfo proxyInfo;
    public final boolean enforceGateway;
    public final ServerInfo viewerInfo;
    public final ServerInfo vHubInfo;
    public final String viewerId;


    /**
     * Copies the builder's references as they are, so ServerInfo and ProxyInfo objects are shared
     * with the builder, not cloned.
     */
    private RelayInfo(Builder builder) {
       
        enableRealSSL = builder.enableRealSSL;
        enableAutoReconnection = builder.enableAutoReconnection;
        vHubInfo = builder.vHubInfo;
        viewerId = builder.viewerId;
        viewerInfo = builder.viewerInfo;
        proxyInfo = builder.proxyInfo;
        enforceGateway = builder.enforceGateway;
    }

    /**
     * 
     * {@link RelayInfo}의 객체를 생성하기위한 빌더 클래스
     *
     */
    public static class Builder {

        
        /**
         * Unset flags stay false, and unset server, proxy and viewer ID fields stay null.
         */
        private boolean enableRealSSL;
        private boolean enableAutoReconnection;
        private ServerInfo vHubInfo;
        private String viewerId;
        private ServerInfo viewerInfo;
        private ProxyInfo proxyInfo = null;
        private boolean enforceGateway;
        

        public Builder() {}
           
        
        /**
         * Starts from an existing RelayInfo so that some settings can be changed and a new
         * instance built, leaving the original untouched; the same ServerInfo and ProxyInfo
         * objects are reused.
         */
        public Builder(RelayInfo relayInfo) {
            this.enableRealSSL = relayInfo.enableRealSSL;
            this.enableAutoReconnection = relayInfo.enableAutoReconnection;
            this.vHubInfo = relayInfo.vHubInfo;
            this.viewerId = relayInfo.viewerId;
            this.viewerInfo = relayInfo.viewerInfo;
            this.proxyInfo = relayInfo.proxyInfo;
            this.enforceGateway = relayInfo.enforceGateway;
        } 

        /**
         * Each call creates a separate RelayInfo from the current values, so one builder can
         * produce several.
         */
        public RelayInfo build() {
            return new RelayInfo(this);
        }

        public Builder setEnableAutoReconnection(boolean enableAutoReconnection) {
            this.enableAutoReconnection = enableAutoReconnection;
            return this;
        }

        public Builder setEnableRealSSL(boolean enableRealSSL) {
            this.enableRealSSL = enableRealSSL;
            return this;
        }

        public Builder setEnforceGateway(boolean enforceGateway) {
            this.enforceGateway = enforceGateway;
            return this;
        }

        public Builder setProxyInfo(ProxyInfo proxyInfo) {
            this.proxyInfo = proxyInfo;
            return this;
        }

        /**
         * Builds a new ProxyInfo from the host, port, user and pw values, replacing any proxy set
         * earlier.
         */
        public Builder setProxyInfo(String host, int port, String user, String pw) {
            this.proxyInfo = new ProxyInfo(host, port, user, pw);
            return this;
        }
               
        public Builder setVHubInfo(ServerInfo vHubInfo) {
            this.vHubInfo = vHubInfo;
            return this;
        }

        /**
         * Same as passing new ServerInfo(host, port); setViewerInfo has the same pair of forms.
         */
        public Builder setVHubInfo(String host, int port) {
            this.vHubInfo = new ServerInfo(host, port);
            return this;
        }

        public Builder setViewerId(String viewerId) {
            this.viewerId = viewerId;
            return this;
        }

        public Builder setViewerInfo(ServerInfo viewerInfo) {
            this.viewerInfo = viewerInfo;
            return this;
        }

        public Builder setViewerInfo(String host, int port) {
            this.viewerInfo = new ServerInfo(host, port);
            return this;
        }
    } 

}
