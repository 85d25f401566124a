/*
 * Draws a floating cursor image over other apps through the WindowManager, placed at coordinates
 * supplied by the caller. show() attaches a hidden ImageView with overlay layout params. showAt()
 * then posts work to the main looper that stores the mode and target, makes the view visible and
 * applies the mode. Move mode picks an arrow image from the shift since the last move or click,
 * while click and point modes set fixed images. Each mode recomputes the window offset from the
 * image size and the screen rotation; hideDelayed hides the view later and dismiss removes it.
 */
package app.cursor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

public class CursorOverlay {
	public Context context;
	public Drawable cursorRight;
	public Drawable cursorLeft;
	public Drawable cursorDown;
	public Drawable cursorUp;
	public Drawable cursorClick;
	public Drawable cursorPoint;
	public Handler handler;
	public final static int MODE_CLICK = 0;
	public final static int MODE_MOVE = 1;
	public final static int MODE_POINT = 2;
	/**
	 * The starting value of -1 matches no case in applyMode, so nothing is drawn until setPosition
	 * stores a real mode.
	 */
	public int mode = -1;
	public WindowManager.LayoutParams mLayoutParams;
	public WindowManager mWindowManager;
	public ImageView mImageView;
	/**
	 * Latest requested position; lastX and lastY hold the position of the previous move or click
	 * and serve as the reference point for calculateDirection.
	 */
	public int targetX = 0;
	public int targetY = 0;
	public int lastX = 0;
	public int lastY = 0;
	public int direction = 0;
	public final static int DIRECTION_LEFT = 1;
	public final static int DIRECTION_RIGHT = 2;
	public final static int DIRECTION_UP = 3;
	public final static int DIRECTION_DOWN = 4;
	public final String TAG = Native.a("00001210483fceea9d81c323b1651f884e2be927");
	/**
	 * Static, so shared by every instance; removeImageView sets it on the calling thread before
	 * its posted removal has actually run.
	 */
	public static boolean removed = false;
	public CursorOverlay(Context context) {
		this.context = context;
		initWindowManager();
		// loadDrawables can be overridden, so a subclass's image set is loaded here during
		// construction, after the window manager is available.
		loadDrawables();
		// Bound to the main looper so every posted show, hide and removal runs on the UI thread in
		// the order it was posted.
		handler = new Handler(Looper.getMainLooper());
	}

