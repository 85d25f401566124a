package app.files;

import android.app.Notification;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import app.clipboard.OperationLogger;

/**
 * Upload counterpart of FileTransferTask, using the upload table and upload notification view. It
 * has no cancel-time progress check.
 */
public class FileStatusPollTask implements Runnable {
    public int taskId;
    public String path;
    public String serverPath;
    public Notification notification;
    public final String tag = Native.a("000027a3e92e39944a53175809d2314101d8cbc5");
    public TransferStatus status;
    public int progress;

    public FileStatusPollTask(int id, String path, String serverPath) {
        this.initialize(id, path, serverPath, null);
    }

    public FileStatusPollTask(int id, String path, String serverPath, Notification notification) {
        this.initialize(id, path, serverPath, notification);
    }

    /**
     * Drops this task's entry from the upload table in FileTransfer, then clears all fields.
     */
    public final void reset() {
        FileTransfer.removeUploadTask(this.taskId);
        this.taskId = 0;
        this.path = null;
        this.serverPath = null;
        this.notification = null;
    }

    public final void initialize(int id, String path, String serverPath, Notification notification) {
        this.taskId = id;
        this.path = path;
        this.serverPath = serverPath;
        this.notification = notification;
    }

    @Override
    public void run() {
        try {
            // Polls only while the transfer is still in progress; any other state ends the task.
            while(true) {
                boolean isCancelled = FileTransfer.isCancelled();
                // Once cancelled, the loop ends at once and reset() runs without any final
                // progress query.
                if (!isCancelled) {
                    // An interrupt during the 1.5 s sleep goes to the catch and skips reset().
                    Thread.sleep(1500L);
                    this.status = FileTransfer.getUploadTask(this.taskId);
                    if (this.status != null) {
                        this.progress = this.status.progress;
                        // A finished status shows the upload-start notice and records operation
                        // code 19.
                        if (this.status.finished) {
                            Logger.i(this.tag, Native.a("0000272a2f20bd0b85b8d5a75a9411adea16aec4079386a49b972e6493a70e1bf015238cbcd4377a1600b70b2613436fdc6f9023") + this.path);
                            FileTransfer.showUploadStart(this.taskId, this.serverPath, this.path);
                            OperationLogger.getInstance().recordIfNotFiltered(19, this.path);
                        } else {
                            // Below 100 the notification is refreshed and polling repeats. At 100
                            // or more the completion notice is shown.
                            if (this.progress < 100) {
                                FileTransfer.uploadStateView.setProgressBar(R.id.progressftp, 100, this.progress, false);
                                FileTransfer.uploadStateView.setTextViewText(R.id.content, Native.a("0000278e61956bac878adb71c38f292230ee8c41") + this.path);
                                FileTransfer.notificationManager.notify(this.taskId, this.notification);
                                continue;
                            }

                            Logger.i(this.tag, Native.a("000027a42f20bd0b85b8d5a75a9411adea16aec47a70a5e55f43c94c8719893c78d589ad24daf9dd912a0a616df60ab0cdeda3a3") + this.path);
                            FileTransfer.showUploadComplete(this.taskId, this.serverPath, this.path);
                        }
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
