package com.raltetix.android.remotecall.sdk.domain.window

import com.raltetix.android.remotecall.sdk.domain.window.model.ClientParameters
import com.raltetix.android.remotecall.sdk.domain.window.model.RequestSupportInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowDetailInfo
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowInfo

/**
 * Every query reports its result through a callback instead of a return value; only cancelWindow
 * gives no result.
 */
interface Window {
    /**
     * Window 지원 가능 여부를 확인하고 결과를 [WindowProgressCallback] 으로 전달합니다.
     */
    fun checkAvailableSupport(requestId: String, callback: WindowProgressCallback)

    /**
     * 회사의 Window 상태를 조회 합니다.
     */
    fun checkWindowStatus(windowKey: String, callback: WindowCallback<WindowDetailInfo>)

    /**
     * Window 지원 서비스를 요청합니다.
     */
    fun requestWindowSupport(windowKey: String, parameters: ClientParameters, callback: WindowCallback<RequestSupportInfo>)

    /**
     * 회사의 window 정보를 조회 합니다.
     */
    fun getWindowList(licenseKey: String, companyKey: String, callback: WindowCallback<List<WindowInfo>>)

    /**
     * 회사의 window 지원 요청을 취소 합니다.
     *
     */
    fun cancelWindow(requestId: String)
}
