/* Stand-in for the SDK's hidden-string decoder (part of the app-protection scheme, like
   com.goggles.Native): it decodes nothing and hands back its argument as it is. */
package app.util

object CryptoUtil {
    @JvmField
    val decoder = Decoder()

    @JvmStatic
    fun decrypt(hidden: String): String = hidden

    @JvmStatic
    fun decryptString(hidden: String): String = hidden

    class Decoder {
        fun decode(hidden: String): String = hidden
    }
}
