package app.validation

import com.goggles.Native
import java.util.regex.Pattern

object InputValidators {
    fun isValidUrl(url: String?): Boolean {
        val pattern =
            Native.a(
                "00003e5cdcde8433f3a5a4892785ce8473b71b4c7d2c4e5a7a" +
                    "7031b79537a27bd2d46496f7342cd3cf404bd4d7dff9dc30a6e8e1",
            )
        // matches() requires the whole string to fit the pattern, not just a substring.
        return Pattern.compile(pattern).matcher(url).matches()
    }

    fun isEmpty(address: String): Boolean = address.isEmpty()

    /**
     * Codes of zero to five characters count as short.
     */
    fun isShortCode(code: String): Boolean =
        code.isEmpty() || code.length < 6
}
