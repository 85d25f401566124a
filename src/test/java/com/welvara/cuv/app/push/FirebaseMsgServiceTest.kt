package com.welvara.cuv.app.push

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.WebAct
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
        assertEquals(WebAct::class.java.name, push("m/event/1.do").component!!.className)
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
