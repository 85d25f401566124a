package app.cursor;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.raltetix.android.remotecall.sdk.domain.config.ForegroundNotificationConfig;

import app.nativelib.ForegroundNotificationHelper;

/**
 * Holds the foreground service that screen sharing runs in: Android hands out a MediaProjection
 * only to an app with a foreground service of the media-projection type.
 */
public class ComponentHolder {
    private static final ComponentHolder instance = new ComponentHolder();

    public static ComponentHolder getInstance() {
        return instance;
    }

    public void start(Context context) {
        context.startService(new Intent(context, ProjectionService.class));
    }

    /**
     * Shows the notification the app configured (RCSession.Builder.setNotificationConfig); without
     * one it cannot go foreground and stops again.
     */
    public static class ProjectionService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            ForegroundNotificationConfig config = ForegroundNotificationHelper.INSTANCE.getConfig();
            if (config == null) {
                stopSelf();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(config.getServiceId(), config.getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(config.getServiceId(), config.getNotification());
            }
            return START_NOT_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
