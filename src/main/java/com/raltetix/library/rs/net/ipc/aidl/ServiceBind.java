package com.raltetix.library.rs.net.ipc.aidl;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import java.util.List;

import app.binder.BindReadyListener;
import capture.CaptureConfig;
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback;
import com.raltetix.android.remotecall.sdk.domain.screen.Screen;
import com.raltetix.commons.input.BaseInputAgent;
import com.raltetix.library.rs.manager.ContextContainer;
import com.raltetix.library.rs.net.channel.DataChannel;

/**
 * The binding to the remote-call service engine (relay connection, screen capture, input): one
 * at a time, made by initialize and dropped by release.
 * The engine itself (relay over the native RC45 library, capture, data channel) is not written
 * yet: bindEngine, connect and the screen requests throw UnsupportedOperationException.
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
    private boolean engineBound;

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

    public static synchronized void release() {
        if (current != null) {
            current.closeBindService();
            current = null;
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void bindEngine(BindReadyListener listener) {
        throw new UnsupportedOperationException("remote-call service engine not written");
    }

    public void connect(Context context, String serverToken) {
        throw new UnsupportedOperationException("relay connection not written");
    }

    public void closeBindService() {
        engineBound = false;
        dataChannel = null;
    }

    public boolean isEngineBound() {
        return engineBound;
    }

    public DataChannel getDataChannel() {
        return dataChannel;
    }

    public void setScreenStateListener(Screen.ScreenStateListener listener) {
        this.screenStateListener = listener;
    }

    public boolean isScreenShowing() {
        return false;
    }

    public boolean isScreenStarted() {
        return false;
    }

    public void startDisplayProjector(boolean start) {
        throw new UnsupportedOperationException("screen capture not written");
    }

    public void requestScreenPause() {
        throw new UnsupportedOperationException("screen capture not written");
    }

    public void requestScreenResume() {
        throw new UnsupportedOperationException("screen capture not written");
    }
}
