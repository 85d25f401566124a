/*
 * Stand-in for the SDK's native relay library (RC45, reached through JNI): the library is not to be
 * had, so no relay net or session is ever made. Every command frame is answered with -1, the
 * failure code Rc45Interface itself gives when the library cannot be called.
 */
package com.raltetix.jni;

public class RC45 {
    public int rc45_d2n(byte[] frame, int length) {
        return -1;
    }
}
