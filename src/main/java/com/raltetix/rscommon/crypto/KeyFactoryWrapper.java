/*
 * Wraps a SecretKeyFactory and rethrows its checked exceptions unchecked. When no factory is
 * stored, getKeyFactory creates one and returns it without storing it, so setKeyFactory must
 * receive that factory before generateSecret runs, or generateSecret throws NullPointerException.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class KeyFactoryWrapper {

    private SecretKeyFactory keyFactory;

    public SecretKey generateSecret(PBEKeySpec keySpec) {
        try {
            return keyFactory.generateSecret(keySpec);
        }
        catch (Throwable t) {
             throw sneakyThrow(t);
        }
    }

    public SecretKeyFactory getKeyFactory(String algorithm) {
        try {
            if (keyFactory == null)
                return SecretKeyFactory.getInstance(algorithm);
            return keyFactory;
        }
        catch (Throwable t) {
             throw sneakyThrow(t);
        }
    }

    public void setKeyFactory(SecretKeyFactory keyFactory) {
        this.keyFactory = keyFactory;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
