/*
 * Response to a support request, read by Gson, giving the request id, config values, a connection
 * time limit and the hub endpoint.
 */
package com.raltetix.android.remotecall.sdk.core.domain.model.response

import com.google.gson.annotations.SerializedName
import response.ApiResponse

data class ResponseSupport(
  @SerializedName("supportRequestId") val guid: String,
  @SerializedName("configFunction") val configFunction: Int,
  @SerializedName("configOption") val configOption: Int,
  @SerializedName("connectTryMaxMinute") val availableMinute: Int,
  @SerializedName("vhubInfo") val hubInfo: HubInfo
) : ApiResponse() {

  data class HubInfo(
    @SerializedName("vhubAddr")
    val hubAddress: String,
    @SerializedName("vhubPort")
    val hubPort: Int
  )
}
