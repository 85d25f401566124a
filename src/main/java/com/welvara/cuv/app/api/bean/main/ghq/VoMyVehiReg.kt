/*
 * Holds a banner image URL and a link URL from an optional JSON object; a null object leaves both
 * empty.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import org.json.JSONObject

class VoMyVehiReg : PBean {
    var bnrImgUrlAddr: String = ""
    var linkUrlAddr: String = ""

    constructor()

    constructor(data: JSONObject?) {
        data?.let { item ->
            bnrImgUrlAddr = item.optString("bnrImgUrlAddr")
            linkUrlAddr = item.optString("linkUrlAddr")
        }
    }
}
