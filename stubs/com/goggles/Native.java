/* Stand-in for the app-protection runtime's string hider (outside code, not served by any registry):
   it decodes nothing and hands back its argument as it is. */
package com.goggles;

public final class Native {
    private Native() {
    }

    public static String a(String hidden) {
        return hidden;
    }
}
