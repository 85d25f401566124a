/*
 * Two always-false compile-time switches and three static hooks whose bodies are empty, so calling
 * them does nothing.
 */
package app.nativelib;

public class Hooks {

    public static final boolean DEBUG = false;
    public static final boolean VERBOSE = false;

    public static void reset() {

    }

    public static void flush() {

    }

    public static void log(String message) {

    }
}
