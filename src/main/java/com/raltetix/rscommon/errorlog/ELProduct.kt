package com.raltetix.rscommon.errorlog

/**
 * Product that reports errors: the ClientInfo columns client_type, product_name and product_type.
 */
enum class ELProduct(val clientType: String, val productName: String, val productType: String) {
    REMOTE_CALL_SDK("MOBILE", "RemoteCall", "SDK")
}
