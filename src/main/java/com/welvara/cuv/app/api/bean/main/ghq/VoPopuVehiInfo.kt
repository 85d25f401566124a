/*
 * Builds this section from an optional header object and an optional array; each array element
 * becomes a VoItem parsed by VoViewPagerData.
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class VoPopuVehiInfo : PBean, Serializable {
    var contsNm : String = ""
    var linkUrlAddr: String = ""
    var mArrayList = ArrayList<VoItem>()

    constructor()

    constructor(data : JSONObject?, list : JSONArray?) {
        data?.let { item ->
            contsNm = data.optString("contsNm")
            linkUrlAddr = data.optString("linkUrlAddr")
        }
        list?.let {
            for(index in 0 until it.length()) {
                // getJSONObject throws JSONException for an element that is not an object, unlike
                // the opt calls.
                val tmpItem = it.getJSONObject(index)
                mArrayList.add(VoItem(tmpItem))
            }
        }
    }

    inner class VoItem : VoViewPagerData, Serializable {
        constructor(data: JSONObject) : super(data)
    }

}
