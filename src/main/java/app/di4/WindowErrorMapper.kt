package app.di4

import com.goggles.Native
import com.raltetix.android.remotecall.sdk.domain.window.model.WindowError
import response.Outcome

/**
 * Maps SDK [Outcome.Failure] responses to domain-level [WindowError].
 */
object WindowErrorMapper {
    /**
     * Branches are checked in order; detCode only refines the grouped case and the license case,
     * and any unlisted retCode maps to UNKNOWN.
     */
    fun Outcome.Failure.toWindowError(): WindowError = when (getRetCode()) {
        // Both codes share one mapping: a matching detCode means an invalid URI, any other detCode
        // means the window does not exist.
        Native.a("00003d56c17e058ee6e6c0bfee7b755488b67328"),
        Native.a("000036471e06c5ff5e9ed8103bef930e37a0fabc"),
        -> when (getDetCode()) {
            Native.a("00003d57124f8b27b2985b674a5b8a0951f50aa8") -> WindowError.InvalidWindowUri
            else -> WindowError.WindowNotExist
        }

        Native.a("00003d5518eea65b591dd125a23c2004bda2fcd5") -> WindowError.WindowNotReady
        Native.a("0000364a11109cf65a04b0bb5fea830f6e4b5e6c") -> when (getDetCode()) {
            Native.a("00a3c4a16359feb8368b5d9094e4229c816ab4e5") -> WindowError.InvalidLicenseKey
            else -> WindowError.InvalidPackageName
        }

        Native.a("00003d53a5ff7a05e9922476771651bdf5b1d06c") -> WindowError.AlreadySupporting
        Native.a("00003d52544dcf01d499cb3c33988ad301bf6f1c") -> WindowError.MissingRequiredParameters
        Native.a("00003d51c1ea361d0f10c963b781c7b42f95e4cc") -> WindowError.SystemError
        else -> WindowError.UNKNOWN
    }
}
