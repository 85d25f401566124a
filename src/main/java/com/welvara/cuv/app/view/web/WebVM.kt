/*
 * WebVM is the view model behind a web screen. It creates the WebMainFrag that hosts the page and
 * listens on the app-wide event bus. It also turns JavaScript bridge calls, identified by action
 * codes, into native work such as refresh flags, navigation, keyboard control, settings lookups
 * and an ad/push-consent popup. Most methods cast the inherited frag to WebMainFrag, so
 * asFragCreate must run before them. pCon is cast to Activity, FragmentActivity and WebAct, so it
 * must be a WebAct. Bridge replies go back to the page through setJavaScriptCall as a callback
 * script name with one quoted argument appended.
 */
package com.welvara.cuv.app.view.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.google.gson.JsonObject
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PCViewModel
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.AdDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.remote.RemoteAct
import com.welvara.cuv.app.view.setting.SettingAct
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.app.view.web.data.BridgeData
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.CookieUtils
import com.welvara.cuv.utils.DownloadUtil
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.SysUtils
import com.welvara.cuv.utils.getToDay
import com.welvara.cuv.utils.hideKeyboard
import com.welvara.cuv.utils.notificationCheck
import com.welvara.cuv.utils.showKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * url, pushLinkUrl and isChat are handed straight to WebMainFrag.with when the main fragment is
 * built.
 */
class WebVM(pCon: Context, var url: String, var pushLinkUrl: String, private var isChat:Boolean, var mICallbackToAct: ICallbackToAct?) : PCViewModel(pCon) {
    /**
     * Runs the given script in the main fragment's WebView, even while a WebNewFrag sits on top.
     * Bridge replies use this, for example "cb('Y')".
     */
    fun setJavaScriptCall(code: String) {
        (frag as WebMainFrag).setJavaScriptCall(code)
    }
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

    /**
     * Each call builds a fresh WebMainFrag and assigns frag before setBus, because setBus adds its
     * subscription to frag.disposeBag.
     */
    override fun asFragCreate(): PFragment {
        frag = WebMainFrag.with(this, url, pushLinkUrl, isChat)
        setBus()
        return frag
    }

    /**
     * It doesn't reuse anything: every call makes a new fragment and a new bus subscription bound
     * to that fragment's disposeBag.
     */
    fun asFragResume(): PFragment {
        asFragCreate()
        return frag
    }

    /**
     * newFrag is lateinit, so reading it before this has run once throws
     * UninitializedPropertyAccessException.
     */
    fun asNewFragCreate(url: String): WebNewFrag {
        newFrag = WebNewFrag.with(this, url)
        return newFrag
    }

    fun callApp(parsedIntent: Intent): Boolean {
        return (frag as WebMainFrag).callApp(parsedIntent)
    }

    fun finish() {
        (pCon as Activity).finish()
    }

    override fun refresh() {
        (frag as WebMainFrag).refresh()
    }

    /**
     * The subscription works on an io thread and delivers on the main thread. It lives in frag's
     * disposeBag, so it ends when that bag is disposed. Only String events are acted on.
     */
    fun setBus() {
        frag.disposeBag.add(CPOApplication.instance.bus().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { obj ->
                    if (obj is String) {
                        Log.i(obj)
                        // Prefix matching means any event that starts with this tag also triggers
                        // a page refresh.
                        if (obj.startsWith("WEB_REFLASH_DATA")){
                           refresh()
                        }
                        if (obj.startsWith("MAIN_REFLASH_DATA")){
                            // Within this class the flag is only ever set to true, never cleared.
                            // GHQ sold-out notices (0008) and successful 0019 calls post this
                            // event, so they reach here too.
                            nonUserDate = true
                        }
                    }
                })

    }

    /**
     * Becomes true when the user agrees in the ad popup while notifications are off and is sent to
     * the system settings screen.
     */
    var adCheck=false
    var isFromWeb=false
    lateinit var newFrag: WebNewFrag
    var nonUserDate = false
    /**
     * pageId, isFromWeb, utterance and brand are filled in together by setChatData.
     */
    var pageId=""
    var utterance=""
    var brand = TYPE_HMC
    /**
     * Number of days passed to AdDialog. Action 0034 overwrites it with the page's daysToHide.
     */
    var adDay=1

    fun setChatData(pageId: String, isFromWeb: Boolean, utterance: String, brand: Int) {
        this.pageId=pageId
        this.isFromWeb=isFromWeb
        this.utterance=utterance
        this.brand=brand
    }

