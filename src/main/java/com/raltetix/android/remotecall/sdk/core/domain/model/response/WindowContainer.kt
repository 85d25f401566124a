/*
 * Gson response model listing counseling windows along with how calls are spread across them. Each
 * JSON entry is read into a nested Window, whose keys are remapped to shorter property names. The
 * distribution code is decoded into WindowType.
 */
package com.raltetix.android.remotecall.sdk.core.domain.model.response

import com.google.gson.annotations.SerializedName
import response.ApiResponse

data class WindowContainer(
    val distributionWay: WindowType,
    @SerializedName("list") val windowList: List<Window>
) : ApiResponse() {

    /**
     * status is decoded through the "1"–"6" codes on WindowStatus, while reservationAvailable
     * stays a raw String rather than a Boolean.
     */
    data class Window(
        @SerializedName("windowImageUrl")
        val imageUrl: String,
        @SerializedName("windowStatus")
        val status: WindowStatus,
        @SerializedName("windowName")
        val name: String,
        @SerializedName("windowDescription")
        val description: String,
        @SerializedName("windowId")
        val id: String,
        @SerializedName("businessTime")
        val businessTime: String,
        @SerializedName("requestUri")
        val requestUri: String,
        @SerializedName("windowKey")
        val key: String,
        @SerializedName("windowReservationPossible")
        val reservationAvailable: String
    )

    enum class WindowType(val code: String, val description: String) {
        @SerializedName("1") WindowTypeAll("1", "전체분배"),
        @SerializedName("2") WindowTypeWindow("2", "창구"),
        @SerializedName("3") WindowTypeFIFO("3", "순차");
    }
}
