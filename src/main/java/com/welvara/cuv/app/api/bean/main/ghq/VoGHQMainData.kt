/*
 * Parses the main screen's response JSON into one bean. Status fields are read from the root
 * object, and the section fields are read from the nested "body" object. Each section's JSON
 * object or array, or both, is passed to that section type's constructor, so each section type
 * does its own parsing. Every field starts as an empty string or an empty bean, so a missing
 * "body" leaves the sections at their defaults rather than null.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.VoBottomBanner
import com.welvara.cuv.app.api.bean.main.VoChatBotInfo
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import com.welvara.cuv.app.api.bean.main.VoMdlGrList

import org.json.JSONObject

class VoGHQMainData : PBean {
    var code = ""
    var message = ""
    var responseTime = ""
    var additionalMessage = ""

    var cartYn = ""
    var favoriteYn = ""
    var ordContiUrlAddr = ""

    var voMdlGrList = VoMdlGrList()
    var voPreferVehiInfo = VoPreferVehiInfo()
    var voPopuVehiInfo = VoPopuVehiInfo()
    var voComingSoonMdlInfo = VoComingSoonMdlInfo()
    var voComingSoonMdlList = VoComingSoonMdlList()
    var voBefSetupVehiInfo = VoSetupVehiInfo()
    var voAftSetupVehiInfo = VoSetupVehiInfo()
    var voSpdpInfo = VoSpdpInfo()
    var voServiceInfo = VoServiceInfo()
    var voMyVehiReg = VoMyVehiReg()
    var voComiVehiInfo = VoComiVehiInfo()
    var chatBotInfo = VoChatBotInfo()
    var bottomBanner = VoBottomBanner()
    var voRecomVehiInfo = VoRecomVehiInfo()

    companion object {
        const val TYPE_NEW   = "new"
        const val TYPE_COMIMG = "ready"
    }

    /**
     * Leaves every field at its default value.
     */
    constructor()

    /**
     * optString returns "" for a missing key, so these four fields are never null.
     */
    constructor(mainData: JSONObject) {
        this.code = mainData.optString("code")
        this.message = mainData.optString("message")
        this.responseTime = mainData.optString("responseTime")
        this.additionalMessage = mainData.optString("additionalMessage")
        // If "body" is missing or is not an object, this block is skipped and every field below
        // keeps its default.
        mainData.optJSONObject("body")?.let { body ->
            this.cartYn = body.optString("cartYn")
            this.favoriteYn = body.optString("favoriteYn")
            this.ordContiUrlAddr = body.optString("ordContiUrlAddr")
            // The JSON key "allMdlGrList" does not match the field name.
            this.voMdlGrList = VoMdlGrList(body.optJSONArray("allMdlGrList"))
            this.voPreferVehiInfo = VoPreferVehiInfo(body.optJSONArray("preferVehiList"))
            // This section is built from a header object and a separate list array.
            this.voPopuVehiInfo = VoPopuVehiInfo(body.optJSONObject("popuVehiInfo"),body.optJSONArray("popuVehiList"))
            this.voComingSoonMdlInfo = VoComingSoonMdlInfo(body.optJSONObject("comingSoonMdlInfo"))
            this.voComingSoonMdlList = VoComingSoonMdlList(body.optJSONObject("comingSoonMdlList"))
            // One type is built twice, from the befSetupVehi keys with 0 here and from the
            // aftSetupVehi keys with 1 on the next line.
            this.voBefSetupVehiInfo = VoSetupVehiInfo(0, body.optJSONObject("befSetupVehiInfo"),body.optJSONArray("befSetupVehiList"))
            this.voAftSetupVehiInfo = VoSetupVehiInfo(1, body.optJSONObject("aftSetupVehiInfo"),body.optJSONArray("aftSetupVehiList"))
            this.voSpdpInfo = VoSpdpInfo(body.optJSONObject("spdpInfo"), body.optJSONArray("spdpList"))
            this.voServiceInfo = VoServiceInfo(body.optJSONObject("serviceInfo"),body.optJSONArray("serviceList"))
            this.voMyVehiReg = VoMyVehiReg(body.optJSONObject("myVehiReg"))
            this.voComiVehiInfo = VoComiVehiInfo(body.optJSONObject("comiVehiInfo"),body.optJSONArray("comiVehiList"))
            this.chatBotInfo = VoChatBotInfo(body.optJSONObject("chatbotInfo"))
            this.bottomBanner = VoBottomBanner(body.optJSONObject("bottomBanner"))

        }
    }
}
