package com.raltetix.rscommon.http;

/**
 * Both callbacks receive the HttpHelper the event belongs to.
 */
public interface RequestListener2 {
        void onResponse(HttpHelper httpHelper);

        void onError(int errorCode, HttpHelper httpHelper);
}
