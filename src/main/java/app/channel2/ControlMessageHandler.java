/*
 * Handles the control channel, which uses channel payload type 2. Channel-level no-op commands are
 * answered inline. Consent requests go to the session listener. File-transfer commands are posted
 * to dispatchQueue, which exists from onConnected until onDisconnecting. processPacket is a static
 * entry that needs no instance: it records a pause request and, during a download, pauses it.
 */
package app.channel2;

import app.files.FileTransfer;
import app.service.ProjectionUiHelper;
import app.util.BackgroundThread;
import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.library.rs.service.AgentService;
import com.raltetix.net.rc45.model.Message;
import com.raltetix.rscommon.define.RcpPayload;

import java.io.UnsupportedEncodingException;

/**
 * Control channel handler: payload 201 carries channel-level commands, and payload 209 carries
 * file-transfer commands that run on dispatchQueue; payloads 232 and 235 are the agent's consent
 * requests (requestConsent).
 */
public class ControlMessageHandler extends ChannelHandler {
    /**
     * Serves as the log tag and as the name of the dispatch thread.
     */
    public static final String TAG = Native.a("000043c6f73de4ff8dc21dec2d627693779312b7");
    /**
     * Created only on a first connection, not on a reconnection, so after a reconnect the same
     * thread keeps serving file commands.
     */
    public BackgroundThread dispatchQueue;

    @Override
    public void onConnected() {
        this.dispatchQueue = new BackgroundThread(TAG);
    }

    @Override
    public void onDisconnecting() {
        // The transfer is cancelled before the queue that runs transfer commands is quit (there is
        // none when the channel never connected).
        FileTransfer.cancelTransfer();
        if (this.dispatchQueue != null) this.dispatchQueue.shutdown();
    }

    public ControlMessageHandler() {
        super(2, Native.a("000043c70fa725cc8cd04e6be3af7069f9c70497"));
    }

    @Override
    public void onMessage(final Message message) {
        int payloadType = message.getPayloadType();
        // Consent requests are checked first and never reach the payload checks below.
        if (payloadType == 232 || payloadType == 235) {
            requestConsent(payloadType);
            return;
        }
        if (payloadType != RcpPayload.CHANNEL_NOP) {
            if (payloadType != RcpPayload.SFTP) {
                onUnhandled(message);
                return;
            } else {
                // File commands run on dispatchQueue rather than inside onMessage, which requires
                // onConnected to have created the queue.
                this.dispatchQueue.post(new Runnable() {
                    @Override
                    public final void run() {
                        ControlMessageHandler.this.handleCommand(message);
                    }
                });
                return;
            }
        }
        // For payload 201, message 0 gets 201/1 in reply. Messages 1 and 2, including a peer
        // heartbeat like the one heartbeatTask sends, are accepted silently. Any other id is
        // reported as unhandled.
        int messageId = message.getMessageId();
        if (messageId != 0) {
            if (messageId != 1 && messageId != 2) {
                onUnhandled(message);
                return;
            }
            return;
        }
        // Sent through postCommand, so the reply goes out on the heartbeat thread when one is
        // running.
        postCommand(RcpPayload.CHANNEL_NOP, 1);
    }

    /**
     * The agent asks the user's consent: 235 to record the screen (answered 235/1 start or 235/2
     * cancel), 232 to capture it (232/4 done or 232/3 deny). The session's listeners get the
     * request with its Feedback; the answer goes back 1200 ms later (ProjectionUiHelper).
     */
    public final void requestConsent(final int payloadType) {
        ProjectionUiHelper.onActivityAlert(null);
        // The Feedback keeps payloadType, so accept and reject answer the request that created
        // them; any type other than 235 gets the capture answers.
        Feedback feedback = new Feedback() {
            @Override
            public void accept() {
                if (payloadType == 235) ProjectionUiHelper.sendStartPacket(); else ProjectionUiHelper.sendDonePacket();
            }

            @Override
            public void reject() {
                if (payloadType == 235) ProjectionUiHelper.sendCancelPacket(); else ProjectionUiHelper.sendDenyPacket();
            }
        };
        // Both branches need the service binding to exist and to have a session listener set.
        ServiceBind.SessionListener listener = ServiceBind.getInstance(null).getSessionListener();
        if (payloadType == 235) {
            listener.onRequestRemoteRecording(feedback);
        } else {
            listener.onRequestRemoteScreenCapture(feedback);
        }
    }

