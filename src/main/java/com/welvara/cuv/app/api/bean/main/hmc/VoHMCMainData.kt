/*
 * Turns the HMC main response JSON into one bean. Status fields come from the top level, and the
 * nested body object supplies flags, URLs and sections, each parsed by its own bean constructor.
 * Every field starts as an empty string or an empty bean, so a missing key leaves the default
 * rather than null.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.VoBottomBanner
import com.welvara.cuv.app.api.bean.main.VoChatBotInfo
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import org.json.JSONObject

/**
 * HMC 메인
 */
class VoHMCMainData : PBean {
    var code: String = ""
    var message: String = ""
    var responseTime: String = ""
    var additionalMessage: String = ""
    var cartYn: String = ""
    var favoriteYn: String = ""
    var ordContiUrlAddr: String = ""
    var searchUrlAddr: String = ""
    var hashtagList: VoHashTagItem = VoHashTagItem()
    var greetingLogoutList: VoGreetingLogoutList = VoGreetingLogoutList()
    var greetingLoginList: VoGreetingLoginList = VoGreetingLoginList()
    var comingSoonMdlList: VoComingSoonMdlList = VoComingSoonMdlList()
    var recomCopyList: VoRecomCopyList = VoRecomCopyList()
    var recomVehiList: VoRecomVehiList = VoRecomVehiList()
    var cpoLab: VoNameItem = VoNameItem()
    var whyCpoBt: VoNameItem = VoNameItem()
    var whyCpoImgList: VoWhyCpoImgList = VoWhyCpoImgList()
    var faqList: VoFaqList = VoFaqList()
    var centerList: VoCenterList = VoCenterList()
    var bgImgList: VoBgImgList = VoBgImgList()
    var chatBotInfo: VoChatBotInfo = VoChatBotInfo()
    var bottomBanner: VoBottomBanner = VoBottomBanner()

    constructor() : super()
    /**
     * Calls the no-arg constructor first so all fields hold defaults before any JSON is read.
     * optString yields an empty string for a missing key.
     */
    constructor(mainData: JSONObject) : this() {
        code = mainData.optString("code")
        message = mainData.optString("message")
        responseTime = mainData.optString("responseTime")
        additionalMessage = mainData.optString("additionalMessage")

        // If body is absent or not an object, optJSONObject gives null, and every flag, URL and
        // section keeps its default.
        val body = mainData.optJSONObject("body")
        if (body != null) {
            cartYn = body.optString("cartYn")
            favoriteYn = body.optString("favoriteYn")
            ordContiUrlAddr = body.optString("ordContiUrlAddr")
            searchUrlAddr = body.optString("searchUrlAddr")

            // optJSONArray and optJSONObject return null for a missing or differently typed key,
            // so each section constructor may receive null.
            hashtagList = VoHashTagItem(body.optJSONArray("hashtagList"))
            greetingLogoutList = VoGreetingLogoutList(body.optJSONArray("greetingLogoutList"))
            greetingLoginList = VoGreetingLoginList(body.optJSONArray("greetingLoginList"))
            comingSoonMdlList = VoComingSoonMdlList(body.optJSONObject("comingSoonMdlList"))
            recomCopyList = VoRecomCopyList(body.optJSONArray("recomCopyList"))
            recomVehiList = VoRecomVehiList(body.optJSONArray("recomVehiList"))
            cpoLab = VoNameItem(body.optJSONObject("cpoLab"))
            whyCpoBt = VoNameItem(body.optJSONObject("whyCpoBt"))
            whyCpoImgList = VoWhyCpoImgList(body.optJSONArray("whyCpoImgList"))
            faqList = VoFaqList(body.optJSONArray("faqList"))
            centerList = VoCenterList(body.optJSONArray("centerList"))
            bgImgList = VoBgImgList(body.optJSONArray("bgImgList"))
            // The JSON key is spelled chatbotInfo, unlike the field name.
            chatBotInfo = VoChatBotInfo(body.optJSONObject("chatbotInfo"))
            bottomBanner = VoBottomBanner(body.optJSONObject("bottomBanner"))
        }
    }
}
