/*
 * Adds Accept, Content-Type, User-Agent and Cookie headers to every request, keeping its method
 * and body. The User-Agent is the stored USER_AGENT property with its cuvaos_ segment rewritten,
 * or the fixed default below when nothing is stored.
 */
package com.welvara.cuv.app.api.retrofit.interceptor

import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.CookieUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SetHeaderInterceptor:Interceptor {
    @Throws(IOException::class, CloneNotSupportedException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var userAgent = ""
        var uaInfo = DBManager.withDB().getProperty("USER_AGENT")

        // A stored value missing either the inCuvAppWV or the grandopen marker is erased from the
        // database, so the default is used.
        if (uaInfo.isNotEmpty() && !(uaInfo.contains("inCuvAppWV") && uaInfo.contains("grandopen"))){
            DBManager.withDB().setProperty("USER_AGENT","")
            uaInfo = ""
        }

        userAgent = "Mobile cuvaos_1.3.17 FORCS OZ HTML5 (ozmobile-webview) inCuvAppWV grandopen"

        if (uaInfo.isNotEmpty()){
            //Mobile cuvaos_1.3.16 inCuvAppWV grandopen
            val versionStart = uaInfo.indexOf("cuvaos_")+7
            val versionEnd = if (uaInfo.indexOf(" inCuvAppWV") != -1) uaInfo.indexOf(" inCuvAppWV") else uaInfo.indexOf(" grandopen")

            if (versionEnd != -1){
                // With the example above, the text between "cuvaos_" and " inCuvAppWV" is
                // replaced, giving "Mobile cuvaos_1.3.17 inCuvAppWV grandopen".
                userAgent = uaInfo.replaceRange(versionStart, versionEnd, "1.3.17")
            }
        }

        val original = chain.request()

        val request: Request = original.newBuilder().header("Accept", "*/*")
            .header("Content-Type", "application/json")
            .header("User-Agent",userAgent)
            .header("Cookie", CookieUtils.getCookieApi())
            .method(original.method, original.body).build()

        return chain.proceed(request)
    }
}
