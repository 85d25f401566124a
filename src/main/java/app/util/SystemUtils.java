package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowManager;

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
     * Window type of an overlay over other apps on this SDK level.
     */
    @SuppressWarnings("deprecation")
    public static int getSdkVersion(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
    }

    /**
     * Text of a command or name the SDK keeps hidden (com.goggles.Native); it is used as it
     * comes, since decoding is the protection runtime's part.
     */
    public static String toStringFromBytes(String hidden) {
        return hidden;
    }
}