    /**
     * These three overrides only delegate to ChannelHandler, so sending behaves exactly as in the
     * base class.
     */
    @Override
    public boolean sendRaw(int payloadType, int messageId, byte[] data, int offset, int size) {
        return super.sendRaw(payloadType, messageId, data, offset, size);
    }

    @Override
    public boolean sendCommand(int payloadType, int messageId) {
        return super.sendCommand(payloadType, messageId);
    }

    @Override
    public boolean sendCommand(int payloadType, int messageId, byte[] data) {
        return super.sendCommand(payloadType, messageId, data);
    }

    /**
     * Static: it works from the message's data alone, without a handler instance.
     */
    public static boolean processMessage(Message message) {
        return processPacket(message.getData());
    }

    /**
     * Returns true on every path, including the encoding failure.
     */
    public static boolean processPacket(byte[] packet) {
        Logger.i(TAG, Native.a("000043cbc12a369fb8b5f26b28a09cd5e92051623f5815dfc4610cd9bc2248c4cae88eb4"));
        // The pause request is recorded before anything else, even when the packet is then
        // ignored.
        FileTransfer.pauseRequested = true;
        // During a download the packet is not examined; the download is paused and the method
        // ends.
        if (FileTransfer.receiving) {
            Logger.i(TAG, Native.a("000043ccc12a369fb8b5f26b28a09cd5e92051626ee06d1b84514acf9d67dee96d3cf7eb3ba06bbe01d2c55f5d80afea194083a1984b6179c037bf8a88542f140bd1701e"));
            FileTransfer.setDownloadPaused(true);
            return true;
        }
        try {
            // Decodes the whole array, not a sized slice, with the same charset name that
            // handleText uses.
            String str = new String(packet, Native.a("0000272f5014abc82d5c4064076055f288492c6b"));
            Logger.i(TAG, Native.a("000043ca919d8f3c1e0514eebe7bb4e35f3b7d60e2218a39a484e806d86f99b40d96321e").concat(str));
            // Keeps the text after the last separator. With no separator, lastIndexOf gives -1,
            // the start index becomes 0, and the whole string is kept.
            String substring = str.substring(str.lastIndexOf(Native.a("0000277c7967618c783f272e1f202a1584a8bc0e")) + 1, str.length());
            Logger.i(TAG, new StringBuilder(Native.a("000043c9b4d4adaccad7cda6e7b44c6e042bfffcf0e767ce89a5bc0e7e6a14b14decb557")).append(substring).toString());
            Logger.i(TAG, new StringBuilder(Native.a("000043c89de95ece3aaac5f3b5500317deca8f17be16ab6f18cf6eacae615c837efc974973a626775c12ba50970274b4fe982e1a")).append(AgentService.pendingName).toString());
            // Goes on only when that tail equals AgentService.pendingName or the whole string
            // equals a fixed value.
            if (!AgentService.pendingName.equals(substring) && !str.equals(Native.a("000043cdd44062d4e3703648eeec8d8e48a662d9"))) {
                return true;
            }
            Logger.i(TAG, Native.a("000043ce41c72c7723ccabb8b4439145d3aa959c"));
            ProjectionUiHelper.isFlagSet();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return true;
        }
        return true;
    }

