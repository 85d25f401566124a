package app.clipboard;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;

import drawing.shapes.Shape;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.DisplayUtil;
import app.util.MainThread;
import app.util.SystemUtils;
import windowbinding.WindowManagerHelper;
import windowbinding.WindowViewBase;

public class OverlayController {

    /**
     * Full-screen view that paints queued shapes, shifted by the view's own position on screen.
     */
    public static class OverlayDrawView extends View {

        /**
         * Only changed through posts to the main thread, where onDraw also reads it.
         */
        public final List<Shape> drawables = new LinkedList<Shape>();
        public final Paint paint;
        public int[] location = new int[2];

        public OverlayDrawView(final Context context) {
            super(context);
            this.paint = new Paint();
        }

        /**
         * Invalidates only when something was removed, so an empty overlay is not redrawn.
         */
        public void clearDrawables() {
            if (!this.drawables.isEmpty()) {
                this.drawables.clear();
                this.invalidate();
            }
        }

        public void addDrawable(final Shape oneShape) {
            if (this.drawables.add(oneShape)) {
                this.invalidate();
            }
        }

        public int[] readLocation(final int[] location) {
            this.getLocationOnScreen(location);
            return location;
        }

        public void redrawIfNeeded() {
            if (!this.drawables.isEmpty()) {
                this.invalidate();
            }
        }

        @Override
        public void onDraw(final Canvas canvas) {
            // The location is re-read on every draw, so the shapes follow the view if it moves.
            this.readLocation(this.location);
            final int x = this.location[0];
            final int y = this.location[1];
            for (final Shape drawable : this.drawables) {
                drawable.draw(canvas, this.paint, x, y);
            }
        }
    }

    public static class OverlayWindowHolder extends WindowViewBase<OverlayDrawView> {
        public OverlayWindowHolder(final Context context) {
            super(new OverlayDrawView(context), createLayoutParams(context));
        }

        /**
         * -1 is MATCH_PARENT and -3 is PixelFormat.TRANSLUCENT. Flags 24 is FLAG_NOT_FOCUSABLE |
         * FLAG_NOT_TOUCHABLE, so input passes through to the apps below.
         */
        public static WindowManager.LayoutParams createLayoutParams(final Context context) {
            final WindowManager.LayoutParams newLayoutParams = new WindowManager.LayoutParams();
            newLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            newLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            newLayoutParams.format = PixelFormat.TRANSLUCENT;
            newLayoutParams.type = SystemUtils.getOverlayWindowType(context);
            newLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            newLayoutParams.alpha = 0.8f;
            return newLayoutParams;
        }
    }

    public final Context context;
    public final WindowManagerHelper windowHelper;
    public final ActivityManager activityManager;
    public OverlayWindowHolder overlay;
    public int viewX;
    public int viewY;
    public String foregroundPackage;
    public int rotation;

    public OverlayController(final Context context) {
        this.context = context;
        this.windowHelper = new WindowManagerHelper(this.context);
        this.activityManager = (ActivityManager) context.getSystemService(Native.a("000027aecb45a78c90702d395d3e9ab6e8e40010"));
    }

    /**
     * Creates, attaches and starts tracking only on first use, so each overlay gets one periodic
     * job. After hide() sets overlay to null, the next call builds a fresh overlay.
     */
    public final OverlayWindowHolder ensureOverlay(final Context context) {
        if (this.overlay == null) {
            this.overlay = new OverlayWindowHolder(context);
            this.windowHelper.addView(this.overlay);
            this.startTracking(this.overlay);
        }
        return this.overlay;
    }

    public void clearDrawables() {
        // View changes are posted to the main thread because views must be touched there.
        MainThread.post(() -> {
            if (this.overlay != null) {
                this.overlay.getView().clearDrawables();
            }
        });
    }

