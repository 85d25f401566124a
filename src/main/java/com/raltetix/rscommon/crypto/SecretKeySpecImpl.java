/*
 * SecretKeySpec subclass with two constructors: one builds the key from len bytes of key starting
 * at offset, the other from all of key, both labelled with the given algorithm name.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.spec.SecretKeySpec;

public class SecretKeySpecImpl extends SecretKeySpec {

    private static final long serialVersionUID = 3830761384993001965L;

    public SecretKeySpecImpl(byte[] key, int offset, int len, String algorithm) {
        super(key, offset, len, algorithm);
    }

    public SecretKeySpecImpl(byte[] key, String algorithm) {
        super(key, algorithm);
    }

}
