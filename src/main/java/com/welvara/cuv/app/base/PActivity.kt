/*
 * Base activity for the app's screens. On creation it sends the user to SplashAct when the intro
 * data in CPOApplication has no code; otherwise it sets mFragMan and hands setup to the subclass's
 * onAfaterCreate. It also provides shared helpers: it caches the screen size into CPOApplication,
 * runs a press-twice exit timer, and builds a popup queue from the intro notice lists that is
 * shown one dialog at a time through dialog callbacks. It wraps fragment transactions, and its
 * permission checks report back through onRequestPermissionsResult to a stored
 * WebChromeClient.PermissionCallback. Some configuration changes relaunch the whole process.
 */
package com.welvara.cuv.app.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Display
import android.webkit.CookieManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.window.layout.WindowMetricsCalculator

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.intro.VoIntro.VoNoticeListItem
import com.welvara.cuv.app.view.common.popup.BaseDialog
import com.welvara.cuv.app.view.common.popup.BottomDialog
import com.welvara.cuv.app.view.common.popup.CenterDialog
import com.welvara.cuv.app.view.common.popup.FullDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.app.view.web.WebChatAct
import com.welvara.cuv.app.view.web.WebChromeClient
import com.welvara.cuv.app.view.web.WebViewChatPool
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.getToDay
import com.welvara.cuv.utils.extension.currentContentHeight
import com.welvara.cuv.utils.extension.navigationHeight
import kotlin.system.exitProcess

/**
 * Subclasses implement onAfaterCreate. pCon and mFragMan are lateinit and set only in onCreate, so
 * they cannot be read before super.onCreate runs, and mFragMan stays unset on the splash-redirect
 * path.
 */
abstract class PActivity : FragmentActivity() {
    // context
    lateinit var pCon: Context
    /**
     * Assigned from supportFragmentManager in onCreate after the splash check. Every pFrag helper
     * except pFragAddChild goes through it.
     */
    lateinit var mFragMan: FragmentManager
    var isChatBtnShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pCon is this activity itself. The later is HMCMainAct, is GHQMainAct, is WebAct and is
        // WebChatAct checks use it to pick per-screen behaviour.
        pCon = this

        // When the intro code held in CPOApplication is empty, every screen other than SplashAct
        // opens SplashAct and finishes. Excluding SplashAct keeps it from launching itself again.
        if (CPOApplication.introData.code.isEmpty() && pCon !is SplashAct) {
            val intent = Intent(pCon, SplashAct::class.java)
            startActivity(intent)
            finish()
            // Returning here skips the mFragMan assignment and onAfaterCreate, so subclass setup
            // never runs on this path.
            return
        }

