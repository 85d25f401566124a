package com.raltetix.library.rs.net.ipc.aidl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.net.ConnectException;
import java.util.List;

import app.binder.BindReadyListener;
import app.capture.ScreenCapturer;
import app.capture.StateListener;
import app.channel2.ControlMessageHandler;
import app.files.FileTransfer;
import app.remote.RemoteManager;
import capture.CaptureConfig;
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport;
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback;
import com.raltetix.android.remotecall.sdk.domain.screen.Screen;
import com.raltetix.commons.input.BaseInputAgent;
import com.raltetix.library.rs.manager.ContextContainer;
import com.raltetix.library.rs.net.channel.DataChannel;
import com.raltetix.library.rs.service.AgentService;
import com.raltetix.net.rc45.model.RelayInfo;
import projection.MediaProjectionController;

/**
 * The binding to the remote-call service engine (relay connection, screen capture, input): one
 * at a time, made by initialize and dropped by release.
 * connect makes the session's relay connection: the control channel (ControlMessageHandler) and
 * the data channel (DataChannel), over the native RC45 library.
 */
public final class ServiceBind {

    /** Session events of the engine. */
    public interface SessionListener {
        void onSessionClose(long errorCode, long status);

        void onConnected();

        void onReconnectComplete();

        void onReconnectFail();

        void onReconnectStart();

        void onRequestRemoteRecording(Feedback feedback);

        void onRequestRemoteScreenCapture(Feedback feedback);

        void onRequestResumeScreen(Feedback feedback);

        void onRequestVoiceChat(Feedback feedback);
    }

    public enum ErrorKind {
        SCREEN_CAPTURE_FAIL
    }

    public interface ErrorListener {
        void onError(ErrorKind error);
    }

    private static ServiceBind current;

    /** True while the engine reports the session connected. */
    public static boolean isConnected;

    private final Application application;
    private final BaseInputAgent.IInjector injector;
    private final CaptureConfig captureConfig;
    private final SessionListener sessionListener;
    private final ErrorListener errorListener;
    private String phoneNumber;
    private Screen.ScreenStateListener screenStateListener;
    public DataChannel dataChannel;
    private ControlMessageHandler controlChannel;
    private boolean engineBound;
    private ServiceConnection engineConnection;
    private boolean enableUpdate = true;
    private int networkState;
    private MediaProjectionController projection;
    private boolean screenStarted;
    private long drawTime;
    private boolean screenChangeNotify;

    private ServiceBind(Application application, BaseInputAgent.IInjector injector, CaptureConfig captureConfig,
                        SessionListener sessionListener, ErrorListener errorListener) {
        this.application = application;
        this.injector = injector;
        this.captureConfig = captureConfig;
        this.sessionListener = sessionListener;
        this.errorListener = errorListener;
    }

    public static synchronized ServiceBind initialize(Application application, BaseInputAgent.IInjector injector,
                                                      CaptureConfig captureConfig, SessionListener sessionListener,
                                                      ErrorListener errorListener) {
        ContextContainer.getInstance().setApplicationContext(application.getApplicationContext());
        current = new ServiceBind(application, injector, captureConfig, sessionListener, errorListener);
        return current;
    }

    /** The current binding, or null before initialize and after release. */
    public static synchronized ServiceBind getInstance() {
        return current;
    }

