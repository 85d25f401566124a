/*
 * Mutable holder for one SecretKey; getKey returns null until setKey is called.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.SecretKey;

public class SecretKeyHolder {

    private SecretKey key;

    public SecretKey getKey() {
        return key;
    }

    public void setKey(SecretKey key) {
        this.key = key;
    }

}
