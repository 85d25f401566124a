package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONObject

/**
 * 추천 이름 정보 vo
 */
open class VoNameItem : PBean {

    var contsNm: String = ""            // 제목
    var linkUrlAddr: String = ""        // 링크 url 주소
    var bnrImgUrlAddr: String = ""      // 이미지 url 주소

    constructor()

    /**
     * A null object leaves all three fields as "".
     */
    constructor(data: JSONObject?) : this() {
        if (data == null) return
        this.contsNm = data.optString("contsNm")
        this.linkUrlAddr = data.optString("linkUrlAddr")
        this.bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
    }
}
