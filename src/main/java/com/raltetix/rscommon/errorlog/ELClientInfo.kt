package com.raltetix.rscommon.errorlog

import android.os.Build

/**
 * One ClientInfo row: who reported the errors.
 */
class ELClientInfo() : ELJSONPrintable {
    var clientType: String = ""
    var productName: String = ""
    var productType: String = ""
    var appType: String = ""
    var appVersion: String = ""
    var osCode: String = ""
    var osVersion: String = ""
    var osName: String = ""
    var engineCode: String = ""
    var engineVersion: String = ""
    var deviceModel: String = ""
    var androidId: String = ""

    constructor(product: ELProduct, type: ELAppType, version: String, androidId: String) : this() {
        clientType = product.clientType
        productName = product.productName
        productType = product.productType
        appType = type.appType
        appVersion = version
        osCode = Build.VERSION.SDK_INT.toString()
        osVersion = Build.VERSION.RELEASE ?: ""
        osName = "Android"
        engineCode = product.productType
        engineVersion = version
        deviceModel = Build.MODEL ?: ""
        this.androidId = androidId
    }

    override fun jsonString(): String {
        return listOf(
            jsonPair("client_type", clientType), jsonPair("product_name", productName),
            jsonPair("product_type", productType), jsonPair("app_type", appType),
            jsonPair("app_version", appVersion), jsonPair("os_code", osCode),
            jsonPair("os_version", osVersion), jsonPair("os_name", osName),
            jsonPair("engine_code", engineCode), jsonPair("engine_version", engineVersion),
            jsonPair("device_model", deviceModel), jsonPair("android_id", androidId)
        ).joinToString(", ")
    }
}
