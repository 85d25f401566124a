/*
 * Gson response model for one window's live status: its WindowStatus, the expected wait in
 * minutes, the queue position, and business hours grouped by date.
 */
package com.raltetix.android.remotecall.sdk.core.domain.model.response

import com.google.gson.annotations.SerializedName
import response.ApiResponse

data class WindowStatusInfo(
    @SerializedName("status") val status: WindowStatus,
    @SerializedName("reservationPossible") val reservationPossible: String,
    @SerializedName("waitMinute") val waitMinute: Int,
    @SerializedName("waitNumber") val waitNumber: Int,
    @SerializedName("businessTimeList") val businessTimeList: List<BusinessTime>
): ApiResponse() {

    /**
     * The date and every entry of timeList are kept as raw strings, in whatever format the
     * response carries.
     */
    data class BusinessTime(
        @SerializedName("date") val date: String,
        @SerializedName("timeList") val timeList: List<String>
    )
}
