/*
 * Turns a notice item into display flags and handles the dialog's web content, buttons and closing
 * for notice popups and center popups. The constructor decides which kind it is: a
 * VoNoticeListItem makes a notice popup, and any other object makes a center popup. initView then
 * reads the item's content type to set isWeb, isUrl, isImg, isTxt, isBtn, url and isStopToay, and
 * these keep their defaults until it runs. Button clicks, the JavaScript bridge, cancel and the
 * back key all report to the optional ICallback and then dismiss the dialog.
 */
package com.welvara.cuv.app.view.common.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.intro.VoIntro.VoNoticeListItem
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.web.WebViewClient
import com.welvara.cuv.app.view.web.bridge.WebBridge
import com.welvara.cuv.app.view.web.data.BridgeData
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.getNavigationBarHeight
import com.welvara.cuv.utils.getStatusBarHeight
import com.welvara.cuv.utils.getToDay
import com.welvara.cuv.utils.extension.setWebViewSettings

/**
 * The noticeItem parameter is Any. Only a VoNoticeListItem is stored in the lateinit property, so
 * code that reads noticeItem on a center popup has no item to read.
 */
open class BaseDialog(
    val pCon: Context,
    noticeItem: Any,
    val mICallback: ICallback?
) : Dialog(pCon) {

    /**
     * selectclose is sent by the close button, by cancel, by back, and by the right button when
     * the link is empty. selectToday comes from the left button and selectDetail from the right
     * button.
     */
    interface ICallback {
        fun selectclose()
        fun selectToday()
        fun selectDetail()
    }

    /**
     * All sizes below are pixel values converted once from dp when the dialog is built.
     */
    val BOTTOM_DIALOG_BUTTON_HEI = dpTopx(56)

    val SIMPLE_DIALOG_BUTTON_HEI = dpTopx(52)
    val BOTTOM_DIALOG_HEGIHT = dpTopx(360)
    val BOTTOM_DIALOG_NOBTN_HEGIHT = dpTopx(475)

    val DIALOG_CLOSE_BTN_HEGIHT = dpTopx(39)

    val LEFT_RIGHT_MARGIN = dpTopx(21)
    val TOP_MARGIN = dpTopx(128)
    val BTM_MARGIN = dpTopx(128)

    var url = ""

    var isBtn: Boolean = true
    var isUrl: Boolean = true
    lateinit var noticeItem: VoNoticeListItem;

    val fullDialogMarginSize: Int
        get() = BOTTOM_DIALOG_BUTTON_HEI + getStatusBarHeight(pCon) + getNavigationBarHeight(pCon)

    /**
     * This is the same sum as fullDialogMarginSize plus the 39dp close-button height.
     */
    val fullMarginSize: Int
        get() = BOTTOM_DIALOG_BUTTON_HEI + getStatusBarHeight(pCon) + getNavigationBarHeight(
            pCon
        ) + DIALOG_CLOSE_BTN_HEGIHT

    /**
     * brand is true for any brand other than TYPE_HMC, and that case takes the smaller or non-head
     * text styles.
     */
    val brandFont: Int
        get() = if (brand) R.style.Text_DialogTextStyleR_sp15 else R.style.Text_DialogHeadStyleR_sp16

    val brandFontText: Int
        get() = if (brand) R.style.Text_DialogTextStyleR_sp13 else R.style.Text_DialogHeadStyleR_sp14

    val brandBottomFont: Int
        get() = if (brand) R.style.Text_DialogTextStyleR_sp15 else R.style.Text_DialogHeadStyleR_sp16_Black


    var isImg: Boolean = false
    var isTxt: Boolean = false
    var isWeb: Boolean = false

    var brand = false
    var isCenterPopup = false


    var isStopToay = false

    init {
        // The brand is read once here, so a later brand change in DBManager does not reach an
        // existing dialog.
        brand = DBManager.getBrand() != TYPE_HMC
        isCenterPopup = noticeItem !is VoNoticeListItem
        if (noticeItem is VoNoticeListItem) {
            this.noticeItem = noticeItem;
        }
    }

    fun initView() {
        // Center popups skip this block, so isBtn and isUrl stay true and the other flags stay
        // false.
        if (!isCenterPopup) {

            FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " initView() ntcContType=" + noticeItem.ntcContType)

            // An unknown content type sets no flag and leaves url empty.
            when (noticeItem.ntcContType) {
                POPUP_CONT_HTML -> { //10
                    isWeb = true
                    // HTML and URL content both load ntcLinkUrl and differ only in isUrl.
                    isUrl = false
                    url = noticeItem.ntcLinkUrl

                }
                POPUP_CONT_URL -> { //30
                    isWeb = true
                    isUrl = true
                    url = noticeItem.ntcLinkUrl
                    // For example, type "30" with ntcSeq 0 gives isWeb=true, isUrl=true and
                    // isBtn=false, so the web view is shown without buttons.
                    if (noticeItem.ntcSeq == POPUP_ORD_CONTI_URL_SEQ) {
                        isBtn = false
                    }
                }
                POPUP_CONT_IMAGE -> { //20
                    isImg = true
                    url = noticeItem.ntcImgUrl
                }

                POPUP_CONT_TEXT -> { //40
                    isTxt = true
                }
            }

            // The match ignores case, so "y" also enables the stop-for-today button.
            isStopToay = noticeItem.ntcTodayBtYn.equals("Y", ignoreCase = true)
        }
    }


    fun initWebView(webView: WebView) {
        FirebaseCrashlytics.getInstance()
            .log(javaClass.simpleName + " initWebView()")

        // The settings are applied first, and then the bridge is exposed to page scripts under the
        // name "Android".
        webView.setWebViewSettings()
        webView.setVerticalScrollBarEnabled(true) // 화면에 보이는 스크롤바 보이게 하는 속성
        webView.webViewClient = WebViewClient(pCon, true)
        webView.addJavascriptInterface(WebBridge(pCon).setListener(bridgeListener), "Android");
    }

    private val bridgeListener = object : WebBridge.BridgeListener {
        override fun onBridgeCalled(act: String, bridgeData: BridgeData, valueStr: String?) {
            // Only act "0015" is handled. actionType 1 closes the dialog. actionType 2 opens
            // linkUrl when it is non-empty and also closes when isClose is "Y" in any case. Other
            // values are ignored.
            when (act) {
                "0015" -> when (bridgeData.actionType) {
                    1 -> dismiss()
                    2 -> {
                        if (bridgeData.linkUrl.isNotEmpty()) {
                            ActivityUtils.runWebActivity(pCon, DBManager.getBrand(), bridgeData.linkUrl)
                        }
                        if (bridgeData.isClose.equals("Y", ignoreCase = true)) {
                            dismiss()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onClicking(view: View) {
        Log.d("onClicking " + view.id)

        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " onClicking() " + view.resources.getResourceName(view.id))

        when (view.id) {
            R.id.btLeft -> {
                mICallback?.selectToday()


                // Notice popups are suppressed for the day by their sequence number. Center popups
                // store today's yyyyMMdd date under a key chosen by brand.
                if (!isCenterPopup) {
                    DBManager.setStopTodayKey(noticeItem.ntcSeq.toString())
                } else {
                    //브랜드별 센터팝업 오늘 그만보기 설정값
                    DBManager.withDB().setProperty(if (brand) "STOP_TODAY_GHQ_CENTER" else "STOP_TODAY_HMC_CENTER", getToDay("yyyyMMdd"))
                }


                dismiss()
            }
            R.id.btClose -> {
                mICallback?.selectclose()
                dismiss()
            }
            R.id.btRight -> {
                mICallback?.selectDetail()
                var urlOnClick:String = noticeItem.ntcLinkUrl
                // An empty link opens nothing and reports a close instead. The dialog is dismissed
                // on both paths.
                if (urlOnClick.isNotEmpty()) { // -> open webView
                    Log.d("url -> " + urlOnClick)
                    ActivityUtils.runWebActivity(pCon, DBManager.getBrand(), urlOnClick)
                } else {
                    mICallback?.selectclose()
                }
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Cancelling, for example with an outside touch, reports a close to the callback.
        setOnCancelListener { mICallback?.selectclose() } // 다이얼로그 외각 클릭 등
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // With a callback, back reports a close and dismisses before the default handling runs.
        // Without a callback, only the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 뒤로가기 시 콜백에 닫기를 알리고 다이얼로그를 닫음
            if (mICallback != null) {
                mICallback.selectclose()
                dismiss()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * These codes are compared as strings against ntcContType.
         */
        const val POPUP_CONT_HTML = "10" // 웹뷰팝업 내용타입
        const val POPUP_CONT_IMAGE = "20" // 이미지팝업 내용타입
        const val POPUP_CONT_URL = "30" // URL팝업 내용타입
        const val POPUP_CONT_TEXT = "40" // 텍스트 팝업 타입

        // 0번 끝난 무조건 웹뷰 열기, 웹뷰 버튼 없음
        const val POPUP_ORD_CONTI_URL_SEQ = 0

        /**
         * These display-style codes reuse the same strings as the content-type codes, so they must
         * only be compared with a different field.
         */
        const val POPUP_BANNER = "10" // 팝업유형(배너형)
        const val POPUP_PULL = "20" // 팝업유형(전면형)
        const val POPUP_SIMPLE = "30" // 팝업유형(일가형)

        const val POPUP_ACT_CLOSE = 1 // 팝업 액션 종료
        const val POPUP_ACT_LINK = 2 // 팝업 액션 링크 오픈
    }
}
