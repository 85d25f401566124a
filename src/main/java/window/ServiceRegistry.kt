package window

import app.di4.TargetHolder
import com.raltetix.android.remotecall.sdk.domain.window.Window
import com.raltetix.android.remotecall.sdk.domain.window.WindowCallback
import com.raltetix.android.remotecall.sdk.domain.window.WindowProgressCallback
import com.raltetix.android.remotecall.sdk.domain.window.model.ClientParameters
import com.raltetix.android.remotecall.sdk.domain.window.model.RequestSupportInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowDetailInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowInfo

/**
 * The window (call-centre counter) API over the injected use cases.
 * The counter queue itself (request, polling, cancel) is not written yet: its calls throw
 * UnsupportedOperationException.
 */
class ServiceRegistry : TargetHolder(), Window {

    override fun checkAvailableSupport(requestId: String, callback: WindowProgressCallback) =
        throw UnsupportedOperationException("window queue not written")

    override fun checkWindowStatus(windowKey: String, callback: WindowCallback<WindowDetailInfo>) =
        throw UnsupportedOperationException("window queue not written")

    override fun requestWindowSupport(windowKey: String, parameters: ClientParameters, callback: WindowCallback<RequestSupportInfo>) =
        throw UnsupportedOperationException("window queue not written")

    override fun getWindowList(licenseKey: String, companyKey: String, callback: WindowCallback<List<WindowInfo>>) =
        throw UnsupportedOperationException("window queue not written")

    override fun cancelWindow(requestId: String) =
        throw UnsupportedOperationException("window queue not written")

    /** Cancels the use cases' work (they are injected when the session is configured). */
    fun release() {
        session.cancel(); storage.cancel(); config.cancel(); network.cancel(); device.cancel()
    }
}
