package app.util;

import android.content.Context;
import android.view.WindowManager;

public class DisplayUtil {

    /**
     * Current rotation of the default display (Surface.ROTATION_*).
     */
    public static int getRotation(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
    }
}
