/*
 * Holds three text fields read from an optional JSON object; the no-argument constructor supplies
 * the empty defaults BridgeData starts with.
 */
package com.welvara.cuv.app.view.web.data

import org.json.JSONObject

class HashTagInfo {
    var linkUrlAddr = ""     // 해쉬테그링크주소
    var contsNm = ""         // 해쉬테그타이틀명
    var contsDescCont = ""   // 해쉬테그상세설명

    constructor()
    constructor(data: JSONObject?)  {
        data?.run {
            linkUrlAddr = optString("linkUrlAddr")
            contsNm = optString("contsNm")
            contsDescCont = optString("contsDescCont")
        }
    }
}
