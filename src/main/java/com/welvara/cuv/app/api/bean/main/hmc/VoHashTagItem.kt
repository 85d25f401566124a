/*
 * Wraps a JSON array of hashtag objects as a list of items, each carrying link, name, description
 * and person fields, plus a helper that prefixes the name with "#".
 */
package com.welvara.cuv.app.api.bean.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONArray
import org.json.JSONObject
import java.io.Serializable
import java.util.ArrayList

class VoHashTagItem : PBean {
    var mArrayList: ArrayList<VoItem> = ArrayList<VoItem>()

    constructor()
    /**
     * A null array leaves the list empty. getJSONObject throws JSONException when an element is
     * not an object.
     */
    constructor(data: JSONArray?) : this() {
        if (data != null) {
            for (i in 0 until data.length()) {
                val vo = data.getJSONObject(i)
                mArrayList.add(VoItem(vo))
            }
        }
    }

    class VoItem : PBean, Serializable {
        var linkUrlAddr: String = ""
        var contsNm: String = ""
        var contsDescCont: String = ""
        var personPart: String = ""
        /**
         * Not read from JSON, so it stays 2 unless assigned elsewhere.
         */
        var type: Int = 2

        constructor()

        constructor(data: JSONObject) : this() {
            linkUrlAddr = data.optString("linkUrlAddr")
            contsNm = data.optString("contsNm")
            contsDescCont = data.optString("contsDescCont")
            personPart = data.optString("personPart")
        }

        /**
         * For contsNm "SUV" this returns "#SUV", and an empty name gives "#".
         */
        fun getHashTitle(): String {
            return "#" + contsNm
        }
    }
}
