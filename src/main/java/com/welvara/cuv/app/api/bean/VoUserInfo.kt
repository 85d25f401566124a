/*
 * Parses a user-info JSON response into flat string fields and publishes the result
 * application-wide as part of parsing. The JSONObject constructor reads the status fields, fills
 * the member fields from "body" only when the code matches, then stores itself in CPOApplication,
 * pushes a new CategoryUserInfo summary and sets the AppsFlyer customer user ID. Login state is
 * always derived from mbrNo being non-empty.
 */
package com.welvara.cuv.app.api.bean

import com.appsflyer.AppsFlyerLib
import com.welvara.cuv.app.CPOApplication
import org.json.JSONObject

class VoUserInfo : PBean {
    var code: String = ""
    var message: String = ""
    var responseTime: String = ""
    var additionalMessage: String = ""
    var userId: String = ""
    var name: String = ""
    var mobile: String = ""
    var email: String = ""
    var ci: String = ""
    var bzno: String = ""
    var corpNm: String = ""
    var corpMbrNo: String = ""
    var mbrNo: String = ""
    var mbrStsCd: String = ""
    var mbrSctCd: String = ""
    var csmrMgmtNo: String = ""
    var birthDate: String = ""
    var loginChannel: String = ""
    var categoryUserInfo: CategoryUserInfo? = null

    constructor() : super()

    constructor(jsonData: JSONObject) : this() {
        code = jsonData.optString("code")
        message = jsonData.optString("message")
        responseTime = jsonData.optString("responseTime")
        additionalMessage = jsonData.optString("additionalMessage")
        // Any other code, or a missing body, leaves every member field empty, so the user counts
        // as logged out below.
        if (code == "0000") {
            jsonData.optJSONObject("body")?.let {
                userId = it.optString("userId")
                name = it.optString("name")
                mobile = it.optString("mobile")
                email = it.optString("email")
                ci = it.optString("ci")
                bzno = it.optString("bzno")
                corpNm = it.optString("corpNm")
                corpMbrNo = it.optString("corpMbrNo")
                mbrNo = it.optString("mbrNo")
                mbrStsCd = it.optString("mbrStsCd")
                mbrSctCd = it.optString("mbrSctCd")
                csmrMgmtNo = it.optString("csmrMgmtNo")
                birthDate = it.optString("birthDate")
                loginChannel = it.optString("loginChannel")
            }
        }
        // This runs on every parse, successful or not, so a failed response replaces the stored
        // user with an empty one.
        CPOApplication.userInfo = this
        CPOApplication.categoryUserInfo.value = CategoryUserInfo().also {
            it.isLogin = mbrNo.length > 0
            it.name = name
            it.loginChannel = loginChannel
        }
        // When mbrNo is empty, such as on a failed response, an empty ID is passed.
        AppsFlyerLib.getInstance().setCustomerUserId(mbrNo)
    }

    fun isLogIn() : Boolean {
        return mbrNo.length > 0
    }

    class CategoryUserInfo : PBean() {
        var isLogin: Boolean = false
        var name: String = ""
        var loginChannel: String = ""
    }

    fun isCrop() :Boolean  {
        return mbrSctCd.equals("30")
    }
}
