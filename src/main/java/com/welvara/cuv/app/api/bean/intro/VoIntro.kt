/*
 * Turns a server response JSON object into a tree of beans. It reads the envelope fields (code,
 * message, responseTime, additionalMessage), then the optional body, which holds version-update
 * data, notices, two company-info blocks, server URLs, splash images and menu category data.
 * Notices from noticeListAll are sorted into four lists by siteNo and popTpCd, and filtered
 * against "do not show today" state read from DBManager. Building VoServerUrlInfo has a side
 * effect: it pushes URLs into the retrofit URL setters, so any VoIntro built from a body with
 * serverUrlInfo changes app-wide URL state. Each nested bean has a no-arg constructor for defaults
 * and a JSONObject constructor.
 */
package com.welvara.cuv.app.api.bean.intro

import com.google.gson.Gson
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.category.VoCategory
import com.welvara.cuv.app.api.retrofit.setURL_CS_CENTER
import com.welvara.cuv.app.api.retrofit.setURL_IMG_DOM
import com.welvara.cuv.app.api.retrofit.setURL_PREFER_SET
import com.welvara.cuv.app.api.retrofit.setURL_PRIVACY
import com.welvara.cuv.app.api.retrofit.setURL_TERMS
import com.welvara.cuv.app.api.retrofit.setURL_WEB_DOM
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getToDay
import org.json.JSONException
import org.json.JSONObject

class VoIntro : PBean {
    var code: String = ""
    var message: String = ""
    var responseTime: String = ""
    var additionalMessage: String = ""
    var mblMachId: String = ""

    /**
     * Each nested bean starts as an empty instance, so callers never see null here even when the
     * body lacks the key. Only hamburgerData can stay null.
     */
    var versionUpdate = VoVersionUpdate()
    var hmcCompanyInfo = VoCompanyInfo()
    var ghqCompanyInfo = VoCompanyInfo()
    var serviceInfo = VoServerUrlInfo()
    var noticeList = arrayListOf<VoNoticeListItem>()
    /**
     * These four lists are typed Any, yet this class only ever adds VoNoticeListItem instances to
     * them, so readers must cast.
     */
    var hmcNoticeList = arrayListOf<Any>()
    var hmcCenterNoticeList = arrayListOf<Any>()
    var ghqNoticeList = arrayListOf<Any>()
    var ghqCenterNoticeList = arrayListOf<Any>()
    var splashImgList = arrayListOf<VoSplashImgListItem>()
    var hamburgerData: VoCategory? = null

    constructor()

