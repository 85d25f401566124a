package app.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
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
    public static int getOverlayWindowType(Context context) {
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

    public static String getResourceString(int resId) {
        return getAppResources().getString(resId);
    }

    public static void showToastOnMain(Context context, String text) {
        MainThread.post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }

    public static void showToastResource(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Whether the device is the one with its own camera app (com.doro.camera) that AgentService opens. */
    public static boolean isTargetPackage() {
        return appContext.getPackageManager().getLaunchIntentForPackage("com.doro.camera") != null;
    }

    public static void launchHomeActivity(Context context) {
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
