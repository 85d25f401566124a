/*
 * Thin subclass of IvParameterSpec that passes the IV bytes straight through.
 */
package com.raltetix.rscommon.crypto;

import javax.crypto.spec.IvParameterSpec;

public class IvSpec extends IvParameterSpec {

    public IvSpec(byte[] iv) {
        super(iv);
    }
}
