package app.reflect;

import android.provider.Settings;

/** Reads a String constant of the platform's settings (Settings.ACTION_...) by its field name. */
public class ReflectBridge {
    public static String readStaticString(String fieldName) throws ReflectiveOperationException {
        return (String) Settings.class.getField(fieldName).get(null);
    }
}
