/*
 * Sets up process-wide services at start-up and exposes them through the companion object: the
 * Room database, an event bus, the analytics and attribution SDKs, and a remote-call session.
 * Events from that session are fanned out to registered SessionCallbackImpl listeners. onCreate
 * assigns instance and db, so both must not be read before it runs. A foreground/idle listener
 * records when the app went idle. When the app becomes active again, the listener broadcasts the
 * active state and asks the main screen to refresh if it was idle for ten minutes or more.
 */
package com.welvara.cuv.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.appsflyer.AppsFlyerLib
import com.goggles.ApkApp
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.VoUserInfo
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.app.api.retrofit.RECV_VIEW_VECHI_HMC
import com.welvara.cuv.app.rx.RxBus
import com.welvara.cuv.room.AppDatabase
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.AppStateUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.PreferUtils
import com.welvara.cuv.utils.getDeviceID
import com.welvara.cuv.utils.getToDay
import com.raltetix.android.remotecall.sdk.control.AppControlEventDispatcher
import com.raltetix.android.remotecall.sdk.domain.RCSession
import com.raltetix.android.remotecall.sdk.domain.RcApp
import com.raltetix.android.remotecall.sdk.domain.logger.RLogger
import java.util.concurrent.TimeUnit

class CPOApplication : Application() {
    /**
     * bus() creates this lazily, and onCreate replaces whatever instance bus() made before it ran.
     */
    private var bus : RxBus ?=null
    lateinit var cookieManager: CookieManager
    /**
     * Registered in insertion order with duplicates kept; each remote-session event and log change
     * is forwarded to every entry.
     */
    private val callbacks = ArrayList<SessionCallbackImpl>()
    /**
     * Epoch millis of the last onIdle; 0 means the app has not gone idle since the process
     * started.
     */
    private var idleStart: Long = 0
    private lateinit var appStateUtils: AppStateUtils
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Accumulates every remote SDK log line as "level/tag: message", each on a new line.
     */
    private var logHistory = ""

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        ApkApp.a(this)
    }

    /**
     * Returns the shared bus, creating one if this is called before onCreate assigns it.
     */
    fun bus() : RxBus{
        if(bus == null) {
            bus = RxBus()
        }
        return bus!!
    }

    private var brandActivity : Activity ?=null
    fun getBrandActivity() : Activity ?= brandActivity
    fun setBrandActivity(activity: Activity?) {
        brandActivity  = activity
    }
    override fun onCreate() {
        super.onCreate()
        // normally done by FirebaseInitProvider before onCreate; idempotent (and needed where providers don't run)
        FirebaseApp.initializeApp(this)

        val mAppsFlyerKey  =getString(R.string.appsflyer_key)

        AppsFlyerLib.getInstance().init(mAppsFlyerKey, null, this)
        AppsFlyerLib.getInstance().start(this)
        AppsFlyerLib.getInstance().addPushNotificationDeepLinkPath("af_push_link")


        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Set before getDeviceID and the listeners below use it; reading instance before this
        // point throws.
        instance = this

        bus  = RxBus()
        // obtain the FirebaseAnalytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // With no migration path for a schema change, fallbackToDestructiveMigration drops and
        // recreates the tables, losing stored rows; allowMainThreadQueries stops Room from
        // rejecting queries on the main thread.
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java, "hyundai_cpo.db"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()


        getDeviceID(instance, null)

        cookieManager = CookieManager.getInstance()
        RECV_VIEW_VECHI_HMC = PreferUtils(applicationContext).getRecViewVehiHmc()

        appStateUtils = AppStateUtils(this)
        appStateUtils.addListener(object : AppStateUtils.Listener {
            override fun onActive() {
                // No idle time has been recorded yet, as on the first activation after launch, so
                // neither the refresh nor the "Y" broadcast is sent.
                if (idleStart == 0.toLong())
                    return

                val now = System.currentTimeMillis()

                // toMinutes truncates. Idle at 10:00:00 and active at 10:09:59 gives 9, so there
                // is no refresh; active at 10:10:00 gives 10 and sends both the broadcast and the
                // bus event. idleStart is not cleared, so each check measures from the latest
                // onIdle.
                if (TimeUnit.MILLISECONDS.toMinutes(now - idleStart) >= 10) {//10 mins later active refresh
                    ActivityUtils.sendAppBroadcast(
                        applicationContext,
                        "com.welvara.cuv.RefreshMain",
                        "refreshAll"
                    )
                    bus().send("MAIN_REFLASH_DATA")
                }
                ActivityUtils.sendAppBroadcast(applicationContext,"com.welvara.cuv.AppActivateState","Y")
            }

            override fun onIdle() {
                idleStart = System.currentTimeMillis()
                ActivityUtils.sendAppBroadcast(applicationContext,"com.welvara.cuv.AppActivateState","N")
            }
        })
        // Reuse an existing remote session if the SDK has one, otherwise build a new one
        try {
            // If getInstance throws, the catch builds a new session; its host and SSL flag come
            // from system properties, with the literals used when a property is unset.
            rcSession = RcApp.getInstance()
        }catch(e : Exception){
            rcSession = RcApp.sessionBuilder(this, System.getProperty("cuv.remote", "remote.example"), System.getProperty("cuv.remote.ssl", "true").toBoolean())
                .addCallback(object : RCSession.Callback() {
                    override fun onConnected() {
                        Log.d("onConnected")
                        // Each session event is logged and then passed to every registered
                        // callback in registration order.
                        for(c in callbacks) {
                            c.onConnected()
                        }
                    }

                    override fun onConnecting() {
                        Log.d("onConnecting")
                        for(c in callbacks) {
                            c.onConnecting()
                        }
                    }

                    override fun onDisconnected(startTime: Long, endTime: Long) {
                        Log.d("onDisconnected")
                        for(c in callbacks) {
                            c.onDisconnected(startTime, endTime)
                        }
                    }

                    override fun onReconnectFailed() {
                        Log.d("onReconnectFailed")
                        for(c in callbacks) {
                            c.onReconnectFailed()
                        }
                    }

                    override fun onReconnectStart() {
                        Log.d("onReconnectStart")
                        for(c in callbacks) {
                            c.onReconnectStart()
                        }
                    }

                    override fun onReconnectSuccess() {
                        Log.d("onReconnectSuccess")
                        for(c in callbacks) {
                            c.onReconnectSuccess()
                        }
                    }
                })
                .setNotificationConfig(
                    null
                )
                .build()
                .apply {
                    // The qualified this@CPOApplication is needed because inside apply the
                    // receiver is the built session.
                    RcApp.getInstance().setInputEventListener(AppControlEventDispatcher(this@CPOApplication))
                }
        }finally {
            // Runs on both paths, so a reused session also gets RCLog; if building threw, the safe
            // call skips a null session while the exception propagates.
            rcSession?.setLogger(RCLog())
        }


        initPopupStopToday()

        checkFoldedDisplay()
    }

    /**
     * History grows even for lines that are not loggable. Callbacks receive the whole accumulated
     * text only when isLoggable(tag, level) is true, so a suppressed line first reaches them
     * inside the next notified history.
     */
    inner class RCLog : RLogger{
        override fun onLog(level: Int, tag: String, message: String) {
            Log.d( "$level, $tag, $message")

            logHistory = "$logHistory\n$level/$tag: $message"

            if (android.util.Log.isLoggable(tag, level)) {
                android.util.Log.println(level, tag, message)

                for(c in callbacks){
                    c.onChangedLog(logHistory)
                }
            }
        }

    }

    fun stopRemote(){
        // Does nothing when no session exists.
        rcSession?.let {
            rcSession?.stop()
        }
    }

    /**
     * A null argument is ignored; adding the same object twice makes it receive every event twice.
     */
    fun addSessionCallback(c : SessionCallbackImpl?) {
        c?.run {
            callbacks.add(c)
        }
    }

    /**
     * Every hook defaults to doing nothing, so subclasses override only the events they need.
     */
    abstract class SessionCallbackImpl{
        open fun onConnecting(){}
        open fun onConnected(){}
        open fun onDisconnected(startTime: Long, endTime:Long){}
        open fun onReconnectFailed(){}
        open fun onReconnectStart(){}
        open fun onReconnectSuccess(){}
        open fun onChangedLog(logMessage : String){}
    }

    override fun onTerminate() {
        super.onTerminate()
        appStateUtils.removeListener()
    }

    private fun checkFoldedDisplay(){
        if (Build.VERSION.SDK_INT >= 28) {
            val displayManager =
                applicationContext.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager?

            displayManager?.let {
                // Each display overwrites AFTER_DISPLAY_MODE_ID, so with several displays the last
                // one listed wins; the log line before the write shows the stored id next to the
                // current one.
                it.displays?.forEach { display ->
                    Log.d("DisplayMode: ${display.mode}")
                    Log.d("${DBManager.withDB().getProperty("AFTER_DISPLAY_MODE_ID", 0)} == ${display.mode.modeId}")
                    DBManager.withDB().setProperty("AFTER_DISPLAY_MODE_ID", "${display.mode.modeId}")
                }
            }
        }
    }

    private fun initPopupStopToday(){
        val today = getToDay()
        // Example: if the stored date is yesterday, the key is cleared to "" and today's date is
        // saved; a later launch on the same day leaves the key untouched.
        if(DBManager.getStopTodayDate() != today){
            DBManager.setStopTodayKey("")
            DBManager.setStopTodayDate(today)
        }

    }

    companion object {
        /**
         * Assigned only in onCreate and writable only from this class.
         */
        lateinit var instance: CPOApplication
            private set

        lateinit var db : AppDatabase

        //rcsdk
        var rcSession : RCSession ?= null

        /**
         * Created empty; nothing in this class fills it.
         */
        val screenSize = DisplayMetrics()

        var topBottomHeight = 0
        var contentHeight = 0

        var userInfo : VoUserInfo = VoUserInfo()

        var introData = VoIntro()

        /**
         * Shared app-wide and holds no value until some caller posts one.
         */
        var categoryUserInfo : MutableLiveData<VoUserInfo.CategoryUserInfo> = MutableLiveData()
    }


}
