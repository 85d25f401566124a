package com.raltetix.rscommon.errorlog

import android.content.Context
import android.content.Intent

/**
 * Error log of the SDK: errors are stored in ELDatabase under the registered client and uploaded
 * later by an ELUploadService subclass.
 */
object RSErrorLog {
    const val TAG = "RSErrorLog"

    private var clientId: Long = -1

    /**
     * Registers who reports the errors that follow.
     */
    @JvmStatic
    fun init(context: Context, product: ELProduct, appType: ELAppType, version: String, androidId: String) {
        clientId = ELDatabase.getInstance(context).registerClientInfo(product, appType, version, androidId)
    }

    /**
     * Stores one error; returns its log id, or -1 when it was not stored.
     */
    @JvmStatic
    fun logError(context: Context, info: ELErrorInfo): Long {
        if (info.timestamp == 0L) info.timestamp = System.currentTimeMillis()
        return ELDatabase.getInstance(context).insertError(clientId, info)
    }

    /**
     * Starts the upload service [serviceClass] for the stored errors.
     */
    @JvmStatic
    fun upload(context: Context, serviceClass: Class<out ELUploadService>, apiUrl: String) {
        context.startService(Intent(context, serviceClass)
            .putExtra(ELUploadService.EXTRA_API_URL, apiUrl)
            .putExtra(ELUploadService.EXTRA_SERVICE_CLASS, serviceClass.name))
    }
}
