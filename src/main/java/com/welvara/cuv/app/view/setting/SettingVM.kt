/*
 * Drives the settings screen: loads the user and push-agreement state from the server, hands the
 * result to a fragment through LiveData, and handles the screen's buttons and switches. getItem
 * starts a chain of calls: getUserInfo runs first, and its callback always moves on to
 * getPushState unless the network call itself fails. getPushState then publishes a VoSetting into
 * mitem. Other requests (logout, auto-login, push agreement) save their result in DBManager
 * properties or close the activity. Every server error goes through errorPopup, whose retry button
 * restarts the whole getItem chain.
 */
package com.welvara.cuv.app.view.setting

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.VoCommonNavigator
import com.welvara.cuv.app.api.bean.VoSetting
import com.welvara.cuv.app.api.bean.VoUserInfo
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getVersionInfoView
import com.welvara.cuv.utils.notificationCheck
import com.welvara.cuv.utils.showToast
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * pCon must be a SettingAct for the paths that close the screen, because they cast it directly.
 * The fragment stored in frag is cast to SettingFrag in several places, so asFragCreate must run
 * before any click, switch or refresh reaches this class.
 */
class SettingVM(pCon : Context, brand: Boolean, var mICallbackToAct : ICallbackToAct?) : PViewModel(pCon){
    private val mList = MutableLiveData<List<PBean>>()
    /**
     * Holds the settings bean produced by getPushState, or null after a non-200 reply. getItem
     * returns this same instance on every call.
     */
    private val mitem = MutableLiveData<PBean>()
    /**
     * Passed on to SettingFrag.with and as the second argument of the YNDialog calls made from
     * clicks. errorPopup passes false there instead.
     */
    var mBrand = brand

    /**
     * Whatever request failed, the retry button reloads everything through getItem; it does not
     * repeat the failed call. With isExit true, confirming closes the activity, as happens for
     * failures while loading. Logout, auto-login and push updates pass false, so the screen stays
     * open.
     */
    fun errorPopup(msg : String, isExit : Boolean){
        YNDialog.lunch(pCon, false, msg, pCon.getString(R.string.popup_btn_confirm), pCon.getString(R.string.popup_btn_retry),   object :
            YNDialog.ICallback {
            override fun selectNegative(negativeTxt: String) {
                getItem()
            }
            override fun selectPositive(positiveTxt: String) {
                if(isExit){
                    (pCon as SettingAct).finish()
                }
            }
        })
    }

