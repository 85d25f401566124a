/*
 * Backs one item of the main screen body: it supplies a model-group list to observers through
 * mItem, either by fetching it from the server or by reusing data the fragment already holds. The
 * fetch runs asynchronously through Retrofit, then parses the JSON into a VoMdlGrList; failures
 * show a dialog whose confirm button closes GHQMainAct. Clicks from the fragment's views are
 * routed through onClicking, which opens web pages for the selected model group, sends analytics
 * events, or runs the fragment's left and right animations. The fragment passed in at construction
 * is stored in frag and cast to MainBodyItemMainFrag wherever its data or animations are needed.
 */
package com.welvara.cuv.app.view.main.ghq

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.Button

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.Code
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.MainSelectCarPopup
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.SysUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The context must be a GHQMainAct because errorPopup casts it, and the fragment must be a
 * MainBodyItemMainFrag because most methods cast frag to it.
 */
class MainBodyItemMainVM    // ! 필수
    (
    pCon: Context,
    viewType: Int,
    mICallbackToAct: ICallbackToAct?,
    fragment: PFragment
) : PViewModel(pCon) {
    private val mViewType: Int
    // Chooses in getItem between a server fetch and the fragment's cached data; this class only
    // ever sets it to true, in refresh().
    var isRefreshFlag = false
    private val mList = MutableLiveData<List<PBean>>()
    // Receives a VoMdlGrList on a successful fetch, from setItem or from the fragment cache, and
    // null after an HTTP error or connection failure.
    val mItem = MutableLiveData<PBean?>()
    var mICallbackToAct: ICallbackToAct? = null

    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator?)
    }

    // error popup
    private fun errorPopup(msg: String) {
        // Every error path ends here, and confirming the dialog finishes the whole activity rather
        // than retrying.
        OkDialog.lunch(
            pCon, false, msg,
            pCon.getString(R.string.popup_btn_confirm),
            object : OkDialog.ICallback {
                override fun selectPositive(positiveTxt: String) {
                    (pCon as GHQMainAct).finish()
                }
            }
        )
    }

    // 1 - 메인 모듈 구성 조회
    private fun getMainDial() {
        // The outer try only guards building and enqueuing the call; errors inside the callbacks
        // are caught in onResponse itself.
        try {
            Log.d(NetworkManager.getServerUrl() + "m/g_displayMain/getMainDial.do = ")

            // api
            val call = NetworkManager
                .ghqService
                .getMainDial()

            // Retrofit on Android delivers these callbacks on the main thread, which is what lets
            // the code assign mItem.value directly.
            call.enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    try {
                        // Only exactly 200 counts as success; any other status, including other
                        // 2xx codes, takes the error branch.
                        if (response.code() == 200) {
                            // 응답 데이터 읽기
                            val jObject = JSONObject(response.body().toString())
                            val resObj = VoMdlGrList(jObject, TYPE_GHQ)
                            // A successful HTTP reply can still carry a server error code, so the
                            // payload's own code is checked before publishing it.
                            if (resObj.code == "0000") { // 데이터 정상적으로 받아오면
                                mItem.value = resObj
                            } else {         // 응답코드 error
                                // The server's message and additional message are joined, with
                                // blank lines between them, into a single dialog text.
                                errorPopup(resObj.message + " \n\n " + resObj.additionalMessage)
                            }
                        } else {            // http 응답이 error
                            SysUtils.networkPrint(pCon)
                            // These two log lines are Crashlytics breadcrumbs attached to the
                            // non-fatal exception recorded just after.
                            FirebaseCrashlytics.getInstance().log("[getMainDial] API Error")
                            FirebaseCrashlytics.getInstance().log("[getMainDial] response code : " + response.code())
                            val e = Exception("API Error : getMainDial")
                            Firebase.crashlytics.recordException(e)
                            errorPopup(pCon.getString(R.string.popup_net_server_error))
                            mItem.value = null
                        }
                    } catch (e: Exception) {    // parse error
                        SysUtils.networkPrint(pCon)
                        FirebaseCrashlytics.getInstance().log("[getMainDial] API Error : parse Error ")
                        Firebase.crashlytics.recordException(e)
                        errorPopup(pCon.getString(R.string.popup_net_server_error))
                        e.printStackTrace()
                    }
                }

                //  2. 서버 연결 error
                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    // Reached when no HTTP response arrived at all, so it uses the
                    // connection-failure message rather than the server-error one.
                    Log.d("failed.....", t.message)
                    errorPopup(pCon.getString(R.string.popup_net_fail_error))
                    mItem.value = null
                } // onFailure()
            }) // enqueue()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ############### MV ###############
    override fun asFragCreate(): PFragment {
        return frag
    }

    // The result of asFragCreate is discarded; both calls return the same frag stored in init.
    fun asFragResume(): PFragment? {
        asFragCreate()
        return frag
    }

    override fun getItem(): LiveData<PBean?>? {
        // For example, after refresh() the flag is true, so the call fetches from the server;
        // before any refresh it reuses mainDialData and leaves mItem untouched if that is null.
        if (isRefreshFlag) {
            getMainDial()
        } else {
            val subItem = (frag as MainBodyItemMainFrag).mainDialData
            if (subItem != null) {
                mItem.value = subItem
            }
        }
        // The same LiveData is returned at once; a fetched result only reaches observers later,
        // when the callback sets it.
        return mItem
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList
    }

    // ############### CLICK ###############
    override fun onClicking(view: View) {
        super.onClicking(view)
        when (view.id) {
            // Does nothing unless the fragment has a selected group, and then only when that group
            // has a count above zero or a stored preferred model.
            R.id.main_body_item_layout -> {
                // 내차 사기
                val selectedGroup = (frag as MainBodyItemMainFrag).selectModelData
                if (selectedGroup != null) {
                    val preferVehiInfo = (frag as MainBodyItemMainFrag).getPreferVehiInfo(selectedGroup.mdlGrCd)
                    var url = ""
                    // 설정한 모델이 있거나 구매 가능한 차량이 있으면
                    if (selectedGroup.mdlGrCnt > 0 || preferVehiInfo != "") {
                        // Several models with no preference means the user must choose, so a popup
                        // lists them; if RECOMM_CAR_GROUP has no entry for the group, nothing
                        // opens.
                        if (selectedGroup.mSubArrayList.size > 1 && preferVehiInfo == "") {    // 선택한 차량이 없으면 팝업 출력
                            val group =
                                Code.GHQModelCode.RECOMM_CAR_GROUP[selectedGroup.mdlGrCd]
                            if (group != null) {
                                MainSelectCarPopup.lunch(
                                    pCon,
                                    selectedGroup.mSubArrayList,
                                    group.mdlGrCd,
                                    selectedGroup.multiSelectUrlAddr,
                                    object : MainSelectCarPopup.ICallback {
                                        override fun selectPositive(linkUrl: String) {
                                            // main choice
                                            ActivityUtils.runWebActivity(pCon, TYPE_GHQ, linkUrl)
                                        }
                                    })
                            }
                        } else {            // 구매 가능한 차량이 한대일경우 , 설정한 데이터가 있는 경우
                            // The URL is the web base URL plus the chosen model's link path.
                            url = NetworkManager.getWebUrl("")
                            // 설정한 차량이 있을 경우
                            if (preferVehiInfo != "") {
                                // Finds the sub-item whose model code matches the preference; if
                                // none matches, the URL stays the bare base URL.
                                for (i in 0 until selectedGroup.mSubArrayList.size) {
                                    if (selectedGroup.mSubArrayList[i].mdlCd == preferVehiInfo) {
                                        url += selectedGroup.mSubArrayList[i].linkUrlAddr
                                        break
                                    }
                                }
                            } else {                 // 설정한 차량이 없을 경우
                                // With no preference this branch is reached only with one sub-item
                                // or fewer, so the first entry is taken.
                                url += selectedGroup.mSubArrayList[0].linkUrlAddr
                            }
                            ActivityUtils.runWebActivity(pCon, TYPE_GHQ, url)
                        }

                        // Google Analytics(GA TM)_GHQ 메인
                        GAUtils.getInstance(pCon)
                            .requestGA(
                                GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main", GAUtils.bannerParam(
                                    "middle", selectedGroup.mdlGrNm + selectedGroup.mdlGrCntText, url, "GHQ"
                                )
                            )
                    } // if
                }
            }
            // Opens the price preference page for the selected group, passing a relative path, and
            // reports the button's label to analytics.
            R.id.main_body_item_button -> { // GA 이벤트 전송
                val selectedGroup = (frag as MainBodyItemMainFrag).selectModelData
                if (selectedGroup != null) {
                    ActivityUtils.runWebActivity(
                        pCon, TYPE_GHQ,
                        "m/display/prefSetPrice.do?mdlGrpCd=" + selectedGroup.mdlGrCd
                    )
                    // Google Analytics(GA TM)_GHQ 메인
                    GAUtils.getInstance(pCon)
                        .requestGA(
                            GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main", GAUtils.bannerParam(
                                "middle",
                                (view as Button).text.toString(),
                                "m/display/prefSetPrice.do?mdlGrpCd=" + selectedGroup.mdlGrCd, "GHQ"
                            )
                        )
                }
            }
            // Each image plays a fixed number of animation steps: img_2 one left, img_3 two left,
            // img_4 three left, img_5 two right, img_6 one right, with 600 ms between steps.
            R.id.main_ani_img_2 -> (frag as MainBodyItemMainFrag).startLeftAni()
            R.id.main_ani_img_3 -> {
                (frag as MainBodyItemMainFrag).startLeftAni()
                Handler().postDelayed({ (frag as MainBodyItemMainFrag).startLeftAni() }, 600L)
            }
            R.id.main_ani_img_4 -> {
                (frag as MainBodyItemMainFrag).startLeftAni()
                Handler().postDelayed({
                    (frag as MainBodyItemMainFrag).startLeftAni()
                    Handler().postDelayed({ (frag as MainBodyItemMainFrag).startLeftAni() }, 600L)
                }, 600L)
            }
            R.id.main_ani_img_5 -> {
                (frag as MainBodyItemMainFrag).startRightAni()
                Handler().postDelayed({ (frag as MainBodyItemMainFrag).startRightAni() }, 600L)
            }
            R.id.main_ani_img_6 -> (frag as MainBodyItemMainFrag).startRightAni()
        }
    }
    // ############### ETC ###############
    fun setLoading(b: Boolean) {
        // Throws if no fragment was set.
        frag!!.setLoading(b)
    }

    override fun refresh() {
        // The flag is set before the fragment refreshes, so any later getItem call fetches from
        // the server instead of reusing cached data.
        isRefreshFlag = true;
        (frag as MainBodyItemMainFrag).refresh()
    }

    fun setItem(data: VoMdlGrList) {
        // Writes with setValue, so it must be called on the main thread.
        mItem.value = data
    }


    // ############### INIT ###############
    // ! 필수
    init {
        // Runs after the parameter declarations, so the stored values and frag are ready before
        // any other method can use them.
        mViewType = viewType
        this.mICallbackToAct = mICallbackToAct
        // Fragment 전달
        frag = fragment
    }
}
