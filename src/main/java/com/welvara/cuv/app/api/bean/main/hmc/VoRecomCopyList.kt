package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 추천 차량 문구 정보 리스트
 */
class VoRecomCopyList : PBean {

    var mArrayList: ArrayList<VoItem> = ArrayList()

    constructor()

    @Throws(JSONException::class)
    constructor(data: JSONArray?) : this() {
        // A null array leaves mArrayList empty.
        if (data == null) return

        for (i in 0 until data.length()) {
            // A non-object element throws JSONException.
            val jsonObj = data.getJSONObject(i)
            this.mArrayList.add(VoItem(jsonObj))
        }
    }

    /**
     * 추천 차량 문구 정보 리스트 내 리스트 item
     */
    class VoItem : VoNameItem {

        /**
         * Takes all fields from VoNameItem.
         */
        constructor(data: JSONObject) : super(data)
    }
}
