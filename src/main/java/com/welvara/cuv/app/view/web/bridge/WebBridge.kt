/*
 * Receives calls that JavaScript in a WebView makes into the app and turns each one into a single
 * listener callback. Each exposed method takes the JSON string the page sent, wraps it in
 * BridgeData and forwards it with a fixed action code, so the activity dispatches on the code
 * rather than on the method name. Most methods drop empty input, and the chatbot family (codes
 * 0025 to 0031) replaces malformed JSON with "{}". Call setListener before the page can call in,
 * because calls that arrive while no listener is set are only logged. WebView runs these methods
 * on its own bridge thread rather than the main thread, so the listener is called on that thread
 * too.
 */
package com.welvara.cuv.app.view.web.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import com.welvara.cuv.app.view.web.data.BridgeData
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import org.json.JSONException
import org.json.JSONObject

/**
 *
 *                WebBridge Class
 *
 *  WebView 의 addJavascriptInterface 에 이 클래스를 추가하면, 내부에서 @JavascriptInterface 키워드가 붙은 모든 함수는 js에서 접근이 가능 <br />
 *  js 에서 전달받은 데이터는 BridgeListener 를 통해 리스너를 설정한 측 (액티비티 구현부) 으로 전달 <br />
 *
 *  BridgeListener.onBridgeCalled(act, bridgeData, valueStr) <br />
 *   act : 호출된 함수별 코드 <br />
 *   bridgeData : js 에서 전달된 json 문자열로 생성한 BridgeData <br />
 *   valueStr : 문자열 그대로 전달이 필요한 경우 사용 (ex) fileDownload) <br />
 *
 */
class WebBridge constructor(context: Context) {

    private val context: Context = context

    /**
     * Read once when the bridge is constructed, so a brand change stored in DBManager later is not
     * seen by this field.
     */
    private val brand: Int = DBManager.getBrand()

    /**
     * Stays null until setListener is called, and the safe-call on each forward means calls made
     * before then are discarded without an error.
     */
    private var listener: BridgeListener? = null

    /**
     * One callback serves every exposed method; the act string is the only thing that tells the
     * receiver which JS function was called.
     */
    interface BridgeListener {
        fun onBridgeCalled(
            act: String,
            bridgeData: BridgeData,
            valueStr: String?,
        )
    }

    /**
     * @JavascriptInterface 가 붙은 모든 함수들은 js 에서 호출 가능한 함수
     * 문자열 그대로 전달받게 되는 함수들은 valueStr 에 담아져서 수신단에서 처리하고 있다, ex) fileDownload
     */

