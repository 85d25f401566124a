/*
 * Holds the license key, package name and company key as one value.
 */
package app.zaltaro

data class LicenseConfig(
    val licenseKey: String,
    val packageName: String,
    val companyKey: String
)
