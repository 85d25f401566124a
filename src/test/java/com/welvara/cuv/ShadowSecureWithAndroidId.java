package com.welvara.cuv;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** Settings.Secure with an ANDROID_ID, as every device has one (Robolectric leaves it unset). */
@Implements(Settings.Secure.class)
public class ShadowSecureWithAndroidId extends ShadowSettings.ShadowSecure {
    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "0123456789abcdef" : value;
    }
}