    /**
     * Dispatches by message id within the file-transfer payload. Ids 42 and 49 are accepted and
     * ignored; ids outside 41 to 52 are reported as unhandled.
     */
    public final void handleCommand(Message message) {
        int messageId = message.getMessageId();
        switch (messageId) {
            case 41:
                Logger.i(TAG, Native.a("000043d3cff84dc1274ab569ebdeed07f61aa96f41477b0e7155d7a0862252156deb08f3c47b180ae8b547e0b5ecbac199abf4b9"));
                handleText(message);
                break;
            case 42:
            case 49:
                break;
            case 43:
                handleStream(message);
                break;
            case 44:
                handleReset(message);
                break;
            case 45:
                Logger.i(TAG, Native.a("000043d2cff84dc1274ab569ebdeed07f61aa96f7d7e89cc2a5e1424fc391ff490063310a4e567235175b38e0e4193897fc7db42"));
                handleFileList(message);
                break;
            case 46:
                Logger.i(TAG, Native.a("000043d1cff84dc1274ab569ebdeed07f61aa96ff83fea06e9539821bcd33910fa0b249f2d63814a6a70179525411dccb8efb2aa"));
                handleAbort(message);
                break;
            case 47:
                handleCancel(message);
                break;
            case 48:
                Logger.i(TAG, Native.a("000043d0cff84dc1274ab569ebdeed07f61aa96f061016677670e1601e045a382832b064069a6326f5c75bc6ec2f316e888cc729"));
                handleBuffer(message);
                break;
            case 50:
                handleData(message);
                break;
            case 51:
                Logger.i(TAG, Native.a("000043cfcff84dc1274ab569ebdeed07f61aa96f43b78946094a8298c2045af487df01c2cc9d7922abe4a1f8d6c4060628d63a7d"));
                handleStart(message);
                break;
            case 52:
                handleFinish(message);
                break;
            default:
                onUnhandled(message);
                break;
        }
    }

    /**
     * Each handler below calls one FileTransfer operation. It calls cancelTransfer when that
     * operation returns false, and returns false without cancelling when it throws.
     */
    public final boolean handleStart(Message message) {
        boolean ok;
        try {
            ok = FileTransfer.resetTransferFlags();
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleFileList(Message message) {
        boolean ok;
        try {
            // The file-list request goes to the data channel only when a service binding exists;
            // the upload-state reset below runs either way.
            if (ServiceBind.getInstance(null) != null) {
                ServiceBind.getInstance(null).dataChannel.procFileListRequest(FileTransfer.getCurrentPath());
            }
            ok = FileTransfer.resetUploadState();
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public boolean handleData(Message message) {
        boolean ok;
        // A null message returns false before FileTransfer is touched, so no cancel happens.
        if (message == null) {
            return false;
        }
        try {
            ok = FileTransfer.tryReceiveChunk(message.getData(), message.getDataSize());
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public boolean handleText(Message message) {
        boolean ok;
        if (message == null) {
            return false;
        }
        try {
            // Only the first getDataSize bytes are decoded; any further bytes in the array are
            // ignored.
            ok = FileTransfer.sendFolderTree(new String(message.getData(), 0, message.getDataSize(), Native.a("0000272f5014abc82d5c4064076055f288492c6b")));
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleBuffer(Message message) {
        boolean ok;
        try {
            ok = FileTransfer.tryHandleHeader(message.getData(), message.getDataSize());
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleStream(Message message) {
        boolean ok;
        try {
            ok = FileTransfer.tryWriteChunk(message.getData(), message.getDataSize());
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleReset(Message message) {
        boolean ok;
        try {
            ok = FileTransfer.finishCurrentFile();
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleCancel(Message message) {
        boolean ok;
        try {
            ok = FileTransfer.tryDownloadChunk(message.getData(), message.getDataSize());
            if (!ok) {
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }

    public final boolean handleAbort(Message message) {
        boolean ok;
        try {
            // A failed entry also sends a stop-upload notice before cancelling. An exception sets
            // the result to false and falls through instead of returning early, with the same
            // outcome.
            boolean tryHandleEntry = FileTransfer.tryHandleEntry(message.getData(), message.getDataSize());
            if (!tryHandleEntry) {
                FileTransfer.sendStopUpload();
                FileTransfer.cancelTransfer();
            }
            ok = tryHandleEntry;
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }
        return ok;
    }

    public final boolean handleFinish(Message message) {
        boolean ok;
        try {
            // As in handleAbort, a failed file step sends stop-upload before cancelling.
            ok = FileTransfer.tryHandleFile(message.getData(), message.getDataSize());
            if (!ok) {
                FileTransfer.sendStopUpload();
                FileTransfer.cancelTransfer();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return ok;
    }
}
