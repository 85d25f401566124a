/*
 * Immutable settings for one channel: its number, its name, whether it is the main channel and
 * whether AES encryption is on, built through the nested Builder.
 */
package com.raltetix.net.rc45.model;

/**
 * 
 * 연결을 맺을 채널에 설정을 위한 클래스
 * 
 */
public class ChannelConfig {

    public final int channelNum;
    public final String channelName;
    public final boolean isMainChanel;
    public final boolean enableAesEnc;

    private ChannelConfig(Builder builder) {
        channelNum = builder.channelNum;
        channelName = builder.channelName;
        isMainChanel = builder.mainChannel;
        enableAesEnc = builder.enableAesEnc;
    }

    /**
     * Number and name are required up front and can be changed later. The two flags stay false
     * unless set. build copies the current values, so reusing the builder does not alter configs
     * already built.
     */
    public static class Builder {

        private int channelNum;
        private String channelName;
        private boolean mainChannel;
        private boolean enableAesEnc;

        public Builder(int channelNum, String channelName) {
            this.channelNum = channelNum;
            this.channelName = channelName;
        }

        public ChannelConfig build() {
            return new ChannelConfig(this);
        }

        public Builder setAesEnc(boolean enableAesEnc) {
            this.enableAesEnc = enableAesEnc;
            return this;
        }

        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setChannelNum(int channelNum) {
            this.channelNum = channelNum;
            return this;
        }

        public Builder setMainChanel(boolean mainChanel) {
            this.mainChannel = mainChanel;
            return this;
        }
    }
}
