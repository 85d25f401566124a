package app.url

import com.goggles.Native

object UrlHelper {
    // Drops one character at the start if the marker leads, otherwise at the end if it trails
    fun trimMarker(url: String): String {
        val marker = Native.a("00004d9a7967618c783f272e1f202a1584a8bc0e")
        return when {
            url.startsWith(marker) -> url.substring(1)
            url.endsWith(marker) -> url.substring(0, url.length-1)
            else -> url
        }
    }

    fun buildUrl(isSsl: Boolean, address: String) = String.format(
        Native.a("000061a2f6b3e1ac4089dc8d42850dd8a3ede0d6"),
        if (isSsl) Native.a("00004fea6345338b32510c3bcdc1a7cdd8705553") else Native.a("00005ff04f3da2bed00635124f0281a850532574"),
        trimMarker(address)
    )
}
