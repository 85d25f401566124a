/*
 * Parses a JSON string into flat mutable fields. Strings are read with optString and numbers with
 * optInt. The nested hashtagInfo object becomes a HashTagInfo, and each recomWordList element
 * becomes a RecomWordList.
 */
package com.welvara.cuv.app.view.web.data

import org.json.JSONObject

class BridgeData(
    data: String,
) {
    var resSchWrd = ""
    var resSchCode = ""        // 결과검색코드
    var modelCd = ""
    var vinCd = ""
    var callbackScript = ""
    var linkUrl = ""
    /**
     * The init block replaces this default, so a missing isClose key leaves the empty string, not
     * Y.
     */
    var isClose = "Y"          // 닫기 여부 (Y/N)
    var status = ""
    var mdlCd = ""
    var mdlColorCd = ""
    var appReturnCode = ""
    var url = ""
    var utterance = ""
    var pageId = ""
    var titleName = ""
    var closeBtnYn = ""
    var resultString = ""      // 결과 문자열
    var confirmMsg = ""
    var paddingColor = ""
    /**
     * Also replaced in init: optInt returns 0 for a missing or non-numeric daysToHide, so the
     * result is 0, not 1.
     */
    var daysToHide = 1         // n일 이내 미표시

    var hashtagInfo = HashTagInfo()
    var recomWordList = arrayListOf<RecomWordList>()

    var historyType = 0 // 내역보기 유형
    var brand = 0
    var target = 0
    var actionType = 0  // action 분기 유형
    var count = 0
    var onOff = 0
    var upDown = 0

    init {
        // Throws JSONException when data is not a valid JSON object, so construction fails.
        JSONObject(data).run {
            resSchWrd = optString("resSchWrd")
            resSchCode = optString("resSchCode")
            modelCd = optString("modelCd")
            vinCd = optString("vinCd")
            callbackScript = optString("callbackScript")
            linkUrl = optString("linkUrl")
            isClose = optString("isClose")
            status = optString("status")
            mdlCd = optString("mdlCd")
            mdlColorCd = optString("mdlColorCd")
            appReturnCode = optString("appReturnCode")
            url = optString("url")
            titleName = optString("titleName")
            closeBtnYn = optString("closeBtnYn")
            resultString = optString("resultString")
            utterance = optString("utterance")
            pageId = optString("pageId")
            confirmMsg = optString("confirmMsg")
            paddingColor = optString("paddingColor")

            historyType = optInt("historyType")
            brand = optInt("brand")
            target = optInt("target")
            actionType = optInt("actionType")
            count = optInt("count")
            onOff = optInt("onOff")
            upDown = optInt("upDown")

            daysToHide = optInt("daysToHide")

            // optJSONObject returns null if the key is absent or not an object, and HashTagInfo
            // then keeps empty strings.
            hashtagInfo = HashTagInfo(optJSONObject("hashtagInfo"))
            optJSONArray("recomWordList")?.let { array ->
                val size = array.length()
                for (i in 0 until size) {
                    // getJSONObject throws if an element is not an object, which aborts
                    // construction.
                    recomWordList.add(RecomWordList(array.getJSONObject(i)))
                }
            }
        }
    }
}
