package app.logcat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

/**
 * AppInfo 응용프로그램에 대한 정보를 담고 있는 클래스임.
 */
public final class AppInfo {
    public final ApplicationInfo app;

    /**
     * 아이콘을 구할 때 사용하는 가로 크기입니다.
     */
    public static final int iconWidth = 30;
    /**
     * 아이콘을 구할 때 사용하는 세로 크기입니다.
     */
    public static final int iconHeight = 30;

    /**
     * default 생성자
     *
     * @param app ApplicationInfo
     */
    public AppInfo(ApplicationInfo app) {
        this.app = app;
    }

    /**
     * 인자로 들어온 Applicataion info에서 packageMgr의 resource를 조회해서 이름을 만든다.
     *
     * @param packageMgr packageMgr
     * @param app        app
     * @return 해당 프로그램의 이름
     */
    public static String getAppLabel(PackageManager packageMgr, ApplicationInfo app) {
        // packageName is the fallback when no label comes back.
        CharSequence label = app.loadLabel(packageMgr);
        if (label != null) {
            return label.toString();
        }
        return app.packageName;
    }

    /**
     * 파라미터로 넘어온 정보가 Sytem App인지 여부를 판별해서 이를 리턴 한다.
     *
     * @param ai ApplicationInfo
     * @return sytem app이면 true를 아니면 false를 리턴 한다.
     */
    public static boolean isSystemApp(ApplicationInfo ai) {
        return (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    /**
     * @return  ApplicationInfo 멤버
     */
    public ApplicationInfo getApplicationInfo() {
        return app;
    }

    /**
     * Package name에 해당하는 아이콘을 돌려 준다.
     *
     * @param packageMgr packageMgr
     * @return 프로그램의 아이콘, 메모리가 부족하면 null
     */
    public Bitmap getIcon(PackageManager packageMgr) {
        Bitmap icon = null;
        // Only OutOfMemoryError is caught. Any other exception from loading or converting the icon
        // reaches the caller.
        try {
            Drawable d = app.loadIcon(packageMgr);
            icon = drawableToBitmap(d, AppInfo.iconWidth,
                    AppInfo.iconHeight);
        } catch (OutOfMemoryError e) {
            Logger.e(Native.a("00003d5db3421bd127300c48eadc490b312a7ef1053edd61636266e53745994502531e65") + e.getMessage());
        }
        return icon;
    }

    /**
     * Drawable을 Bitmap으로 Convert 한다.
     * BitmapDrawable이면 크기가 같을 때 복사본을, 다를 때 지정한 크기로 늘인 비트맵을 돌려 준다.
     * 그 외에는 지정한 크기의 ARGB_8888 비트맵에 그려서 돌려 준다.
     *
     * @param drawable Drawable
     * @param width    width
     * @param height   height
     * @return bitmap
     */
    public final Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap src = ((BitmapDrawable) drawable).getBitmap();
            // Any size mismatch is stretched to exactly width x height with no filtering, e.g. a
            // 48x48 bitmap becomes 30x30.
            if ((src.getWidth() != width) || (src.getHeight() != height)) {
                return Bitmap.createScaledBitmap(src, width, height, false);
            } else {
                // Returns a new bitmap rather than the drawable's own, so the caller can change or
                // recycle it without touching the source icon.
                return src.copy(src.getConfig(), false);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas, so the drawable is drawn to fill width x height.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * @return packageName을 리턴
     */
    public String getPackageName() {
        return app.packageName;
    }

    /**
     * @param packageMgr packageMgr
     * @return App 이름.
     */
    public String getLabel(PackageManager packageMgr) {
        return getAppLabel(packageMgr, app);
    }

    /**
     * @return package uri.
     */
    public Uri getPackageUri() {
        // packageName is appended to the prefix as is, with no encoding.
        return Uri.parse(Native.a("00003d5eafc479edc5771c975cb4516e9354c159") + app.packageName);
    }

    /**
     * 패키지의 버전정보를 얻어 온다. versionName이 비어 있으면 versionCode를 문자열로 돌려 준다.
     * 설치되지 않은 패키지인 경우는 error를 남기고 null을 리턴한다.
     *
     * @param packageMgr packageMgr
     * @return versionName
     */
    public String getVersion(PackageManager packageMgr) {
        String versionName = null;
        try {
            PackageInfo packageInfo = packageMgr.getPackageInfo( app.packageName, 0);
            // A null or empty versionName falls back to versionCode, e.g. "42".
            if (!TextUtils.isEmpty(packageInfo.versionName))
                versionName = packageInfo.versionName;
            else
                versionName = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(Native.a("00003d5f4d7dd86f03ca2e73fa45a228ce176a0bca83ee4f6d4d6b2c1421b35848ef8d1819f5d29999e830c587dc2dedafd3de98") + app.packageName + Native.a("00003d60b5c81ad18fcb649c5061d69d14640410") + e.getMessage());
        }
        // Stays null when the package is not installed.
        return versionName;
    }

    /**
     * @return true : 사용자가 설치한 App 또는 업데이트된 시스템 App
     * false : 시스템에 기본으로 설치된 App
     */
    public boolean isUserApp() {
        // A system app that has been updated also counts as a user app.
        return !(isSystemApp(app)) || (app.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * @return true : system App
     */
    public boolean isSystem() {
        return isSystemApp(app);
    }

    /**
     * 주어진 2개의 AppInfo가 같은지 여부를 package name을 비교해서 그 결과를 리턴합니다.
     *
     * @param o Object
     * @return o가 AppInfo이고 package name이 같으면 true
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Two AppInfo objects are equal when their package names are equal, whatever else differs.
        if (o instanceof AppInfo) {
            result = app.packageName.equals(((AppInfo) o).app.packageName);
        }

        return result;
    }

}