        //getSupportFragmentManager() 이용하는 function으로 instance 밖에서 setting 한다.
        mFragMan = supportFragmentManager
        // Called only after mFragMan is assigned, so subclass setup can already use the fragment
        // helpers.
        onAfaterCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " onCreate()")
    }

    //화면 rotation시 처리
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("onConfigurationChanged()")
        // On every configuration change, checkFoldedDisplay may relaunch the app and end the
        // process.
        checkFoldedDisplay()
    }

    //Instance에서 생성 후 처리
    abstract fun onAfaterCreate(savedInstanceState: Bundle?)

    /**
     * init screen size.
     */
    fun initScreenSize() {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " initScreenSize()")
        // From API 30 the activity's display fills CPOApplication.screenSize with real metrics,
        // which include system decoration. Older versions use the deprecated getMetrics on the
        // default display, which can leave decoration out, so cached sizes can differ by API
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display?.getRealMetrics(CPOApplication.screenSize)
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay?.getMetrics(CPOApplication.screenSize)
        }

        CPOApplication.contentHeight = windowManager.currentContentHeight(pCon)
        // The values are shared through CPOApplication. topBottomHeight is the navigation height
        // plus the bottom tab dimension truncated to Int; for example, 48 px plus 56.5 px gives
        // 104 px.
        CPOApplication.topBottomHeight = pCon.navigationHeight() + resources.getDimension(R.dimen.bottom_tab_h).toInt()
    }

    /**
     * set start page.
     * @param startPage
     * @param brand
     */
    fun setStartPage(startPage: Int, brand: Int = -1) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " setStartPage($startPage , $brand)")
        // Start page and brand are persisted through DBManager. brand defaults to -1 when the
        // caller passes none, and that -1 is stored as is.
        DBManager.setStartPage(startPage)
        DBManager.setBrand(brand)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //POP UP
    /////////////////////////////////////////////////////////////////////////////////////////////
    private var isCloseFlag = false

    /**
     * Two-press exit. The first call shows finish_txt and arms isCloseFlag. A second call while
     * the flag is set tears down shared state and closes the task.
     */
    fun timeFinish() {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " timeFinish()")
        if (isCloseFlag) {
            // Before closing, it stops remote work through the application, loads about:blank into
            // the pooled chat WebView and clears the pool reference.
            CPOApplication.instance.stopRemote()
            val mWebChat = WebViewChatPool.webView
            mWebChat?.loadUrl("about:blank")
            WebViewChatPool.webView = null
            // WebAct reports RESULT_CANCELED to whoever started it.
            if (pCon is WebAct) {
                setResult(Activity.RESULT_CANCELED)
            }

            // finishAffinity closes this activity and every activity below it with the same
            // affinity. finish() then runs this class's override, which applies the exit
            // animation.
            ActivityCompat.finishAffinity(this)
            finish()
        } else {
            Toast.makeText(this, getString(R.string.finish_txt), Toast.LENGTH_SHORT).show()
            isCloseFlag = true
            // The flag clears after 2000 ms on the main looper, so the two presses must fall
            // within two seconds.
            Handler(Looper.getMainLooper()).postDelayed({ isCloseFlag = false }, 2000)
        }
    }

    fun getPopupList() {
        // Builds the popup queue for the two main screens. An optional continue-URL item comes
        // first, then the screen's notice list with the center notice list inserted just after the
        // last item whose popTpCd is "20". The stored intro list is replaced with this queue and
        // showPopUp starts draining it. On other screens the queue is built but never stored, and
        // showPopUp finds no list.
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " getPopupList()")
        val mPopupList = ArrayList<Any>()

        // 가장 상위로 현재 마지막 접속 URL 팝업으로 표출
        var urlPath: String = when (pCon) {
            is HMCMainAct -> {
                (pCon as HMCMainAct).mainData.ordContiUrlAddr.replace("\"", "")
            }

            is GHQMainAct -> {
                (pCon as GHQMainAct).mMainData.ordContiUrlAddr.replace("\"", "")
            }

            else -> {
                ""
            }
        }

        // Quotes are stripped from ordContiUrlAddr before this check. A non-empty path becomes a
        // notice item with ntcSeq 0 and popTpCd "10", so showPopUp shows it first, as a
        // BottomDialog.
        if (urlPath.isNotEmpty()) {
            val vo = VoNoticeListItem().apply {
                ntcSeq = 0
                ntcContType = "30"
                popTpCd = "10"
                ntcLinkUrl = urlPath
            }
            mPopupList.add(vo)
        }

        if (pCon is HMCMainAct) {

            // mCrtPosition ends at the index of the last popTpCd "20" item, or -1 when there is
            // none, which puts the center list at index 0. For example, [A(10), B(20), C(10)]
            // gives 1, so the center list is inserted at index 2.
            var mCrtPosition = -1
            CPOApplication.introData.hmcNoticeList.forEachIndexed { idx, any ->

                if (any is VoNoticeListItem) {
                    if (any.popTpCd == "20") {
                        mCrtPosition = idx
                    }
                }
            }

            if (CPOApplication.introData.hmcCenterNoticeList.isNotEmpty()) {
                // The whole center list is inserted as one element, not spread out. showPopUp
                // treats any element that is not a VoNoticeListItem as the CenterDialog entry.
                CPOApplication.introData.hmcNoticeList.add(mCrtPosition + 1, CPOApplication.introData.hmcCenterNoticeList)
            }

            mPopupList.addAll(CPOApplication.introData.hmcNoticeList)
            // The intro list is replaced by the new queue, and showPopUp removes items from this
            // same list as it shows them.
            CPOApplication.introData.hmcNoticeList = mPopupList

        } else if (pCon is GHQMainAct) {

            // Same merge as the HMCMainAct branch, using the ghq notice and center lists.
            var mCrtPosition = -1
            CPOApplication.introData.ghqNoticeList.run {
                forEachIndexed { idx, any ->
                    if (any is VoNoticeListItem && any.popTpCd == "20") {
                        mCrtPosition = idx
                    }
                }
            }
            if (CPOApplication.introData.ghqCenterNoticeList.isNotEmpty()) {
                CPOApplication.introData.ghqNoticeList.add(mCrtPosition + 1, CPOApplication.introData.ghqCenterNoticeList)
            }
            mPopupList.addAll(CPOApplication.introData.ghqNoticeList)
            CPOApplication.introData.ghqNoticeList = mPopupList
        }
        showPopUp()
    }

    /**
     * 팝업창 중복표시 불가로 1개씩 처리
     */
    fun showPopUp() {
        // Shows at most one popup per call. It removes the head of the screen's list and opens a
        // dialog. The dialog's selectToday and selectclose callbacks call showPopUp again, so the
        // queue drains one dialog at a time. selectDetail does not advance the queue.
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " showPopUp()")
        val listArray = when (pCon) {
            is HMCMainAct -> {
                CPOApplication.introData.hmcNoticeList
            }

            is GHQMainAct -> {
                CPOApplication.introData.ghqNoticeList
            }

            else -> {
                null
            }
        }
        listArray?.run {
            val mCallback = object : BaseDialog.ICallback {
                override fun selectToday() {
                    showPopUp()
                }

                override fun selectclose() {
                    showPopUp()
                }

                override fun selectDetail() {
                }
            }
            // An empty list ends the chain without opening anything.
            if (size > 0) {
                val any = get(0)
                // The head is removed before the dialog opens, so a callback that re-enters
                // showPopUp sees the next item.
                listArray.removeAt(0)
                if (any is VoNoticeListItem) {
                    val mVo = any
                    // popTpCd "10" opens BottomDialog and "20" opens FullDialog. Any other code
                    // opens nothing, so no callback fires and the remaining items wait for the
                    // next showPopUp call.
                    if (mVo.popTpCd == "10") {
                        Log.d("BottomDialog")
                        BottomDialog.lunch(this@PActivity, mVo, mCallback)
                    } else if (mVo.popTpCd == "20") {
                        Log.d("FullDialog")
                        FullDialog.lunch(this@PActivity, mVo, mCallback)
                    }
                    // return@run leaves only the run block, which skips the center-popup path
                    // below.
                    return@run
                }

                // Reached only for elements that are not a VoNoticeListItem, which here means the
                // center notice list that getPopupList inserted.
                Log.d("CenterDialog")
                val mValue: Any
                val mYMD = getToDay("yyyyMMdd")
                // The stop-today value stored per screen is compared with today's yyyyMMdd string;
                // matching skips the dialog. The else branch yields Int 0, but listArray is null
                // on those screens, so this point is never reached there.
                mValue = when (pCon) {
                    is HMCMainAct -> {
                        DBManager.withDB().getProperty("STOP_TODAY_HMC_CENTER")
                    }

                    is GHQMainAct -> {
                        DBManager.withDB().getProperty("STOP_TODAY_GHQ_CENTER")
                    }

                    else -> {
                        0
                    }
                }
                // The center popup is skipped when the stored stop-today value equals today's
                // yyyyMMdd. In that case the queue moves on to the next popup.
                if (mValue != mYMD) CenterDialog.lunch(this@PActivity, any, mCallback) else showPopUp()
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //Finish
    /////////////////////////////////////////////////////////////////////////////////////////////
    public override fun finish() {
        // Every finish goes through this override, including the one in timeFinish and the splash
        // redirect in onCreate.
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " finish()")
        super.finish()
        // super.finish runs first, then the transition is chosen: WebChatAct slides to the bottom,
        // and every other screen fades.
        if(pCon is WebChatAct){
            overridePendingTransition(R.anim.act_slide_stay, R.anim.act_slide_to_bottom)
        }else{
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //Fragment APP
    /////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * set fragment replace.
     * @param resId
     * @param frag
     */
    fun pFragReplaceBackStack(resId: Int, frag: Fragment) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragReplaceBackStack()")
        // Replaces the container's content and records the transaction on the back stack, so Back
        // restores the previous fragment.
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.replace(resId, frag, "")
        mFragTran.addToBackStack(null)
        mFragTran.commit()
    }

    /**
     * set fragment replace.
     * @param resId
     * @param frag
     */
    fun pFragReplaceBack(resId: Int, frag: Fragment) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragReplaceBack()")
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. The replace that
        // follows is not added to the back stack, so Back no longer returns to earlier fragments.
        mFragMan.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.replace(resId, frag, "")
        mFragTran.commit()
    }


    /**
     * set fragment replace.
     * @param resId
     * @param frag
     */
    fun pFragReplace(resId: Int, frag: Fragment) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragReplace()")
        // Replace without a back stack entry, so Back does not undo it.
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.replace(resId, frag, "")
        mFragTran.commit()
    }

    /**
     * add fragment.
     * @param resId
     * @param frag
     */
    fun pFragAdd(resId: Int, frag: Fragment) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragAdd()")
        // Adds on top of whatever the container already holds, without removing it, and records no
        // back stack entry.
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.add(resId, frag, "")
        mFragTran.commit()
    }

    /**
     * add fragment.
     * @param resId
     * @param frag
     */
    fun pFragAddBackStack(resId: Int, frag: Fragment) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragAddBackStack()")
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.add(resId, frag, "")
        mFragTran.addToBackStack(null)
        // Unlike the other helpers this uses commitAllowingStateLoss, so it does not throw after
        // state is saved, but the transaction can be lost if the activity is restored.
        mFragTran.commitAllowingStateLoss()
    }


    /**
     * add child fragment.
     * @param resId
     * @param frag
     * @param childFragmentManager
     */
    fun pFragAddChild(resId: Int, frag: Fragment, childFragmentManager: FragmentManager) {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragAddChild()")
        // Uses the caller's child fragment manager rather than mFragMan, so the added fragment is
        // nested under that parent fragment.
        val mFragTran = childFragmentManager.beginTransaction()
        mFragTran.add(resId, frag, "")
        mFragTran.commit()
    }

    /**
     * pop all fragment.
     */
    fun pFragClear() {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " pFragClear()")
        var i = 0
        // len is read once, then popBackStack is queued len times. Each pop is asynchronous and
        // runs when the manager executes its pending actions.
        val len = mFragMan.backStackEntryCount
        while (i < len) {
            mFragMan.popBackStack()
            i++
        }

        // An empty transaction is committed after the queued pops.
        val mFragTran = mFragMan.beginTransaction()
        mFragTran.commit()
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //PERMISSION
    /////////////////////////////////////////////////////////////////////////////////////////////
    /*
     * permission list.
     */
    private val permissionList = arrayListOf(
        READ_EXTERNAL_STORAGE
        , WRITE_EXTERNAL_STORAGE
        , READ_PHONE_STATE
        , READ_CONTACTS
        , RECORD_AUDIO
        , CAMERA
    )

    //permission value
    companion object {
        const val PERMISSION_REQUEST_SINGLE = 101
        // Request code used by checkPermission for its combined request.
        const val PERMISSION_REQUEST_ALL = 100

        const val PERMISSION_STORAGE = READ_EXTERNAL_STORAGE
        const val PERMISSION_CAMERA = CAMERA

        // Returned only by checkUploadPermission, outside the 0/1/-1 range the other checks
        // return.
        const val PERMISSION_CAMERA_DENIED = 1000
        const val PERMISSION_STORAGE_DENIED = 1001

        // permission single request code
        const val MY_UPLOAD = 30
        // Request codes passed to requestPermissions and matched in onRequestPermissionsResult.
        // OS11_MY_READ_EXTERNAL_STORAGE is the activity request code used by checkPermissionOS11.
        const val MY_AUDIO_MIC = 60
        const val MY_CAMERA = 50
        const val MY_READ_EXTERNAL_STORAGE = 40
        const val MY_NOTIFICATION = 70
        const val MY_WRITE_EXTERNAL_STORAGE = 80
        const val OS11_MY_READ_EXTERNAL_STORAGE = 2296
    }

    var tvChatUtterance: TextView? = null
    /**
     * Stored by checkExternalStoragePermission(callback) and checkUploadPermission.
     * onRequestPermissionsResult reports to the last callback stored; until one is stored, results
     * reach no one.
     */
    private var permissionCallback: WebChromeClient.PermissionCallback? = null

    /**
     * check permission.
     * @return
     */
    fun checkPermission(): Boolean {
        // From API 30, indices 0 and 1 (the external storage permissions) are left out, leaving
        // phone state, contacts, audio and camera.
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= 30) {
            arrayOf(
                permissionList[2],
                permissionList[3],
                permissionList[4],
                permissionList[5]
            )
        } else {
            arrayOf(
                permissionList[0],
                permissionList[1],
                permissionList[2],
                permissionList[3],
                permissionList[4],
                permissionList[5]
            )
        }
        if (permissions.isEmpty()) return false
        var isGranted = true
        // Only the first entry decides. If it is granted, the method returns true without checking
        // the rest. Otherwise every entry is requested together under PERMISSION_REQUEST_ALL,
        // which onRequestPermissionsResult sends to its empty else branch.
        if (checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, PERMISSION_REQUEST_ALL)
            isGranted = false
        }
        return isGranted
    }

    /**
     * check notification permission.
     * @return
     */
    fun checkNotificationPermission(): Boolean {
        val permission = POST_NOTIFICATIONS
        val isGranted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        // The granted state is read on every API level, but the request is made only on 33 and up,
        // where POST_NOTIFICATIONS is a runtime permission. Below that, false is returned with no
        // prompt.
        if (!isGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(arrayOf(permission), MY_NOTIFICATION)
        }
        return isGranted
    }

    /**
     * check camera permission.
     * @return result value : 0 - 권한허용,  : 1 - 권한 요청,  : -1 - 권한 거부
     */
    fun checkCameraPermission(): Int {
        // Returns 0 when granted. The DB property keyed by the CAMERA string marks whether the
        // camera was asked before. The first time, it is set to TRUE and a request goes out,
        // giving 1. Later, a request goes out (1) only when the rationale flag is false; when it
        // is true, the result is -1 with no request.
        var result = 0//0은 동의 상태

        val permission = PERMISSION_CAMERA
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            result = 1
            if (DBManager.withDB().getProperty(CAMERA, "FALSE") == "FALSE") {
                DBManager.withDB().setProperty(CAMERA, "TRUE")
                requestPermissions(arrayOf(permission), MY_CAMERA)
            } else {
                val blnShowPopUp = shouldShowRequestPermissionRationale(permission)
                if (!blnShowPopUp) requestPermissions(arrayOf(permission), MY_CAMERA) else result = -1//동의 안함 상태
            }
        }
        return result
    }

    /**
     * check external storage permission.
     * @return result value : 0 - 권한허용,  : 1 - 최초 권한 요청,  : -1 - 권한 거부
     */
    @SuppressLint("InlinedApi")
    fun checkExternalStoragePermission(): Int {
        // The permission set depends on the API level: 33 and up uses READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, 28 and below read and write external storage, and 29 to 32 read only.
        // When everything is granted the result is 0.
        var result = 1
        val permissions: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO
            )
        } else if (Build.VERSION.SDK_INT <= 28) {
            permissions = arrayOf(permissionList[0], permissionList[1])
        } else {
            permissions = arrayOf(permissionList[0])
        }
        for (i in permissions.indices) {
            //권한 체크 동의안함 상태 처리
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                // The asked-before marker is the READ_EXTERNAL_STORAGE key even when the set holds
                // media permissions, and it is shared with the other storage check and with
                // checkUploadPermission. Unlike checkCameraPermission, a later call requests again
                // when the rationale flag is true and returns -1 when it is false.
                if (DBManager.withDB().getProperty(READ_EXTERNAL_STORAGE, "FALSE") == "FALSE") {
                    DBManager.withDB().setProperty(READ_EXTERNAL_STORAGE, "TRUE")
                    requestPermissions(permissions, MY_READ_EXTERNAL_STORAGE)
                } else {
                    val blnShowPopUp = shouldShowRequestPermissionRationale(permissions[i])
                    if (blnShowPopUp) requestPermissions(permissions, MY_READ_EXTERNAL_STORAGE) else result = -1
                }
                // Returns at the first missing permission: 1 when a request went out, -1 when none
                // did.
                return result
            }
        }

        //권한 체크 동의함 상태 처리
        return 0
    }

    /**
     * check external storage permission.
     * @return result value : 0 - 기존 권한 유지,  : 1 - 최초 권한 요청,  : -1 - 권한 거부
     */
    fun checkExternalStoragePermission(permissionCallback: WebChromeClient.PermissionCallback): Int {
        // Checks WRITE_EXTERNAL_STORAGE on every API level, using the same READ_EXTERNAL_STORAGE
        // marker. The answer returns under MY_WRITE_EXTERNAL_STORAGE to the callback stored just
        // above.
        var result = 0
        this.permissionCallback = permissionCallback
        if (checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            result = 1
            if (DBManager.withDB().getProperty(READ_EXTERNAL_STORAGE, "FALSE") == "FALSE") {
                DBManager.withDB().setProperty(READ_EXTERNAL_STORAGE, "TRUE")
                requestPermissions(arrayOf(WRITE_EXTERNAL_STORAGE), MY_WRITE_EXTERNAL_STORAGE)
            } else {
                val blnShowPopUp = shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)
                if (blnShowPopUp) requestPermissions(
                    arrayOf(WRITE_EXTERNAL_STORAGE),
                    MY_WRITE_EXTERNAL_STORAGE
                ) else result = -1
            }
        }
        return result
    }

    /**
     * check mic permission popup permission.
     * @return
     */
    fun checkMicRePopupPermission(): Boolean {
        // Requests and returns false only when the mic is not granted and the rationale flag is
        // false. When the rationale flag is true it returns true without a request, even though
        // RECORD_AUDIO is not held.
        var isGranted = true
        val permission = RECORD_AUDIO
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            val blnShowPopUp = shouldShowRequestPermissionRationale(permission)
            if (!blnShowPopUp) {
                requestPermissions(arrayOf(permission), MY_AUDIO_MIC)
                isGranted = false
            }
        }
        return isGranted
    }

    //voice audio recode
    fun checkAudioMicPermission(): Boolean {
        // Requests whenever RECORD_AUDIO is missing and returns false. true means the permission
        // is already held. MY_AUDIO_MIC has no branch of its own in onRequestPermissionsResult.
        var isGranted = true
        val permission = RECORD_AUDIO
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(permission), MY_AUDIO_MIC)
            isGranted = false
        }
        return isGranted
    }

    //os11 권한 추가 [모든 파일에서]
    fun checkPermissionOS11() {
        // Opens the all-files access settings page for this package. If starting it throws, it
        // falls back to the general all-files access settings screen. Both use
        // OS11_MY_READ_EXTERNAL_STORAGE, so the outcome arrives through onActivityResult rather
        // than onRequestPermissionsResult.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data =
                Uri.parse(String.format("package:%s", applicationContext.packageName))
            startActivityForResult(intent, OS11_MY_READ_EXTERNAL_STORAGE)
        } catch (ex: Exception) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            startActivityForResult(intent, OS11_MY_READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * check upload permission.
     * 업로드 시 카메라 파일 저장 및 사진첩 미디어 업로드부분에 대한 권한 요청
     * @return
     */
    fun checkUploadPermission(permissionCallback: WebChromeClient.PermissionCallback): Int {
        // Needs the camera plus the storage or media permissions for the API level. Returns 0 when
        // all are held. If neither the camera nor the storage marker is set, it sets both,
        // requests everything at once under MY_UPLOAD and returns 1. Otherwise it runs the camera
        // check and then the storage check, and maps their results.
        this.permissionCallback = permissionCallback
        var result = 0
        var isGranted = true

        val permissions: Array<String>
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = arrayOf(
                CAMERA,
                READ_MEDIA_IMAGES,
                READ_MEDIA_VIDEO
            )
        } else if (Build.VERSION.SDK_INT <= 28) {
            permissions = arrayOf(permissionList[5], permissionList[0], permissionList[1])
        } else {
            permissions = arrayOf(permissionList[5], permissionList[0])
        }
        // isGranted becomes false if any entry in the set is missing.
        for (i in permissions.indices) if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) isGranted =
            false

        if (!isGranted) {
            val camera = DBManager.withDB().getProperty(CAMERA, "FALSE") == "FALSE"
            val readExternal =
                DBManager.withDB().getProperty(READ_EXTERNAL_STORAGE, "FALSE") == "FALSE"
            if (camera && readExternal) {
                DBManager.withDB().setProperty(CAMERA, "TRUE")
                DBManager.withDB().setProperty(READ_EXTERNAL_STORAGE, "TRUE")
                requestPermissions(permissions, MY_UPLOAD)
                return 1
            }

            // Mapping: camera 0 with storage 0 gives 0; storage -1 gives
            // PERMISSION_STORAGE_DENIED; storage 1 gives -1; camera -1 gives
            // PERMISSION_CAMERA_DENIED; camera 1 returns -1 at once. For example, a camera that is
            // held plus media refused with no rationale gives 1001.
            val checkCamera = checkCameraPermission()
            when (checkCamera) {
                0 -> {//동의 함 상태
                    val checkExternalStorage = checkExternalStoragePermission()
                    when (checkExternalStorage) {
                        0 -> {
                            result = 0 // 0은 동의함 상태, -1은 권한 거부
                        }

                        -1 -> result = PERMISSION_STORAGE_DENIED
                        else -> result = -1
                    }
                }

                -1 -> result = PERMISSION_CAMERA_DENIED
                else -> {
                    return -1
                }
            }
        }
        return result
    }

    //권한에 대한 응답이 있을때 작동하는 함수
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_UPLOAD -> {
                var permissionRefuse = 0
                // Counts denied entries. Any denial reports permissionDenied(MY_UPLOAD); otherwise
                // permissionAllGranted is reported. An empty grantResults array has no denials, so
                // it reports all granted.
                for (i in grantResults.indices) if (grantResults[i] == PackageManager.PERMISSION_DENIED) permissionRefuse++

                if (permissionRefuse > 0) {
                    permissionCallback?.permissionDenied(MY_UPLOAD)
                }
                else permissionCallback?.permissionAllGranted()
            }

            // The single-request codes look only at index 0, even when two media permissions were
            // requested, and an empty array counts as denied. Storage success reports
            // permissionAllGranted, while camera and write success report permissionGranted with
            // their own code.
            MY_CAMERA -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                permissionCallback?.permissionGranted(MY_CAMERA) else permissionCallback?.permissionDenied(MY_CAMERA)

            MY_READ_EXTERNAL_STORAGE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                permissionCallback?.permissionAllGranted() else permissionCallback?.permissionDenied(
                MY_READ_EXTERNAL_STORAGE
            )

            MY_WRITE_EXTERNAL_STORAGE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                permissionCallback?.permissionGranted(MY_WRITE_EXTERNAL_STORAGE) else permissionCallback?.permissionDenied(
                MY_WRITE_EXTERNAL_STORAGE
            )

            // Notification results, PERMISSION_REQUEST_ALL and MY_AUDIO_MIC get no handling here.
            MY_NOTIFICATION -> {}

            else -> {

            }
        }
    }

    // 화면 모드가 바뀌고 창 너비가 달라지면 앱을 재시작
    private fun checkFoldedDisplay() {
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " checkFoldedDisplay()")
        // Runs from API 28. For each display whose current mode id differs from the stored
        // AFTER_DISPLAY_MODE_ID (default 0), it compares the current window's right edge with the
        // cached screenSize width. A mismatch relaunches the app and ends the process, so all
        // in-memory state is rebuilt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val displayManager: DisplayManager? =
                applicationContext.getSystemService(DISPLAY_SERVICE) as? DisplayManager
            displayManager?.displays?.let {
                for (display: Display in it) {
                    Log.d("DisplayMode: ${display.mode}")
                    Log.d("${DBManager.withDB().getProperty("AFTER_DISPLAY_MODE_ID", 0)} == ${display.mode.modeId}")
                    if (DBManager.withDB().getProperty("AFTER_DISPLAY_MODE_ID", 0) != display.mode.modeId
                    ) {
                        // For a window starting at x 0, bounds.right is its width. For example, a
                        // cached width of 1080 against a window right edge of 2208 triggers the
                        // restart.
                        if (WindowMetricsCalculator.getOrCreate()
                                .computeCurrentWindowMetrics(this).bounds.right != CPOApplication.screenSize.widthPixels) {

                            val intent = packageManager.getLaunchIntentForPackage(packageName)
                            // makeRestartActivityTask clears the task and starts the launch
                            // component as its new root. exitProcess(0) then ends the process
                            // inside the loop, so no later display is checked.
                            startActivity(Intent.makeRestartActivityTask(intent?.component))
                            exitProcess(0)
                        }
                    }
                }
            }
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////
    //Db reset
    /////////////////////////////////////////////////////////////////////////////////////////////
    private fun resetAll() {
        // Clears the stored badge count and broadcasts a BADGE_COUNT_UPDATE intent carrying this
        // component's package and class names. It then wipes DB data, sends REFLASH_DATA on the
        // application bus and removes all WebView cookies.
        FirebaseCrashlytics.getInstance().log(javaClass.simpleName + " resetAll()")
        //뱃지 reset
        DBManager.withDB().setProperty("BADGE_COUNT", "")
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count_package_name", componentName.packageName)
        intent.putExtra("badge_count_class_name", componentName.className)
        intent.putExtra("badge_count", "")
        sendBroadcast(intent)

        //데이터 reset
        DBManager.withDB().reSetAll()
        // Set after reSetAll so that this flag survives the wipe.
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "TRUE")

        CPOApplication.instance.bus().send("REFLASH_DATA")

        //쿠키 처리
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie store to persistent storage after the removal is requested.
        CookieManager.getInstance().flush()
    }
}
