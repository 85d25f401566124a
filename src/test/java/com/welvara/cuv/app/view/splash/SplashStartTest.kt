package com.welvara.cuv.app.view.splash

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.welvara.cuv.BackendTest
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.common.popup.PermissionDialog
import com.welvara.cuv.app.view.intro.IntroAct
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.room.DBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket
import java.time.Duration

/**
 * The app as Android starts it: the manifest's application, then the launcher (splash) against the backend stand-in.
 */
class SplashStartTest : BackendTest() {
    /** Starts the launcher activity with [intent] and runs until [done]. */
    private fun launch(intent: Intent, done: (SplashAct) -> Boolean): SplashAct {
        val splash = Robolectric.buildActivity(SplashAct::class.java, intent).setup().get()
        runUntil { done(splash) }
        return splash
    }

    private fun launcher(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    private fun started(splash: SplashAct) = shadowOf(splash).peekNextStartedActivity()?.component?.className

    @Test
    fun firstRunAsksPermissionsThenLoadsIntroAndOpensBrandChooser() {
        assertEquals(SplashAct::class.java.name, launcher().component!!.className)
        val splash = launch(launcher()) { ShadowDialog.getLatestDialog() is PermissionDialog }
        (ShadowDialog.getLatestDialog() as PermissionDialog).findViewById<View>(R.id.permission_close)!!.performClick()
        runUntil { started(splash) != null }
        assertEquals(IntroAct::class.java.name, started(splash))
        // the intro data is the stand-in's
        assertEquals("0000", CPOApplication.introData.code)
        assertEquals("1.3.17", CPOApplication.introData.versionUpdate.appVerVal)
        assertTrue(server.calls().contains("m/displayMain/totalIntro.do"))
        // and the brand chooser comes up
        val intro = Robolectric.buildActivity(IntroAct::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(!intro.isFinishing)
    }

    @Test
    fun confirmingWithThePermissionAlreadyGrantedGoesOn() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val splash = launch(launcher()) { ShadowDialog.getLatestDialog() is PermissionDialog }
        (ShadowDialog.getLatestDialog() as PermissionDialog).findViewById<View>(R.id.permission_confirm)!!.performClick()
        runUntil { started(splash) != null }
        assertEquals(IntroAct::class.java.name, started(splash))
    }

    @Test
    fun storedBrandOpensItsShowroom() {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        DBManager.setActive(true)
        DBManager.startPage = 2
        DBManager.brand = 1
        val splash = launch(launcher()) { started(it) != null }
        assertEquals(HMCMainAct::class.java.name, started(splash))
    }

    @Test
    fun deepLinkChoosesTheBrand() {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        val splash = launch(Intent(Intent.ACTION_VIEW, Uri.parse("cuv://ghq"))) { started(it) != null }
        assertEquals(GHQMainAct::class.java.name, started(splash))
        assertEquals(2, DBManager.brand)
    }

    @Test
    fun failingPushIdAndUserInfoRequestsStillLeaveTheSplash() {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        DBManager.withDB().setProperty("FCM_TOKEN", "token-2")
        server.failWithStatus(500, "m/h_displayMain/registPushId.do", "m/app/getSessionUserInfo.do")
        val splash = launch(launcher()) { started(it) != null }
        assertTrue(server.calls().containsAll(listOf("m/h_displayMain/registPushId.do", "m/app/getSessionUserInfo.do")))
        assertEquals(IntroAct::class.java.name, started(splash))
    }

    @Test
    fun unreachableServerShowsTheNetworkErrorDialog() {
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("cuv.server", "http://127.0.0.1:$closedPort/")
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        launch(launcher()) { ShadowDialog.getLatestDialog() is OkDialog }
        val dialog = ShadowDialog.getLatestDialog() as OkDialog
        assertEquals(app.getString(R.string.popup_net_fail_error), dialog.desc)
    }
}
