/* Stand-in for the app-protection runtime's tamper check (outside code, not served by any registry):
   it does nothing. */
package com.apk_shield;

public final class skdb {
    private skdb() {
    }

    public static void dela() {
    }
}
