package com.raltetix.rscommon.errorlog

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.raltetix.rscommon.http.HttpHelper
import com.raltetix.rscommon.http.ProxyHttpRequest

/**
 * Uploads the stored errors one by one as a JSON POST to the error-log API.
 */
class ELUploadTask {

    companion object {
        /**
         * Starts the upload service [serviceClassName] again after [delayMs].
         */
        fun schedule(context: Context, serviceClassName: String, apiUrl: String, delayMs: Int) {
            val intent = Intent().setComponent(ComponentName(context.packageName, serviceClassName))
                .putExtra(ELUploadService.EXTRA_API_URL, apiUrl)
                .putExtra(ELUploadService.EXTRA_SERVICE_CLASS, serviceClassName)
            val pending = PendingIntent.getService(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarm = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarm.set(AlarmManager.RTC, System.currentTimeMillis() + delayMs, pending)
        }
    }

    /**
     * Returns the number of items that failed and stay for a later run; a failed item for which
     * [isDeleteFailedItem] answers true is deleted instead.
     */
    fun runTask(context: Context, apiUrl: String, isDeleteFailedItem: (ELErrorItem, Exception) -> Boolean): Int {
        val db = ELDatabase.getInstance(context)
        var failed = 0
        for (item in db.queryItems()) {
            try {
                val request = object : ProxyHttpRequest(HttpHelper.HttpMethod.POST_JSON, apiUrl) {
                    override fun buildJsonBody(): String = item.jsonString()
                }
                request.execute()
                db.updateUploadState(item.errorInfo.log_id)
            } catch (e: Exception) {
                Log.w(RSErrorLog.TAG, "Upload failed: ${item.errorInfo} / $e")
                if (isDeleteFailedItem(item, e)) db.deleteItem(item.errorInfo.log_id) else failed++
            }
        }
        db.cleanUploadedItems()
        return failed
    }
}
