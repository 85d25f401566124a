/*
 * Keeps one process-wide EventListener in a static field with a getter and setter; isSupported
 * returns false for every code.
 */
package app.settings;

public class CallbackHolder {
    public static EventListener listener;

    public static EventListener getListener() {
        return listener;
    }

    public static void setListener(EventListener listener) {
        CallbackHolder.listener = listener;
    }

    public static boolean isSupported(int code) {
        return false;
    }
}
