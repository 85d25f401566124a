package app.remote

import android.app.Application
import app.di.NetworkModule
import app.config2.ConfigHolder
import app.model.ServerConfiguration
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import java.io.IOException
import window.mapper.ResponseConverter

/**
 * Asks the call-centre server for a session by access code: the gate request (RelayApi.fetchGate)
 * with the licence key, the access code and the caller's package. The server's answer comes through
 * ResponseConverter: the session, or its error as RCException. A failed connection is tried again,
 * up to retries tries in all; the server's answer is not.
 */
class RemoteManager private constructor() {
    private var activeConfig: ConfigHolder? = null

    fun startSessionWithRetry(
        retries: Int, application: Application, accessCode: String, useSSL: Boolean,
        serverAddress: String, licenseKey: String, packageName: String
    ) {
        activeConfig = null
        val api = NetworkModule().provide(ServerConfiguration(serverAddress, useSSL))
        val params = hashMapOf("licenseKey" to licenseKey, "accessCode" to accessCode, "packageName" to packageName)
        var tries = 0
        while (true) {
            try {
                activeConfig = api.fetchGate(params).flatMap(ResponseConverter()::toSingle).blockingGet()
                return
            } catch (e: RuntimeException) {
                val cause = e.cause
                if (cause !is IOException) throw e
                if (++tries >= retries) throw cause
            }
        }
    }

    fun getActiveSessionId(): String = activeConfig?.sessionId ?: throw IllegalStateException("no session")

    /** The relay hub of the session the gate opened. */
    fun getActiveHubInfo(): ResponseSupport.HubInfo = activeConfig?.hubInfo ?: throw IllegalStateException("no session")

    companion object {
        private val instance = RemoteManager()

        @JvmStatic
        fun getInstance(): RemoteManager = instance
    }
}
