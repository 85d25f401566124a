/*
 * Builds the settings screen model from a server response plus local state. The JSON constructor
 * always copies code, message, responseTime, additionalMessage and the brand flag, but fills the
 * rest only when code is "0000"; otherwise they keep their defaults. On success it combines
 * agreement flags from the response body, stored properties from DBManager, and login, corporate
 * and version data from CPOApplication, then reads server URLs from NetworkManager. The brand flag
 * also picks the text styles returned by the font getters.
 */
package com.welvara.cuv.app.api.bean

import android.content.Context
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.room.DBManager
import org.json.JSONObject

class VoSetting : PBean {

    var code: String = ""
    var message: String = ""
    var responseTime: String = ""
    var additionalMessage: String = ""
    var strVersion: String = ""
    var strVersionDesc: String = ""
    var brandText: String = ""
    var debugModeURL: String = ""
    var serverName: String = ""
    var brand: Boolean = false // true : ghq / false : hmc
    var isPushInfo: Boolean = false
    var isPushEvent: Boolean = false
    var isAutoLogin = false
    var isAutoPlay: Boolean = false
    var isVersionCheck: Boolean = false
    var isDebugMode: Boolean = false
    var isLogin: Boolean = false
    var isCorp: Boolean = false

    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    constructor() : super()

    constructor(con: Context, jsonData: JSONObject, strVersion: String, brand: Boolean) : this() {

        // jsonData
        code = jsonData.optString("code")
        message = jsonData.optString("message")
        responseTime = jsonData.optString("responseTime")
        additionalMessage = jsonData.optString("additionalMessage")
        this.brand = brand

        if (code == "0000") {
            val body = jsonData.optJSONObject("body")
            // A missing body leaves all three agreement flags false; each is true only for the
            // exact string "Y".
            body?.apply {
                isPushInfo = (optString("mblInforAgrYn") == "Y")
                isPushEvent = (optString("mblEventAgrYn") == "Y")
                isAutoLogin = (optString("autoLoginYn") == "Y")
            }

            // db operation
            val propretyAc = DBManager.withDB()
            isAutoPlay = (propretyAc.getProperty("IS_AUTO_PLAY") == "Y")
            isVersionCheck = (propretyAc.getProperty("IS_VERSION_CHECK") == "Y")

            // 로그인정보 & 법인유무
            isLogin = CPOApplication.userInfo.isLogIn()
            // When logged out, isCorp is set to true without asking userInfo.
            isCorp = if (CPOApplication.userInfo.isLogIn()) CPOApplication.userInfo.isCrop() else true

            // brand
            brandText = if (brand) con.getString(R.string.ghq_title) else con.getString(R.string.hmc_title)
            strVersionDesc = CPOApplication.introData.versionUpdate.appVerDesc
            this.strVersion = strVersion

            // debug
            // DB에 설정된 값을 가져온다 : "SELECT_SERVER_TYPE"
            val selectServerType = DBManager.withDB().getProperty("SELECT_SERVER_TYPE")
            //선언되지 않은 초기 변수 설정 (DEV : 개발 / STG : 검증 / RUN : 운영)
            val serverEnv = if (selectServerType.isEmpty()) "RUN" else selectServerType
            // DEV, STG and RUN map to the labels in the comment above; any other stored value
            // falls back to the DEV label.
            when (serverEnv) {
                "DEV" -> serverName = "개발"
                "STG" -> serverName = "검증"
                "RUN" -> serverName = "운영"
                else -> serverName = "개발"
            }

            // debug mode url
            debugModeURL = "api : ${NetworkManager.getServerUrl()}" +
                    "\nweb : ${NetworkManager.getWebUrl("")}"
        }
    }

    // ----------------------------------------------------------------------
    // Brand별 font view 설정
    // ----------------------------------------------------------------------
    val brandTitleFont get() = if (brand) R.style.Text_SettingGEHeadStyleR else R.style.Text_SettingHDHeadStyleM
    /**
     * brand true selects the GE styles, false the HD ones; on the HD side the button style reuses
     * a head style.
     */
    val brandBtnFont get() = if (brand) R.style.Text_SettingGETextStyleR else R.style.Text_SettingHDHeadStyleR
    val brandContentFont get() = if (brand) R.style.Text_SettingGETextStyleR else R.style.Text_SettingHDTextStyleR
    val brandVerFont get() = if (brand) R.style.Text_SettingGETextStyleM else R.style.Text_SettingHDTextStyleM

}
