/*
 * Drives the HMC main screen by chaining a session-user lookup, a switch of the server's mall type
 * to HMC and the main-data fetch, while three side requests run in parallel. The chain is
 * getUserInfo, then setMallType, then getMainData, each started from the previous call's Retrofit
 * callback, so main data is only requested after the server accepts the mall type. getMainData,
 * getRecoMdlGrList, getVehicleTotalInfo and getCondEnterPush (when isState is true) all post into
 * the shared mitem, so its observer sees different bean types, or null, in whatever order the
 * responses arrive. The context is cast to HMCMainAct for the loader, tab title, dialogs and
 * navigation. Click handling and an application event bus route user actions and app-wide events
 * back to that activity.
 */
package com.welvara.cuv.app.view.main.hmc

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.VoUserInfo
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.bean.main.hmc.VoCondEnterPush
import com.welvara.cuv.app.api.bean.main.hmc.VoHMCMainData
import com.welvara.cuv.app.api.bean.main.hmc.VoRecomVehiList
import com.welvara.cuv.app.api.bean.main.hmc.VoVehicleTotalInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.api.retrofit.RECV_VIEW_VECHI_HMC
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.rx.DisposeBag
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.web.WebChatAct
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.SysUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every method that touches the screen casts pCon to HMCMainAct, so the view model must be built
 * with that activity as its context; any other context fails with ClassCastException on first use.
 */
class HMCMainVM(pCon: Context, var mICallbackToAct: ICallbackToAct?) : PViewModel(pCon) {

    private val mList = MutableLiveData<List<PBean>>()
    /**
     * Shared result sink for main data, condition-entry data, the model-group list and vehicle
     * total info, and failures of the side requests post null here, so observers must check the
     * runtime type and cannot tell which request a null came from.
     */
    val mitem = MutableLiveData<PBean>()
    /**
     * Receives VoCondEnterPush only when getCondEnterPush runs with isState false; that request's
     * failures go to mitem instead.
     */
    val mCondEnterPushitem = MutableLiveData<PBean>()
    /**
     * Private backing value for getRecomVehiList, kept apart from mitem so recommended vehicles
     * never mix with the other results.
     */
    private val mRecomVehiitem = MutableLiveData<PBean>()

    override fun asFragCreate(): PFragment {
        return frag
    }

