package com.raltetix.rscommon;

/**
 * Rscommon util class.
 */
public class LoggerHolder {

    /** The logger. */
    private static ILogger logger;

    /**
     * Sets the logger.
     * 
     * @param logger
     *            the new logger
     */
    public static void setLogger(ILogger logger) {
        LoggerHolder.logger = logger;
    }

    /**
     * Log debug.
     * 
     * @param msg
     *            the msg
     */
    public static void logDebug(String msg) {
        if (logger != null) {
            logger.debug(msg);
        }
    }

    /**
     * Log error.
     * 
     * @param msg
     *            the msg
     */
    public static void logError(String msg) {
        if (logger != null) {
            logger.error(msg);
        }
    }

    /**
     * Log warning.
     * 
     * @param msg
     *            the msg
     */
    public static void logWarning(String msg) {
        if (logger != null) {
            logger.warning(msg);
        }
    }
}
