/*
 * Loads the GHQ main screen data through a chain of asynchronous Retrofit requests and publishes
 * the result to a fragment through LiveData. getItem turns loading on and starts the chain:
 * session user info first, then the mall type set to GHQ, then the main data, and, when preferred
 * vehicles exist, the recommended vehicles. Each step starts the next from inside its callback, so
 * the order holds only through these callbacks. Failures show a YNDialog whose retry button
 * restarts the chain from getItem. Event-bus strings trigger reloads, user-info refreshes and
 * badge resets, and several members forward calls straight to MainBodyFrag.
 */
package com.welvara.cuv.app.view.main.ghq

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.VoUserInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoGHQMainData
import com.welvara.cuv.app.api.bean.main.ghq.VoRecomVehiInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pCon is cast to GHQMainAct in several callbacks, so those paths need that activity as the
 * context.
 */
class MainBodyVM(pCon: Context, var mICallbackToAct: ICallbackToAct?) : PViewModel(pCon){
    private val mList: MutableLiveData<List<PBean>> = MutableLiveData()
    /**
     * Receives the final main data, or null after a non-200 main response; getItem returns this
     * same LiveData, so observers see every later publication.
     */
    private val mitem: MutableLiveData<PBean> = MutableLiveData()

    /**
     * Assigned only when the main request returns code "0000", before the recommendation request
     * is sent, so getRecomVehiList can read it safely.
     */
    lateinit var mainData: VoGHQMainData
    var recomCount = 0
    /**
     * Set to true only when a bus refresh message reloads the data.
     */
    var isRefresh = false

    /**
     * Shows nothing once the activity is finishing, so a response arriving late after the screen
     * closes opens no dialog.
     */
    private fun errorPopup(msg: String) {
        if (pCon is Activity && !(pCon as Activity).isFinishing) {
            YNDialog.lunch(pCon, false, msg, pCon.getString(R.string.popup_btn_confirm), pCon.getString(R.string.popup_btn_retry),
                object : YNDialog.ICallback{
                    override fun selectPositive(positiveTxt: String) {
                        (pCon as GHQMainAct).finish()
                    }

                    override fun selectNegative(negativeTxt: String) {
                        // Retry restarts the whole chain, not only the failed request, and turns
                        // loading on again.
                        getItem()
                    }
                })
        }
    }