    @JavascriptInterface
    fun ptrOnOff(jsonStr: String) {
        // An empty string means the page passed nothing, so no callback is made; most methods
        // below keep this guard.
        if (jsonStr.isNotEmpty()) {
            Log.d("ptrOnOff: $jsonStr")
            // The code string is what the receiver matches on, so it must stay unique across
            // methods and agree with the receiver's dispatch.
            listener?.onBridgeCalled("0023", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun pushIsNew(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("pushIsNew: $jsonStr")
            listener?.onBridgeCalled("0020", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun runAppSetting(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("runAppSetting: $jsonStr")
            listener?.onBridgeCalled("0013", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun vodAutoPlay(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("vodAutoPlay: $jsonStr")
            listener?.onBridgeCalled("0014", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun popupAction(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("popupAction: $jsonStr")
            listener?.onBridgeCalled("0015", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun switchBrand(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("switchBrand: $jsonStr")
            listener?.onBridgeCalled("0016", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun loadingStop(jsonStr: String) {
        // Unlike most methods, there is no emptiness check here, so even an empty string is
        // forwarded as BridgeData("").
        Log.d("loadingStop: $jsonStr ")
        listener?.onBridgeCalled("0018", jsonStrToClass(jsonStr), null)
    }

    @JavascriptInterface
    fun preferSetStatus(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("preferSetStatus: $jsonStr")
            listener?.onBridgeCalled("0019", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun wishAllDelete() {
        Log.d("wishAllDelete: ")
        // Takes no argument from JS, so a literal "{}" is used to give the receiver a non-null
        // BridgeData. "0019H" is a separate code from preferSetStatus's "0019", so the receiver
        // must compare the whole string and not a prefix.
        listener?.onBridgeCalled("0019H", jsonStrToClass("{}"), null)
    }

    @JavascriptInterface
    fun refreshMain(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("refreshMain: $jsonStr")
            listener?.onBridgeCalled("0011", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun goHome(jsonStr: String) {
        // This log line comes before the guard, so empty calls still appear in the log even though
        // they are not forwarded.
        Log.d("1. goHome: $jsonStr")
        if (jsonStr.isNotEmpty()) {
            Log.d("2. goHome: $jsonStr")
            listener?.onBridgeCalled("0012", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recentViewVehi(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("recentViewVehi: $jsonStr")
            listener?.onBridgeCalled("0010", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun goMycarBuy(jsonStr: String) {
        // There is no emptiness guard, so an empty string is forwarded like any other value.
        Log.d("goMycarBuy: $jsonStr")
        listener?.onBridgeCalled("0017", jsonStrToClass(jsonStr), null)
    }

    @JavascriptInterface
    fun setSoldOut(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("setSoldOut: $jsonStr")
            listener?.onBridgeCalled("0008", jsonStrToClass(jsonStr), null)
        }
    }


    @JavascriptInterface
    fun voiceSearch(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("voiceSearch : $jsonStr")
            listener?.onBridgeCalled("0007", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recPushVehi(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("recPushVehi: $jsonStr")
            listener?.onBridgeCalled("0006", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recViewVehi(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("recViewVehi : $jsonStr")
            listener?.onBridgeCalled("0005", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recSchFit(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("recSchFit : $jsonStr")
            listener?.onBridgeCalled("0002", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recWishVehi(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("recWishVehi : $jsonStr")
            listener?.onBridgeCalled("0003", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun recCartVehi(jsonStr: String) {
        // As in goHome, the first log runs before the guard, so empty calls still appear in the
        // log.
        Log.d("2. recCartVehi : $jsonStr")
        if (jsonStr.isNotEmpty()) {
            Log.d("2. recCartVehi : $jsonStr")
            listener?.onBridgeCalled("0004", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun keypadUpDown(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("keypadUpDown: $jsonStr")
            listener?.onBridgeCalled("0024", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun goChatbot(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("goChatbot: $jsonStr")
            // Non-empty text that is not a JSON object, such as "abc" or "[1]", becomes
            // BridgeData("{}") instead of being passed on as it is.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0025", data, null)
        }
    }

    @JavascriptInterface
    fun returnOutLink(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("returnOutLink: $jsonStr")
            listener?.onBridgeCalled("0022", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun goOutLink(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("goOutLink: $jsonStr")
            listener?.onBridgeCalled("0021", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun switchPullToRefresh(jsonStr: String) {
        Log.d("switchPullToRefresh: $jsonStr")

    }


    @JavascriptInterface
    fun launchAdNotification(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("launchAdNotification: $jsonStr")
            listener?.onBridgeCalled("0034", jsonStrToClass(jsonStr), null)
        }
    }

    /**
     * The receiver gets the raw string in valueStr unchanged and unvalidated, while bridgeData is
     * built from "{}", so none of the download details are in bridgeData.
     */
    @JavascriptInterface
    fun fileDownload(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("fileDownload: $jsonStr")
            listener?.onBridgeCalled("0035", jsonStrToClass("{}"), jsonStr)
        }
    }

    @JavascriptInterface
    fun runBrowser(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("runBrowser: $jsonStr")
            listener?.onBridgeCalled("0032", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun runRemoteCall(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("runRemoteCall: $jsonStr")
            listener?.onBridgeCalled("0033", jsonStrToClass(jsonStr), null)
        }
    }

    @JavascriptInterface
    fun chatbotShortcut(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("chatbotShortcut: $jsonStr")
            // Same fallback to "{}" as goChatbot, but under code 0026.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0026", data, null)
        }
    }

    @JavascriptInterface
    fun chatbotClose(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("chatbotClose: $jsonStr")
            // Same fallback as goChatbot, under code 0031.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0031", data, null)
        }
    }


    @JavascriptInterface
    fun cbGoAppSetting(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("cbGoAppSetting: $jsonStr")
            // Same fallback as goChatbot; the code is 0030.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0030", data
            ,null)
        }
    }

    @JavascriptInterface
    fun cbGoBuyHome(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("cbGoBuyHome: $jsonStr")
            // Same fallback as goChatbot; the code is 0029.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0029", data
                ,null)
        }
    }

    @JavascriptInterface
    fun cbGoSellHome(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("cbGoSellHome: $jsonStr")
            // Same fallback as goChatbot; the code is 0028.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0028", data
                ,null)
        }
    }

    @JavascriptInterface
    fun cbGoHome(jsonStr: String) {
        if (jsonStr.isNotEmpty()) {
            Log.d("cbGoHome: $jsonStr")
            // Same fallback as goChatbot; the code is 0027.
            val data = if (!jsonIsValid(jsonStr)) BridgeData("{}") else jsonStrToClass(jsonStr)
            listener?.onBridgeCalled("0027", data
                ,null)
        }
    }


    /**
     * No validation happens here; callers that must hand on a string that parses call jsonIsValid
     * first and substitute "{}" themselves.
     */
    private fun jsonStrToClass(jsonStr: String): BridgeData {
        return BridgeData(jsonStr)
    }

    /**
     * Accepts only a top-level JSON object. For example, "{\"a\":1}" gives true, while "[1]" and
     * "abc" make the JSONObject constructor throw JSONException and give false. The parsed object
     * is thrown away, because only the success of the parse matters.
     */
    private fun jsonIsValid(jsonStr: String): Boolean {
        return try {
            JSONObject(jsonStr)
            true
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Replaces any earlier listener, so only one receiver is active at a time. Returning this lets
     * construction and registration be chained in one expression before the bridge is passed to
     * addJavascriptInterface.
     */
    fun setListener(listener: BridgeListener): WebBridge {
        this.listener = listener
        return this
    }

}
