/*
 * Runs the launch screen: it plays a logo animation, then checks for root, shows a permission
 * prompt once, and calls the intro API before routing the user. Control passes through chained
 * asynchronous steps. When the bar animation ends, checkRooting leads to showPermissionPopup, then
 * requestIntroApi, then either the update popup or setPushId, then getUserInfo, and finally
 * moveToActivity. pushLinkUrl is shared state. The intent extra, the VIEW intent data and the
 * dynamic link callback each fill it, and moveToActivity reads it to choose the destination. A
 * failure at the intro step ends in a dialog whose confirm button closes the activity.
 */
package com.welvara.cuv.app.view.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import com.apk_shield.skdb
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.VoUserInfo
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.AppUpdateDialog
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.common.popup.PermissionDialog
import com.welvara.cuv.databinding.SplashActivityBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.CookieUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.SysUtils
import com.welvara.cuv.utils.getDeviceModel
import com.welvara.cuv.utils.getDeviceOs
import com.welvara.cuv.utils.getVersionInfo
import com.welvara.cuv.utils.isNewerAppVersion
import com.welvara.cuv.utils.extension.visible
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.util.Locale

/**
 * Splash activity; PActivity calls onAfaterCreate for setup instead of this class overriding
 * onCreate here.
 */
class SplashAct : PActivity() {

    private lateinit var binding: SplashActivityBinding

    /**
     * Stays true until the top and bottom line animation ends; moveToActivity refuses to navigate
     * while it is true.
     */
    private var splashRunning = true
    private var launchState = false
    /**
     * Splash image URLs from the intro response, keyed by imgType; a repeated imgType keeps the
     * last URL in the list.
     */
    private val newImgMap = HashMap<String, String>()
    /**
     * Link to open after routing; an empty string means no link.
     */
    private var pushLinkUrl = ""
    private val linkHost = "certified.dealer.example"

