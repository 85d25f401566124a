/*
 * Gives static access to the Android main thread's Handler for posting, delayed posting and
 * cancelling work from any thread, plus a check for whether the caller is already on the main
 * thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

public class MainThread {

    public static final long mainThreadId = Looper.getMainLooper().getThread().getId();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean post(Runnable runnable) {
        return mainHandler.postDelayed(runnable, 0);
    }

    public static boolean postAtFrontOfQueue(Runnable runnable) {
        return mainHandler.postAtFrontOfQueue(runnable);
    }

    public static boolean postDelayed(Runnable runnable, long delay) {
        return mainHandler.postDelayed(runnable, delay);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static boolean runOrPost(Runnable runnable) {
        // Runs inline and reports true when already on the main thread; otherwise returns whether
        // the post was queued.
        if (isMainThread()) {
            runnable.run();
            return true;
        } else {
            return mainHandler.postDelayed(runnable, 0);
        }
    }

    public static boolean isMainThread() {
        return (mainThreadId == Thread.currentThread().getId());
    }

    public static Handler getHandler() {
        return mainHandler;
    }



}
