/*
 * Runs the error upload as a scheduled JobService: onStartJob reads the API URL and class name
 * from the job extras and hands the URL to ELUploadTask on a new thread, then reports through
 * jobFinished. A rerun is requested when items failed or an exception was caught, and not when an
 * extra is missing or everything was sent. Subclasses may override isDeleteFailedItem, which is
 * passed to runTask as the callback for failed items.
 */
package com.raltetix.rscommon.errorlog

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log

public abstract class ELUploadJob : JobService() {

    /**
     * True when the error is more than 86,400,000 ms (24 hours) old; a timestamp 25 hours back
     * gives 90,000,000, so true.
     */
    open fun isDeleteFailedItem(item: ELErrorItem, exception: Exception): Boolean {
        // 하루지난 아이템은 삭제
        return (System.currentTimeMillis() - item.errorInfo.timestamp) > (1000 * 60 * 60 * 24)
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Log.i(RSErrorLog.TAG, "Upload service(Job) start...")
        Log.i(RSErrorLog.TAG, "Will execute new thread...")
        // Work runs off the main thread; returning true below tells the system the job keeps
        // running until jobFinished is called.
        Thread(Runnable {
            // Starts true so that an exception caught below still asks for a rerun.
            var needRerun = true
            try {
                val apiUrl = params?.extras?.getString(ELUploadService.EXTRA_API_URL)
                val intentClassname = params?.extras?.getString(ELUploadService.EXTRA_SERVICE_CLASS)
                if (apiUrl.isNullOrEmpty()) {
                    Log.w(RSErrorLog.TAG, "No API URL for ErrorLog upload")
                    needRerun = false
                } else if(intentClassname.isNullOrEmpty()) {
                    Log.w(RSErrorLog.TAG, "Classname not provieded")
                    needRerun = false
                } else {
                    val uploadTask = ELUploadTask()
                    val failedCount = uploadTask.runTask(this, apiUrl!!, {item, ex -> isDeleteFailedItem(item, ex)})
                    if (failedCount > 0) {
                        Log.w(RSErrorLog.TAG, "Failed ${failedCount} items. Will schedule for rerun...")
                    } else {
                        Log.i(RSErrorLog.TAG, "All uploaded.")
                        needRerun = false
                    }
                }
            } catch (e: Exception) {
                Log.w(RSErrorLog.TAG, "ErrorLog Exception: ${e}")
            }
            jobFinished(params, needRerun)
        }).start()
        return true
    }

    /**
     * Returning true asks the system to reschedule a job it stops before jobFinished.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return true
    }


}
