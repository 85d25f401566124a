package com.welvara.cuv.app.view.setting

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.backend.BackendRule
import com.welvara.cuv.backend.runUntil
import com.welvara.cuv.room.DBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings screen as the drawer opens it (SettingAct.launch), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingStartTest {
    @get:Rule
    val backend = BackendRule()
    private val server get() = backend.server
    private lateinit var host: SplashAct

    /** A second start: the splash loads the intro data that every other screen needs. */
    @Before
    fun startApp() {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        host = Robolectric.buildActivity(SplashAct::class.java).setup().get()
        runUntil { shadowOf(host).peekNextStartedActivity() != null }
        shadowOf(host).nextStartedActivity
    }

    /** Opens the HMC settings from a started app and waits until the stand-in's values are shown. */
    private fun open(): SettingAct {
        val loads = server.calls().count { it == "m/h_displayMain/getPushAgrYn.do" }
        SettingAct.launch(host, 1)
        val settings = Robolectric.buildActivity(SettingAct::class.java, shadowOf(host).nextStartedActivity).setup().get()
        runUntil { server.calls().count { it == "m/h_displayMain/getPushAgrYn.do" } > loads
            && settings.findViewById<View>(R.id.pb)!!.visibility != View.VISIBLE }
        return settings
    }

    private fun toggle(settings: SettingAct, id: Int) = switch(settings, id).run {
        isPressed = true
        performClick()
    }

    private fun switch(settings: SettingAct, id: Int) = settings.findViewById<CompoundButton>(id)!!

    private fun dialog() = ShadowDialog.getLatestDialog() as? YNDialog

    /** Taps a button of the dialog once it is drawn (its binding sets the listeners). */
    private fun answer(button: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dialog()!!.findViewById<View>(button)!!.performClick()
    }

    @Test
    fun pushConsentReachesTheServerAndIsShownOnReturn() {
        val settings = open()
        assertTrue(switch(settings, R.id.setting_switch_push_1_hmc).isChecked)
        toggle(settings, R.id.setting_switch_push_1_hmc)
        runUntil { server.pushInfoAgrYn() == "N" }
        assertEquals("N", server.pushInfoAgrYn())
        assertEquals("N", server.lastRequest("m/h_displayMain/registPushAgrYn.do").get("mblEventAgrYn").asString)
        settings.finish()
        assertFalse(switch(open(), R.id.setting_switch_push_1_hmc).isChecked)
    }

    @Test
    fun autoLoginSwitchSetsUpAndResetsOnTheServer() {
        val settings = open()
        toggle(settings, R.id.setting_switch_push_4_hmc)
        runUntil { DBManager.withDB().getProperty("IS_AUTO_LOGIN") == "Y" }
        assertTrue(server.autoLogin())
        toggle(settings, R.id.setting_switch_push_4_hmc)
        runUntil { DBManager.withDB().getProperty("IS_AUTO_LOGIN") == "N" }
        assertFalse(server.autoLogin())
    }

    @Test
    fun logoutClearsTheLogin() {
        server.setLoggedIn(true)
        val settings = open()
        settings.findViewById<View>(R.id.setting_layout_6)!!.performClick()
        answer(R.id.tvPositive)
        runUntil { settings.isFinishing }
        assertTrue(settings.isFinishing)
        assertFalse(server.loggedIn())
        assertEquals(View.GONE, open().findViewById<View>(R.id.setting_layout_6)!!.visibility)
    }

    @Test
    fun serverPickerStoresTheChoice() {
        val settings = open()
        settings.findViewById<View>(R.id.setting_layout_8)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        picker.listView.performItemClick(picker.listView, 1, 1)
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("STG", DBManager.withDB().getProperty("SELECT_SERVER_TYPE"))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun loadFailureOffersRetryOrClose() {
        server.failWithStatus(500, "m/h_displayMain/getPushAgrYn.do")
        val settings = open()
        runUntil { dialog() != null }
        server.recover()
        answer(R.id.tvNegative)
        runUntil { switch(settings, R.id.setting_switch_push_1_hmc).isChecked }
        assertTrue(switch(settings, R.id.setting_switch_push_1_hmc).isChecked)
    }
}
