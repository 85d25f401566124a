/*
 * Keeps the WebView cookie jar for the API server URL in line with the app's session handling
 * through Android's CookieManager. init turns cookie acceptance on, reads the current cookie
 * string for the server URL, clears the whole jar and writes each pair back except the session
 * pair. setApiCookieKeyValue adds one pair from a background IO coroutine. remove clears only the
 * copy kept through DBManager and leaves the CookieManager jar alone.
 */
package com.welvara.cuv.utils

import android.webkit.CookieManager
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.room.DBManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object CookieUtils {
    const val KEY_AGENT = "X_CLIENT_AGENT"
    const val KEY_SESSION = "CPO_SESSIONID"
    const val KEY_SET_COOKIE = "set-cookie"
    const val KEY_RTOKEN = "RTOKEN"
    const val KEY_SCOUTER = "SCOUTER"

    var cookies = ""

    val preferUtils = PreferUtils(CPOApplication.instance)

    fun init() {
        CookieManager.getInstance().setAcceptCookie(true)
        var cookie = getCookieApi();
        CookieManager.getInstance().removeAllCookies { }
        // Re-apply every cookie except the session cookie
        for( key in cookie.split(";")){
            // The match is case-insensitive and looks anywhere in the entry, so "
            // cpo_sessionid=abc" is skipped too. Entries keep the leading space left by splitting
            // on ";".
            if(!key.contains(KEY_SESSION,true)){
                CookieManager.getInstance().setCookie(NetworkManager.getServerUrl(),key)
            }
        }
    }

    fun remove() {
        DBManager.setCookie("")
    }

    fun getCookieApi(): String {
        val cookie = CookieManager.getInstance().getCookie(NetworkManager.getServerUrl())
        return cookie ?:""
    }

    fun setApiCookieKeyValue(keyValue:String){
        CoroutineScope(Dispatchers.IO).launch {
            val keyValueList = keyValue.split("=")
            // Only input with exactly one "=" is applied. "RTOKEN=abc" becomes "RTOKEN=abc;",
            // while "a=b=c" splits into three parts and is ignored without any log.
            if( keyValueList.size == 2){
                try {
                    val key = keyValueList[0].trim()
                    val value = keyValueList[1].trim()
                    CookieManager.getInstance().setCookie(NetworkManager.getServerUrl() , "$key=$value;")
                }
                catch (e:Exception){
                    Log.e( e.message )
                }
            }
        }
    }
}