	public WindowManager.LayoutParams calculateLayoutParams(int type) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Native.a("000001d6847d82932e5d24c6a7a9b72d3540409b"));
		final Display defaultDisplay = windowManager.getDefaultDisplay();

		Point realSize = new Point();
		defaultDisplay.getRealSize(realSize);

		Point mSize = new Point(mImageView.getWidth(), mImageView.getHeight());

		// only the pointer image keeps its top-left corner on the target; the others are centered
		if(type != MODE_POINT) {
			mSize.x = mSize.x / 2;
			mSize.y = mSize.y / 2;
		}
		// in 270° rotation the overlay is anchored to the right edge
		if(defaultDisplay.getRotation() == Surface.ROTATION_270 && Build.VERSION.SDK_INT > 24) {
			mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
			if(type == MODE_POINT) {
				mSize.x = 0;
			}
			// With a 1080-pixel-wide screen, a 40x40 arrow and a target x of 100, the offset from
			// the right edge is 1080-100-20=960, so the image center sits on the target; for
			// MODE_POINT it is 980, which puts the top-right corner on the target.
			mLayoutParams.x = realSize.x - targetX - mSize.x;
		}else{
			mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
			mLayoutParams.x = targetX - mSize.x;
		}
		// Example: a target y of 200 and a 40-pixel-high click image give y=180, centering the
		// image vertically; MODE_POINT keeps y=200.
		mLayoutParams.y = targetY - mSize.y;
		return mLayoutParams;
	}
	public ImageView getImageView(){
		if(mImageView == null) {
			mImageView = new ImageView(context);
			mImageView.setVisibility(View.GONE);
		}
		return mImageView;
	}


	/**
	 * Requires show() to have run first: it creates mImageView and builds mLayoutParams, which
	 * calculateLayoutParams then updates in place.
	 */
	public void showAt(int type, int x, int y) {
		Logger.i(TAG, new StringBuilder(Native.a("000012113422a76c9f6efb405397acd607e03cc7a57b83f4c5f7279a1d2f6f3b080726af"))
				.append(x).append(Native.a("0000121209df558fb7361fc682df46eb3b438808")).append(y).toString());
		// setPosition runs inside this block on the main looper, so each call draws its own mode
		// and target; a removed view only causes a logged exception.
		handler.post(()-> {
			try {
				setPosition(type, x, y);
				mImageView.setVisibility(View.VISIBLE);
				applyMode();
			} catch (Exception e) {
				Logger.e(e);
			}
		});
	}


	public Drawable loadDrawable(int resId) {
		return ResourcesCompat.getDrawable(context.getResources(), resId, null);
	}

	public final void initWindowManager() {
		mWindowManager = (WindowManager) context.getSystemService(Native.a("000001d6847d82932e5d24c6a7a9b72d3540409b"));
	}

	public void setPosition(int type, int x, int y) {
		mode = type;
		targetX = x;
		targetY = y;
	}

	public void showClickCursor() {
		mImageView.setBackground(cursorClick);// 커서 클릭 이미지
		mWindowManager.updateViewLayout(mImageView, calculateLayoutParams(MODE_CLICK));// 커서 업데이트
		Logger.i(TAG, Native.a("00001213d4e0d22550079a29af16a6a2e392f7c6d04a3087a3bbb2658f8d1b71f062838c"));
	}

	public void hideDelayed(int delayInMs) {
		// Later showAt calls do not cancel this, so the view is hidden once the delay expires even
		// if it was shown again in the meantime; it reuses the last computed layout params.
		handler.postDelayed(() -> {
			try {
				mImageView.setVisibility(View.GONE);
				mWindowManager.updateViewLayout(mImageView, mLayoutParams);
			} catch (Exception e) {
				Logger.e(e);
			}
		}, delayInMs);
	}

    public final void onMoveMode() {
        moveCursor();
    }

	public final void showPointCursor() {
		mImageView.setBackground(cursorPoint);
		mWindowManager.updateViewLayout(mImageView, calculateLayoutParams(MODE_POINT));
	}

	public final int calculateDirection() {
		// Example: last (100,100) and target (130,110) give x_move=-30 and y_move=-10; the
		// horizontal shift is larger and negative, so the result is DIRECTION_RIGHT.
		int x_move = lastX - targetX;
		int y_move = lastY - targetY;

		int temp_direction = 0;
		if (x_move == 0 && y_move == 0) {
			Logger.i(TAG, new StringBuilder(Native.a("000012142781a39da1c5d4ee1d660a4c46b73ca5419721658ab64946b022b9d9aa34bcb4")).append(direction).toString());
			// No movement keeps the current direction, so the arrow stays as it was.
			return direction;
		}
		// Equal horizontal and vertical shifts are resolved as horizontal.
		if (Math.abs(x_move) >= Math.abs(y_move)) {
			if (x_move > 0) temp_direction = DIRECTION_LEFT;
			else temp_direction = DIRECTION_RIGHT;
		} else {
			if (y_move > 0) temp_direction = DIRECTION_UP;
			else temp_direction = DIRECTION_DOWN;
		}
		if (temp_direction == 0) temp_direction = direction;
		Logger.i(TAG, new StringBuilder(Native.a("000012158616f7b9e323b40b50ae5a627ee629743491eff8814b0d95038539829242751a")).append(temp_direction).toString());
		return temp_direction;
	}

	public final Drawable getDirectionDrawable(){
		Drawable ret = null;
		// A direction of 0, its value before any computed move, matches no case and yields null,
		// which leaves the view without a background.
		switch(direction) {
			case DIRECTION_LEFT:
				ret = cursorLeft;
				break;
			case DIRECTION_RIGHT:
				ret = cursorRight;
				break;
			case DIRECTION_UP:
				ret = cursorUp;
				break;
			case DIRECTION_DOWN:
				ret = cursorDown;
				break;
		}
		return ret;
	}


	public WindowManager.LayoutParams createLayoutParams() {
		mLayoutParams = new WindowManager.LayoutParams();
		mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		WindowManager windowManager = (WindowManager) context.getSystemService(Native.a("000001d6847d82932e5d24c6a7a9b72d3540409b"));
		final Display defaultDisplay = windowManager.getDefaultDisplay();

		// Only the initial gravity; calculateLayoutParams sets gravity again on every update, and
		// there it also checks the SDK level.
		if (defaultDisplay.getRotation() == Surface.ROTATION_270) {
			mLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
		}else{
			mLayoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		}

		int layoutType;
		// From Android O, TYPE_APPLICATION_OVERLAY is the window type for drawing over other apps;
		// earlier versions use TYPE_SYSTEM_ALERT.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			layoutType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
		}else{
			layoutType = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
		}
		mLayoutParams.type = layoutType;

		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			mLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
		}
		// Not focusable and not touchable, so input passes through the cursor to whatever lies
		// beneath it.
		mLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		mLayoutParams.format = PixelFormat.TRANSLUCENT;
		mLayoutParams.alpha = 0.8f;

		return mLayoutParams;
	}

	public void dismiss() {
		removeImageView();
	}

	public void removeImageView() {
		// The null check inside the posted block makes repeated dismiss calls harmless, because
		// the first one clears mImageView.
		handler.post(()->{
			if (mImageView != null) {
				mWindowManager.removeView(mImageView);
				mImageView = null;
			}
		});
		removed = true;
	}

	public void loadDrawables() {
		cursorPoint = loadDrawable(R.drawable.mouse_cursor_point);
		cursorClick = loadDrawable(R.drawable.mouse_cursor_click);
		cursorLeft = loadDrawable(R.drawable.mouse_cursor_left);
		cursorRight = loadDrawable(R.drawable.mouse_cursor_right);
		cursorUp = loadDrawable(R.drawable.mouse_cursor_up);
		cursorDown = loadDrawable(R.drawable.mouse_cursor_down);
	}

	public final void moveCursor() {
		// lastX and lastY are updated only after the layout update, so each move compares against
		// the position of the previous move.
		direction = calculateDirection();
		Drawable drawable = getDirectionDrawable();
		mImageView.setBackground(drawable);// 커서 화살표 방향 이미지
		mWindowManager.updateViewLayout(mImageView, calculateLayoutParams(MODE_MOVE));// 커서 업데이트
		lastX = targetX;
		lastY = targetY;
		Logger.i(TAG, Native.a("00001216b6944c2f57fc9d673963f3c4a02ef1fe"));
	}

	public final void applyMode() {
		switch (mode) {
			case MODE_MOVE:
				onMoveMode();
				break;
			case MODE_CLICK:
				// the click position becomes the reference for the next move direction
				lastX = targetX;
				lastY = targetY;
				showClickCursor();
				break;
			case MODE_POINT:
				showPointCursor();
				break;
		}
	}

	public boolean show() {
		return addViewToWindow();
	}

	public boolean addViewToWindow() {
		if(mWindowManager != null) {
			// Adds the view only while it has no parent, so repeated show() calls never attach it
			// twice and still return true.
			if (getImageView().getParent() == null) {
				mWindowManager.addView(getImageView(), createLayoutParams());
			}
			return true;
		}else{
			return false;
		}
	}
}