    //GHQ 메인 데이터
    private fun getMainData() {
        // Chain step 3, reached from setMallType on success, or directly from getUserInfo when the
        // main user-info call fails at the network level.
        try {
            Log.d(NetworkManager.getServerUrl() + "m/g_displayMain/main.do = ")
            val service = NetworkManager.getGhqService()
            service.getMain().enqueue(object : Callback<JsonObject?>{
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    try {
                        if (response.code() == 200) {
                            // A body that is not a JSON object makes this constructor throw, which
                            // ends in the catch below with the server error popup.
                            val voMain = VoGHQMainData(JSONObject(response.body().toString()))
                            if (voMain.code == "0000") {
                                mainData = voMain
                                // With preferred vehicles present, mitem is published from the
                                // recommendation callback. Otherwise the data is
                                // published right away.
                                if (voMain.voPreferVehiInfo.mArrayList.size > 0) {
                                    // Sent with an empty model code, so mitem is set later in the
                                    // recommendation callback.
                                    getRecomVehiList("")
                                } else {
                                    mitem.value = voMain
                                }
                            } else {
                                // A server-side error code shows its messages and leaves mitem
                                // unchanged.
                                errorPopup(voMain.message + " \n\n " + voMain.additionalMessage)
                            }
                        } else {
                            errorPopup(pCon!!.getString(R.string.popup_net_server_error))
                            // Publishes null so observers can react to an HTTP error.
                            mitem.value = null
                        }
                    } catch (e: Exception) {
                        errorPopup(pCon!!.getString(R.string.popup_net_server_error))
                        e.printStackTrace()
                    }

                    // Runs after every response, so loading ends even while the recommendation
                    // request may still be pending.
                    setLoading(false)
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Log.d("failed.....", t.message)

                    setLoading(false)
                    // A transport failure leaves mitem unchanged and shows only the network popup.
                    errorPopup(pCon!!.getString(R.string.popup_net_fail_error))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            setLoading(false)
        }
    }

    /**
     * Chain step 4. A non-200 response, a parse error or a network failure publishes mainData
     * without recommendations and shows no popup.
     */
    private fun getRecomVehiList(modelCode: String) {
        try {
            val `object` = JsonObject()
            `object`.addProperty("mdlCd", modelCode)
            Log.d(NetworkManager.getServerUrl() + "m/g_displayMain/getRecomVehiInfo.do" + " = " + `object`)

            val service = NetworkManager.getGhqService()
            service.getReCom(`object`).enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    try {
                        if (response.code() == 200) {
                            val voRecom = VoRecomVehiInfo(pCon!!, JSONObject(response.body().toString()))
                            if (voRecom.code == "0000") {
                                // Attaches the recommendations to the stored mainData and
                                // publishes the whole object once.
                                mainData.voRecomVehiInfo = voRecom
                                mitem.value = mainData
                            } else {
                                // Unlike the other failure branches here, a server error code
                                // shows a popup and does not publish mainData.
                                errorPopup(voRecom.message + " \n\n " + voRecom.additionalMessage)
                            }
                        } else {
                            mitem.value = mainData
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mitem.value = mainData
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    mitem.value = mainData
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chain step 1; isMain is true when called from getItem and false when called from the
     * GET_USER_DATA bus message.
     */
    private fun getUserInfo(isMain: Boolean) {
        try {
            Log.d("$isMain " + NetworkManager.getServerUrl() + "m/app/getSessionUserInfo.do" + " = ")
            // Login state read before the request, compared after parsing to detect a login or
            // logout.
            val isBefore  = CPOApplication.userInfo.isLogIn()

            val service = NetworkManager.getService()
            service.getUserInfo().enqueue(object : Callback<JsonObject?>{
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    try {
                        if (response.code() == 200) {
                            val voUser = VoUserInfo(JSONObject(response.body().toString()))
                            if (voUser.code == "0000") {
                                // An empty name falls back to a string resource for the activity
                                // title.
                                if( voUser.name.isNotEmpty() ){
                                    (pCon as GHQMainAct).mUserName  = voUser.name
                                }else{
                                    (pCon as GHQMainAct).mUserName  = (pCon as GHQMainAct).pCon.getString(R.string.main_title_4)
                                }
                                (pCon as GHQMainAct).isLogin  = CPOApplication.userInfo.isLogIn()
                                // Only the bus-triggered call reacts to a changed login state by
                                // setting the mall type again; the main call does this below
                                // anyway.
                                if( isBefore != (pCon as GHQMainAct).isLogin  && !isMain ){
                                    setMallType()
                                }
                            }
                        }
                        // Runs whatever the HTTP or server code was, so the chain moves on even
                        // when user info could not be read.
                        if( isMain ) {
                            setMallType()
                        }else{
                            (frag as MainBodyFrag).isLoginRefresh()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An exception in the non-main call does not call isLoginRefresh, unlike a
                        // network failure.
                        if( isMain ) {
                            setMallType()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    // On a network failure the main call skips setMallType and goes straight to
                    // getMainData.
                    if( isMain ) {
                        getMainData()
                    }else{
                        (frag as MainBodyFrag).isLoginRefresh()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //브랜드 셋팅
    private fun setMallType() {
        // Chain step 2: tells the server to use the GHQ mall before the main data is requested.
        try {
            val `object` = JsonObject()
            `object`.addProperty("mallType", "GHQ")
            Log.d(NetworkManager.getServerUrl() + "m/displayMain/setMallType.do" + " = " + `object`)
            val service = NetworkManager.getService()
            service.setMallType(`object`).enqueue(object : Callback<JsonObject?> {
                override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                    try {
                        if (response.code() == 200) {
                            val obj = JSONObject(response.body().toString())
                            // Only code "0000" continues to getMainData; any other code stops the
                            // chain with a popup.
                            if (obj.optString("code") == "0000") {
                                getMainData()
                            } else {
                                setLoading(false)
                                errorPopup(obj.optString("message") + " \n\n " + obj.optString("additionalMessage"))
                            }
                        } else {
                            setLoading(false)
                            // The raw error body text, if present, is shown as the popup message.
                            val body = response.errorBody()
                            // An error response without a body shows the server error popup.
                            if (body != null)
                                errorPopup(body.string())
                            else
                                errorPopup(pCon!!.getString(R.string.popup_net_server_error))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setLoading(false)
                        errorPopup(pCon!!.getString(R.string.popup_net_server_error))
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    setLoading(false)
                    errorPopup(pCon!!.getString(R.string.popup_net_fail_error))
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            setLoading(false)
        }
    }

    /**
     * Builds the fragment bound to this view model and subscribes it to the bus; frag must be set
     * before any forwarding method below is used.
     */
    override fun asFragCreate(): PFragment {
        frag = MainBodyFrag.with(this)
        setBus()
        return frag
    }

    fun asFragResume(): PFragment? {
        // Each call builds a new fragment and adds a new bus subscription to its disposeBag.
        asFragCreate()
        return frag
    }

    /**
     * The returned LiveData is filled later by the callbacks, not by the time this returns.
     */
    override fun getItem(): LiveData<PBean?>? {
        setLoading(true)

        //브랜드ID 설정
        getUserInfo(true)
        // Casts the typed MutableLiveData to the nullable form the base class expects.
        return mitem as LiveData<PBean?>?
    }

    override fun getList(): LiveData<List<PBean?>?>? {
        return mList as LiveData<List<PBean?>?>?
    }

    /**
     * Read from the fragment on each access, so it needs frag to be a MainBodyFrag.
     */
    val selectModelCode: String
        get() = (frag as MainBodyFrag).getSelectModelCode()

    fun setMotionLocation(locationY: Int){
        (frag as MainBodyFrag).setMotionLocation(locationY)
    }
    fun itemRefresh(position: Int){
        (frag as MainBodyFrag).itemRefresh(position)
    }
    fun setTouchScrollEnabled(state: Boolean){
        (frag as MainBodyFrag).setTouchScrollEnabled(state)
    }
    fun setNextPageing(){
        (frag as MainBodyFrag).setNextPageing()
    }
    fun setTop(){
        (frag as MainBodyFrag).setTop()
    }

    override fun refresh(){
        (frag as MainBodyFrag).refresh()
    }


    /**
     * The subscription lives in the fragment's disposeBag, so it ends when that bag is disposed;
     * messages are matched by string prefix on the main thread.
     */
    fun setBus() {
        frag.disposeBag.add(CPOApplication.instance.bus().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { o ->
                if (o is String) {
                    Log.i(o)
                    if (o.startsWith("MAIN_REFLASH_DATA")) {
                        // A refresh is ignored unless the stored brand is GHQ, so other brand
                        // screens do not reload this data.
                        if (DBManager.getBrand() == TYPE_GHQ) {
                            isRefresh = true
                            getItem()
                        }
                    }

                    if (o.startsWith("GET_USER_DATA")) {
                        // Refreshes the login state without reloading the main data unless the
                        // login state changed.
                        getUserInfo(false)
                    }

                    if( o.startsWith("DEL_WISH_ALL") ){
                        (pCon as GHQMainAct).setFavoriteBadge(false)
                    }
                }
            })
    }

    fun setLoading(b: Boolean) {
        // Forwards to the fragment, so this fails if called before asFragCreate has set frag.
        frag.setLoading(b)
    }

    interface ICallbackToAct {
        fun setTop(voNavi: VoCommonNavigator)
    }
}
