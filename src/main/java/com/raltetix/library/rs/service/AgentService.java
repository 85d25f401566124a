package com.raltetix.library.rs.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;

import app.settings.FeatureFlags;

import app.nativelib.NetworkChecker;

import com.raltetix.android.remotecall.sdk.R;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.rs.net.channel.DataChannel;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;
import com.raltetix.rscommon.define.RcpPayload;

import app.files.FileOpener;

import java.io.File;

import app.clipboard.DeviceInfo;

import app.files.FileTransfer;

import app.util.CryptoUtil;
import app.util.MainThread;
import app.util.SystemUtils;

import app.reflect.ReflectBridge;

public class AgentService extends Service {

  public static final String ACTION_SCREEN_LOCK = ".action.screen.lock";
  public static final String ACTION_SCREEN_UNLOCK = ".action.screen.unlock";
  public static String label;
  public static Uri uri;
  public static String extraA = "";
  public static String extraB = "";
  public static boolean screenUnlockPending;
  /** Name of the file the agent is to take next; a pause request naming it pauses it (ControlMessageHandler). */
  public static String pendingName = "";
  /** The agent's status line for the projection screens (ProjectionUiHelper.getStatusText). */
  public static String statusMessage;

  public static Intent createIntent(Context context, String type) {
    return new Intent(context, AgentService.class).putExtra("type", type);
  }

  private void lockScreen() {
    if (!DataChannel.screenChannelStart) {
      return;
    }
    if (FeatureFlags.screenLocked) {
      return;
    }
    try {
      Logger.v("lock Screen");
      ServiceBind serviceBind = ServiceBind.getInstance();
      if (serviceBind != null && NetworkChecker.instance.isNetworkConnected()) {
        serviceBind.dataChannel.sendPacket(RcpPayload.MOBILE, 191);
        serviceBind.setEnableUpdate(false);
        FeatureFlags.screenLocked = true;
      } else {
        throw new RuntimeException("Invalid connection");
      }
    } catch (Exception e) {
      Logger.e("Failed to lock screen :: " + e);
      MainThread.post(() -> SystemUtils.showToastResource(this, R.string.err_failnetwork));
    }
  }

  private void unlockScreen() {
    if (!DataChannel.screenChannelStart) {
      return;
    }
    if (!FeatureFlags.screenLocked) {
      return;
    }
    try {
      Logger.v("unlock Screen");
      ServiceBind serviceBind = ServiceBind.getInstance();
      if (serviceBind != null && NetworkChecker.instance.isNetworkConnected()) {
        serviceBind.dataChannel.sendPacket(RcpPayload.MOBILE, 193);
        serviceBind.setEnableUpdate(true);
        FeatureFlags.screenLocked = false;
      } else {
        throw new RuntimeException("Invalid connection");
      }
    } catch (Exception e) {
      Logger.e("Failed to unlock screen :: " + e);
      MainThread.post(() -> SystemUtils.showToastResource(this, R.string.err_failnetwork));
    }
  }

  public final void openDeviceInfoSettings() {
    // Android 4.x offers the device info page as a plain settings action
    String releaseFirstDigit = Build.VERSION.RELEASE.substring(0, 1);
    if (releaseFirstDigit.equals("4")) {
      startActivityByAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
    } else {
      startComponent(DeviceInfo.getInstance().getSecondaryComponent());
    }
  }

  public final void startComponent(ComponentName name) {
    if (name == null) {
      return;
    }
    startComponentActivity(name.getPackageName(), name.getClassName());
  }

  public final void handleWifiPermission() {
  }

  public final void handleDownload(Intent intent) {
    if (FileTransfer.receiving) return;
    String filePath = intent.getStringExtra("filefullname");
    int id = intent.getIntExtra("id", 0);
    FileTransfer.cancelNotification(id);
    FileOpener.openFileByExtension(new File(filePath), this);
  }

