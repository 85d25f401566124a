/*
 * Holds a coming-soon model's setup type, name and link, read with optString so that missing keys
 * become empty strings. Serializable lets instances go through Java serialization.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean
import java.io.Serializable
import org.json.JSONObject

class VoComingSoonMdlInfo : PBean, Serializable {

    var setupType: String = ""
    var contsNm: String = ""    // 컨텐츠명
    var linkUrlAddr: String = ""    // 링크 URL
    constructor() : super()

    constructor(data: JSONObject?) : this() {
        data?.let {
            setupType = it.optString("setupType")
            contsNm = it.optString("contsNm")
            linkUrlAddr = it.optString("linkUrlAddr")
        }
    }

}
