package com.raltetix.net.rc45.channel;

/**
 * 
 * 로그가 수집되었을 때 호출되는 콜백이다.
 *
 */
public interface LogCollectionCallback {

   /**
    * 로그가 수집되었을 때 호출된다.
    */
    void onLogCollected(String channelName, int channelNum);
}
