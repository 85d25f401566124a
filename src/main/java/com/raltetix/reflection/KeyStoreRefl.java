/*
 * Single-instance enum that forwards NO_ERROR and getKeyStoreValue to KeyStoreConstants without
 * adding logic.
 */
package com.raltetix.reflection;

import com.raltetix.code.KeyStoreConstants;

public enum KeyStoreRefl {
    INSTANCE;

    public static final int NO_ERROR = KeyStoreConstants.NO_ERROR;

    public int getKeyStoreValue() {
        return KeyStoreConstants.INSTANCE.getKeyStoreValue();
    }
}
