/*
 * Wraps a JSON array of objects into mArrayList, one VoItem per element in array order; a null
 * array leaves the list empty.
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class VoWhyCpoImgList : PBean {

    var mArrayList = ArrayList<VoItem>()

    constructor()

    @Throws(JSONException::class)
    constructor(data: JSONArray?) : this() {
        data?.let {
            val len = it.length()
            for (i in 0 until len) {
                val json = it.getJSONObject(i)
                mArrayList.add(VoItem(json))
            }
        }
    }

    /**
     * Adds no members; all parsing is done by the VoNameItem constructor.
     */
    class VoItem(data: JSONObject) : VoNameItem(data)
}
