package com.raltetix.android.remotecall.sdk.core.domain.model.response

import response.ApiResponse

/**
 * Cancel-request response whose only field is the overridden retCode.
 */
data class SupportCancel(
  override val retCode: String
): ApiResponse()
