/*
 * Keeps a registry of the current session wrapper under one key, guarded by a lock.
 * generatedImplementation creates a RemoteSession, wraps it in an RcApp that becomes its lifecycle
 * listener, and stores that wrapper, overwriting any earlier one. getInstance returns the stored
 * session or throws NotInitializedException. onTerminate removes the entry only if it still refers
 * to this wrapper, so when an older session ends it cannot unregister a newer one.
 */
package com.raltetix.android.remotecall.sdk.domain

import android.app.Application
import app.session.RemoteSession
import com.raltetix.android.remotecall.sdk.domain.exception.NotInitializedException

class RcApp private constructor(
    val session: RCSession
) : RemoteSession.LifecycleListener {

    override fun onInitialize() {
        // nothing to do
    }

    override fun onTerminate() {
        synchronized(lock) {
            if (instances[APP_KEY] === this) {
                instances.remove(APP_KEY)
            }
        }
    }

    companion object {
        private const val APP_KEY = "RC_APP"
        @Suppress("ObjectPropertyName")
        private val lock = Any()

        private val instances = HashMap<String, RcApp>()

        /**
         * Do not call this method from the app layer.
         *
         * @suppress
         */
        @JvmStatic
        @Suppress("FunctionName")
        internal fun generatedImplementation(): RCSession {
            val session = RemoteSession()
            val app = RcApp(session)
            session.lifecycleListener = app

            synchronized(lock) { instances[APP_KEY] = app }

            return session
        }

        @JvmStatic
        fun getInstance(): RCSession {
            synchronized(lock) {
                return instances[APP_KEY]?.session
                    ?: throw NotInitializedException()
            }
        }

        @JvmStatic
        fun sessionBuilder(application: Application, serverAddress: String, useSSL: Boolean): RCSession.Builder {
            return RCSession.Builder(application, serverAddress, useSSL)
        }
    }
}
