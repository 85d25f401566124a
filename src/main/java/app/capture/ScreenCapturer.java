package app.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.util.DisplayMetrics;

import capture.CaptureConfig;

/**
 * Captures the screen of a granted MediaProjection into a virtual display, scaled by the rate the
 * agent set; each frame gets the capture config (the blind) and goes to the frame listener.
 */
public class ScreenCapturer {
    private static volatile boolean running;

    public MediaProjection mediaProjection;
    public final VirtualDisplayManager vdManager = new VirtualDisplayManager();
    private final Context context;
    private final CaptureConfig config;
    private volatile int scalePercent = 100;
    private volatile FrameSink frameListener;

    public ScreenCapturer(Context context, CaptureConfig config) {
        this.context = context;
        this.config = config;
    }

    public class VirtualDisplayManager {
        private VirtualDisplay display;
        private ImageReader reader;

        public void start() {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int width = Math.max(1, metrics.widthPixels * scalePercent / 100);
            int height = Math.max(1, metrics.heightPixels * scalePercent / 100);
            reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            reader.setOnImageAvailableListener(r -> {
                Image image = r.acquireLatestImage();
                if (image == null) return;
                Image.Plane plane = image.getPlanes()[0];
                Bitmap frame = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), height, Bitmap.Config.ARGB_8888);
                frame.copyPixelsFromBuffer(plane.getBuffer());
                image.close();
                deliver(frame);
            }, null);
            display = mediaProjection.createVirtualDisplay("ScreenCapturer", width, height, metrics.densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, reader.getSurface(), null, null);
            running = true;
        }

        void stop() {
            if (display != null) display.release();
            if (reader != null) reader.close();
            display = null;
            reader = null;
        }
    }

    /**
     * Hands one frame on, with the capture config applied to it in screen coordinates (the frame
     * is the screen scaled by the rate).
     */
    public void deliver(Bitmap frame) {
        Canvas canvas = new Canvas(frame);
        canvas.scale(scalePercent / 100f, scalePercent / 100f);
        config.apply(canvas);
        FrameSink sink = frameListener;
        if (sink != null) sink.onFrame(frame);
    }

    public void finish() {
        vdManager.stop();
        running = false;
    }

    public void setScalePercent(Integer percent) {
        scalePercent = percent;
    }

    public void setFrameListener(FrameSink listener) {
        frameListener = listener;
    }

    public static boolean isRunning() {
        return running;
    }
}
