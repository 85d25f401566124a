package com.raltetix.android.remotecall.sdk.domain.connect

/**
 * Parameters of a connection.
 *
 * @param licenseKey
 * the SDK license key.
 *
 * @param accessCode
 * the connection code given by the customer.
 *
 * @param phoneNumber
 * optional phone number of the customer.
 */
data class ConnectionParameters(
    val licenseKey: String,
    val accessCode: String,
    val phoneNumber: String?
)
