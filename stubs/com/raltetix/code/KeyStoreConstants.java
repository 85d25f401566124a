/* Stand-in for the protection runtime's key-store constants (com.raltetix.code.KeyStoreConstants,
   read by com.raltetix.reflection.KeyStoreRefl): the value it hides is not known, so reading it
   fails. */
package com.raltetix.code;

public enum KeyStoreConstants {
    INSTANCE;

    public static final int NO_ERROR = 0;

    public int getKeyStoreValue() {
        throw new UnsupportedOperationException("hidden key-store value");
    }
}
