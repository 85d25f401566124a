/*
 * Wraps one javax.crypto.Cipher and rethrows its checked exceptions unchecked through sneakyThrow.
 * Callers must first pass getCipher's result to setCipher, because init and doFinal use only the
 * stored field and throw NullPointerException while it is null.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.Cipher;

public class CipherWrapper {

    private Cipher cipher;
    /**
     * 1 and 2 equal Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE, the opmode values init passes on.
     */
    public int encryptMode = 1;
    public int decryptMode = 2;

    public Cipher getCipher(String algorithm) {
        try {
            if (cipher == null)
                return Cipher.getInstance(algorithm);
            return cipher;
        }
        catch (Throwable t) {
             throw sneakyThrow(t);
        }
    }

    public void init(int opmode, SecretKeyHolder key, IvSpec iv) {
        try {
            cipher.init(opmode, key.getKey(), iv);
        }
        catch (Throwable t) {
             throw sneakyThrow(t);
        }
    }

    public void setCipher(Cipher cipher) {
        this.cipher = cipher;
    }

    public byte[] doFinal(byte[] input) {
        try {
            return cipher.doFinal(input);
        }
        catch (Throwable t) {
             throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
