/*
 * Reads word from one JSON element; a missing key gives an empty string.
 */
package com.welvara.cuv.app.view.web.data

import org.json.JSONObject

class RecomWordList {
    var word = ""   // 추천검색어
    constructor(data: JSONObject)  {
        word = data.optString("word")
    }
}
