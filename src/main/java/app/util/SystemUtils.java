package app.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Application-wide helpers of the SDK; appContext is the application context of the current
 * service binding.
 */
public class SystemUtils {
    public static Context appContext;

    public static Resources getAppResources() {
        return appContext.getResources();
    }

    /**
     * Text of a command or name the SDK keeps hidden (com.goggles.Native); it is used as it
     * comes, since decoding is the protection runtime's part.
     */
    public static String toStringFromBytes(String hidden) {
        return hidden;
    }
}
