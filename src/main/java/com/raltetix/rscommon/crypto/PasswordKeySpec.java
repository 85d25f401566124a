/*
 * PBEKeySpec subclass that passes the password, salt, iteration count and key length in bits
 * unchanged to the superclass.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.spec.PBEKeySpec;

public class PasswordKeySpec extends PBEKeySpec {

    public PasswordKeySpec(char[] password, byte[] salt, int iterationCount, int keyLength) {
        super(password, salt, iterationCount, keyLength);
    }
}
