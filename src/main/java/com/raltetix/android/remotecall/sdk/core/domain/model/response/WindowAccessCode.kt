package com.raltetix.android.remotecall.sdk.core.domain.model.response

import com.google.gson.annotations.SerializedName
import response.ApiResponse

/**
 * Response with one access code, read by Gson from the accessCode key.
 */
data class WindowAccessCode(@SerializedName("accessCode") val accessCode: String): ApiResponse()