  public final void startActivityByAction(String action) {
    try {
      startActivity(new Intent(action)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (Exception e) {
      Logger.e(action, e.getMessage());
      SystemUtils.showToastOnMain(this, "The page doesn't exist.");
    }
  }

  public final void startComponentActivity(String packageName, String componentName) {
    try {
      if (!DeviceInfo.getInstance().hasTelephony(this)) {
        throw new Exception("This is not Phone Type.");
      }
      final Intent intent = new Intent(Intent.ACTION_MAIN);
      intent.setComponent(new ComponentName(packageName, componentName));
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
    } catch (Exception e) {
      Logger.e(componentName, e.getMessage());
      SystemUtils.showToastOnMain(this, "The page doesn't exist.");
    }
  }

  public final void openInputSettings() {
    String releaseFirstDigit = Build.VERSION.RELEASE.substring(0, 1);
    if (releaseFirstDigit.equals("4")) {
      startComponentActivity("com.android.settings",
          "com.android.settings.Settings$InputMethodAndLanguageSettingsActivity");
    } else {
      startComponentActivity("com.android.settings",
          "com.android.settings.VoiceInputOutputSettings");
    }
  }

  public final void handleUpload(Intent intent) {
    if (FileTransfer.sendPending) return;
    String filePath = intent.getStringExtra("filefullname");
    int id = intent.getIntExtra("id", 0);
    FileTransfer.cancelNotification(id);
    FileOpener.openFileByExtension(new File(filePath), this);
  }

  public final void openBrowser(String url) {
    try {
      Uri uri = (url == null) ? null :
          (!url.startsWith("http://") && url.startsWith("http:")) ? Uri.parse(url.replaceFirst("http:", "http://")) :
              (!url.startsWith("https://") && url.startsWith("https:")) ? Uri.parse(url.replaceFirst("https:", "https://")) :
                  (!url.startsWith("https://") && url.startsWith("https")) ? Uri.parse(url.replaceFirst("https", "https://")) :
                      (!url.startsWith("http") && !url.startsWith("https")) ? Uri.parse("http://" + url) : Uri.parse(url);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(uri);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);
      Logger.v("Start browser application");
    } catch (Exception e) {
      Logger.e("Failed to start browser application. " + e);
    }
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    Logger.v("onStartCommand()");
    super.onStartCommand(intent, flags, startId);
    handleIntent(intent);
    return START_STICKY;
  }

  public final void handleIntent(Intent intent) {
    if (intent == null) return;
    String type = intent.getStringExtra("type");
    if (type == null) return;
    if (type.equals("browser")) {
      openBrowser(intent.getStringExtra("url"));
    } else if (type.equals("camera")) {
      openCamera();
    } else if (type.equals("screenlock")) {
      showScreenUnlockDialog();
    } else if (type.equals("close")) {
      startClose();
    } else if (type.equals("chat")) {
      startChat();
    } else if (type.equals("chat_exit")) {
      startChatExit();
    } else if (type.startsWith("settings")) {
      openSettingsPage(type);
    } else if (type.equals("ftpfiledownload")) {
      handleDownload(intent);
    } else if (type.equals("ftpfileupload")) {
      handleUpload(intent);
    } else if (type.equals("mainsetting")) {
      openSettings();
    } else if (type.equals("userconfirm")) {
      startConfirm();
    } else if (type.equals("home")) {
      startHome();
    } else if (type.equals(AgentService.ACTION_SCREEN_LOCK)) {
      startLockScreen();
    } else if (type.equals(AgentService.ACTION_SCREEN_UNLOCK)) {
      startUnlockScreen();
    } else if (type.equals("wifipermission")) {
      handleWifiPermission();
    }
  }

  public final void openSettingsPage(String type) {
    try {
      int actionID = Integer.parseInt(type.replace("settings:", ""));
      Logger.v("start Setting Activity[" + actionID + "]");
      switch (actionID) {
        case 0: {
          String name;
          synchronized (CryptoUtil.class) {
            name = CryptoUtil.decoder.decode("");
          }
          startActivityByAction(ReflectBridge.readStaticString(name));
          break;
        }
        case 1:
          startComponent(DeviceInfo.getInstance().getPrimaryComponent());
          break;
        case 2:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 3:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 4:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 5:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 6:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 7:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 8:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 9:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 10:
          openInputSettings();
          break;
        case 11:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 12:
          startActivityByAction(ReflectBridge.readStaticString(CryptoUtil.decryptString("")));
          break;
        case 13:
          openDeviceInfoSettings();
          break;
        default:
          Logger.e("Unknown Action [" + actionID + "]");
          break;
      }
    } catch (Exception e) {
      Logger.e("Failed to start setting activity. " + e);
    }
  }

  public final void startLockScreen() {
    if (FeatureFlags.screenLocked) {
      return;
    }
    new Thread(this::lockScreen).start();
  }

  public final void openCamera() {
    try {
      Intent intent;
      if (SystemUtils.isTargetPackage()) {
        intent = getPackageManager().getLaunchIntentForPackage("com.doro.camera");
      } else {
        intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
      }
      startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      Logger.v("Start camera application");
    } catch (Exception e) {
      Logger.e("Failed to start camera application. " + e);
    }
  }

  public final void startChat() {
    Logger.v("startChatActivity()");
  }

  public final void startChatExit() {
    Logger.v("startChatExitActivity()");
  }

  public final void startClose() {
    Logger.v("startCloseActivity()");
  }

  public final void startConfirm() {
    Logger.v("startConfirmActivity()");
  }

  public final void startHome() {
    Logger.v("startHomeLauncher()");
    SystemUtils.launchHomeActivity(this);
  }

  public final void openSettings() {
    try {
      String action;
      if (!SystemUtils.isTargetPackage()) {
        String name;
        synchronized (CryptoUtil.class) {
          name = CryptoUtil.decoder.decode("");
        }
        action = ReflectBridge.readStaticString(name);
      } else {
        action = "com.prylos.ybox.apps.common.settings.SETTINGS";
      }
      startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
      Logger.v("Start setting application");
    } catch (Exception e) {
      Logger.e("Failed to start setting application. " + e);
    }
  }

  public final void showScreenUnlockDialog() {
    Logger.v("startScreenUnlockDialog()");
    screenUnlockPending = true;
  }

  public final void startUnlockScreen() {
    if (!FeatureFlags.screenLocked) {
      return;
    }
    new Thread(this::unlockScreen).start();
  }

}
