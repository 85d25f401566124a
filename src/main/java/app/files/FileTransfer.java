package app.files;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.RemoteViews;

import com.raltetix.android.remotecall.sdk.R;

import java.util.HashMap;
import java.util.Map;

/**
 * File transfers with the agent: the tables of running downloads and uploads by task id, which the
 * control channel fills and FileTransferTask / FileStatusPollTask poll, and their notifications.
 */
public class FileTransfer {
    public static final Map<Integer, TransferStatus> downloadTasks = new HashMap<>();
    public static final Map<Integer, TransferStatus> uploadTasks = new HashMap<>();
    public static RemoteViews downloadStateView;
    public static RemoteViews uploadStateView;
    public static NotificationManager notificationManager;
    private static Context context;
    private static boolean cancelled;
    /** A file from the agent (receiving) or to it (sendPending) is still on its way. */
    public static boolean receiving;
    public static boolean sendPending;

    /**
     * Prepares the notification views; called when a file session with the agent starts.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        downloadStateView = new RemoteViews(context.getPackageName(), R.layout.ftp_state_notification);
        uploadStateView = new RemoteViews(context.getPackageName(), R.layout.ftp_state_notification);
        cancelled = false;
    }

    public static void cancelTransfer() {
        cancelled = true;
    }

    public static boolean isCancelled() {
        return cancelled;
    }

    public static synchronized TransferStatus getDownloadTask(int id) {
        return downloadTasks.get(id);
    }

    public static synchronized TransferStatus getUploadTask(int id) {
        return uploadTasks.get(id);
    }

    public static synchronized void removeDownloadTask(int id) {
        downloadTasks.remove(id);
    }

    public static synchronized void removeUploadTask(int id) {
        uploadTasks.remove(id);
    }

    public static int getDownloadProgress(int id) {
        TransferStatus status = getDownloadTask(id);
        return status == null ? 0 : status.progress;
    }

    public static void showDownloadStart(int id, String serverPath, String path) {
        show(id, downloadStateView, path, 0);
    }

    public static void showDownloadComplete(int id, String serverPath, String path) {
        show(id, downloadStateView, path, 100);
    }

    public static void showUploadStart(int id, String serverPath, String path) {
        show(id, uploadStateView, path, 0);
    }

    public static void showUploadComplete(int id, String serverPath, String path) {
        show(id, uploadStateView, path, 100);
    }

    private static void show(int id, RemoteViews view, String path, int progress) {
        view.setProgressBar(R.id.progressftp, 100, progress, false);
        view.setTextViewText(R.id.content, path);
        Notification notification = new Notification.Builder(context, context.getPackageName())
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setCustomContentView(view)
                .build();
        notificationManager.notify(id, notification);
    }

    public static void cancelNotification(int id) {
        if (notificationManager != null) notificationManager.cancel(id);
    }
}