    /**
     * Accepts only http or https links whose host is linkHost itself or a subdomain of it; a null
     * host or any other scheme is rejected.
     */
    private fun isAllowedLinkUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        val host = uri.host?.lowercase(Locale.ROOT) ?: return false
        if (scheme != "http" && scheme != "https") return false
        // The leading dot matters: "a.<linkHost>" passes, but a host that just ends with the same
        // letters, such as "x<linkHost>", fails.
        return host == linkHost || host.endsWith(".$linkHost")
    }

    /**
     * Called only from the end of the bar animation, so the permission and API flow starts after
     * the splash finishes.
     */
    private fun checkRooting() {
        if (!isRooted()) {
            showPermissionPopup()
        } else {
            // The dialog has no callback, so on a rooted device the flow stops here and the intro
            // API is never called.
            OkDialog.lunch(this, false, getString(R.string.error_rooting),getString(R.string.popup_btn_confirm), null)
        }
    }

    /**
     * Skipped while the activity is finishing; confirming the dialog closes the splash.
     */
    private fun errorPopup(msg: String) {
        if (!isFinishing) {
            // Server messages use HTML line breaks, which the dialog shows as plain newlines.
            val message = msg.replace("<br>", "\n")
            OkDialog.lunch(this, false,
                message,
                getString(R.string.popup_btn_confirm),
                object : OkDialog.ICallback {
                    override fun selectPositive(positiveTxt: String) {
                        finish()
                    }
                })
        }
    }

    /**
     * Reports root if any one of three checks hits, and returns at the first hit.
     */
    private fun isRooted(): Boolean {
        val paths = arrayOf(
            "/sbin/su", "/system/su", "/system/bin/su", "/system/sbin/su", "/system/xbin/su",
            "/system/xbin/mu", "/system/bin/.ext/.su", "/system/usr/su-backup",
            "/data/data/com.noshufou.android.su", "/system/app/Superuser.apk", "/system/app/su.apk",
            "/system/bin/.ext", "/system/xbin/.ext", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
        val build = Build.TAGS
        // Build tags containing test-keys mean the system image was not signed with release keys.
        if (build != null && build.contains("test-keys")) return true
        for (i in paths.indices) if (File(paths[i]).exists()) return true
        try {
            // If starting su throws nothing, the binary exists on the path, which counts as
            // rooted.
            Runtime.getRuntime().exec("su")
            return true
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Final step of every successful or failed getUserInfo call.
     */
    private fun moveToActivity() {
        // This guard only matters if getUserInfo finishes while the animation is still running; it
        // records launchState and leaves the activity in place.
        if (splashRunning) {
            launchState = true
            return
        }

        // Any stored value other than "Y", compared without case, counts as a first activation and
        // resets the start page.
        if (!"Y".equals(DBManager.getActive(), ignoreCase = true)) {
            setStartPage(-1);
            DBManager.setActive(true);
        }
        // Start page 1 opens the web main page. Otherwise moveToBrand receives the link and
        // decides the destination.
        if (DBManager.startPage == 1) {
            val path = Uri.parse(pushLinkUrl).path ?: ""
            var url = ""
            // A link to the main page becomes the page's own URL and is cleared, so the web
            // activity does not get it a second time through pushLinkUrl.
            if (path.contains("m/nmp/nmpMain.do")) {
                url = pushLinkUrl
                pushLinkUrl = ""
            } else {
                url = NetworkManager.getWebUrl("m/nmp/nmpMain.do")
            }
            ActivityUtils.runWebActivity(this, TYPE_HMC, url, pushLinkUrl = pushLinkUrl)
            overridePendingTransition(R.anim.atvt_transiztion_fade_in, R.anim.atvt_transiztion_fade_out)
            finish()
        } else {
            ActivityUtils.moveToBrand(this, pushLinkUrl)
        }
    }

    /**
     * Sends the device profile to the intro endpoint; the answer decides between an update prompt,
     * push token registration and user info.
     */
    private fun requestIntroApi() {
        val deviceId = DBManager.withDB().getProperty("UUID")            // 디바이스 ID
        // An empty stored consent counts as "Y", so a fresh install reports both push consents as
        // given.
        val isPushInfo = DBManager.withDB().getProperty("IS_PUSH_INFO").let { if (it.isEmpty()) "Y" else it }   // 필수 푸시활성화 여부
        val isPushEvent = DBManager.withDB().getProperty("IS_PUSH_EVENT").let { if (it.isEmpty()) "Y" else it } // 이벤트 푸시 활성화 여부
        val pushId = DBManager.withDB().getProperty("FCM_TOKEN")
        // Every locale other than Korean is reported as "en".
        val lang = if (Locale.getDefault().language == "ko") "ko" else "en"

        val data = JsonObject().apply {
            addProperty("mblMachMdlNm", getDeviceModel())   // 모델명
            addProperty("mblOsTpCd", "20")                  // OS 구분 코드
            addProperty("mblOsVerNo", getDeviceOs())        // OS 버전
            addProperty("mblAppVerNo", getVersionInfo(pCon))// APP 버전
            addProperty("mblPushId", pushId)                // 디바이스 FCM ID
            addProperty("mblInforAgrYn", isPushInfo)        // 푸시정보 수신 동의 여부
            addProperty("mblEventAgrYn", isPushEvent)       // 이벤트 수신 동의 여부
            addProperty("mblLangCd", lang)                  // 다국어 코드
            addProperty("uuid", deviceId)
        }

        Log.d(NetworkManager.getServerUrl() + "m/displayMain/totalIntro.do = " + data.toString())

        val service = NetworkManager.service
        // The Retrofit callbacks run on the main thread, so they can show dialogs directly.
        service.getIntro(data).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                SysUtils.networkPrint(this@SplashAct.pCon)

                /** 크래시 로그 처리 */
                FirebaseCrashlytics.getInstance().log("[totalIntro] API Error")
                FirebaseCrashlytics.getInstance().log("[totalIntro] data : $data")
                FirebaseCrashlytics.getInstance().log("[totalIntro] response code : ${t.message}")
                // The exception is thrown and caught only so Crashlytics records a non-fatal with
                // a stack trace next to the logs above.
                try { throw Exception("API Error : totalIntro") } catch (ex: Exception) { Firebase.crashlytics.recordException(ex) }
                errorPopup(this@SplashAct.getString(R.string.popup_net_fail_error))
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Only status 200 is parsed; any other code, including other 2xx codes, shows the
                // server error popup.
                if (response.code() == 200) {
                    val json = JSONObject(response.body().toString())
                    val voIntro = VoIntro(json)
                    // The parsed intro is stored app-wide before its code is checked, so other
                    // screens can read it even when the code is an error.
                    CPOApplication.introData = voIntro

                    // Code "0000" means success; any other code shows the server's message and
                    // additionalMessage in the closing dialog.
                    if (voIntro!!.code == "0000") {
                        newImgMap.let {
                            var imgType = ""
                            for (item in voIntro.splashImgList) {
                                imgType = item.imgType
                                newImgMap[imgType] = item.imgUrlAddr
                            }
                        }

                        // When a newer version exists, the flow continues from the update dialog,
                        // and token registration is skipped on this launch.
                        if (isNewerAppVersion(voIntro.versionUpdate.appVerVal)) {
                            showUpdatePopup(voIntro.versionUpdate)
                            DBManager.withDB().setProperty("IS_VERSION_CHECK", "Y")
                        } else {
                            DBManager.withDB().setProperty("IS_VERSION_CHECK", "N")
                            val pushToken: String = DBManager.withDB().getProperty("FCM_TOKEN")
                            // NEW_FCM_TOKEN holds the last token the server accepted, so setPushId
                            // runs only when FCM has given a different, non-empty token.
                            val pushOldToken: String = DBManager.withDB().getProperty("NEW_FCM_TOKEN")
                            Log.d("pushToken -> $pushToken")
                            Log.d("pushOldToken -> $pushOldToken")
                            // 기존에 등록한 토큰과 다를때만 새로운 토큰 패킷 전송
                            if (pushToken != pushOldToken) {
                                if (pushToken!!.isNotEmpty()) {
                                    setPushId(pushToken)
                                } else {
                                    getUserInfo()
                                }
                            } else {
                                getUserInfo()
                            }
                        }
                    } else {
                        errorPopup(voIntro!!.message+" \n\n "+voIntro!!.additionalMessage)
                    }
                } else {
                    // Logs the network state before the server error popup to help diagnosis.
                    SysUtils.networkPrint(this@SplashAct.pCon);

                    /** 크래시 로그 처리 */
                    FirebaseCrashlytics.getInstance().log("[totalIntro] API Error")
                    FirebaseCrashlytics.getInstance().log("[totalIntro] response code : ${response.code()}")
                    try { throw Exception("API Error : totalIntro") } catch (ex: Exception) { Firebase.crashlytics.recordException(ex) }
                    errorPopup(this@SplashAct.getString(R.string.popup_net_server_error))
                }
            }
        })
    }

    /**
     * Registers the FCM token with the server. Whatever the result, the flow continues to
     * getUserInfo, so a failed registration never blocks launch.
     */
    private fun setPushId(newPushToken: String) {
        val data = JsonObject().apply {
            addProperty("mblPushId", newPushToken)              // 디바이스 FCM ID
        }

        Log.d(NetworkManager.getServerUrl() + "m/h_displayMain/registPushId.do = " + data.toString())

        val service = NetworkManager.service
        service.setPushId(data).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.d("failed.....", t.message)
                getUserInfo()
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.code() == 200) {
                    val json = JSONObject(response.body().toString())
                    // The token is saved as registered only on code "0000", so a rejected token is
                    // sent again on the next launch.
                    if (json.optString("code") == "0000") {
                        DBManager.withDB().setProperty("NEW_FCM_TOKEN", newPushToken)
                    }
                }
                getUserInfo()
            }
        })
    }

    /**
     * Shows the permission explanation dialog until the user confirms it once; after that, this
     * step goes straight to the intro API.
     */
    private fun showPermissionPopup() {
        if(DBManager.withDB().getProperty("FIRST_APP_ACTIVATION") == "FALSE"){
            requestIntroApi()
        }
        else{
            // Both buttons lead to the intro API, so declining does not block the launch.
            PermissionDialog.lunch(this,object : PermissionDialog.ICallback{
                override fun cancel(){
                    requestIntroApi()
                }
                // If checkPermission returns false, the intro call comes instead from
                // onRequestPermissionsResult with request code 100.
                override fun confirm() {
                    /** 다음부터 안물어봄 */
                    DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
                    // already granted: no request, so no onRequestPermissionsResult to go on from
                    if (checkPermission()) requestIntroApi()
                }
            })
        }
    }

    /**
     * Negative button: a forced update (appUpdSctCd "F", compared without case) closes the app,
     * and any other type continues to getUserInfo. Positive button opens the store and does not
     * continue the flow.
     */
    private fun showUpdatePopup(versionUpdate: VoIntro.VoVersionUpdate) {
        AppUpdateDialog.lunch(this, versionUpdate, object : AppUpdateDialog.ICallback {
            override fun selectNegative() {
                val updateType = versionUpdate.appUpdSctCd.uppercase(Locale.ROOT)
                if (updateType == "F") {
                    finish()
                } else {
                    getUserInfo()
                }
            }

            override fun selectPositive() {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    startActivity(intent)
                } catch (ae: Exception) {
                    // When no app handles the market scheme, startActivity throws and the browser
                    // store page is opened instead.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    startActivity(intent)
                }
            }
        })
    }

    @Deprecated("Deprecated in Java", ReplaceWith("timeFinish()"))
    override fun onBackPressed() {
        timeFinish()
    }

    /**
     * Runs in two stages. After a one-second delay, set one slides the background in and
     * cross-fades the logos. When set one ends, the line set starts, and its end begins the launch
     * flow.
     */
    private fun startSplashAni() {
        val startPointX = CPOApplication.screenSize.widthPixels.toFloat() //디바이스 가로값 -> 디바이스 가로값 만큼 애니메이션(px단위)
        val logoBgSlideIn: ObjectAnimator
        val hmcLogoFadeOut: ObjectAnimator
        val hmcLogoTxtFadeOut: ObjectAnimator
        val ghqLogoFadeIn: ObjectAnimator
        val ghqTopLineSlideIn: ObjectAnimator
        val ghqBottomLineSlideIn: ObjectAnimator

        // On a screen 1080 px wide, the background starts at x 1080, just off the right edge, and
        // its translationX animates to 0, which is its layout position.
        binding.logoBg.x = startPointX
        logoBgSlideIn = ObjectAnimator.ofFloat(binding.logoBg, "translationX", 0f)
        logoBgSlideIn.duration = 500
        logoBgSlideIn.interpolator = DecelerateInterpolator()

        /**
         * 심볼 Fade out
         */
        hmcLogoFadeOut = ObjectAnimator.ofFloat(binding.hmcLogo, "alpha", 1.0f, 0.0f)
        hmcLogoFadeOut.duration = 300

        /**
         * 멘트 Fade out
         */
        hmcLogoTxtFadeOut = ObjectAnimator.ofFloat(binding.hmcLogoTxt, "alpha", 1.0f, 0.0f)
        hmcLogoTxtFadeOut.duration = 300

        /**
         * GHQ Logo Fade in
         */
        ghqLogoFadeIn = ObjectAnimator.ofFloat(binding.ghqLogo, "alpha", 0.0f, 1.0f)
        ghqLogoFadeIn.duration = 300

        /**
         * top, bottom line
         */
        binding.ghqTopLine.x = -startPointX
        binding.ghqBottomLine.x = -startPointX
        ghqTopLineSlideIn = ObjectAnimator.ofFloat(binding.ghqTopLine, "translationX", startPointX)
        ghqBottomLineSlideIn = ObjectAnimator.ofFloat(binding.ghqBottomLine, "translationX", startPointX)
        // playTogether is called once per line, and each call adds that line to the same set, so
        // both lines move together.
        val barAniSet = AnimatorSet()
        barAniSet.playTogether(ghqTopLineSlideIn)
        barAniSet.playTogether(ghqBottomLineSlideIn)
        barAniSet.interpolator = DecelerateInterpolator()
        // A 200 ms delay plus 600 ms duration means the flow starts about 800 ms after set one
        // ends.
        barAniSet.startDelay = 200
        barAniSet.duration = 600
        barAniSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The flag is cleared before checkRooting, so moveToActivity can navigate on any
                // later call.
                splashRunning = false
                checkRooting()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })

        //에니메이션 세트01
        val aniSet = AnimatorSet()
        aniSet.playTogether(logoBgSlideIn)
        aniSet.playTogether(hmcLogoFadeOut)
        aniSet.playTogether(hmcLogoTxtFadeOut)
        aniSet.playTogether(ghqLogoFadeIn)
        aniSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.logoBg.visible()
            }

            override fun onAnimationRepeat(animation: Animator) {}
            // The lines are made visible only now, so they do not show at their start position
            // during set one.
            override fun onAnimationEnd(animation: Animator) {
                binding.ghqTopLine.visible()
                binding.ghqBottomLine.visible()
                barAniSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
        })
        // The layout must give hmcLogo an AnimationDrawable, or this cast throws. Being one-shot,
        // it stops on its last frame instead of looping.
        val animation = binding.hmcLogo.drawable as AnimationDrawable
        animation.isOneShot = true
        animation.start()
        // Set one waits one second so the frame animation can play first.
        Handler(Looper.getMainLooper()).postDelayed( { aniSet.start() }, 1000)
    }

    /**
     * Setup order matters: the links are read before the animation starts, because its end
     * eventually calls moveToActivity, which reads pushLinkUrl.
     */
    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        CookieUtils.init()

        initScreenSize()

        /** 네트워크 체크 */
        SysUtils.networkPrint(this)

        /** 푸시로 들어왔을 경우 처리 */
        val intent = intent
        // a path or a link on the web server, as pushes send, or a link of the deep links' hosts
        intent.getStringExtra("lnkUrl")?.let {
            // A push extra is kept when it has no host (a relative path), points at the web
            // server's host, or passes isAllowedLinkUrl.
            val host = Uri.parse(it).host
            if (host == null || host == Uri.parse(NetworkManager.getWebUrl("")).host || isAllowedLinkUrl(it)) pushLinkUrl = it
        }

        // Handles an external VIEW intent, whose host may choose the brand and whose url query
        // parameter may carry the link to open.
        if (intent.action == Intent.ACTION_VIEW) {
            val data = intent.data;
            if (data != null) {

                var url = ""
                if (data.toString().isNotEmpty()) {
                    var host = data.host ?: ""
                    if (host.isNotEmpty()) {
                        // A host of "hmc" or "ghq", in any case, sets start page 2, the matching
                        // brand and the active flag.
                        if (host.equals("hmc", ignoreCase = true)) {
                            DBManager.setActive(true)
                            DBManager.startPage = 2
                            DBManager.brand = TYPE_HMC
                        } else if (host.equals("ghq", ignoreCase = true)) {
                            DBManager.setActive(true)
                            DBManager.startPage = 2
                            DBManager.brand = TYPE_GHQ
                        }
                    }

                    // An accepted url parameter whose path contains the main page path switches
                    // the start page to 1 and overrides the brand page.
                    val paramUrl = data.getQueryParameter("url")
                    if (paramUrl != null) {
                        if (isAllowedLinkUrl(paramUrl)) {
                            url = paramUrl
                            var path = Uri.parse(url).path
                            if (path != null && path.contains("m/nmp/nmpMain.do")) {
                                DBManager.startPage = 1
                            }
                        }
                    } else if (data.toString().startsWith("http") && isAllowedLinkUrl(data.toString())) {
                        url = data.toString()
                    }
                    // Assigning here replaces the push extra, even with an empty string when no
                    // form of link was accepted.
                    pushLinkUrl = url
                }
            }
        }

        // Fetched asynchronously, so a fresh install may send an empty token if the intro request
        // runs before the token arrives. An empty result is not stored.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isComplete) {
                try {
                    Log.d(it.result)
                    if (it.result.length > 0) {
                        DBManager.withDB().setProperty("FCM_TOKEN", it.result)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // If found, a dynamic link replaces any earlier link. One that fails isAllowedLinkUrl is
        // cleared, not kept.
        Firebase.dynamicLinks.getDynamicLink(intent).addOnSuccessListener(this) { pendingDynamicLinkData ->
                // Get deep link from result (may be null if no link is found)
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null) {
                    pushLinkUrl = deepLink.toString()
                    if (pushLinkUrl.isNotEmpty()) {
                        if (!isAllowedLinkUrl(pushLinkUrl)) {
                            pushLinkUrl = ""
                        }
                    }
                    Log.d("getDynamicLink -> $pushLinkUrl")
                } else {
                    Log.d("getDynamicLink: no link found")
                }
            }.addOnFailureListener(this) { e -> Log.d("getDynamicLink:onFailure", e) }

        Log.d(pushLinkUrl!!)
        // The animation start must come last, because its end callback starts the permission, API
        // and routing chain.
        startSplashAni()
    }

    /**
     * Every outcome (failure, any status code or a parse error) ends in moveToActivity, so the
     * user is not left on the splash.
     */
    fun getUserInfo() {
        try {
            val service = NetworkManager.service
            service.getUserInfo().enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.d("failed.....", t.message)
                    moveToActivity()
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.code() == 200) {
                            val json = JSONObject(response.body().toString())
                            val voUserInfo = VoUserInfo(json)
                        }
                        moveToActivity()
                    } catch (e: Exception) {
                        moveToActivity()
                        Log.e(e.message)
                    }
                }
            })
        } catch (e: Exception) {
            Log.e(e.message)
        }
    }

    override fun onResume() {
        super.onResume()

        skdb.dela()
    }

    /**
     * Request code 100 continues to the intro API whatever the grant results are, so a denial does
     * not stop the launch.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                requestIntroApi()
            }
        }
    }
}
