/*
 * Subclass of the base cursor overlay that only changes which images it shows: the click image
 * comes from a different resource, while the point image and the four direction arrows use the
 * same resources as the base class.
 */
package app.cursor;

import android.content.Context;

import com.raltetix.android.remotecall.sdk.R;

public class ClickCursorOverlay extends CursorOverlay{

    public ClickCursorOverlay(Context context) {
        super(context);
    }

    @Override
    public void loadDrawables() {
        cursorPoint = loadDrawable(R.drawable.mouse_cursor_point);
        cursorClick = loadDrawable(R.drawable.click01);
        cursorLeft = loadDrawable(R.drawable.mouse_cursor_left);
        cursorRight = loadDrawable(R.drawable.mouse_cursor_right);
        cursorUp = loadDrawable(R.drawable.mouse_cursor_up);
        cursorDown = loadDrawable(R.drawable.mouse_cursor_down);
    }

}
