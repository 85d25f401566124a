/*
 * Runs the same upload as an IntentService: onHandleIntent reads the API URL and service class
 * name from intent extras and calls ELUploadTask.runTask. When items fail, it passes the class
 * name and URL to ELUploadTask.schedule for a later run. The companion holds the extra keys that
 * both this service and ELUploadJob read. Missing extras or a caught exception end the call with
 * nothing rescheduled.
 */
package com.raltetix.rscommon.errorlog

import android.app.IntentService
import android.content.Intent
import android.util.Log

abstract class ELUploadService : IntentService("RSErrorLogUploadService") {
    companion object {
        /**
         * The keys are private vars exposed only through read-only getters.
         */
        private var apiUrlExtraKey : String = "extra_errorlog_api_url"
        private var serviceClassExtraKey : String = "extra_errorlog_service_classname"
        val EXTRA_API_URL : String
            get() { return apiUrlExtraKey }
        val EXTRA_SERVICE_CLASS : String
            get() { return serviceClassExtraKey }
    }

    /**
     * Same 86,400,000 ms cutoff as in ELUploadJob; overriding it changes the callback runTask
     * receives for failed items.
     */
    open fun isDeleteFailedItem(item: ELErrorItem, exception: Exception): Boolean {
        // 하루지난 아이템은 삭제
        return (System.currentTimeMillis() - item.errorInfo.timestamp) > (1000 * 60 * 60 * 24)
    }

    /**
     * IntentService calls this on its own worker thread, one intent at a time.
     */
    override fun onHandleIntent(intent: Intent?) {
        Log.i(RSErrorLog.TAG, "Upload service start...")
        try {
            val apiUrl = intent?.getStringExtra(EXTRA_API_URL)
            val intentClassname = intent?.getStringExtra(EXTRA_SERVICE_CLASS)
            if (apiUrl.isNullOrEmpty()) {
                Log.w(RSErrorLog.TAG, "No API URL for ErrorLog upload!!!")
                return
            }
            if (intentClassname.isNullOrEmpty()) {
                Log.w(RSErrorLog.TAG, "Class name that implements IntentService not found")
                return
            }
            val uploadTask = ELUploadTask()
            val failedCount = uploadTask.runTask(this, apiUrl!!, {item, ex -> isDeleteFailedItem(item, ex)})
            if(failedCount > 0) {
                Log.w(RSErrorLog.TAG, "Failed ${failedCount} items. Schedule next run...")
                // Reached only when at least one item failed; passes 1000*60*60 = 3,600,000 as the
                // last argument.
                ELUploadTask.schedule(this, intentClassname!!, apiUrl, 1000*60*60)
            } else {
                Log.i(RSErrorLog.TAG, "All uploaded")
            }
        } catch(e: Exception) {
            Log.w(RSErrorLog.TAG, "ErrorLog Exception: ${e}")
        }
    }
}
