package app.config2

import com.google.gson.annotations.SerializedName
import com.raltetix.android.remotecall.sdk.core.domain.model.response.ResponseSupport

/**
 * The success form of ApiResult: the session the gate (WebRelay/GATE100M) opened, by the token the
 * relay connection is made with, and the relay hub (vhubInfo, as a support request's) to make it at.
 */
data class ConfigHolder(val sessionId: String?, @SerializedName("vhubInfo") val hubInfo: ResponseSupport.HubInfo?) : ApiResult
