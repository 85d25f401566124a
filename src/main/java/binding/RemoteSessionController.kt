/*
 * Drives a remote session through a fixed chain: bind() rebuilds the service binding, suspends
 * until the engine reports it is bound, starts a server session to get its id, and only then
 * stores the binding and connects with that id. All of these steps run as one coroutine on the IO
 * scope, so an exception from any step lands in a single catch and reaches onError after
 * mapException. connectionParams and configuration must be set before bind(). Session events come
 * back through the listener overrides, which fan out on the main dispatcher to configuration
 * callbacks or to the registered callbacks, while connect and close events also update
 * connectedState.
 */
package binding

import app.binder.BindReadyListener
import app.nativelib.ForegroundNotificationHelper
import app.remote.RemoteManager
import capture.CaptureConfig
import com.raltetix.android.remotecall.sdk.domain.RCSessionEventCallback
import com.raltetix.android.remotecall.sdk.domain.config.RCConfiguration
import com.raltetix.android.remotecall.sdk.domain.connect.ConnectionParameters
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAccessCodeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAddressException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAgentLicenseTypeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidLicenseKeyException
import com.raltetix.android.remotecall.sdk.domain.feedback.Feedback
import com.raltetix.commons.input.BaseInputAgent
import com.raltetix.library.rs.exception.RCException
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind
import com.raltetix.rscommon.define.RSErrorCode
import io.reactivex.subjects.BehaviorSubject
import java.net.UnknownHostException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Binds the remote-call service engine, connects a session and forwards
 * session events to the configured callbacks.
 */