    public void addDrawable(final Shape shape) {
        MainThread.post(() -> {
            // Drawing with no overlay yet creates and shows it first.
            this.ensureOverlay(OverlayController.this.context).getView().addDrawable(shape);
            final ServiceBind instance = ServiceBind.getInstance();
            if (instance != null) {
                instance.setDrawTime(System.currentTimeMillis());
            }
        });
    }

    /**
     * The viewX and viewY fields hold the view's on-screen x and y, which serve as
     * the baseline for later move checks.
     */
    public final void startTracking(final OverlayWindowHolder overlay) {
        final OverlayDrawView overlayDrawView = overlay.getView();
        final int[] location = new int[2];
        overlayDrawView.readLocation(location);
        this.viewX = location[0];
        this.viewY = location[1];
        this.foregroundPackage = this.getForegroundPackage();
        this.rotation = this.getRotation();
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // Every 500 ms: clear the drawing when the foreground app or rotation changes, redraw when the view moved.
        compositeDisposable.add(AndroidSchedulers.mainThread().schedulePeriodicallyDirect(() -> {
            // A detached overlay, for example after hide(), stops its own periodic job.
            if (!overlay.isAttached()) {
                compositeDisposable.clear();
                return;
            }
            if (ServiceBind.isConnected && ServiceBind.getInstance() != null) {
                final String foregroundPackage = getForegroundPackage();
                if (!this.foregroundPackage.equals(foregroundPackage)) {
                    this.foregroundPackage = foregroundPackage;
                    overlayDrawView.clearDrawables();
                }
                final int rotation = getRotation();
                if (this.rotation != rotation) {
                    this.rotation = rotation;
                    overlayDrawView.clearDrawables();
                }
                overlayDrawView.readLocation(location);
                if (this.viewX != location[0] || this.viewY != location[1]) {
                    this.viewX = location[0];
                    this.viewY = location[1];
                    overlayDrawView.redrawIfNeeded();
                }
            } else {
                this.hide();
                compositeDisposable.clear();
            }
        }, 500L, 500L, TimeUnit.MILLISECONDS));
        // Runs off the main thread; a failure is only logged.
        Schedulers.io().scheduleDirect(() -> {
            try {
                ServiceBind.getInstance().setEnableScreenChangeNotify(true);
            }
            catch (Exception ex) {
                Logger.e(new StringBuilder(Native.a("000027af7492b50b4ea8f6539fb1e9afca050bc977114bbf21045d1a24888fff0a3b3fc66542a57d3794945ebe5483019239eb15")).append(ex.getMessage()).toString());
            }
        });
    }

    public void show() {
        MainThread.post(() -> this.ensureOverlay(OverlayController.this.context));
    }

    public final int getRotation() {
        return DisplayUtil.getRotation(this.context);
    }

    public final String getForegroundPackage() {
        try {
            // Takes the first package of the first running entry from the service. Any exception
            // falls back to the local ActivityManager list.
            return ServiceBind.getInstance().getRunningAppActivity().get(0).pkgList[0];
        }
        catch (Exception ex) {
            return this.activityManager.getRunningAppProcesses().get(0).pkgList[0];
        }
    }

    public void hide() {
        MainThread.post(() -> {
            if (this.overlay != null) {
                // Clearing overlay lets ensureOverlay() build a new window next time.
                this.windowHelper.removeView(this.overlay);
                this.overlay = null;
                this.enableScreenChangeNotify();
            }
        });
    }

    public final void enableScreenChangeNotify() {
        Schedulers.io().scheduleDirect(() -> {
            try {
                ServiceBind.getInstance().setEnableScreenChangeNotify(true);
            }
            catch (Exception ex) {
                Logger.e(new StringBuilder(Native.a("000027b09fb2640feaf100e993c2a6bbc5f8b40576e85a1732ca832cb00d565f18cb60f36ee4728bd5af10166abd4a440db00e4c")).append(ex.getMessage()).toString());
            }
        });
    }
}
