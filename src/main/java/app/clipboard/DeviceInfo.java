package app.clipboard;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import app.util.SystemUtils;

/**
 * The device's settings pages AgentService opens for the agent: the settings app (primary) and its
 * device-info page (secondary), as the device resolves them; null when it has none.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public ComponentName getPrimaryComponent() {
        return resolve(Settings.ACTION_SETTINGS);
    }

    public ComponentName getSecondaryComponent() {
        return resolve(Settings.ACTION_DEVICE_INFO_SETTINGS);
    }

    public boolean hasTelephony(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    private ComponentName resolve(String action) {
        ResolveInfo info = SystemUtils.appContext.getPackageManager().resolveActivity(new Intent(action), 0);
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