class RemoteSessionController(
    private val injector: BaseInputAgent.IInjector,
    private val transformations: CaptureConfig,
    private val onCaptureReject: () -> Unit,
    private val onReady: (ServiceBind) -> Unit
) : ServiceBinding, ServiceBind.SessionListener {

    /**
     * Holds the binding only after bind() has fully succeeded, so isBound() and unbind() see
     * nothing while a bind is still in progress.
     */
    private var bindService: ServiceBind? = null
    var connectionParams: ConnectionParameters? = null
    var configuration: RCConfiguration? = null
    /**
     * One scope serves both the bind chain and main-thread event dispatch; releaseResources()
     * cancels it, which also stops any bind still running.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Starts as false so subscribers get a value at once; set true on onConnected and back to
     * false on onSessionClose.
     */
    val connectedState = BehaviorSubject.createDefault(false)

    /**
     * Listeners for remote request events, emptied on session close, release or clearCallbacks;
     * connection-state events go to configuration.callbacks instead.
     */
    private val callbacks = mutableListOf<RCSessionEventCallback>()

    fun mapException(exception: Exception): Exception {
        // Turns SDK error codes and host lookup failures into the public exception types; an
        // RCException whose code matches none of the three cases falls through and is returned
        // unchanged, as is any other exception type.
        when (exception) {
            is RCException -> {
                when (exception.errorCode) {
                    69909 -> {
                        return InvalidLicenseKeyException()
                    }
                    69908 -> {
                        return InvalidAgentLicenseTypeException()
                    }
                    RSErrorCode.Connection.INVALID_PIN_CODE -> {
                        return InvalidAccessCodeException()
                    }
                }
            }
            is UnknownHostException -> {
                return InvalidAddressException()
            }
        }
        return exception
    }

    private suspend fun createBindService(configuration: RCConfiguration): ServiceBind =
        withContext(Dispatchers.IO) {
            // Releases any earlier binding before initialize, so each bind attempt starts from a
            // fresh ServiceBind whose later bind errors go to handleBindError.
            ServiceBind.release()
            val application = configuration.application
            val serviceBind = ServiceBind.initialize(
                application,
                injector,
                transformations,
                this@RemoteSessionController,
            ) { error ->
                handleBindError(error)
            }
            serviceBind.setPhoneNumber(connectionParams?.phoneNumber)
            ForegroundNotificationHelper.config = configuration.notificationConfig
            serviceBind
        }

    private suspend fun awaitEngineBind(bind: ServiceBind): ServiceBind =
        withContext(Dispatchers.IO) {
            // The connecting notice is posted to the main dispatcher without waiting, so it may
            // run while or after the engine binding starts.
            scope.launch(Dispatchers.Main) {
                configuration?.callbacks?.forEach { it.onConnecting() }
            }
            // Bridges the listener-based bindEngine into a suspend call: the coroutine stays
            // suspended at await until onBound completes the deferred, with no timeout.
            val complete = CompletableDeferred<ServiceBind>()
            bind.bindEngine(object : BindReadyListener {
                override fun onBound() {
                    complete.complete(bind)
                }
            })
            complete.await()
        }

    private suspend fun fetchServerToken(configuration: RCConfiguration): String =
        withContext(Dispatchers.IO) {
            val params = connectionParams!!
            // Starts the session with retry argument 1 and the app's package name, then reads back
            // the active session id, which becomes the token handed to connect.
            RemoteManager.getInstance().startSessionWithRetry(
                1,
                configuration.application,
                params.accessCode,
                configuration.useSSl,
                configuration.serverAddress,
                params.licenseKey,
                configuration.application.packageName
            )
            RemoteManager.getInstance().getActiveSessionId()
        }

    override fun unbind() {
        bindService?.closeBindService()
        bindService = null
    }

    override fun bind(
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Without connectionParams nothing happens, and neither onSuccess nor onError is called.
        if (connectionParams == null) return
        scope.launch {
            try {
                val bindService = createBindService(configuration!!)
                val readyBind = awaitEngineBind(bindService)
                val serverToken = fetchServerToken(configuration!!)
                // Stored only after the token is fetched, so a failure in any earlier step leaves
                // the previous field value in place.
                this@RemoteSessionController.bindService = readyBind
                readyBind.connect(configuration!!.application, serverToken)
                onReady(readyBind)
                onSuccess()
            } catch (e: Exception) {
                // Every failure in the chain, including a null configuration, is passed through
                // mapException before onError.
                onError(mapException(e))
            }
        }
    }

    /**
     * False when no binding has been stored yet.
     */
    override fun isBound(): Boolean = bindService?.isEngineBound() ?: false

    fun addCallback(callback: RCSessionEventCallback) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: RCSessionEventCallback) {
        callbacks.remove(callback)
    }

    /**
     * Only a screen capture failure has a handler; other error kinds are ignored.
     */
    fun handleBindError(error: ServiceBind.ErrorKind) {
        when (error) {
            ServiceBind.ErrorKind.SCREEN_CAPTURE_FAIL -> onCaptureReject()
            else -> {}
        }
    }

    /**
     * Notifies configuration callbacks with the close codes, then drops the registered request
     * listeners, so they must be added again to hear requests in a later session.
     */
    override fun onSessionClose(errorCode: Long, status: Long) {
        scope.launch(Dispatchers.Main) {
            configuration?.callbacks?.map { it.onDisconnected(errorCode, status) }
        }
        callbacks.clear()
        connectedState.onNext(false)
    }

    override fun onConnected() {
        scope.launch(Dispatchers.Main) {
            configuration?.callbacks?.forEach { it.onConnected() }
        }
        connectedState.onNext(true)
    }

    /**
     * The three reconnect events reach only configuration callbacks and leave connectedState
     * unchanged.
     */
    override fun onReconnectComplete() {
        scope.launch(Dispatchers.Main) {
            configuration?.callbacks?.map { it.onReconnectSuccess() }
        }
    }

    override fun onReconnectFail() {
        scope.launch(Dispatchers.Main) {
            configuration?.callbacks?.map { it.onReconnectFailed() }
        }
    }

    override fun onReconnectStart() {
        scope.launch(Dispatchers.Main) {
            configuration?.callbacks?.map { it.onReconnectStart() }
        }
    }

    /**
     * After cancel the scope starts no new coroutines, so later bind() calls or event dispatch on
     * this instance run nothing; configuration stays set.
     */
    fun releaseResources() {
        scope.cancel()
        bindService = null
        connectionParams = null
        callbacks.clear()
    }

    fun clearCallbacks() {
        callbacks.clear()
    }

    /**
     * The four request events go only to listeners added through addCallback, each receiving the
     * same Feedback.
     */
    override fun onRequestRemoteRecording(feedback: Feedback) {
        scope.launch(Dispatchers.Main) {
            callbacks.forEach {
                it.onRequestRemoteRecording(feedback)
            }
        }
    }

    override fun onRequestRemoteScreenCapture(feedback: Feedback) {
        scope.launch(Dispatchers.Main) {
            callbacks.forEach {
                it.onRequestRemoteScreenCapture(feedback)
            }
        }
    }

    override fun onRequestResumeScreen(feedback: Feedback) {
        scope.launch(Dispatchers.Main) {
            callbacks.forEach {
                it.onRequestResumeScreen(feedback)
            }
        }
    }

    override fun onRequestVoiceChat(feedback: Feedback) {
        scope.launch(Dispatchers.Main) {
            callbacks.forEach {
                it.onRequestVoiceChat(feedback)
            }
        }
    }
}
