/*
 * Turns an optional JSON array into a list of VoItem entries; each entry's three fields are read
 * with optString, so missing keys become "".
 */
package com.welvara.cuv.app.api.bean.main.ghq

import com.welvara.cuv.app.api.bean.PBean

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

class VoPreferVehiInfo : PBean, Serializable {
    var mArrayList = ArrayList<VoItem>()

    constructor()

    constructor(list : JSONArray?) {
        list?.let {
            for(index in 0 until it.length()) {
                // getJSONObject throws JSONException if an element is not an object.
                val tmpItem = it.getJSONObject(index)
                mArrayList.add(VoItem(tmpItem))
            }
        }
    }

    /**
     * As an inner class, each item keeps a reference to its enclosing VoPreferVehiInfo, which gets
     * serialized along with it.
     */
    inner class VoItem : PBean, Serializable {
        var mdlCd = ""
        var mdlColorCd = ""
        var lastYn = ""

        constructor()

        constructor(data: JSONObject?) {
            data?.let { item ->
                mdlCd = item.optString("mdlCd")
                mdlColorCd = item.optString("mdlColorCd")
                lastYn = item.optString("lastYn")
            }
        }
    }
}