    @Throws(JSONException::class)
    constructor(mainData: JSONObject) : this() {
        mainData.let {
            code = it.optString("code")
            message = it.optString("message")
            responseTime = it.optString("responseTime")
            additionalMessage = it.optString("additionalMessage")
            it.optJSONObject("body")?.let {
                mblMachId = it.optString("mblMachId")

                if (it.has("versionUpdate")) {
                    versionUpdate = VoVersionUpdate(it.getJSONObject("versionUpdate"))
                }

                if (it.has("noticeList")) {
                    var array = it.getJSONArray("noticeList")
                    var count = array.length()
                    for (i in 0 until count) {
                        // getJSONObject(i) throws if an element is not an object, so one bad
                        // element aborts the whole parse.
                        noticeList.add(VoNoticeListItem(array.getJSONObject(i)))
                    }
                }

                // Read once so that every centre-type notice in the loop is compared against the
                // same yyyyMMdd string.
                val today = getToDay("yyyyMMdd")
                if (it.has("noticeListAll")) {
                    var array = it.getJSONArray("noticeListAll")
                    var count = array.length()
                    for (i in 0 until count) {
                        // Entries without siteNo, or with a siteNo other than 1 or 2, are dropped.
                        if (array.getJSONObject(i).has("siteNo")) {
                            if (array.getJSONObject(i).optInt("siteNo") == 1) {
                                // Any popTpCd other than "30", including a missing one (read as
                                // ""), goes to the per-notice list, which is filtered by ntcSeq.
                                // "30" goes to the centre list, which is filtered by one stored
                                // day per site.
                                if (array.getJSONObject(i).optString("popTpCd") != "30") {
                                    // A notice is kept only while DBManager.stopTodayKeys has no
                                    // entry for its ntcSeq. optInt yields 0 for a missing ntcSeq,
                                    // so all such notices share key 0.
                                    if (DBManager.stopTodayKeys.get(array.getJSONObject(i).optInt("ntcSeq")) == null) {
                                        hmcNoticeList.add(VoNoticeListItem(array.getJSONObject(i)))
                                    }
                                } else {
                                    // 오늘 하루 보지 않기 설정된 날짜와 다른 경우에만 추가
                                    if (DBManager.withDB().getProperty("STOP_TODAY_HMC_CENTER") != today)
                                        hmcCenterNoticeList.add(VoNoticeListItem(array.getJSONObject(i)))
                                }
                            } else if (array.getJSONObject(i).optInt("siteNo") == 2) {
                                // Same routing as siteNo 1, but into the ghq lists, with the
                                // STOP_TODAY_GHQ_CENTER property as the day filter.
                                if (array.getJSONObject(i).optString("popTpCd") != "30") {
                                    if (DBManager.stopTodayKeys.get(array.getJSONObject(i).optInt("ntcSeq")) == null) {
                                        ghqNoticeList.add(VoNoticeListItem(array.getJSONObject(i)))
                                    }
                                } else {

                                    // 오늘 하루 보지 않기 설정된 날과 다른 날짜면 새로 추가
                                    if (DBManager.withDB().getProperty("STOP_TODAY_GHQ_CENTER") != today)
                                        ghqCenterNoticeList.add(VoNoticeListItem(array.getJSONObject(i)))
                                }
                            }
                        }
                    }
                }

                if (it.has("companyInfo")) {
                    it.getJSONObject("companyInfo").let {
                        // Both hmc and ghq must be present as objects. If either is missing,
                        // getJSONObject throws and construction fails.
                        hmcCompanyInfo = VoCompanyInfo(it.getJSONObject("hmc"))
                        ghqCompanyInfo = VoCompanyInfo(it.getJSONObject("ghq"))
                    }
                }

                if (it.has("serverUrlInfo")) {
                    // This constructor also registers URLs globally, so parsing order matters: the
                    // setters run as soon as this line executes.
                    serviceInfo = VoServerUrlInfo(it.getJSONObject("serverUrlInfo"))
                }

                if (it.has("splashImgList")) {
                    var array = it.getJSONArray("splashImgList")
                    var count = array.length()
                    for (i in 0 until count) {
                        splashImgList.add(VoSplashImgListItem(array.getJSONObject(i)))
                    }
                }

                // 햄버거메뉴 json 오브젝트
                if (it.has("hamburgerData")) {
                    val gsondata = it.getJSONObject("hamburgerData").toString()
                    // The sub-object is serialised back to a string and mapped onto VoCategory by
                    // Gson, matching by field name. A type mismatch raises Gson's unchecked
                    // exception, not JSONException.
                    hamburgerData = Gson().fromJson(gsondata, VoCategory::class.java)
                }

            }
        }
    }

    class VoVersionUpdate : PBean {
        var appVerVal: String = ""
        var appUpdSctCd: String = ""
        var appVerDesc: String = ""
        var appMkplSctCd: String = ""
        var appMkplUrl: String = ""

        constructor()

        /**
         * Every field falls back to "" when its key is absent.
         */
        constructor(data: JSONObject) : this() {
            data.let {
                appVerVal = it.optString("appVerVal")
                appUpdSctCd = it.optString("appUpdSctCd")
                appVerDesc = it.optString("appVerDesc")
                appMkplSctCd = it.optString("appMkplSctCd")
                appMkplUrl = it.optString("appMkplUrl")
            }
        }
    }

    class VoCompanyInfo : PBean {
        var bizName: String = ""
        var ceo: String = ""
        var detailURL: String = ""
        var address: String = ""
        var bizRegNo: String = ""
        var mailOrdRegNo: String = ""
        var hostingCompanyName: String = ""
        var csCenterNumber: String = ""
        var emailAddress: String = ""
        constructor()

