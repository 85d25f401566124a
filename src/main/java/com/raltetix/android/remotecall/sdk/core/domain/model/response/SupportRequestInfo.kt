package com.raltetix.android.remotecall.sdk.core.domain.model.response

import response.ApiResponse

/**
 * Response listing the support-request endpoint URLs plus label/value input pairs.
 */
data class SupportRequestInfo(
        val urlInfo: UrlInfo,
        val supportRequestInputs: List<SupportRequestInput>
) : ApiResponse() {

    /**
     * One string per support-request operation, such as save, cancel, status and reject, plus the
     * media viewer upload.
     */
    data class UrlInfo(
            val uriClientMediaViewerUpload: String,
            val uriSupportRequestReject: String,
            val urlSupportRequestAvailableCheck: String,
            val urlSupportRequestCancel: String,
            val urlSupportRequestCheckRemoteReady: String,
            val urlSupportRequestReservationSave: String,
            val urlSupportRequestSave: String,
            val urlSupportRequestStatus: String
    )

    /**
     * A single labelled input value; the list may hold any number of these.
     */
    data class SupportRequestInput(
            val label: String,
            val value: String
    )
}
