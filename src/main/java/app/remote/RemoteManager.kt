package app.remote

import android.app.Application

/**
 * Asks the call-centre server for a session by access code.
 * Not written yet (the server's gate request is unknown): startSessionWithRetry throws
 * UnsupportedOperationException.
 */
class RemoteManager private constructor() {
    private var activeSessionId: String? = null

    fun startSessionWithRetry(
        retries: Int, application: Application, accessCode: String, useSSL: Boolean,
        serverAddress: String, licenseKey: String, packageName: String
    ) {
        throw UnsupportedOperationException("call-centre session request not written")
    }

    fun getActiveSessionId(): String = activeSessionId ?: throw IllegalStateException("no session")

    companion object {
        private val instance = RemoteManager()

        @JvmStatic
        fun getInstance(): RemoteManager = instance
    }
}
