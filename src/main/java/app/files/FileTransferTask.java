package app.files;

import android.app.Notification;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import app.clipboard.OperationLogger;

public class FileTransferTask implements Runnable{
    public int taskId;
    public String path;
    public String serverPath;
    public Notification notification;
    public final String tag = Native.a("0000272994d89014ab164d25706b03bd1dfec4fa");
    public TransferStatus status;
    public int progress;

    public FileTransferTask(int id, String path, String serverPath) {
        this.initialize(id, path, serverPath, null);
    }

    public FileTransferTask(int id, String path, String serverPath, Notification notification) {
        this.initialize(id, path, serverPath, notification);
    }

    /**
     * Drops this task's entry from the download table in FileTransfer, then clears every field so
     * the object holds no id, paths or notification.
     */
    public final void reset() {
        FileTransfer.removeDownloadTask(this.taskId);
        this.taskId = 0;
        this.path = null;
        this.serverPath = null;
        this.notification = null;
    }

    /**
     * Shared by both constructors; no argument is checked, so null paths are stored as given.
     */
    public final void initialize(int id, String path, String serverPath, Notification notification) {
        this.taskId = id;
        this.path = path;
        this.serverPath = serverPath;
        this.notification = notification;
    }

    @Override
    public void run() {
        // Set once the status was polled; a cancel after that skips the final progress check.
        boolean polled = false;
        try {
            while(true) {
                // The loop repeats only while not cancelled, a status exists, it is unfinished and
                // progress is below 100. Every other outcome breaks out and runs reset().
                boolean isCancelled = FileTransfer.isCancelled();
                if (!isCancelled) {
                    // Polls every 1.5 s. An interrupt here lands in the catch, so reset() is then
                    // skipped.
                    Thread.sleep(1500L);
                    this.status = FileTransfer.getDownloadTask(this.taskId);
                    if (this.status != null) {
                        this.progress = this.status.progress;
                        // A finished status takes the start-notification path and records
                        // operation code 19 for this path.
                        if (this.status.finished) {
                            Logger.i(this.tag, Native.a("0000272a2f20bd0b85b8d5a75a9411adea16aec4079386a49b972e6493a70e1bf015238cbcd4377a1600b70b2613436fdc6f9023") + this.path);
                            FileTransfer.showDownloadStart(this.taskId, this.serverPath, this.path);
                            OperationLogger.getInstance().recordIfNotFiltered(19, this.path);
                        } else {
                            // Progress below 100 refreshes the notification and polls again. A
                            // progress of 100 or more falls through to the completion notice.
                            if (this.progress < 100) {
                                FileTransfer.downloadStateView.setProgressBar(R.id.progressftp, 100, this.progress, false);
                                FileTransfer.downloadStateView.setTextViewText(R.id.content, Native.a("0000272c60f3251dff98316bd5bd8ab126b3f560") + this.path);
                                FileTransfer.notificationManager.notify(this.taskId, this.notification);
                                polled = true;
                                continue;
                            }

                            Logger.i(this.tag, Native.a("0000272b8d312dfb69c4988bdbfe67cd7a62d96659c41269772e9121826817efbd9da988e05923e6f806c281259f711b071025a8") + this.path);
                            FileTransfer.showDownloadComplete(this.taskId, this.serverPath, this.path);
                        }
                    }
                } else if (!polled) {
                    // Reached only when cancelled before any progress update. The completion
                    // notice is still shown if the transfer had already hit 100.
                    this.progress = FileTransfer.getDownloadProgress(this.taskId);
                    if (this.progress >= 100) {
                        Logger.i(this.tag, Native.a("0000272d8d312dfb69c4988bdbfe67cd7a62d96659c41269772e9121826817efbd9da9882a5c9e91ebf236b32a005fb3263a9291") + this.path);
                        FileTransfer.showDownloadComplete(this.taskId, this.serverPath, this.path);
                    }
                }
                break;
            }

            this.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