    /**
     * 메인 데이터
     */
    private fun getMainData() {
        // The outer catch only covers errors thrown while building or enqueueing the call, since
        // response handling has its own handlers; it clears the loader so the screen does not stay
        // blocked.
        try {

            val param = JsonObject()
            // Tags the request with the HMC recent-view constant, the same value getCondEnterPush,
            // getRecoMdlGrList and getVehicleTotalInfo send.
            param.addProperty("recViewVehi", RECV_VIEW_VECHI_HMC)

            NetworkManager.hmcService.getMain(param).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    // A transport failure shows the network-error dialog, whose confirm button
                    // closes the activity.
                    errorPopup(pCon.getString(R.string.popup_net_fail_error))
                    setLoading(false)
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            // body() is nullable and Kotlin's toString on null yields the text
                            // null, so an empty body makes JSONObject throw and lands in the
                            // parse-error catch below.
                            val vo = VoHMCMainData(JSONObject(response.body().toString()))
                            // A 200 status is not enough: the server's own result code must equal
                            // "0000"; any other code shows additionalMessage, with <br> tags
                            // turned into line breaks, in the closing dialog.
                            if (vo.code == "0000") {
                                // Retrofit on Android delivers these callbacks on the main thread,
                                // which the LiveData value setter requires.
                                mitem.value = vo
                            } else {
                                errorPopup(vo.additionalMessage.replace("<br>", "\n"))
                            }
                        } else {
                            SysUtils.networkPrint(pCon)
                            FirebaseCrashlytics.getInstance().log("[getMainData] API Error")
                            FirebaseCrashlytics.getInstance().log(
                                "[getMainData] response code : " + response.code().toString()
                            )

                            // The exception is thrown and caught on the spot only so
                            // recordException has a Throwable to log as a non-fatal alongside the
                            // breadcrumbs above; the user then sees the server-error dialog.
                            try {
                                throw Exception("API Error : getMainData")
                            } catch (e: java.lang.Exception) {
                                Firebase.crashlytics.recordException(e)
                                errorPopup(pCon.getString(R.string.popup_net_server_error))
                            }
                        }

                        // Reached after success and after both handled error branches, so the
                        // loader closes once main data settles either way.
                        setLoading(false)
                    } catch (e: Exception) {
                        SysUtils.networkPrint(pCon)
                        FirebaseCrashlytics.getInstance().log("[getMainData] API Error : parse Error")
                        Firebase.crashlytics.recordException(e)

                        errorPopup(pCon.getString(R.string.popup_net_server_error))
                        e.printStackTrace()
                        setLoading(false)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            setLoading(false)
        }
    }

    /**
     * 사용자 정보를 조회해 탭 이름 갱신
     * refalsh false 일경우 응답 후, 실패 시에는 항상 몰 타입 설정
     */
    private fun getUserInfo(refalsh: Boolean) {
        // If building the call throws, only a stack trace is printed and setMallType is not
        // reached, so the startup chain stops here.
        try {
            Log.d(NetworkManager.getServerUrl() + "m/app/getSessionUserInfo.do = ")
            NetworkManager.service.getUserInfo().enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    // Network failure calls setMallType even when refalsh is true, so a refresh
                    // whose user lookup fails still reloads main data.
                    setMallType()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {

                        // A non-200 status or a code other than "0000" leaves the tab title
                        // unchanged but does not stop the chain below.
                        if (response.code() == 200) {

                            val vo = VoUserInfo(JSONObject(response.body().toString()))
                            if (vo.code == "0000") {
                                // Logged in gives tag_sharp + user name + customer_name_suffix,
                                // otherwise tag_sharp + the guest string; the name is read from
                                // CPOApplication.userInfo, so vo only gates the update through its
                                // code.
                                if (CPOApplication.userInfo.isLogIn()) {
                                    var tagName = pCon.getString(R.string.tag_sharp)
                                    tagName += CPOApplication.userInfo.name
                                    tagName += pCon.getString(R.string.customer_name_suffix)
                                    (pCon as HMCMainAct).tabNameChange(tagName)
                                } else {
                                    var tagName = pCon.getString(R.string.tag_sharp)
                                    tagName += pCon.getString(R.string.guest)
                                    (pCon as HMCMainAct).tabNameChange(tagName)
                                }
                            }
                        }

                        // With refalsh true a handled response ends here, so a refresh only
                        // renames the tab; with false it continues to setMallType and from there
                        // to getMainData.
                        if (!refalsh) {
                            setMallType()
                        }
                    } catch (e: Exception) {

                        e.printStackTrace()
                        // A parse or cast error still continues to setMallType, whatever refalsh
                        // is.
                        setMallType()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  몰 타입(HMC) 설정 후 메인 데이터 조회
     */
    private fun setMallType() {
        try {

            val param = JsonObject()
            // getMainData is only reached from this call's success branch, so main data is never
            // fetched before the server has taken HMC as the mall type.
            param.addProperty("mallType", "HMC")
            Log.d(NetworkManager.getServerUrl() + "m/displayMain/setMallType.do = ")
            NetworkManager.service.setMallType(param).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    // This method never touches the loader; the indicator turned on by
                    // getItem(false) is cleared by getMainData's or getCondEnterPush's callbacks.
                    errorPopup(pCon.getString(R.string.popup_net_fail_error))
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {

                            val vo = JSONObject(response.body().toString())

                            // Read from the raw JSONObject because no bean is built for this
                            // response; optString does not throw on a missing key, so a body
                            // without code goes to the error dialog rather than the catch.
                            if (vo.optString("code") == "0000") {
                                getMainData()
                            } else {
                                // Shows message and additionalMessage separated by a blank line.
                                errorPopup(vo.optString("message") + " \n\n " + vo.optString("additionalMessage"))
                            }
                        } else {
                            SysUtils.networkPrint(pCon)
                            FirebaseCrashlytics.getInstance().log("[setMallType] API Error")
                            FirebaseCrashlytics.getInstance().log(
                                "[setMallType] response code : " + response.code().toString()
                            )


                            try {
                                // Same throw-and-catch as in getMainData, so the failure is
                                // recorded as a non-fatal before the dialog.
                                throw Exception("API Error : setMallType")
                            } catch (e: java.lang.Exception) {
                                Firebase.crashlytics.recordException(e)
                                errorPopup(pCon.getString(R.string.popup_net_server_error))
                            }
                        }
                    } catch (e: Exception) {
                        SysUtils.networkPrint(pCon)
                        FirebaseCrashlytics.getInstance().log("[setMallType] API Error : parse Error")
                        Firebase.crashlytics.recordException(e)

                        errorPopup(pCon.getString(R.string.popup_net_server_error))
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  로딩 설정
     */
    fun setLoading(bool: Boolean) {
        (pCon as HMCMainAct).setLoading(bool)
    }

    /**
     * 에러 팝업 노출, 확인 시 화면 종료
     */
    private fun errorPopup(msg: String) {
        // Several requests can fail at once; returning early once the activity is finishing keeps
        // later failures from opening a dialog over a screen already closing.
        if ((pCon as HMCMainAct).isFinishing) return
        // Confirming always finishes HMCMainAct, so every error routed through here ends the main
        // screen.
        OkDialog.lunch(
            pCon, false,
            msg, pCon.getString(R.string.popup_btn_confirm), object : OkDialog.ICallback {
                override fun selectPositive(positiveTxt: String) {
                    (pCon as HMCMainAct).finish()
                }
            }
        )
    }

    /**
     * 차량구매조건 입력 체크 메인 데이터
     */
    fun getCondEnterPush(isState: Boolean) {
        try {
            val param = JsonObject()
            param.addProperty("recViewVehi", RECV_VIEW_VECHI_HMC)

            NetworkManager.hmcService.getCondEnterPush(param).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    // Every failure path writes null to mitem whatever isState is, so with isState
                    // false an observer of mCondEnterPushitem gets no value when the request
                    // fails.
                    mitem.value = null
                    setLoading(false)
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val vo = VoCondEnterPush(JSONObject(response.body().toString()))
                            if (vo.code == "0000") {
                                if (isState) {
                                    mitem.value = vo
                                } else {
                                    mCondEnterPushitem.value = vo
                                }
                            } else {
                                mitem.value = null
                            }
                        } else {
                            mitem.value = null
                        }
                    } catch (e: Exception) {
                        mitem.value = null
                        e.printStackTrace()
                    }
                    // Placed after the try/catch so success and every handled failure close the
                    // loader; in getItem(false) this can close it before main data arrives, since
                    // both requests run in parallel.
                    setLoading(false)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            setLoading(false)
        }
    }

    /**
     * Turns the loader on before the request, and the request's callbacks turn it off. The
     * returned LiveData is the one the result is posted to: mitem, or mCondEnterPushitem when
     * isState is false.
     */
    fun getCondEnterPushItem(isState: Boolean): LiveData<PBean> {
        setLoading(true)
        getCondEnterPush(isState)
        return if (isState) mitem else mCondEnterPushitem
    }

    /**
     * Returns mitem without starting any request; values only flow after getItem(refalsh) or one
     * of the fetch methods runs.
     */
    override fun getItem(): androidx.lifecycle.LiveData<PBean> {
        return mitem
    }

    /**
     * Returns mitem at once while results arrive asynchronously. refalsh false is the first load:
     * loader on, the user/mall/main chain, plus three parallel side requests. refalsh true only
     * repeats the user lookup, which reloads main data just when that lookup fails or throws.
     */
    fun getItem(refalsh: Boolean): androidx.lifecycle.LiveData<PBean> {
        if (refalsh) {
            getUserInfo(refalsh)
        } else {
            setLoading(true)
            getUserInfo(refalsh)
            // These three start without waiting for the chain, so their values can reach mitem
            // before or after the main data.
            getCondEnterPush(true)
            getRecoMdlGrList()
            getVehicleTotalInfo()
        }

        return mitem
    }

    override fun getList(): androidx.lifecycle.LiveData<List<PBean>> {
        return mList
    }

    /**
     * No loader handling here; the shared mitem gets VoMdlGrList on success and null on any
     * failure.
     */
    fun getRecoMdlGrList() {
        try {
            val param = JsonObject()
            param.addProperty("recViewVehi", RECV_VIEW_VECHI_HMC)
            NetworkManager.hmcService.getRecoMdlGrList(param).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    mitem.value = null
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val vo = VoMdlGrList(JSONObject(response.body().toString()))
                            if (vo.code == "0000") {
                                mitem.value = vo
                            } else {
                                mitem.value = null
                            }
                        } else {
                            mitem.value = null
                        }
                    } catch (e: Exception) {
                        mitem.value = null
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *  추천차량 정보
     */
    fun getRecomVehiList(): LiveData<PBean> {
        // Unlike the other fetches this one sends no parameters and returns its own LiveData
        // immediately, before the value is set.
        try {
            Log.d(NetworkManager.getServerUrl() + "m/h_displayMain/getRecomVehiList.do = ")
            NetworkManager.hmcService.getRecomVehiList().enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    mRecomVehiitem.value = null
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val vo = VoRecomVehiList(JSONObject(response.body().toString()))
                            if (vo.code == "0000") {

                                // Success posts the list to mRecomVehiitem; failures post null there.
                                mRecomVehiitem.value = vo
                            } else {
                                mRecomVehiitem.value = null
                            }
                        } else {
                            mRecomVehiitem.value = null
                        }
                    } catch (e: Exception) {
                        mRecomVehiitem.value = null
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mRecomVehiitem
    }

    /**
     * Posts VoVehicleTotalInfo to mitem on success and null otherwise, without touching the
     * loader.
     */
    fun getVehicleTotalInfo() {
        try {

            val param = JsonObject()
            param.addProperty("recViewVehi", RECV_VIEW_VECHI_HMC)

            NetworkManager.hmcService.getVehicleTotalInfo(param).enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    mitem.value = null
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val vo = VoVehicleTotalInfo(JSONObject(response.body().toString()))
                            if (vo.code == "0000") {
                                mitem.value = vo
                            } else {
                                mitem.value = null
                            }
                        } else {
                            mitem.value = null
                        }
                    } catch (e: Exception) {
                        mitem.value = null
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClicking(view: View) {
        super.onClicking(view)

        when (view.id) {
            // 메인 top 이동
            R.id.btFloatingMoveUp -> {
                (pCon as HMCMainAct).setTop()
                // Each floating action reports a GA select-banner event with "HMC" as the last
                // banner parameter; only the target label and URL differ between them.
                GAUtils.getInstance(pCon).requestGA(
                    GAUtils.EVENT_NAME.SELECT_BANNER,
                    "내차사기",
                    "main",
                    GAUtils.bannerParam(
                        "floating",
                        "top",
                        "",
                        "HMC"
                    )
                )
            }
            // 플로팅 챗봇
            R.id.btFloatingChatbot_ani -> {

                // A position of -1 makes the chatbot button do nothing; 0 selects event code
                // FO-PL-MS0003 and any other position FO-PL-MS0004.
                val curPosition = (pCon as HMCMainAct).getCurPosition()

                if (curPosition != -1) {

                    val eventCode: String =
                        if (curPosition == 0) "FO-PL-MS0003" else "FO-PL-MS0004"


                    // The utterance starts empty and is replaced by the chatUtterance from the
                    // main data of whichever main activity supplied the context.
                    var utterance = ""

                    if (pCon is HMCMainAct) {
                        utterance = (pCon as HMCMainAct).mainData.chatBotInfo.chatUtterance
                    } else if (pCon is GHQMainAct) {
                        utterance =
                            (pCon as GHQMainAct).mMainData.chatBotInfo.chatUtterance
                    }

                    // The chatbot page is opened with the brand stored in DBManager, and the same
                    // URL is passed to the GA event below.
                    WebChatAct.launch(
                        pCon as Activity,
                        NetworkManager.getWebUrl("m/cs/chatbot/chatbotUi.do"),
                        false,
                        eventCode,
                        utterance,
                        DBManager.getBrand()
                    )

                    GAUtils.getInstance(pCon).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "내차사기",
                        "main",
                        GAUtils.bannerParam(
                            "floating",
                            "챗봇",
                            NetworkManager.getWebUrl("m/cs/chatbot/chatbotUi.do"),
                            "HMC"
                        )
                    )
                }
            }

            // 최상단 팝업 내차팔기
            R.id.hmc_main_top_popup_sell -> {

                (pCon as HMCMainAct).topPopupSelected(2)
                // Before this, the sell option was marked as choice 2 on the activity; the start
                // page is stored as 1, the sell web page opens for TYPE_HMC, and this activity
                // finishes so it leaves the back stack.
                DBManager.setStartPage(1)
                ActivityUtils.runWebActivity(pCon, TYPE_HMC, true, "m/nmp/nmpMain.do")
                (pCon as HMCMainAct).finish()
            }
            // 최상단 팝업 내차사기
            R.id.hmc_main_top_popup_buy -> {
                (pCon as HMCMainAct).topPopupSelected(1)
            }
        }
    }

    override fun refresh() {

    }

    /** Holds the bus subscription of setBus; HMCMainAct disposes it when it is destroyed. */
    val disposeBag = DisposeBag()

    /**
     * Each call adds another subscription to disposeBag, so calling it twice runs every handler
     * twice. Events are taken on an io scheduler but observed on the main thread, which the
     * activity calls inside require.
     */
    fun setBus() {
        disposeBag.add(CPOApplication.instance.bus()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { o ->
                if (o is String) {
                    Log.i(o)

                    // Prefix match: any string beginning with MAIN_REFLASH_DATA reloads through
                    // the activity, but only while the stored brand is TYPE_HMC, so the event is
                    // ignored while another brand is active.
                    if (o.startsWith("MAIN_REFLASH_DATA") && DBManager.getBrand() == TYPE_HMC) {
                        (pCon as HMCMainAct).requestMainApi(true)
                    }

                    // Checked independently of the reload above; clears the favourites badge on
                    // the activity's bottom view model.
                    if (o.startsWith("DEL_WISH_ALL")) {
                        (pCon as HMCMainAct).mMainBottomVM.setFavoriteBadge(false)
                    }
                }
            })
    }

    /**
     * Callback an activity can implement to receive a navigator bean through setTop; an instance
     * is held in mICallbackToAct.
     */
    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }

}