    fun setLoading(b: Boolean) {
        frag.setLoading(b)
    }
    fun setLoadingUrl(url: String) {
        (frag as WebMainFrag).setLoadingUrl(url)
    }
    /**
     * Every call is posted to the main fragment's WebView, so the switch runs on the UI thread. If
     * webView is null, nothing is posted and the action is dropped. Codes with no branch do
     * nothing.
     */
    val bridgeListener: WebBridge.BridgeListener = object : WebBridge.BridgeListener {
        override fun onBridgeCalled(act: String, bridgeData: BridgeData, valueStr: String?) {
            (frag as WebMainFrag).webView?.post {
                when(act){
                    // 새로고침 설정
                    "0002", "0003", "0004", "0006"->{
                        (pCon as WebAct).refreshInfo.apply {
                            // Marks the host activity's refreshInfo as needing a refresh; the
                            // actual reload is left to whoever reads that flag.
                            refresh = true
                        }
                    }
                    // 최근 본 차량 저장
                    "0005"->{
                        // Stores the vehicle's vinCd through the HMC recent-view setter, whatever
                        // brand is active.
                        CookieUtils.preferUtils.setRecViewVehiHmc(bridgeData.vinCd)
                    }
                    // 판매 완료 상품 알림
                    "0008"->{
                        // An empty appReturnCode sends nothing. With it, HMC sends an app
                        // broadcast carrying the code, GHQ posts MAIN_REFLASH_DATA, and any other
                        // brand does nothing.
                        if (bridgeData.appReturnCode.isNotEmpty()){
                            val brand = DBManager.brand
                            if (brand == TYPE_HMC){
                                ActivityUtils.sendAppBroadcast(pCon, "com.welvara.cuv.GoodsSoldOut", bridgeData.appReturnCode)
                            }else if (brand == TYPE_GHQ){
                                CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                            }
                        }
                    }
                    // 앱에서 처리하지 않음
                    "0010", "0015"->{
                    }
                    // 뉴페이지
                    "0021"->{
                        (pCon as WebAct).newWebWindow(bridgeData.url, bridgeData.titleName,
                                bridgeData.closeBtnYn, bridgeData.confirmMsg, bridgeData.paddingColor)
                    }
                    "0011"->{
                        (pCon as WebAct).refreshInfo.apply {
                            //브렌드 값을 받아 와서 변경이 되면 초기화 한다.
                            if (brand != bridgeData.brand) reset()
                            // reset() runs before the brand is overwritten, so the comparison sees
                            // the old value and changing brand clears the earlier flags first.
                            brand = bridgeData.brand
                            // A target of 1 sets enter, 2 sets favorite, and any other value
                            // leaves both as they were.
                            if (bridgeData.target == 1) enter = true
                            if (bridgeData.target == 2) favorite = true
                        }
                    }
                    // 뉴페이지 닫기
                    "0022"->{
                        // Only a WebNewFrag on top is closed; its resultString is then handed to
                        // the main page's script. If the main fragment is on top, nothing happens.
                        var webFrag = (pCon as WebAct).getTopFrag()
                        if(webFrag is WebNewFrag){
                            (pCon as WebAct).closeWebNewFrag()
                            setJavaScriptCall(bridgeData.resultString)
                        }else if(webFrag is WebMainFrag){
                        }
                    }
                    "0023"->{
                        (frag as WebMainFrag).setRefreshEnabled(bridgeData.onOff == 1)
                    }
                    "0024"->{
                        // upDown 0 hides the keyboard, 1 shows it for the WebView, and any other
                        // value is ignored.
                        if(bridgeData.upDown == 0){
                            hideKeyboard(pCon as Activity)
                        }else if (bridgeData.upDown == 1){
                            // 키보드를 보여주는거
                            (frag as WebMainFrag).webView?.let { showKeyboard(pCon as Activity, it) }
                        }
                    }
                    // 로딩 종료
                    "0018"->{
                        // Clears the spinner that setLoading/setLoadingUrl turned on.
                        setLoading(false)
                    }
                    "0019"->{
                        // Only status "00" tells the main screens to reload. The activity finishes
                        // in every case.
                        if (bridgeData.status == "00"){
                            CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
                        }
                        finish()
                    }
                    // 찜 전체 삭제
                    "0019H"->{
                        // Asks bus listeners elsewhere to delete all wish-list entries; this
                        // class's own bus handler ignores this tag.
                        CPOApplication.instance.bus().send("DEL_WISH_ALL")
                    }
                    // 웹뷰 뒤로 가기
                    "0012"->{
                        (frag as WebMainFrag).webviewBack(bridgeData.historyType, bridgeData.brand)
                    }
                    // 설정 화면
                    "0013"->{
                        // Opens settings for the brand the page sends, not the stored
                        // DBManager.brand.
                        SettingAct.launch((pCon as Activity), bridgeData.brand)
                    }
                    //자동재생 정보 넘기기
                    "0014"->{
                        // When getNetworkType returns 2, "Y" is sent without reading the stored
                        // IS_AUTO_PLAY value. Otherwise the stored value is sent, giving for
                        // example callbackScript "cb" becomes cb('N').
                        var autoYn = if(SysUtils.getNetworkType(pCon) == 2) "Y" else DBManager.withDB().getProperty("IS_AUTO_PLAY")
                        setJavaScriptCall(bridgeData.callbackScript + "('"+autoYn+"')")
                    }
                    // 브랜드 메인으로 이동
                    "0016"->{
                        val brandStart = DBManager.brand
                        val brandTo = bridgeData.brand
                        // Both known brands set start page 2 and persist the brand before
                        // launching their main activity with clear-top. An unknown brand value
                        // does nothing.
                        if (brandTo == TYPE_HMC){
                            DBManager.setStartPage(2)
                            DBManager.setBrand(TYPE_HMC)
                            HMCMainAct.launch((pCon as Activity), "", true, clearTop = true)
                        }else if (brandTo == TYPE_GHQ){
                            DBManager.setStartPage(2)
                            DBManager.setBrand(TYPE_GHQ)
                            GHQMainAct.launch((pCon as Activity), "", true, true)
                        }
                    }
                    // 브랜드 화면으로 이동
                    "0017"->{
                        // Start page 2 is saved before moving, so the brand screen and later
                        // launches see the same start page.
                        DBManager.setStartPage(2)
                        ActivityUtils.moveToBrand((pCon) as Activity)
                    }
                    // 푸시 알림 설정 값 전달
                    "0020"->{
                        // Falls back to "N" when no push setting has been stored yet.
                        val isPushAlarm = DBManager.withDB().getProperty("IS_PUSH_ALARM", "N")
                        setJavaScriptCall(bridgeData.callbackScript +"('"+isPushAlarm+"')")
                    }
                    //광고 팝업
                    "0034"->{
                        // The days-to-hide value is stored before the popup is built, because
                        // showAdPopup passes adDay to AdDialog.
                        adDay=bridgeData.daysToHide
                        showAdPopup()
                    }
                    // 다운로드 권한 확인
                    "0035"->{
                        // The raw valueStr, not a BridgeData field, is what the download
                        // permission check receives.
                        DownloadUtil.chkDownloadPermission(pCon, valueStr)
                    }
                    "0007"->{//웹뷰의 음성 인식
                        (frag as WebMainFrag).openVoiceSearchActivity(bridgeData)
                    }
                    "0033"->{
                        RemoteAct.launch(pCon as Activity)
                    }
                    // 외부 링크 열기
                    "0032"->{
                        // An unparsable URL or no app able to handle ACTION_VIEW is caught and
                        // only logged, so the bridge call can't crash the screen. An empty url
                        // opens nothing.
                        try {
                            if (bridgeData.url.isNotEmpty()){
                                val myIntent = Intent(Intent.ACTION_VIEW, Uri.parse(bridgeData.url))
                                    (pCon as Activity).startActivity(myIntent)
                            }
                        }catch (e: Exception){ Log.e(e.message) }
                    }
                    // 채팅 화면
                    "0025"->{
                        // The chat screen gets the currently stored DBManager.brand, not a brand
                        // from the bridge data.
                        WebChatAct.launch(pCon as Activity, bridgeData.url, true, bridgeData.pageId, bridgeData.utterance, DBManager.brand)
                    }

                }
            }
        }
    }

