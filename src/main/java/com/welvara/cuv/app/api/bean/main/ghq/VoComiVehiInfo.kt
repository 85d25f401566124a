/*
 * Builds a content block from org.json input. The name and link come from one object, and each
 * element of a separate array becomes a VoItem, kept in array order.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONArray
import org.json.JSONObject

class VoComiVehiInfo : PBean {
    var contsNm: String = ""
    var linkUrlAddr: String = ""
    // 컨텐츠 목록
    var mArrayList: ArrayList<VoItem> = ArrayList()

    constructor() : super()

    constructor(data: JSONObject?, list: JSONArray?) : this() {
        // optString gives an empty string for a missing key, and a null object or array leaves the
        // defaults.
        data?.let {
            contsNm = it.optString("contsNm")
            linkUrlAddr = it.optString("linkUrlAddr")
        }
        // 컨텐츠 리스트 가져오기
        if (list != null) {
            val size = list.length()

            for (i in 0 until size) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the constructor.
                val json = list.getJSONObject(i)
                mArrayList.add(VoItem(json))
            }
        }
    }

    inner class VoItem(data: JSONObject) : VoViewPagerData(data)

}
