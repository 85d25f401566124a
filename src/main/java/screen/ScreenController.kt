/*
 * Wraps an optional ServiceBind behind the Screen interface: queries return false and commands do
 * nothing until bind supplies one. The state listener is kept locally and defaults to a no-op
 * object, so bind can forward it and rejectScreen can call it without a null check.
 */
package screen

import com.raltetix.android.remotecall.sdk.domain.screen.Screen
import com.raltetix.android.remotecall.sdk.domain.screen.Screen.ScreenStateListener
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind

/**
 * RemoteCall SDK에 Screen 서비스에 대한 전체 컨트롤 객체
 */
class ScreenController : Screen {
    companion object {
        private val noOpStateListener = object: ScreenStateListener {
            override fun onPause() {}

            override fun onResume() {}

            override fun onStart() {}

            override fun onReject() {}
        }
    }

    private var stateListener: ScreenStateListener = noOpStateListener

    private var serviceBind: ServiceBind? = null

    // ServiceBind를 보관하고 화면 상태 리스너를 연결한다.
    internal fun bind(serviceBind: ServiceBind) {
        this.serviceBind = serviceBind
        this.serviceBind?.setScreenStateListener(stateListener)
    }

    internal fun unbind() {
        // Resetting to the no-op listener means a later bind forwards no caller listener until
        // setStateListener is called again.
        stateListener = noOpStateListener
        serviceBind = null
    }

    /**
     * Screen 서비스 거부 상태를 리스너에 전달한다.
     */
    fun rejectScreen() {
        stateListener.onReject()
    }

    override fun isShowing(): Boolean {
        return serviceBind?.isScreenShowing ?: false
    }

    override fun isStarted(): Boolean {
        return serviceBind?.isScreenStarted ?: false
    }

    override fun pause() {
        serviceBind?.requestScreenPause()
    }

    override fun resume() {
        serviceBind?.requestScreenResume()
    }

    override fun setStateListener(listener: ScreenStateListener?) {
        this.stateListener = listener ?: noOpStateListener
        // The service receives the raw argument, which may be null, while the local field falls
        // back to the no-op object.
        serviceBind?.setScreenStateListener(listener)
    }

    override fun start() {
        serviceBind?.startDisplayProjector(true)
    }
}
