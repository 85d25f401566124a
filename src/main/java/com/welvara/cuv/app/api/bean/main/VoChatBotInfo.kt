/*
 * Parses chatbot display data into an isAppear flag and a list of VoItem entries, each holding a
 * message and an utterance string.
 */
package com.welvara.cuv.app.api.bean.main

import com.welvara.cuv.app.api.bean.PBean
import org.json.JSONObject

/* 챗봇 정보 */
class VoChatBotInfo : PBean {
    class VoItem : PBean {
        var message: String = ""
        var fab_utterance: String = ""

        constructor() : super()
        constructor(data: JSONObject) : this() {
            data.let {
                message = it.optString("message")
                fab_utterance = it.optString("fab_utterance")
            }
        }
    }

    var mArrayList = ArrayList<VoItem>()
    var chatUtterance = ""
    var isAppear: Boolean = false

    constructor() : super()
    constructor(data: JSONObject?) : this() {
        data?.let {
            isAppear = it.optBoolean("isAppear")
            // A missing "messages" array leaves mArrayList empty, and any element that is not an
            // object makes getJSONObject throw JSONException.
            val arr = it.optJSONArray("messages")

            arr?.run {
                for (i in 0 until length()) {
                    mArrayList.add(VoItem(getJSONObject(i)))
                }
            }
        }
    }

}
