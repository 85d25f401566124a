/*
 * Drives screen capture through Android media projection. setCallback pushes a StateListener into
 * sessionSubject, which launches the permission activity and waits for ProjectionResultReceiver to
 * publish a MediaProjection or a NoProjectionSignal. On a projection, the one ScreenCapturer built
 * in the constructor starts and receives scale percentages and the latest FrameSink until false
 * arrives on stopSubject. It is then released and the callback is paused. The subjects are the
 * only link between the public methods and the pipeline subscribed once in the constructor, and a
 * newer callback switches away from the previous session.
 */
package projection;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.text.TextUtils;
import android.util.Log;

import app.capture.FrameSink;
import app.capture.Recorder;
import app.capture.ScreenCapturer;
import app.capture.StateListener;
import app.cursor.ComponentHolder;
import capture.CaptureConfig;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;
import com.raltetix.library.mediaprojection.VDMediaProjectionActivity;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class MediaProjectionController implements Recorder {

    public final Context context;

    /**
     * Receives a MediaProjection on success or a NoProjectionSignal otherwise. A PublishSubject
     * does not replay, so a result emitted while no session is waiting is lost.
     */
    public final PublishSubject<Object> projectionSubject = PublishSubject.create();
    /**
     * Carries the scale percentages from setScalePercent, not result codes.
     */
    public final PublishSubject<Integer> scalePercentSubject = PublishSubject.create();
    /**
     * Each StateListener passed here can start one permission request and capture session.
     */
    public final PublishSubject<StateListener> sessionSubject = PublishSubject.create();
    public final PublishSubject<FrameSink> frameSinkSubject = PublishSubject.create();
    /**
     * Only false stops a session, because the takeUntil filter in subscribeSession ignores true.
     */
    public final PublishSubject<Boolean> stopSubject = PublishSubject.create();

    /**
     * Non-null only between registerReceiver and the first matching broadcast or
     * unregisterReceiver call.
     */
    public BroadcastReceiver receiver;

    public static final String ACTION_PROJECTION =
            Native.a("00005fbc12517effac091ffd63b14556c2f748be43f3eabdad5deaaef19366e56d69a4262ffdbdbe67142efee7f0d08ed458dad0");
    public static final String EXTRA_RESULT_CODE =
            Native.a("00005fbd19eb8af871880e32239ab3736b4630028ab5430cdae788d49fe464a9d0fe8b56");
    public static final String EXTRA_DATA =
            Native.a("00005fbe19eb8af871880e32239ab3736b463002a2cf385fb3b36dac88f4454d80e55491");

    /**
     * Sent through projectionSubject when no projection could be made, so the pipeline can call
     * onReject.
     */
    public class NoProjectionSignal {} // '아무것도 반환 안된 데이터' 알리기용 상자

    /**
     * Handles a single permission result: it unregisters itself before reading the extras, so
     * later broadcasts with the same action are not received.
     */
    public class ProjectionResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (TextUtils.equals(ACTION_PROJECTION, action)) {

                unregisterReceiver();

                // A missing result code reads as 0, which is not RESULT_OK (-1), so the outcome is
                // a NoProjectionSignal.
                final int resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, 0);
                final Intent projectionData = intent.getParcelableExtra(EXTRA_DATA);

                // This runs whether the permission was granted or not.
                ComponentHolder.getInstance().start(context);
                MediaProjection projection = resultCode == Activity.RESULT_OK && projectionData != null
                        ? createProjection(context, resultCode, projectionData)
                        : null;
                if (projection != null) {
                    projectionSubject.onNext(projection);
                } else {
                    projectionSubject.onNext(new NoProjectionSignal());
                }
            }
        }
    }

    public MediaProjectionController(Context context, CaptureConfig config) {
        this.context = context;

        subscribeSession(context, config);
    }

    /**
     * Returns null when the system service is unavailable, and the receiver treats that null like
     * a denial.
     */
    public final MediaProjection createProjection(Context context, int resultCode, Intent data) {
        final MediaProjectionManager manager
                = (MediaProjectionManager) context
                .getSystemService(Native.a("00005fbf9fe95a3b0c537e6464729d325c7e6261921dc4d1158262269a07fc911c8f1e5e"));
        if (manager != null) {
            return manager.getMediaProjection(resultCode, data);
        }
        return null;
    }

    /**
     * The pipeline is built once. Later callbacks, frame sinks and stop signals all flow through
     * the subjects.
     */
    public final Disposable subscribeSession(Context context, CaptureConfig config) {

        // Keeps the latest FrameSink, so a session that starts after setFrameSink still receives
        // it.
        final BehaviorSubject<FrameSink> latestFrameSink = BehaviorSubject.create();

        // Feeds each FrameSink from setFrameSink into latestFrameSink. ignoreElements only lets
        // this subscription run merged with the sessions.
        final Completable event = frameSinkSubject.doOnNext(latestFrameSink::onNext).ignoreElements();
        // One capturer serves every session, with startSession and releaseSession swapping its
        // mediaProjection in and out.
        final ScreenCapturer session = new ScreenCapturer(context, config);
        // Example: callbacks at 0 s, 1 s and 2.5 s. The 1 s one falls in the first 2-second window
        // and is dropped. switchMap then disposes the 0 s session in favor of the 2.5 s one.
        final Completable sessions = sessionSubject
                .throttleFirst(2, TimeUnit.SECONDS) // 겹침 현상처럼 여러 번 연속으로 들어오는 건 한 번으로 끊어 말한다.
                .switchMap(callback -> { // 세션이 요청되면..

                    Logger.i(Native.a("00006be3310e9ff673d3629672f2a3a82831be55566fec81c506c0eaa485dd3aaa8b6264"));

                    // 1) 안드로이드에게 녹화 권한을 묻는다!
                    launchPermissionActivity();

                    // 2) UI에서 녹화 시작 신호를 세션에 보낸다.
                    callback.onStart();

                    // 3) 녹화 권한 UI로 이동한다. 여기서 영상 공유를 허락하면 안드로이드가 권한 정보를 건네준다.
                    return projectionSubject.switchMap(value -> { // 안드로이드에게서 권한 정보가 오면...

                        Logger.i(Native.a("00006be256fc823387a7cb56811b269c6a21e34e57500c552d311192803dec52b9766582"));

                        // Any other value, which means NoProjectionSignal, takes the reject
                        // branch.
                        if (value instanceof MediaProjection) {
                            final Observable<?> scaleEvent
                                    = scalePercentSubject.doOnNext(session::setScalePercent);
                            final Observable<?> frameSinkEvents
                                    = latestFrameSink.doOnNext(session::setFrameListener);
                            // Subscribing starts the capturer. Ending through takeUntil, a later
                            // projection, or a new callback triggers doFinally, which releases it.
                            return Observable.merge(scaleEvent, frameSinkEvents)
                                    .doOnSubscribe(disposable -> startSession(session, value, callback, disposable))
                                    .doFinally(() -> releaseSession(session, callback))
                                    .takeUntil(stopSubject.filter(stop -> !stop));
                        } else {
                            // Permission denied or failed: the callback gets onReject and nothing is
                            // started.
                            callback.onReject();
                        }
                        // Only the reject branch gets here. The empty stream completes, but
                        // projectionSubject stays subscribed, so a later permission result is
                        // still handled for the same callback.
                        return Observable.empty();
                    });
                })
                .ignoreElements();


        // 리모트 이벤트 동작 처리와 위에서 구성한 영상 동작을 합쳐, 본격적으로 작동시킨다.
        return Completable.merge(Arrays.asList(event, sessions))
                .subscribe();
    }

    /**
     * Clears the projection before finish, then reports onPause. Because it runs from doFinally,
     * it runs once for each started session, however the session ended.
     */
    public static void releaseSession(ScreenCapturer session, StateListener callback) throws Exception {
        session.mediaProjection = null;
        session.finish();
        callback.onPause();
    }

    /**
     * Called only from the MediaProjection branch, so the cast holds. The projection is set before
     * vdManager starts, and onResume is reported last.
     */
    public static void startSession(ScreenCapturer session, Object value, StateListener callback, Disposable disposable) throws Exception {
        session.mediaProjection = (MediaProjection) value;
        session.vdManager.start();
        callback.onResume();
    }

    @Override
    public void start() {
        emitStop();
    }

    @Override
    public void setScalePercent(int scalePercent) {
        // Reaches the capturer only while a session is subscribed, so a percentage set before a
        // session starts is dropped.
        scalePercentSubject.onNext(scalePercent); // 스케일 백분율 정보 발행
    }

    @Override
    public void setFrameSink(FrameSink frameSink) {
        // A null frame sink ends the running session instead of being published.
        if (frameSink != null) {
            // latestFrameSink holds this sink, so it applies to the running session and to any
            // later one.
            frameSinkSubject.onNext(frameSink); // frameSink 발행
        } else {
            // A null sink has the same effect as emitStop and ends the running session.
            stopSubject.onNext(false);
        }
    }

    @Override
    public void setCallback(StateListener callback) {
        // Each call can start a new permission request, subject to the 2-second throttle.
        sessionSubject.onNext(callback);
    }

    @Override
    public boolean isStarted() {
        // Delegates to the static ScreenCapturer.isRunning, so the answer reflects the capturer
        // class rather than this instance's subjects.
        return ScreenCapturer.isRunning();
    }

    public final void registerReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PROJECTION);
        filter.addCategory(context.getPackageName());
        // Drops any earlier receiver first, so only one is registered at a time.
        unregisterReceiver();
        receiver = new ProjectionResultReceiver();
        context.registerReceiver(receiver, filter);
    }

    public final void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * The receiver is registered before the activity is launched, so the result broadcast has a
     * listener when it arrives.
     */
    public final void launchPermissionActivity() {
        registerReceiver();

        final Intent intent = new Intent(context, VDMediaProjectionActivity.class);
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        try {
            pendingIntent.send();
        } catch (Exception expected) {
            Logger.e(Log.getStackTraceString(expected));
            // On failure the receiver is removed and no result will arrive. The waiting session
            // stays pending until another callback switches it out.
            unregisterReceiver();
        }
    }

    public final void emitStop() {
        stopSubject.onNext(false);
    }

    public static boolean isNotVdo(Context context) {
        return !ServiceBind.isVDO();
    }

}
