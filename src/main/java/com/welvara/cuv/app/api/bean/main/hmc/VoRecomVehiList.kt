/*
 * Holds a recommended-vehicle list that can be built in two ways. One takes a bare JSON array of
 * items and leaves the envelope fields empty. The other takes a full response, reading code,
 * message, response time and extra message directly and taking its items from body.recomVehiList.
 * Each element becomes a VoItem with model trim, price, image and link.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VoRecomVehiList : PBean {

    var code = ""
    var message = ""
    var responseTime = ""
    var additionalMessage = ""

    var mArrayList: ArrayList<VoItem> = ArrayList()

    constructor()

    @Throws(JSONException::class)
    constructor(data: JSONArray?) : this() {
        // Null input leaves the envelope strings empty and the list empty.
        if (data == null) return

        for (i in 0 until data.length()) {
            // getJSONObject throws JSONException on a non-object element, which ends construction.
            val jsonObj = data.getJSONObject(i)
            this.mArrayList.add(VoItem(jsonObj))
        }
    }

    /**
     * [result 리스트 내 data - JSONObject]
     */
    @Throws(JSONException::class)
    constructor(data: JSONObject?) : this() {
        if (data == null) return

        this.code = data.optString("code")
        this.message = data.optString("message")
        this.responseTime = data.optString("responseTime")
        this.additionalMessage = data.optString("additionalMessage")

        val body = data.optJSONObject("body")
        // A missing body or recomVehiList leaves mArrayList empty while the envelope fields stay
        // filled.
        body?.let {
            val recomVehiList = body.optJSONArray("recomVehiList")
            recomVehiList?.let {
                for (i in 0 until recomVehiList.length()) {
                    val item = recomVehiList.getJSONObject(i)
                    mArrayList.add(VoItem(item))
                }
            }
        }
    }

    /**
     * 추천 차량 정보 리스트 내 리스트 item
     */
    class VoItem : PBean {

        constructor()

        /**
         * [추천 차량 정보 리스트 내 data - JSONObject]
         */
        constructor(data: JSONObject) : this() {
            this.mdlTrimGra = data.optString("mdlTrimGra")
            // optInt gives 0 when salePrice is missing or not numeric.
            this.salePrice = data.optInt("salePrice")
            this.bnrImgUrlAddr = data.optString("bnrImgUrlAddr")
            this.linkUrlAddr = data.optString("linkUrlAddr")
        }

        var mdlTrimGra = ""         // 모델트림명
        var bnrImgUrlAddr = ""      // 이미지 url 주소
        var linkUrlAddr = ""        // 링크 url 주소
        var salePrice = 0           // 판매가
    }
}
