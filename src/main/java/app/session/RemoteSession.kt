/*
 * Wraps a session core in an RCSession that a host app configures, starts, stops and tears down,
 * exposing screen, voice chat, blind, input, chat and window controllers as its feature objects. A
 * configuration must be applied first: it builds the DI component, injects the window registry and
 * gives the core its settings. start runs synchronous checks, then binds the core; once the
 * service is bound, the core calls onServiceBound to hand the connection to chat, screen and voice
 * chat. Start results always reach the caller's callback on the main dispatcher, and terminate
 * releases every controller.
 */
package app.session

import android.net.ConnectivityManager
import android.view.View
import android.view.WindowManager
import app.blind.BlindController
import app.di2.AppComponent
import app.di2.DaggerAppComponent
import app.input.InputEventController
import app.model.ServerConfiguration
import binding.RemoteSessionController
import chat.ChattingController
import com.goggles.Native
import com.raltetix.android.remotecall.sdk.core.logger.Logger
import com.raltetix.android.remotecall.sdk.domain.RCSession
import com.raltetix.android.remotecall.sdk.domain.RCSessionEventCallback
import com.raltetix.android.remotecall.sdk.domain.RCSessionStartResultCallback
import com.raltetix.android.remotecall.sdk.domain.SessionStartError
import com.raltetix.android.remotecall.sdk.domain.blind.Blind
import com.raltetix.android.remotecall.sdk.domain.chat.Chatting
import com.raltetix.android.remotecall.sdk.domain.config.RCConfiguration
import com.raltetix.android.remotecall.sdk.domain.connect.ConnectionParameters
import com.raltetix.android.remotecall.sdk.domain.exception.IncorrectDeviceException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAccessCodeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAddressException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidAgentLicenseTypeException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidLicenseKeyException
import com.raltetix.android.remotecall.sdk.domain.exception.InvalidNetworkException
import com.raltetix.android.remotecall.sdk.domain.exception.SessionAlreadyConnectedException
import com.raltetix.android.remotecall.sdk.domain.inject.InputEventListener
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger
import com.raltetix.android.remotecall.sdk.domain.screen.Screen
import com.raltetix.android.remotecall.sdk.domain.voice.VoiceChat
import com.raltetix.android.remotecall.sdk.domain.window.Window
import com.raltetix.library.rs.manager.ContextContainer
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import screen.ScreenController
import app.validation.InputValidators
import voicechat.VoiceChatController2
import window.ServiceRegistry
import windowbinding.WindowSubjects

class RemoteSession : RCSession() {

    /**
     * 전체 DI 컴포넌트
     */
    lateinit var component: AppComponent

    private val core: RemoteSessionController
    val screen = ScreenController()
    val voiceChat = VoiceChatController2()
    val blind = BlindController()
    val inputEvents = InputEventController()
    val chatting = ChattingController()
    val window = ServiceRegistry()

    private val overlayManager: WindowSubjects

    /**
     * 세션이 초기화되거나 종료될 때 호출되는 리스너
     */
    interface LifecycleListener {
        fun onInitialize()
        fun onTerminate()
    }

    var lifecycleListener: LifecycleListener? = null

    init {
        // The core is built first because overlayManager reads its connectedState; it injects
        // input through inputEvents, applies the blind provider's transformations, and calls back
        // here on capture rejection and when the service is ready.
        core = RemoteSessionController(
            injector = inputEvents,
            transformations = blind.blindProvider(),
            onCaptureReject = { screen.rejectScreen() },
            onReady = ::onServiceBound
        )

        overlayManager = WindowSubjects(core.connectedState)
    }

    override fun setLogger(logger: RLogger?) {
        Logger.setInstance(logger ?: RLogger.createEmpty())
    }

    override fun getVersion(): String {
        return Native.a("00000006fec3a97695a39e1b7e52545ebb9b8f23")
    }

    override fun isSessionConnected(): Boolean {
        return core.isBound()
    }

    override fun addOverlayView(view: View, params: WindowManager.LayoutParams) {
        // The false flag is passed unchanged to every overlay added through this method.
        overlayManager.createViewLayoutBinder(view, params, false)
    }

    override fun setInputEventListener(inputEventListener: InputEventListener?) {
        inputEvents.listener = inputEventListener
    }

    override fun screen(): Screen {
        return screen
    }

    override fun voiceChat(): VoiceChat {
        return voiceChat
    }

    override fun blind(): Blind {
        return blind
    }

    override fun chatting(): Chatting {
        return chatting
    }

    override fun window(): Window {
        return window
    }

    /**
     * The checks run in a fixed order and stop at the first failure: with the core already bound
     * and the network down, the caller gets SESSION_ALREADY_CONNECTED, not NETWORK_UNAVAILABLE.
     * Both later checks read the inherited configuration, so a configuration must be applied
     * before start.
     */
    override fun start(params: ConnectionParameters, listener: RCSessionStartResultCallback) {
        try {
            ensureNotConnected()
            validateParameters(params)
            ensureNetworkAvailable()
        } catch (e: Exception) {
            reportStartError(e, listener)
            return
        }
        // Parameters and configuration are copied into the core only after every check has passed,
        // so a rejected start leaves the core's earlier values in place.
        core.connectionParams = params
        core.configuration = configuration
        core.bind(
            onSuccess = {
                CoroutineScope(Dispatchers.Main).launch {
                    // 먼저 성공 결과를 알리고
                    listener.onSuccess()
                    // 오버레이 매니저로 매니저를 전달
                    runCatching {
                        // Success is reported before the WindowManager is pushed to the overlay
                        // subjects; runCatching discards any failure here, including a failed
                        // cast, so the caller has already seen onSuccess either way.
                        overlayManager.windowManagerSubject.onNext(
                            ContextContainer.getInstance().applicationContext
                                .getSystemService(Native.a("000001d6847d82932e5d24c6a7a9b72d3540409b")) as WindowManager
                        )
                    }
                }
            },
            onError = { exception ->
                reportStartError(exception, listener)
            }
        )
    }

