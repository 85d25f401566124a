/*
 * Runs a dedicated Android looper thread and offers posting, delayed posting, cancelling and
 * periodic scheduling on it. The constructor starts the thread, onLooperPrepared creates the
 * Handler on that thread and releases readyLatch, and the posting and cancelling methods get that
 * Handler through getHandler, which blocks the caller until then. Messages tagged with a what
 * code, including each run of a PeriodicTask, can be cancelled together with removeMessages(what).
 */
package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public class BackgroundThread extends HandlerThread {

	public Handler handler;
	public final CountDownLatch readyLatch = new CountDownLatch(1);

	public BackgroundThread(final String name) {
		super(name);
		start();
	}

	public void removeAllCallbacks() {
		Handler h = getHandler();
		if (h != null) {
			h.removeCallbacksAndMessages(null);
		}

	}

	public void removeMessages(int what) {
		Handler h = getHandler();
		if (h != null) {
			h.removeMessages(what);
		}
	}

	public void post(Runnable runnable) {
		Handler h = getHandler();
		if (h != null) {
			h.postDelayed(runnable, 0);
		}
	}

	public void postDelayed(Runnable runnable, long delay) {
		Handler h = getHandler();
		if (h != null) {
			h.postDelayed(runnable, delay);
		}
	}

	public void postDelayedWhat(Runnable runnable, long delay, int what) {
		Handler h = getHandler();
		if (h != null) {

			Message message = Message.obtain(h, runnable);
			message.what = what;

			h.sendMessageDelayed(message, delay);
		}
	}

	public void schedulePeriodic(Runnable task, long delay, long interval,
			int what) {
		Handler h = getHandler();
		if (h != null) {
			new PeriodicTask(h, task, interval, what).schedule(delay);
		}
	}

	public void shutdown() {
		Handler h = getHandler();
		if (h != null) {
			Looper looper = h.getLooper();
			if (looper != null) {
				looper.quitSafely();
			}
		}
	}

	public void removeCallbacks(Runnable runnable) {
		Handler h = getHandler();
		if (h != null) {
			h.removeCallbacks(runnable);
		}
	}

	public void scheduleRepeating(final Runnable runnable, final long interval,
			final int what) {
		// The first run also waits a full interval before it starts.
		schedulePeriodic(runnable, interval, interval, what);
	}

	public Handler getHandler() {
		if (handler == null) {
			try {
				// If this wait is interrupted, the interrupt is swallowed and null can be
				// returned, so the callers' null checks turn their call into a no-op.
				readyLatch.await();
			} catch (InterruptedException e) {
			}
		}
		return handler;
	}

	public void runOrPost(final Runnable runnable) {
		int tid = android.os.Process.myTid();
		// getThreadId is the looper's OS thread id, so a call made on the looper thread runs
		// inline instead of being queued.
		if (getThreadId() == tid) {
			runnable.run();
		} else {
			postDelayed(runnable, 0);
		}
	}

	@Override
	public void onLooperPrepared() {
		handler = new Handler(this.getLooper());
		readyLatch.countDown();
	}

	public static class PeriodicTask implements Runnable {

		public final Handler handler;
		public final Runnable task;
		public final long interval;
		public final int what;

		public PeriodicTask(Handler handler, Runnable task, long interval, int what) {
			this.handler = handler;
			this.task = task;
			this.interval = interval;
			this.what = what;
		}

		public void schedule(long delay) {
			Message message = Message.obtain(handler, this);
			message.what = what;
			handler.sendMessageDelayed(message, delay);
		}

		@Override
		public final void run() {
			// Rescheduling before running keeps the starts interval apart however long the task
			// takes, and the new message keeps what, so removeMessages(what) ends the cycle.
			schedule(interval);
			task.run();
		}
	}
}
