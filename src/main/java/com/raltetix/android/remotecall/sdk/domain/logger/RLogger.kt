package com.raltetix.android.remotecall.sdk.domain.logger

import android.util.Log

/**
 * Receives every line the SDK logs (through core.logger.Logger); the app may set its own.
 */
interface RLogger {
    fun onLog(level: Int, tag: String, message: String)

    companion object {
        /** Writes to the Android log. */
        fun createDefault(): RLogger = object : RLogger {
            override fun onLog(level: Int, tag: String, message: String) {
                Log.println(level, tag, message)
            }
        }

        /** Drops every line. */
        fun createEmpty(): RLogger = object : RLogger {
            override fun onLog(level: Int, tag: String, message: String) {}
        }
    }
}