    /**
     * Second step of the load chain, reached only from getUserInfo. Every path ends loading,
     * except onResponse when the server answers non-200 with a null errorBody.
     */
    private fun getPushState(){
        Log.d("${NetworkManager.getServerUrl()}m/h_displayMain/registPushAgrYn.do = ")
        NetworkManager.getService().getPushYn().enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                errorPopup(pCon.getString(R.string.popup_net_fail_error), true)
                setLoading(false)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.code() == 200) {
                        // The Gson body is turned back into text and parsed with org.json. A
                        // missing body becomes the text "null", which makes this constructor
                        // throw; the catch below then ends the loading state and shows an error
                        // popup.
                        val json: JSONObject? = JSONObject("${response.body()}")
                        // Built from the parsed reply, the app version view and mBrand. The
                        // fragment receives this object through mitem.
                        val data = VoSetting(pCon, json!!, getVersionInfoView(pCon), mBrand)

                        // "0000" is the success code checked by every request here. Any other code
                        // shows message and additionalMessage, separated by a blank line, and then
                        // closes the screen.
                        if(data.code == "0000"){
                            // If notifications are disabled for the app on the device, both push
                            // flags are shown as off, whatever the server stored.
                            if(!notificationCheck(pCon)) {
                                data.isPushInfo = false
                                data.isPushEvent = false
                            }

                            mitem.value = data
                        }else {
                            errorPopup(data.message + " \n\n " + data.additionalMessage, true)
                        }
                    } else {
                        response.errorBody()?.let { errorPopup(it.string(), true) }
                        // Observers receive null here, so the fragment has to handle a missing
                        // item.
                        mitem.value = null
                    }
                    // Reached after both a success and a server error code, so the spinner stops
                    // in either case.
                    setLoading(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                    setLoading(false)
                    errorPopup(pCon.getString(R.string.popup_net_fail_error), true)
                }

            }
        })
    }

    /**
     * First step of the load chain. A non-200 reply or a parse exception still goes on to
     * getPushState, so the screen can load without user info. Only a transport failure stops the
     * chain, ends loading and shows the exit popup.
     */
    private fun getUserInfo(){
        try {
            Log.d("${NetworkManager.getServerUrl()}m/app/getSessionUserInfo.do = ")
            NetworkManager.getService().getUserInfo().enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    errorPopup(pCon.getString(R.string.popup_net_fail_error), true)
                    setLoading(false)
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val json: JSONObject? = JSONObject("${response.body()}")
                            VoUserInfo(json!!)
                        }

                        getPushState()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        getPushState()
                    }
                }
            })
        }catch (e: Exception) {
            // This catches only exceptions thrown while creating or enqueueing the call. Callback
            // errors are handled inside the callback.
            e.printStackTrace()
            setLoading(false)
        }
    }

    /**
     * Runs only after the user confirms the logout dialog. The loading state is not touched here.
     */
    private fun logout(){
        Log.d("${NetworkManager.getServerUrl()}login/logoutProcess.do?q=app = ")
        NetworkManager.getService().logout().enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                errorPopup(pCon.getString(R.string.popup_net_fail_error), false)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.code() == 200) {
                        val json: JSONObject? = JSONObject("${response.body()}")

                        if(json!!.optString("code") == "0000"){
                            showToast(pCon, pCon.getString(R.string.setting_logout_toast))
                            // After logging out, a broadcast is sent and a bus event is posted
                            // before this activity finishes. Both happen only when the reply code
                            // is "0000".
                            ActivityUtils.sendAppBroadcast(pCon, "com.welvara.cuv.LogOut")
                            CPOApplication.instance.bus().send("WEB_REFLASH_DATA")
                            (pCon as SettingAct).finish()
                        }else {
                            errorPopup(json.optString("message") + " \n\n " + json.optString("additionalMessage"), false)
                        }
                    } else {
                        // With a null errorBody, a non-200 reply shows nothing and leaves the
                        // screen as it is.
                        response.errorBody()?.let { errorPopup(it.string(), false) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorPopup(pCon.getString(R.string.popup_net_fail_error), false)
                }

            }
        })
    }

    interface ICallbackToAct{
        fun setTop(voNavi : VoCommonNavigator)
    }

    /**
     * Creates a new SettingFrag and stores it in frag, replacing any earlier one. The casts in the
     * click and switch handlers depend on this.
     */
    override fun asFragCreate(): PFragment {
        frag = SettingFrag.with(this, mBrand)
        return frag
    }

    /**
     * Builds a new fragment each time it is called; it never reuses the existing one.
     */
    fun asFragResume(): PFragment {
        asFragCreate()
        return frag
    }

    override fun getList(): LiveData<List<PBean>> {
        return mList
    }

    /**
     * state true calls setupAutoLogin and false calls resetAutoLogin. IS_AUTO_LOGIN is saved only
     * when the reply code is "0000".
     */
    fun autoLogin(state : Boolean){
        val req : Call<JsonObject>
        if(state) {
            Log.d("${NetworkManager.getServerUrl()}m/app/setupAutoLogin.do?remember-me=true = ")
            req = NetworkManager.getService().setupAutoLogin()
        }else {
            Log.d("${NetworkManager.getServerUrl()}m/app/resetAutoLogin.do = ")
            req = NetworkManager.getService().resetAutoLogin()
        }

        req.enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                errorPopup(pCon.getString(R.string.popup_net_fail_error), false)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.code() == 200) {
                        val json: JSONObject? = JSONObject("${response.body()}")

                        if(json!!.optString("code") == "0000"){
                            DBManager.withDB().setProperty("IS_AUTO_LOGIN", state)
                        }else {
                            errorPopup(json.optString("message") + " \n\n " + json.optString("additionalMessage"), false)
                        }
                    } else {
                        response.errorBody()?.let { errorPopup(it.string(), false) }
                    }
                } catch (e: Exception) {
                    // Parse errors are only printed, with no popup. The switch can then show a
                    // value that was never saved.
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Each call turns loading on and starts a new getUserInfo → getPushState chain. Results arrive
     * later in the returned LiveData.
     */
    override fun getItem() : LiveData<PBean> {
        setLoading(true)
        getUserInfo()
        return mitem
    }

    /**
     * Each flag becomes "Y" or "N". For example, infoPush true and eventPush false send
     * {"mblInforAgrYn":"Y","mblEventAgrYn":"N"}.
     */
    fun setPushState(infoPush : Boolean, eventPush : Boolean){
        val json = JsonObject()
        json.addProperty("mblInforAgrYn", if(infoPush) "Y" else "N")
        json.addProperty("mblEventAgrYn", if(eventPush) "Y" else "N")
        Log.d("${NetworkManager.getServerUrl()}m/h_displayMain/registPushAgrYn.do = $json")

        NetworkManager.getService().setPushYn(json).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                errorPopup(pCon.getString(R.string.popup_net_fail_error), false)
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    if (response.code() == 200) {
                        val json: JSONObject? = JSONObject("${response.body()}")

                        if(json!!.optString("code") == "0000"){
                            // Both local flags are written only after the server accepts the
                            // change. Any failure leaves the stored values unchanged.
                            DBManager.withDB().setProperty("IS_PUSH_INFO", infoPush)
                            DBManager.withDB().setProperty("IS_PUSH_EVENT", eventPush)
                        }else {
                            errorPopup(json.optString("message") + " \n\n " + json.optString("additionalMessage"), false)
                        }
                    } else {
                        response.errorBody()?.let { errorPopup(it.string(), false) }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Builds an app notification settings intent that names the package in the provider extra. The
     * intent is returned but not started.
     */
    fun notificationSettingOreo(context: Context): Intent? {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    /**
     * Uses the same action with app_package and app_uid extras instead. uid becomes null if
     * applicationInfo is null.
     */
    fun notificationSettingOreoLess(context: Context): Intent? {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo?.uid)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun onClicking(view: View) {
        super.onClicking(view)
        when (view.id) {
            // Opens the system app-details screen for this package. FLAG_ACTIVITY_NEW_TASK is set
            // so the start works from whatever Context pCon is.
            R.id.setting_btn1 -> {
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + pCon.getPackageName())
                )
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                pCon.startActivity(intent)

                (frag as SettingFrag).isSettingView = true
            }

            R.id.setting_btn2 -> {
                YNDialog.lunch(pCon, mBrand, pCon.getString(R.string.setting_cache_label), pCon.getString(R.string.popup_btn_delete), pCon.getString(R.string.popup_btn_cancel),   object : YNDialog.ICallback {
                    override fun selectNegative(negativeTxt: String) {

                    }
                    override fun selectPositive(positiveTxt: String) {
                        (frag as SettingFrag).clearAppData(pCon)
                        showToast(pCon, pCon.getString(R.string.setting_cache_toast))
                    }
                })
            }

            R.id.setting_layout_5 -> {
                // The store is opened only when the stored IS_VERSION_CHECK property equals "Y".
                // Any other value, including null, makes the tap do nothing.
                if(DBManager.withDB().getProperty("IS_VERSION_CHECK") == "Y"){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("market://details?id=" + pCon.packageName)
                        pCon.startActivity(intent)
                    } catch (e: Exception) {
                        // If starting the market: link throws, for example because no store app
                        // handles it, the same details page opens as a web link.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data =
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pCon.packageName)
                        pCon.startActivity(intent)
                    }
                }
            }

            R.id.setting_layout_6 -> {
                YNDialog.lunch(pCon, mBrand, pCon.getString(R.string.setting_logout_label), pCon.getString(R.string.popup_btn_confirm), pCon.getString(R.string.popup_btn_cancel),   object :
                    YNDialog.ICallback {
                    override fun selectNegative(negativeTxt: String) {

                    }
                    override fun selectPositive(positiveTxt: String) {
                        logout()
                    }
                })
            }

            R.id.setting_layout_8 -> {
                // Server environment picker; the app closes after the choice is saved
                val ss : Array<CharSequence> = arrayOf("개발", "검증", "운영")
                // Preselects the stored server. A value that is not DEV, STG or RUN, or no value
                // at all, falls back to the first item.
                var index : Int= 0
                when(DBManager.withDB().getProperty("SELECT_SERVER_TYPE")){
                    "DEV" -> index = 0
                    "STG" -> index = 1
                    "RUN" -> index = 2
                }
                // index follows the current radio choice, so the confirm button saves the last
                // selection. Dismissing the dialog saves nothing.
                val listener = DialogInterface.OnClickListener { dialog, which -> index = which }
                val builder = AlertDialog.Builder(pCon)
                builder.setSingleChoiceItems(ss, index, listener)
                builder.setPositiveButton("확인",
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        when(index){
                            0 -> DBManager.withDB().setProperty("SELECT_SERVER_TYPE", "DEV")
                            1 -> DBManager.withDB().setProperty("SELECT_SERVER_TYPE", "STG")
                            2 -> DBManager.withDB().setProperty("SELECT_SERVER_TYPE", "RUN")
                        }
                        // finishAffinity closes this task's activities, so the app restarts with
                        // the new server setting.
                        ActivityCompat.finishAffinity(pCon as SettingAct)
                        (pCon as SettingAct).finish()
                    })
                builder.create()
                builder.show()
            }
        }
    }

    override fun onSwitchChanged(v: View, isChecked: Boolean) {
        super.onSwitchChanged(v, isChecked)
        // Switches are forwarded only while the view is pressed, which means during a user touch.
        // Changes made in code, such as binding values from mitem, do not trigger server requests.
        if(v.isPressed) {
            (frag as SettingFrag).onSwitchChanged(v, isChecked)
        }
    }

    override fun refresh() {
        (frag as SettingFrag).refresh()
    }

    /**
     * Forwards to the current frag, so it needs asFragCreate to have run first. Network callbacks
     * call it once the load ends.
     */
    fun setLoading(b: Boolean) {
        frag.setLoading(b)
    }
}
