package com.raltetix.rscommon.http;

/**
 * Both callbacks receive the HttpHelper the event belongs to.
 */
public interface RequestListener {
        void onBeforeSend(HttpHelper httpHelper);

        void onStatus(int statusCode, HttpHelper httpHelper);
}
