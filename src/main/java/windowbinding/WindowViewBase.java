package windowbinding;

import android.view.View;
import android.view.WindowManager;

/**
 * A view with the layout it takes as a window of its own.
 */
public class WindowViewBase<V extends View> {
    private final V view;
    public final WindowManager.LayoutParams layoutParams;

    public WindowViewBase(V view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }

    public V getView() {
        return view;
    }

    public boolean isAttached() {
        return view.isAttachedToWindow();
    }
}
