/*
 * Parses a model list response into a top-level count and VoSubItem entries that keep the order of
 * the "mdlList" array.
 */
package com.welvara.cuv.app.api.bean.main

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.ghq.VoComingSoonMdlInfo
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

class VoComingSoonMdlList : PBean, Serializable {
    open class VoSubItem : PBean, Serializable {
        var mdlCd: String = ""
        var mdlNm: String = ""
        var linkUrlAddr: String = ""
        var mdlImgUrlMo: String = ""
        var mdlCnt: Int = 0

        constructor() : super()
        constructor(data: JSONObject) : this() {
            mdlCd = data.optString("mdlCd")
            mdlNm = data.optString("mdlNm")
            mdlCnt = data.optInt("mdlCnt")
            linkUrlAddr = data.optString("linkUrlAddr")
            mdlImgUrlMo = data.optString("mdlImgUrlMo")
        }
    }

    var mSubArrayList = ArrayList<VoSubItem>()
    /**
     * Read separately from each item's own mdlCnt and not compared with the list size.
     */
    var mdlCnt = 0
    var mComingInfo : VoComingSoonMdlInfo? = null

    constructor() : super()
    constructor(data: JSONObject?) : this() {
        data?.let {
            mdlCnt = it.optInt("mdlCnt")
            // If "mdlList" is missing or not an array, optJSONArray returns null and this cast
            // throws, so that input stops the constructor.
            val arr = it.optJSONArray("mdlList") as JSONArray
            for (i in 0 until arr.length()) {
                val jNode: JSONObject = arr.getJSONObject(i)
                val item = VoSubItem(jNode)
                mSubArrayList.add(item)
            }
        }
    }

}
