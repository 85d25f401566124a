package windowbinding;

import android.content.Context;
import android.view.WindowManager;

/**
 * Adds and removes WindowViewBase windows through the context's WindowManager.
 */
public class WindowManagerHelper {
    private final WindowManager windowManager;

    public WindowManagerHelper(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void addView(WindowViewBase<?> window) {
        windowManager.addView(window.getView(), window.layoutParams);
    }

    public void removeView(WindowViewBase<?> window) {
        windowManager.removeView(window.getView());
    }
}
