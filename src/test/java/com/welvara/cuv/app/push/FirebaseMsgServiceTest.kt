package com.welvara.cuv.app.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.pm.ActivityInfo
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.WebAct
import com.welvara.cuv.app.view.web.openWebPage
import com.welvara.cuv.app.view.web.page
import com.welvara.cuv.backend.BackendRule
import com.welvara.cuv.backend.runUntil
import com.welvara.cuv.room.DBManager
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages as FCM hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMsgServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val backend = BackendRule()
    private val service = Robolectric.buildService(FirebaseMsgService::class.java).create().get()

    /** Delivers a data message (with [link] when given) and returns the intent its notification opens. */
    private fun push(link: String?): Intent {
        val message = RemoteMessage.Builder("cuv@fcm.example").addData("lnkPrtclSctCd", "10")
        link?.let { message.addData("lnkUrl", it) }
        service.onMessageReceived(message.build())
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        return shadowOf(posted.contentIntent).savedIntent
    }

    @Test
    fun inTheBackgroundTheTapOpensTheSplashWithTheLatestLink() {
        val cached = ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(cached))
        push("m/event/1.do")
        val tap = push("m/event/2.do")
        assertEquals(SplashAct::class.java.name, tap.component!!.className)
        assertEquals("m/event/2.do", tap.getStringExtra("lnkUrl"))
        assertEquals("Y", DBManager.withDB().getProperty("IS_PUSH_ALARM"))
    }

    @Test
    fun inTheForegroundTheTapOpensTheStoredShowroomOrTheWebPage() {
        val running = openWebPage("m/nmp/nmpMain.do")
        val link = backend.server.baseUrl() + "m/event/1.do"
        val tap = push(link)
        assertEquals(WebAct::class.java.name, tap.component!!.className)
        // as the system delivers a CLEAR_TOP start: to the running WebAct when it is singleTop, else to a new one
        val singleTop = app.packageManager.getActivityInfo(tap.component!!, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        val shown = if (singleTop) running.newIntent(tap).get() else Robolectric.buildActivity(WebAct::class.java, tap).setup().get()
        assertEquals(link, shadowOf(shown.page()).lastLoadedUrl)
        DBManager.startPage = 2
        DBManager.brand = 2
        assertEquals(GHQMainAct::class.java.name, push("m/event/1.do").component!!.className)
    }

    @Test
    fun aMessageWithoutALinkNamesNoPage() {
        assertEquals("", push(null).getStringExtra("lnkUrl"))
    }

    @Test
    fun aNewTokenIsRegisteredOnTheNextStart() {
        service.onNewToken("token-2")
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        Robolectric.buildActivity(SplashAct::class.java).setup()
        runUntil { backend.server.pushId() == "token-2" }
        assertEquals("token-2", backend.server.pushId())
    }
}
