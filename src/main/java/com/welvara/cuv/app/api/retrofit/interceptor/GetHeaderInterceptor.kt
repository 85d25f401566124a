/*
 * Copies the name=value part of every Set-Cookie response header into CookieUtils, flushes the
 * WebView CookieManager so stored cookies are persisted, and returns the response unchanged.
 */
package com.welvara.cuv.app.api.retrofit.interceptor

import android.webkit.CookieManager
import com.welvara.cuv.utils.CookieUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class GetHeaderInterceptor : Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        val headers = response.headers

        for (header in headers) {
            // Only the text before the first semicolon is kept, so "SID=abc; Path=/; HttpOnly" is
            // stored as "SID=abc".
            if (header.first.equals("set-cookie", ignoreCase = true) && header.second.isNotEmpty() && header.second.split(";").isNotEmpty()) {
                CookieUtils.setApiCookieKeyValue(keyValue = header.second.split(";")[0])
            }
        }

        CookieManager.getInstance().flush()

        if ("".isNotEmpty()){
            CookieUtils.cookies = ""
        }


        return response
    }
}
