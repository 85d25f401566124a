/* Stand-in for the app-protection runtime's application hook (outside code, not served by any registry):
   the real one is injected by a packer; here it does nothing. */
package com.goggles;

import android.app.Application;

public final class ApkApp {
    private ApkApp() {
    }

    public static void a(Application application) {
    }
}