    override fun stop() {
        // Calling stop on an unbound session does nothing.
        if (core.isBound()) {
            core.unbind()
        }
    }

    override fun addSessionEventCallback(callback: RCSessionEventCallback) {
        core.addCallback(callback)
    }

    override fun removeAllSessionEventCallback() {
        core.clearCallbacks()
    }

    override fun removeSessionEventCallback(callback: RCSessionEventCallback) {
        core.removeCallback(callback)
    }

    override fun removeOverlayView(view: View) {
        // Removal is signalled by pushing the view into the overlay manager's object subject
        // rather than by a direct call.
        overlayManager.objectSubject.onNext(view)
    }

    /**
     * The lifecycle listener hears onTerminate before the input listener is cleared and the chat
     * channel, core resources, voice chat, screen and window registry are released, in that order.
     */
    override fun terminate() {
        super.terminate()
        lifecycleListener?.onTerminate()

        inputEvents.listener = null
        chatting.detachChannel()
        core.releaseResources()
        voiceChat.unbind()
        screen.unbind()
        window.release()
    }

    override fun updateConfiguration(config: RCConfiguration) {
        super.updateConfiguration(config)

        core.configuration = config
        // A new component replaces any earlier one and is injected into window, so the registry's
        // services follow the latest server address and SSL flag.
        this.component = DaggerAppComponent.builder()
            .context(config.application)
            .configuration(ServerConfiguration(config.serverAddress, config.useSSl))
            .build().also { it.inject(window) } // 서비스들을 주입한다.
    }

    override fun applyConfiguration(config: RCConfiguration) {
        super.applyConfiguration(config)
        // Unlike updateConfiguration, this also fires onInitialize, and it does so before the core
        // and component get the new configuration.
        lifecycleListener?.onInitialize()

        core.configuration = config
        this.component = DaggerAppComponent.builder()
            .context(config.application)
            .configuration(ServerConfiguration(config.serverAddress, config.useSSl))
            .build().also { it.inject(window) } // 서비스들을 주입한다.
    }

    private fun ensureNetworkAvailable() {
        val systemService = configuration.application.getSystemService(Native.a("000005c51706dbb6b8fa7819d1822d5039107391"))

        // A system service of another type fails this cast, and start then reports the
        // ClassCastException as UNKNOWN.
        val connectivityManager = systemService as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning no active network, is rejected the same way as one
        // that is present but not connected.
        if (info == null || !info.isConnected) {
            throw InvalidNetworkException()
        }
    }

    private fun validateParameters(params: ConnectionParameters) {
        // An access code that InputValidators.isShortCode accepts is rejected.
        if (InputValidators.isShortCode(params.accessCode)) {
            // 지원하지 않는 형식의 번호
            throw InvalidAccessCodeException()
        }

        if (InputValidators.isEmpty(configuration.serverAddress)) {
            // 등록된 주소가 없음
            throw InvalidAddressException()
        }
    }

    /**
     * Passed to the core as onReady: chat gets the data channel, while screen and voice chat get
     * the whole binding.
     */
    private fun onServiceBound(bind: ServiceBind) {
        chatting.attachChannel(bind.dataChannel)
        screen.bind(bind)
        voiceChat.bind(bind)
    }


    private fun ensureNotConnected() {
        if (core.isBound()) {
            throw SessionAlreadyConnectedException()
        }
    }

    /**
     * Maps both pre-check and bind failures to a SessionStartError: a SocketTimeoutException
     * becomes NETWORK_TIMEOUT, and any unlisted type, such as IllegalStateException, becomes
     * UNKNOWN.
     */
    private fun reportStartError(exception: Exception, listener: RCSessionStartResultCallback) {
        val error = when (exception) {
            is InvalidAccessCodeException -> SessionStartError.INVALID_CONNECT_NUMBER
            is InvalidAddressException -> SessionStartError.INVALID_HOST
            is InvalidLicenseKeyException -> SessionStartError.INVALID_LICENSE_KEY
            is InvalidNetworkException -> SessionStartError.NETWORK_UNAVAILABLE
            is SocketTimeoutException -> SessionStartError.NETWORK_TIMEOUT
            is SessionAlreadyConnectedException -> SessionStartError.SESSION_ALREADY_CONNECTED
            is IncorrectDeviceException -> SessionStartError.INCORRECT_DEVICE
            is InvalidAgentLicenseTypeException -> SessionStartError.INVALID_AGENT_LICENSE
            else -> SessionStartError.UNKNOWN
        }

        // Posting to the main dispatcher means onFailed reaches the listener on the main thread,
        // whether the error came from the synchronous checks or from the core's bind callback.
        CoroutineScope(Dispatchers.Main).launch {
            listener.onFailed(error, exception)
        }
    }
}
