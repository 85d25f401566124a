/*
 * Routes all logging through one replaceable RLogger. Each level-specific helper reduces its
 * arguments to an Android Log priority constant, a tag and a string, and passes them to print.
 * print forwards them to whichever RLogger was last set. Swapping the instance with setInstance
 * redirects every later call from any caller.
 */
package com.raltetix.android.remotecall.sdk.core.logger

import android.util.Log
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger

object Logger {

    /**
     * Holds the shared logger for every call; it starts as RLogger.createDefault() until
     * setInstance replaces it.
     */
    private var logger: RLogger = RLogger.createDefault()

    fun getInstance(): RLogger {
        return logger
    }

    fun setInstance(instance: RLogger) {
        logger = instance
    }

    @JvmStatic
    fun v(message: String) {
        // The one-argument overloads log with an empty tag.
        this.v("", message)
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        print(Log.VERBOSE, tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        this.d("", message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        print(Log.DEBUG, tag, message)
    }

    @JvmStatic
    fun i(message: String) {
        this.i("", message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        print(Log.INFO, tag, message)
    }

    @JvmStatic
    fun w(message: Any?) {
        // w and e accept any object, such as an exception, and log its toString(); a null message
        // is logged as the literal text "null".
        this.w("", message?.toString() ?: "null")
    }

    @JvmStatic
    fun w(tag: String, message: Any?) {
        print(Log.WARN, tag, message?.toString() ?: "null")
    }

    @JvmStatic
    fun e(message: Any?) {

        this.e("", message?.toString() ?: "null")
    }

    @JvmStatic
    fun e(tag: String, message: Any?) {

        print(Log.ERROR, tag, message?.toString() ?: "null")
    }

    @JvmStatic
    fun print(level: Int, tag: String, message: String) {
        logger.onLog(level, tag, message)
    }
}
