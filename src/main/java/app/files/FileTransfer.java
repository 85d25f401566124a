package app.files;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.widget.RemoteViews;

import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.library.rs.service.AgentService;
import com.raltetix.rscommon.define.RcpPayload;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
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
    /** The agent asked to pause (ControlMessageHandler.processPacket); a running download is then paused. */
    public static boolean pauseRequested;
    /** The running download is paused (the agent sends no more of it until a new transfer). */
    private static boolean downloadPaused;
    /** The device folder the agent browses; files go to and come from it. */
    private static String currentPath = Environment.getExternalStorageDirectory().getPath();
    private static final FileDataPacket currentFile = new FileDataPacket();
    private static final FileChunkHeader currentChunk = new FileChunkHeader();
    private static RandomAccessFile currentData;
    private static long currentDone;
    private static int currentId;
    /** Largest chunk of an upload sent to the agent at once. */
    private static final int CHUNK_SIZE = 8192;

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

    public static void setDownloadPaused(boolean paused) {
        downloadPaused = paused;
    }

    /** A new transfer (control message 51): no pause or cancel carried over. */
    public static boolean resetTransferFlags() {
        pauseRequested = false;
        downloadPaused = false;
        cancelled = false;
        return true;
    }

    public static String getCurrentPath() {
        return currentPath;
    }

    /** The agent lists the current folder (45): no upload waits any more. */
    public static boolean resetUploadState() {
        sendPending = false;
        return true;
    }

    /** The agent opens a device folder (41): it becomes the current one and its list goes to the agent. */
    public static boolean sendFolderTree(String path) {
        if (!new File(path).isDirectory()) {
            return false;
        }
        currentPath = path;
        ServiceBind.getInstance().dataChannel.procFileListRequest(path);
        return true;
    }

    /** A file from the agent (48, a FileDataPacket): created (or emptied) in the current folder, its download task registered. */
    public static synchronized boolean tryHandleHeader(byte[] data, int size) throws IOException {
        currentFile.parse(data, 0, size);
        open(new File(currentPath, currentFile.remoteName), "rw", downloadTasks);
        currentData.setLength(0);
        receiving = true;
        return true;
    }

    /** Opens the transfer's device file and registers its task in the table. */
    private static void open(File file, String mode, Map<Integer, TransferStatus> tasks) throws IOException {
        currentData = new RandomAccessFile(file, mode);
        currentDone = 0;
        tasks.put(++currentId, new TransferStatus());
    }

    /** Where the next chunk of the download goes (50, a FileChunkHeader with its offset). */
    public static synchronized boolean tryReceiveChunk(byte[] data, int size) throws IOException {
        return seekChunk(receiving, data, size);
    }

    /** Bytes of the download (43), written at the current place. */
    public static synchronized boolean tryWriteChunk(byte[] data, int size) throws IOException {
        if (currentData == null || !receiving) {
            return false;
        }
        currentData.write(data, 0, size);
        currentDone += size;
        downloadTasks.get(currentId).progress = (int) (currentDone * 100 / Math.max(currentFile.size, 1));
        return true;
    }

    /** The download is complete (44). */
    public static synchronized boolean finishCurrentFile() throws IOException {
        if (currentData == null || !receiving) {
            return false;
        }
        currentData.close();
        currentData = null;
        receiving = false;
        TransferStatus status = downloadTasks.get(currentId);
        status.progress = 100;
        status.finished = true;
        return true;
    }

    /** The agent asks for a device file of the current folder (52, a FileDataPacket); false when there is none. */
    public static synchronized boolean tryHandleFile(byte[] data, int size) throws IOException {
        currentFile.parse(data, 0, size);
        File file = new File(currentPath, currentFile.remoteName);
        if (!file.isFile()) {
            return false;
        }
        open(file, "r", uploadTasks);
        AgentService.pendingName = file.getName();
        sendPending = true;
        return true;
    }

    /** Where the upload goes on (46, a FileChunkHeader with its offset); false when no upload is open. */
    public static synchronized boolean tryHandleEntry(byte[] data, int size) throws IOException {
        return seekChunk(sendPending, data, size);
    }

    /** Moves the open transfer (when running) to the offset of a FileChunkHeader. */
    private static boolean seekChunk(boolean running, byte[] data, int size) throws IOException {
        if (currentData == null || !running) {
            return false;
        }
        currentChunk.parse(data, 0, size);
        currentData.seek(currentChunk.offset);
        currentDone = currentChunk.offset;
        return true;
    }

    /** The agent takes the next chunk of the upload (47), sent back as 209/47; the last one ends the upload. */
    public static synchronized boolean tryDownloadChunk(byte[] data, int size) throws IOException {
        if (currentData == null || !sendPending) {
            return false;
        }
        byte[] chunk = new byte[CHUNK_SIZE];
        int read = Math.max(currentData.read(chunk), 0);
        ServiceBind.getInstance().dataChannel.sendPacket(RcpPayload.SFTP, 47, chunk, read);
        currentDone += read;
        TransferStatus status = uploadTasks.get(currentId);
        long length = currentData.length();
        status.progress = (int) (currentDone * 100 / Math.max(length, 1));
        if (currentDone >= length) {
            status.progress = 100;
            status.finished = true;
            sendPending = false;
        }
        return true;
    }

    /** Tells the agent the upload stops (209/46) and closes the device file. */
    public static synchronized void sendStopUpload() {
        sendPending = false;
        try {
            if (currentData != null) currentData.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        currentData = null;
        ServiceBind bind = ServiceBind.getInstance();
        if (bind != null) bind.dataChannel.sendPacket(RcpPayload.SFTP, 46);
    }
}
