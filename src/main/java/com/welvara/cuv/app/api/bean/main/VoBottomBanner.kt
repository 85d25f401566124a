/*
 * Holds one bottom banner's image URL, link URL and content name; a null JSONObject leaves all
 * three empty, and optString turns absent keys into empty strings.
 */
package com.welvara.cuv.app.api.bean.main

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONObject

class VoBottomBanner : PBean {
    var bnrImgUrlAddr: String = ""
    var linkUrlAddr: String = ""
    var contsNm: String = ""

    constructor() : super()

    constructor(data: JSONObject?) : this() {
        data?.let {
            bnrImgUrlAddr = it.optString("bnrImgUrlAddr")
            linkUrlAddr = it.optString("linkUrlAddr")
            contsNm = it.optString("contsNm")
        }
    }
}
