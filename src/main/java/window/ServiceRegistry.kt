package window

import app.di3.ResponseCallback
import app.di3.launchTimed
import app.di4.TargetHolder
import app.di4.WindowErrorMapper.toWindowError
import app.zaltaro.LicenseConfig
import app.zaltaro.SupportRequestDetails
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowContainer
import com.raltetix.android.remotecall.sdk.core.domain.model.response.WindowStatusInfo
import com.raltetix.android.remotecall.sdk.domain.window.Window
import com.raltetix.android.remotecall.sdk.domain.window.WindowCallback
import com.raltetix.android.remotecall.sdk.domain.window.WindowProgressCallback
import com.raltetix.android.remotecall.sdk.domain.window.model.ClientParameters
import com.raltetix.android.remotecall.sdk.domain.window.model.IntervalTime
import com.raltetix.android.remotecall.sdk.domain.window.model.RequestSupportInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowDetailInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowError
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import response.Outcome

/**
 * The window (call-centre counter) API over the injected use cases: each request goes to the
 * server through its use case, and its answer comes back mapped (WindowMapper) or as its
 * WindowError (WindowErrorMapper). checkAvailableSupport polls until the agent is ready and hands
 * on the access code; cancelWindow stops that polling.
 */
class ServiceRegistry : TargetHolder(), Window {
    private val polls = HashMap<String, CoroutineScope>()

    /** Answers of a use case to [callback]: the data through [map], a failure as its WindowError. */
    private fun <T, R> callbackOf(callback: WindowCallback<R>, map: (T) -> R) = object : ResponseCallback<T> {
        override fun onResult(retCode: String, data: T) = callback.onSuccess(map(data))
        override fun onFailure(data: Outcome.Failure) = callback.onFailed(data.toWindowError())
        override fun onError(exception: Throwable) = callback.onFailed(WindowError.UNKNOWN, exception)
    }

    override fun checkAvailableSupport(requestId: String, callback: WindowProgressCallback) {
        cancelWindow(requestId)
        polls[requestId] = CoroutineScope(Dispatchers.Main).launchTimed(POLL.initDelayTime, POLL.intervalTime, POLL_EXPIRE_MS,
            { callback.onFailed(WindowError.WindowNotReady, null) },
            { polls.remove(requestId); callback.onFailed(WindowError.UNKNOWN, it) }) { scope ->
            when (val result = accessCodeUseCase.executeSuspend(requestId)) {
                is Outcome.Success -> { scope.cancel(); polls.remove(requestId); callback.onWindowReady(result.getData().accessCode) }
                is Outcome.Failure -> result.toWindowError().let {
                    // not ready yet: asked again at the next interval
                    if (it != WindowError.WindowNotReady) { scope.cancel(); polls.remove(requestId); callback.onFailed(it, null) }
                }
            }
        }
    }

    override fun checkWindowStatus(windowKey: String, callback: WindowCallback<WindowDetailInfo>) =
        windowStatusUseCase.executeWithCallback(windowKey, callbackOf(callback, WindowStatusInfo::toWindowDetailInfo))

    override fun requestWindowSupport(windowKey: String, parameters: ClientParameters, callback: WindowCallback<RequestSupportInfo>) =
        supportRequestUseCase.executeWithCallback(
            SupportRequestDetails(parameters.clientKey, windowKey, parameters.name, parameters.email, null,
                parameters.content, parameters.date, parameters.hour, parameters.minute),
            callbackOf(callback) { data: ResponseSupport -> data.toRequestSupportInfo(data.availableMinute) })

    override fun getWindowList(licenseKey: String, companyKey: String, callback: WindowCallback<List<WindowInfo>>) =
        windowListUseCase.executeWithCallback(LicenseConfig(licenseKey, context.packageName, companyKey),
            callbackOf(callback) { data: WindowContainer -> data.windowList.map { it.toWindowInfo() } })

    override fun cancelWindow(requestId: String) {
        polls.remove(requestId)?.cancel()
    }

    /** Cancels the use cases' work (they are injected when the session is configured). */
    fun release() {
        polls.values.forEach { it.cancel() }; polls.clear()
        windowListUseCase.cancel(); windowStatusUseCase.cancel(); supportRequestUseCase.cancel(); accessCodeUseCase.cancel(); guidCheckUseCase.cancel()
    }

    private companion object {
        val POLL = IntervalTime(1000, 3000)
        const val POLL_EXPIRE_MS = 10 * 60 * 1000L
    }
}
