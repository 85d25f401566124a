package app.remote

import android.app.Application
import app.di.NetworkModule
import app.model.ServerConfiguration
import java.io.IOException
import window.mapper.ResponseConverter

/**
 * Asks the call-centre server for a session by access code: the gate request (RelayApi.fetchGate)
 * with the licence key, the access code and the caller's package. The server's answer comes through
 * ResponseConverter: the session, or its error as RCException. A failed connection is tried again,
 * up to retries tries in all; the server's answer is not.
 */
class RemoteManager private constructor() {
    private var activeSessionId: String? = null

    fun startSessionWithRetry(
        retries: Int, application: Application, accessCode: String, useSSL: Boolean,
        serverAddress: String, licenseKey: String, packageName: String
    ) {
        activeSessionId = null
        val api = NetworkModule().provide(ServerConfiguration(serverAddress, useSSL))
        val params = hashMapOf("licenseKey" to licenseKey, "accessCode" to accessCode, "packageName" to packageName)
        var tries = 0
        while (true) {
            try {
                activeSessionId = api.fetchGate(params).flatMap(ResponseConverter()::toSingle).blockingGet().sessionId
                return
            } catch (e: RuntimeException) {
                val cause = e.cause
                if (cause !is IOException) throw e
                if (++tries >= retries) throw cause
            }
        }
    }

    fun getActiveSessionId(): String = activeSessionId ?: throw IllegalStateException("no session")

    companion object {
        private val instance = RemoteManager()

        @JvmStatic
        fun getInstance(): RemoteManager = instance
    }
}