    /**
     * Commands come from the pooled chat WebView. The Context used is taken from that view's
     * current parent, so the inner pCon shadows the view model's pCon and actions act on whichever
     * activity hosts the chat view now.
     */
    val chatBridgeListener: WebBridge.BridgeListener = object : WebBridge.BridgeListener {
        override fun onBridgeCalled(act: String, bridgeData: BridgeData, valueStr: String?) {
            (frag as WebMainFrag).webView?.post {
                WebViewChatPool.webView?.parent.let { p ->
                    var webView = p as ViewGroup
                    webView.context.let {pCon ->
                        when(act){
                            "0026"->{
                                if (bridgeData.url.isNotEmpty()){
                                    // A non-empty url opens a web activity with CLEAR_TOP, and
                                    // then the hosting activity finishes.
                                    val intent = (ActivityUtils.getWebActivityIntent(pCon,DBManager.brand,false,bridgeData.url,false))?.apply {
                                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    }
                                    pCon.startActivity(intent)
                                    (pCon as Activity).finish()
                                }
                            }
                            "0027"->{
                                ((pCon as WebAct).mWebVM.frag as WebMainFrag).webviewBack(bridgeData.historyType, bridgeData.brand)
                            }
                            "0028"->{
                                // Start page 1 is saved before the main web page is launched and
                                // the host closes.
                                DBManager.setStartPage(1)
                                var brand = DBManager.brand
                                ActivityUtils.runWebActivity(pCon, brand,true,"m/nmp/nmpMain.do")
                                (pCon as Activity).finish()
                            }
                            "0029"->{
                                // The old brand is read before setBrand, so the check below can
                                // tell whether the brand really changed. Only then is the existing
                                // brand activity finished.
                                var brand = DBManager.brand
                                DBManager.setStartPage(2)
                                DBManager.setBrand(bridgeData.brand)
                                ActivityUtils.moveToBrand(pCon as Activity)
                                if (brand != bridgeData.brand) CPOApplication.instance.getBrandActivity()?.finish()
                            }
                            "0030"-> {
                                // Settings open for the brand in the bridge data.
                                SettingAct.launch(pCon as Activity, bridgeData.brand)
                            }
                            "0031"-> {
                                (pCon as Activity).finish()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * AD_DAY holds a yyyyMMdd date. The gap in whole days from that date to today is computed, and
     * a negative gap (stored date still in the future) skips the popup. Example: a date 3 days
     * ahead gives -3, so it returns; today gives 0, so the popup shows.
     */
    private fun showAdPopup(){
        val adDayDate = DBManager.withDB().getProperty("AD_DAY")
        if (adDayDate.isNotEmpty()) {
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            // Both dates are parsed at midnight in the same format, so dividing the millisecond
            // difference by 86,400,000 yields whole days.
            var result =( simpleDateFormat.parse(getToDay("yyyyMMdd")).time - simpleDateFormat.parse(adDayDate).time  ) / (24 * 60 * 60 * 1000)
            if (result < 0) return
        }
        // Reached when AD_DAY is empty or the stored date is today or earlier.
        val dialog = AdDialog.newInstance(adDay)
        dialog.callBack = object : AdDialog.DialogCallBack {
            override fun agree() {
                // If notifications are off, the user is sent to this app's system details page and
                // adCheck records that. If they are on, consent is sent to the server right away.
                var isOk = notificationCheck(pCon)
                if (!isOk){
                    adCheck = true
                    var intent =  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:"+pCon.packageName))
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // NEW_TASK lets the settings screen start from a plain Context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    pCon.startActivity(intent)
                }else{
                    setPushState()
                }
            }
        }
        dialog.show((pCon as FragmentActivity).supportFragmentManager, "")
    }
    /**
     * Sends the stored IS_PUSH_INFO value, or "Y" when empty, along with event consent "Y". Local
     * flags are saved only when the server answers code "0000".
     */
    fun setPushState(){
        val json = JsonObject()
        var pushYn = DBManager.withDB().getProperty("IS_PUSH_INFO")
        if (pushYn.isEmpty()) pushYn = "Y"
        json.addProperty("mblInforAgrYn",pushYn)// 광고성 정보 수신 동의 여부
        json.addProperty("mblEventAgrYn","Y")
        Log.d("${NetworkManager.getServerUrl()}m/h_displayMain/registPushAgrYn.do = $json")
        // enqueue is asynchronous; the result arrives in the callbacks below, and a failure is
        // only logged.
        NetworkManager.getService().setPushYn(json).enqueue(object: Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
            }
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    // Any HTTP 200 shows the toast, even when the code isn't "0000". Other
                    // statuses do nothing.
                    if (response.code() == 200) {
                        // The Gson body is turned back into text and reparsed with org.json to
                        // read "code". A parse error lands in the catch, so no toast is shown.
                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.optString("code") == "0000"){ //성공
                            DBManager.withDB().setProperty("IS_PUSH_INFO",pushYn)
                            DBManager.withDB().setProperty("IS_PUSH_EVENT","Y")
                        }
                        (pCon as WebAct).showAdToast()
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }
        })
    }
}