    public static ServiceBind getInstance(Object ignored) {
        return getInstance();
    }

    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return ((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
    }

    /** The running app processes, foreground first (the overlay clears the drawing when it changes). */
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppActivity() {
        return getRunningAppProcesses();
    }

    /** The screen is captured through a MediaProjection virtual display, the only capture this SDK has. */
    public static boolean isVDO() {
        return true;
    }

    /** When the agent last drew on the screen. */
    public void setDrawTime(long time) {
        drawTime = time;
    }

    /** Whether changes of the screen (foreground app, rotation) are reported to the agent. */
    public void setEnableScreenChangeNotify(boolean enable) {
        screenChangeNotify = enable;
    }

    public static synchronized void release() {
        if (current != null) {
            current.closeBindService();
            current = null;
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Binds the engine's service (AgentService, in this process): bound once the service is up,
     * which it tells as a null binding since nothing crosses a process. Throws when the service
     * cannot be bound.
     */
    public void bindEngine(final BindReadyListener listener) {
        engineConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                engineBound = true;
                listener.onBound();
            }

            @Override
            public void onNullBinding(ComponentName name) {
                onServiceConnected(name, null);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                engineBound = false;
            }
        };
        if (!application.bindService(new Intent(application, AgentService.class), engineConnection, Context.BIND_AUTO_CREATE)) {
            engineConnection = null;
            throw new IllegalStateException("engine service not bound");
        }
    }

    /**
     * Connects both channels at the relay hub of the session the gate opened, logged in by the
     * gate's token; then file transfers are ready and the session listener hears onConnected.
     * Throws ConnectException when a channel could not connect (both are closed then).
     */
    public void connect(Context context, String serverToken) throws ConnectException {
        ResponseSupport.HubInfo hub = RemoteManager.getInstance().getActiveHubInfo();
        String server = hub.getHubAddress() + ":" + hub.getHubPort();
        RelayInfo info = new RelayInfo.Builder().setVHubInfo(hub.getHubAddress(), hub.getHubPort())
                .setViewerId(serverToken).build();
        controlChannel = new ControlMessageHandler();
        dataChannel = new DataChannel();
        if (!controlChannel.connect(server, info) || !dataChannel.connect(server, info)) {
            disconnectChannels();
            throw new ConnectException("relay " + server + " not connected");
        }
        FileTransfer.init(context);
        isConnected = true;
        sessionListener.onConnected();
    }

    private void disconnectChannels() {
        if (controlChannel != null) controlChannel.disconnect();
        if (dataChannel != null) dataChannel.disconnect();
        controlChannel = null;
        dataChannel = null;
    }

    public void closeBindService() {
        if (projection != null) {
            projection.emitStop();
        }
        if (engineConnection != null) {
            application.unbindService(engineConnection);
            engineConnection = null;
        }
        engineBound = false;
        disconnectChannels();
    }

    /** The device's network state code (NetworkMonitor: 0 none, 3 mobile, 11 wifi, -1 wifi going off). */
    public void setNetworkState(int state) {
        networkState = state;
    }

    /** Whether screen updates go to the agent (off while the screen is locked). */
    public void setEnableUpdate(boolean enable) {
        enableUpdate = enable;
    }

    public boolean isEngineBound() {
        return engineBound;
    }

    /** The engine bound is always this SDK's own AgentService, never one of the user's. */
    public boolean isUserEngineBound() {
        return false;
    }

    /** Where the agent's session events and consent requests go (the session's controller). */
    public SessionListener getSessionListener() {
        return sessionListener;
    }

    public DataChannel getDataChannel() {
        return dataChannel;
    }

    public void setScreenStateListener(Screen.ScreenStateListener listener) {
        this.screenStateListener = listener;
    }

    public boolean isScreenShowing() {
        return ScreenCapturer.isRunning();
    }

    public boolean isScreenStarted() {
        return screenStarted;
    }

    /**
     * Asks the user to share the screen (start) or ends the sharing. Asked: onStart; sharing:
     * onResume; ended: onPause; refused: SCREEN_CAPTURE_FAIL to the error listener.
     */
    public void startDisplayProjector(boolean start) {
        if (projection == null) {
            projection = new MediaProjectionController(application, captureConfig);
        }
        screenStarted = start;
        if (!start) {
            projection.emitStop();
            return;
        }
        projection.setCallback(new StateListener() {
            @Override
            public void onStart() {
                if (screenStateListener != null) screenStateListener.onStart();
            }

            @Override
            public void onResume() {
                if (screenStateListener != null) screenStateListener.onResume();
            }

            @Override
            public void onPause() {
                if (screenStateListener != null) screenStateListener.onPause();
            }

            @Override
            public void onReject() {
                screenStarted = false;
                errorListener.onError(ErrorKind.SCREEN_CAPTURE_FAIL);
            }
        });
    }

    public void requestScreenPause() {
        if (projection != null) {
            projection.emitStop();
        }
    }

    public void requestScreenResume() {
        startDisplayProjector(true);
    }
}
