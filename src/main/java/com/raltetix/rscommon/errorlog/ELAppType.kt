package com.raltetix.rscommon.errorlog

/**
 * Kind of app the product runs in: the ClientInfo column app_type.
 */
enum class ELAppType(val appType: String) {
    HOST_APP("APP"),
    STANDALONE("STANDALONE")
}
