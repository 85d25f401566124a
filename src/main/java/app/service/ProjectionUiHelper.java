/*
 * Static hooks for a remote-session screen: each of the four send...Packet methods posts a packet
 * on ServiceBind's data channel 1200 ms later, followed by an engine-check start. The alert,
 * cancel, deny and done callbacks instead send the engine-check stop. Both engine-check methods
 * share one guard and send nothing while a user engine is bound or before
 * DataChannel.screenChannelStart is set. The public static fields are shared mutable state with no
 * synchronization.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import app.clipboard.OperationLogger;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.library.rs.net.channel.DataChannel;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.library.rs.service.AgentService;
import com.raltetix.rscommon.define.RcpPayload;

public class ProjectionUiHelper {
    public static ProgressBar progressBar;

    public static Activity currentActivity;

    public static int state;

    public static boolean enabled = true;

    public static void sendStartPacket() {
        // new Handler() binds to the calling thread's Looper, so these methods must run on a
        // thread that has one, such as the main thread, or the constructor throws.
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs after the 1200 ms delay. The engine-check start comes after the packet and
                // applies its own guards, so it may send nothing.
                ServiceBind.getInstance(null).dataChannel.sendPacket(235, 1);
                sendEngineCheckStart();
            }
        };
        mHandler.postDelayed(mRunnable, 1200);
    }

    public static void sendCancelPacket() {
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                ServiceBind.getInstance(null).dataChannel.sendPacket(235, 2);
                sendEngineCheckStart();
            }
        };
        mHandler.postDelayed(mRunnable, 1200);
    }

    public static void sendDonePacket() {
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                ServiceBind.getInstance(null).dataChannel.sendPacket(232, 4);
                sendEngineCheckStart();
                // Only the done path also logs operation 20 through OperationLogger.
                OperationLogger.getInstance().sendOperation(20);
            }
        };
        mHandler.postDelayed(mRunnable, 1200);
    }

    public static void sendDenyPacket() {
        Handler mHandler = new Handler();
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                ServiceBind.getInstance(null).dataChannel.sendPacket(232, 3);
                sendEngineCheckStart();
            }
        };
        mHandler.postDelayed(mRunnable, 1200);
    }

    public static void onActivityIdle(Activity activity) {

    }

    /**
     * Alert, cancel, deny and done each end by sending the engine-check stop, while idle and end
     * do nothing.
     */
    public static void onActivityAlert(Activity activity) {
        sendEngineCheckStop();
    }

    public static void onActivityCancel(Activity activity) {
        sendEngineCheckStop();
    }

    public static void onActivityDeny(Activity activity) {
        sendEngineCheckStop();
    }

    public static void onActivityDone(Activity activity) {
        sendEngineCheckStop();
    }

    public static void onActivityEnd(Activity activity) {

    }

    /**
     * Returns the ftpagreescope_file confirm resource formatted with 0, for every type.
     */
    public static String getConfirmText(Activity activity, int type) {
        return String.format(activity.getResources().getString(R.string.user_confirm_ftpagreescope_file), 0);
    }

    public static void onAlertCode(Activity activity, int value) {
        sendEngineCheckStop();
    }

    public static void onCancelCode(Activity activity, int value) {

    }

    /**
     * The result comes from a fixed Native.a call, so it is the same for every activity and state.
     */
    public static String getStatusText(Activity activity, int state) {
        String agentStatus = AgentService.statusMessage;
        return Native.a("00004b393c3fe55f9f24c869fd143da98b704921");
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static int getErrorCode() {
        return -1;
    }

    /**
     * Builds the intent action from Native.a. startActivity throws ActivityNotFoundException when
     * nothing on the device handles the intent.
     */
    public static void openUri(Activity activity, Uri uri)
    {
        Intent intent = new Intent(Native.a("000061a48908e031a903755e4657affc6fedb75c60a168aa7180474144b21258ec295a6b"), uri);
        activity.startActivity(intent);
    }

    public static void sendEngineCheckStart()
    {
        // Skipped while a user engine is bound and until the screen channel has started.
        // sendEngineCheckStop applies the same two checks in the same order.
        if(ServiceBind.getInstance().isUserEngineBound())
        {
            return;
        }

        if(!DataChannel.screenChannelStart) {
            return;
        }

        // The start check is 207 on the MOBILE payload, and sendEngineCheckStop sends 206 instead.
        ServiceBind.getInstance(null).dataChannel.sendPacket(RcpPayload.MOBILE, 207);
    }

    public static void sendEngineCheckStop()
    {
        if(ServiceBind.getInstance().isUserEngineBound())
        {
            return;
        }

        if(!DataChannel.screenChannelStart) {
            return;
        }

        ServiceBind.getInstance(null).dataChannel.sendPacket(RcpPayload.MOBILE, 206);
    }

    /**
     * Callers must handle null here, as both bitmap helpers return null.
     */
    public static Bitmap loadThumbnail(Context context, int position) {
        return null;
    }

    public static Bitmap captureView(View view) {
        return null;
    }

    public static void handleEvent(Context context, int type, Object data) {

    }
}