        constructor(data: JSONObject) : this() {
            data.let {
                bizName = it.optString("bizName")
                ceo = it.optString("ceo")
                detailURL = it.optString("detailURL")
                address = it.optString("address")
                bizRegNo = it.optString("bizRegNo")
                mailOrdRegNo = it.optString("mailOrdRegNo")
                hostingCompanyName = it.optString("hostingCompanyName")
                csCenterNumber = it.optString("csCenterNumber")
                emailAddress = it.optString("emailAddress")
            }
        }
    }
    class VoServerUrlInfo : PBean {
        var webDomUrl: String = ""
        var preferSetUrl: String = ""
        var termsInfoUrl: String = ""
        var privacyPolicyUrl: String = ""
        var privacyPolicyUrl2: String = ""
        var csIndexUrl: String = ""
        var imgDomUrl: String = ""

        constructor()

        /**
         * The fields are filled first, and the URL setters are called afterwards from those
         * values, so the adjusted imgDomUrl is the one registered.
         */
        constructor(data: JSONObject) : this() {
            data.let {
                webDomUrl = it.optString("webDomUrl")
                preferSetUrl = it.optString("preferSetUrl")
                termsInfoUrl = it.optString("termsInfoUrl")
                privacyPolicyUrl = it.optString("privacyPolicyUrl")
                privacyPolicyUrl2 = it.optString("privacyPolicyUrl2")
                csIndexUrl = it.optString("csIndexUrl")
                imgDomUrl = it.optString("imgDomUrl")

                // An empty webDomUrl registers a built-in default, while the field itself stays
                // "".
                if(webDomUrl.length > 0) {
                    setURL_WEB_DOM(webDomUrl)
                }else{
                    val url = "https://web.example/"
                    setURL_WEB_DOM(url)
                }

                if(imgDomUrl.length > 0){

                    Log.d(imgDomUrl.lastIndexOf("/"))
                    // The length check above guarantees a last character exists. For example,
                    // "a/img" becomes "a/img/", both in the field and in the value passed to
                    // setURL_IMG_DOM. A value already ending in '/' is left unchanged.
                    if (imgDomUrl[imgDomUrl.length - 1] != '/') {
                        imgDomUrl += '/'
                    }

                    setURL_IMG_DOM(imgDomUrl)
                }else{
                    // As with webDomUrl, the fallback is registered but imgDomUrl itself stays "".
                    val url = "https://static.example/"
                    setURL_IMG_DOM(url)
                }
                // These four values are passed on unchanged, even when empty; unlike the two
                // domain URLs, they get no default.
                setURL_PREFER_SET(preferSetUrl)
                setURL_TERMS(termsInfoUrl)
                setURL_PRIVACY(privacyPolicyUrl2)
                setURL_CS_CENTER(csIndexUrl)
            }
        }
    }
    class VoNoticeListItem : PBean {
        var popTpCd: String = ""
        var ntcTitNm: String = ""
        var ntcContType: String = ""
        var ntcCont: String = ""
        var ntcImgUrl: String = ""
        var ntcLinkUrl: String = ""
        /**
         * The "N" default survives only the no-arg constructor. The JSON constructor overwrites it
         * with "" when ntcTodayBtYn is absent.
         */
        var ntcTodayBtYn: String = "N" //오늘 하루 보지 않기 여부
        var ntcSeq: Int = 0
        var recommSeq: Int = 0
        var siteNo: Int = 0

        constructor()

        constructor(data: JSONObject) : this() {
            data.let {
                // Int fields become 0 when the key is absent or not numeric, so ntcSeq 0 cannot be
                // told apart from a missing ntcSeq.
                ntcSeq = it.optInt("ntcSeq")
                recommSeq = it.optInt("recommSeq")
                popTpCd = it.optString("popTpCd")
                ntcTitNm = it.optString("ntcTitNm")
                ntcContType = it.optString("ntcContType")
                ntcCont = it.optString("ntcCont")
                ntcImgUrl = it.optString("ntcImgUrl")
                ntcLinkUrl = it.optString("ntcLinkUrl")
                ntcTodayBtYn = it.optString("ntcTodayBtYn")
                siteNo = it.optInt("siteNo")
            }
        }
    }
    class VoSplashImgListItem : PBean {
        var imgType: String = ""
        var imgUrlAddr: String = ""

        constructor()

        constructor(data: JSONObject) : this() {
            data.let {
                // Both fields read as "" when absent. Nothing here checks that either field is
                // non-empty before callers use the image.
                imgType = it.optString("imgType")
                imgUrlAddr = it.optString("imgUrlAddr")
            }
        }
    }

}
