package app.clipboard;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.rscommon.define.RcpPayload;

import java.io.UnsupportedEncodingException;

import app.util.SystemUtils;

/**
 * Operation codes 0 to 20 map one-to-one onto the switch in buildMessage.
 */
public class OperationLogger {
    public static final int RC_START = 0;
    public static final int RC_END = 1;
    public static final int APP_RUN = 2;
    public static final int APP_RUN_FAIL = 3;
    public static final int APP_DEL = 4;
    public static final int APP_END = 5;
    public static final int APP_END_FAIL = 6;
    public static final int APP_INSTALL = 7;
    public static final int SCN_RECORD_START = 8;
    public static final int SCN_RECORD_END = 9;
    public static final int PAINT_START = 10;
    public static final int PAINT_END = 11;
    public static final int SYSINFO_SEND = 12;
    public static final int LOGINFO_SEND = 13;
    public static final int FILE_UPLOAD = 14;
    public static final int FILE_DOWNLOAD = 15;
    public static final int FILE_CUSTMER_CANCEL = 16;
    public static final int SETTING_CHANGE = 17;
    public static final int SCREEN_CAPTURE = 18;
    public static final int FILE_CANCEL = 19;
    public static final int SCN_RECORD_REJECT = 20;
    public static OperationLogger instance;
    public final String tag = Native.a("000027b1edce0da94aa14f2b7c84424d040e5de8");

    /**
     * Created on the first call and reused afterwards.
     */
    public static OperationLogger getInstance() {
        if (instance == null) {
            instance = new OperationLogger();
        }

        return instance;
    }

    /**
     * A param that names an installed package is replaced by its app label; other text is used as
     * given. Only codes that take a param substitute it into the placeholder. An unknown code
     * returns the initial constant.
     */
    public final String buildMessage(int operation, String param) {
        PackageManager pm = SystemUtils.appContext.getPackageManager();
        ApplicationInfo ai = null;
        String placeholder = Native.a("000027b3a208ab784846e694d5f4334a011a600d");
        String result = Native.a("0000272e3c3fe55f9f24c869fd143da98b704921");
        if (param != null && !param.trim().equals(result)) {
            try {
                ai = pm.getApplicationInfo(param, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not an installed package; the text is used as given
            }

            if (ai != null) {
                param = pm.getApplicationLabel(ai).toString();
            }
        }

        // Null falls back to a fixed default text. A blank param is kept unchanged.
        if (param == null) {
            param = Native.a("000027b299cdac11cf3a20a834bd1bf96342841f");
        }

        switch(operation) {
            case RC_START:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_rc_start);
                break;
            case RC_END:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_rc_end);
                break;
            case APP_RUN:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_run).replace(placeholder, param);
                break;
            case APP_RUN_FAIL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_run_fail).replace(placeholder, param);
                break;
            case APP_DEL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_del).replace(placeholder, param);
                break;
            case APP_END:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_end).replace(placeholder, param);
                break;
            case APP_END_FAIL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_end_fail).replace(placeholder, param);
                break;
            case APP_INSTALL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_app_install).replace(placeholder, param);
                break;
            case SCN_RECORD_START:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_scn_record_start);
                break;
            case SCN_RECORD_END:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_scn_record_end);
                break;
            case PAINT_START:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_paint_start);
                break;
            case PAINT_END:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_paint_end);
                break;
            case SYSINFO_SEND:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_sysinfo_send);
                break;
            case LOGINFO_SEND:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_loginfo_send);
                break;
            case FILE_UPLOAD:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_file_upload).replace(placeholder, param);
                break;
            case FILE_DOWNLOAD:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_file_download).replace(placeholder, param);
                break;
            case FILE_CUSTMER_CANCEL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_file_custmer_cancel).replace(placeholder, param);
                break;
            case SETTING_CHANGE:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_setting_change);
                break;
            case SCREEN_CAPTURE:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_screen_capture);
                break;
            case FILE_CANCEL:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_file_cancel).replace(placeholder, param);
                break;
            case SCN_RECORD_REJECT:
                result = SystemUtils.getAppResources().getString(R.string.operationrecord_scn_record_reject);
        }

        return result;
    }

    public void sendOperation(int operation) {
        String operationStr = this.buildMessage(operation, null);
        this.sendChat(operationStr);
        this.sendPacket(operationStr);
    }

    /**
     * The text is encoded and sent followed by two extra bytes. Nothing is sent unless the service
     * and its data channel exist.
     */
    public void sendPacket(String operationStr) {
        byte[] buf = null;
        if (operationStr != null) {
            byte[] payload = null;

            try {
                String encoding = Native.a("0000272f5014abc82d5c4064076055f288492c6b");
                payload = operationStr.getBytes(encoding);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // two trailing bytes are left zero
            buf = new byte[payload.length + 2];
            System.arraycopy(payload, 0, buf, 0, payload.length);
        }

        if (ServiceBind.getInstance(null) != null && ServiceBind.getInstance(null).dataChannel != null) {
            Logger.i(this.tag, operationStr);
            ServiceBind.getInstance(null).dataChannel.sendPacket(RcpPayload.MOBILE, 42, buf, buf.length);
        }

    }

    /**
     * Records only while connected. A param containing the filter text in any letter case is
     * skipped, and param must be non-null.
     */
    public void recordIfNotFiltered(int operation, String param) {
        if (ServiceBind.isConnected)
            if (!param.toLowerCase().contains(Native.a("000027b44eed946f642658efeb3086d18c45e091"))) {
            String operationStr = this.buildMessage(operation, param);
            this.sendChat(operationStr);
            this.sendPacket(operationStr);
        }

    }

    /**
     * Requires a live service instance and data channel.
     */
    public void sendChat(String operationStr) {
        ServiceBind.getInstance().dataChannel.getChatDataContainer().addInfoMessage(operationStr);
    }

    /**
     * Same as sendOperation once the message is built: chat first, then packet.
     */
    public void sendBoth(String operationStr) {
        this.sendChat(operationStr);
        this.sendPacket(operationStr);
    }
}
