package com.welvara.cuv.app.view.main.hmc

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvara.cuv.BackendTest
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.view.common.popup.BottomDialog
import com.welvara.cuv.app.view.common.popup.BrandDialog
import com.welvara.cuv.app.view.common.popup.CenterDialog
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.app.view.web.WebChatAct
import com.welvara.cuv.app.view.web.WebViewChatPool
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The HMC showroom as a stored brand 1 opens it (splash, then HMCMainAct) against the backend stand-in.
 */
class HMCMainActTest : BackendTest() {
    /** The splash with brand 1 stored loads the intro data and starts the showroom, which runs until [done]. */
    private fun open(done: (HMCMainAct) -> Boolean = { it.binding.tabLayout.tabCount > 1 }): HMCMainAct {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        DBManager.setActive(true)
        DBManager.startPage = 2
        DBManager.brand = 1
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashAct::class.java, launcher).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        controller = Robolectric.buildActivity(HMCMainAct::class.java, shadowOf(splash).nextStartedActivity).setup()
        val hmc = controller.get()
        runUntil { done(hmc) }
        return hmc
    }

    private lateinit var controller: ActivityController<HMCMainAct>

    /** Taps [v] as a user does, once it has its listener (data binding sets it on the next frame). */
    private fun tap(v: View) {
        runUntil { v.hasOnClickListeners() }
        v.performClick()
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).mapNotNull { (it as? TextView)?.text?.toString() }

    private fun tabs(hmc: HMCMainAct) = (0 until hmc.binding.tabLayout.tabCount).map { hmc.binding.tabLayout.getTabAt(it)!!.text.toString() }

    @Test
    fun opensWithTheStandInsDataAndItsNotices() {
        val hmc = open { it.binding.tabLayout.tabCount > 1 && ShadowDialog.getLatestDialog() is CenterDialog }
        val calls = server.calls()
        // user info, then mall type, then main; beside them condition push, model groups and the chart data
        assertTrue(calls.indexOf("m/app/getSessionUserInfo.do") < calls.indexOf("m/displayMain/setMallType.do"))
        assertTrue(calls.indexOf("m/displayMain/setMallType.do") < calls.indexOf("m/h_displayMain/main.do"))
        assertEquals("HMC", server.lastRequest("m/displayMain/setMallType.do")["mallType"].asString)
        assertTrue(calls.containsAll(listOf("m/h_displayMain/getCondEnterPush.do", "m/h_displayMain/getRecoMdlGrList.do", "m/h_displayMain/getVehicleTotalInfo.do")))
        // a tab for the guest's home and one per hashtag
        assertEquals(listOf("#" + app.getString(R.string.guest), "#첫차추천", "#패밀리SUV", "#2천만원이하"), tabs(hmc))
        // the recommended vehicles (top 3) and the condition alarm are the stand-in's
        runUntil { texts(hmc.window.decorView).contains("팰리세이드 3.8 캘리그래피") }
        val screen = texts(hmc.window.decorView)
        assertTrue(screen.containsAll(listOf("팰리세이드 3.8 캘리그래피", "쏘나타 DN8 2.0 프리미엄", "아반떼 CN7 1.6 모던")))
        assertTrue(screen.contains("원하는 조건을 등록하고 입고 알림을 받아보세요."))
        // the page opens at its top, on its main page (search, condition alarm)
        assertEquals(0, hmc.requireViewById<View>(R.id.svMain).scrollY)
        // after the greeting the notices come one by one: the centre images, then the text notice
        tap(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btClose))
        runUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("매주 화요일 02시~04시 서비스 점검이 있습니다.") }
        assertTrue(ShadowDialog.getLatestDialog() is BottomDialog)
    }

    @Test
    fun hashtagTabLoadsItsList() {
        val hmc = open()
        assertFalse(server.calls().contains("m/h_displayMain/getHashtagTemplateList.do"))
        hmc.binding.tabLayout.getTabAt(1)!!.select()
        runUntil { hmc.binding.pager.currentItem == 1 && texts(hmc.window.decorView).contains("아반떼 AD 1.6 스마트") }
        assertEquals(1, hmc.binding.pager.currentItem)
        assertEquals("첫차추천", server.lastRequest("m/h_displayMain/getHashtagTemplateList.do")["contsNm"].asString)
        assertTrue(texts(hmc.window.decorView).containsAll(listOf("아반떼 AD 1.6 스마트", "아반떼 CN7 1.6 모던")))
    }

    @Test
    fun conditionAlarmIsRedrawnWhenAWebPageAsksForIt() {
        val hmc = open { texts(it.window.decorView).contains("원하는 조건을 등록하고 입고 알림을 받아보세요.") }
        server.setLoggedIn(true)
        // as WebAct does on closing a page that changed the purchase conditions
        ActivityUtils.sendAppBroadcast(hmc, "com.welvara.cuv.RefreshMain", "refreshEnter")
        runUntil { texts(hmc.window.decorView).contains("등록한 조건의 차량이 입고되면 알려드려요.") }
        assertTrue(texts(hmc.window.decorView).contains("등록한 조건의 차량이 입고되면 알려드려요."))
    }

    @Test
    fun brandSwitchGoesToGHQ() {
        val hmc = open()
        tap(hmc.requireViewById<View>(R.id.hmc_main_top_icon))
        runUntil { hmc.supportFragmentManager.fragments.any { it is BrandDialog } }
        val brand = hmc.supportFragmentManager.fragments.first { it is BrandDialog } as BrandDialog
        tap(brand.requireDialog().requireViewById<View>(R.id.tvGhqBrand))
        runUntil { shadowOf(hmc).peekNextStartedActivity()?.component?.className == GHQMainAct::class.java.name }
        assertEquals(GHQMainAct::class.java.name, shadowOf(hmc).nextStartedActivity.component!!.className)
        assertEquals(2, DBManager.brand)
    }

    @Test
    fun categoryDrawerShowsTheLoginStateAndLogsOut() {
        server.setLoggedIn(true)
        val hmc = open { tabs(it).firstOrNull() == "#홍길동님" }
        tap(hmc.requireViewById<View>(R.id.btn_hmc_category))
        runUntil { hmc.binding.drawerLayout.isDrawerOpen(GravityCompat.END) }
        val drawer = hmc.requireViewById<ViewGroup>(R.id.frameCategory)
        assertTrue(texts(drawer).contains("홍길동 고객님"))
        // the logout row ends the menu: scrolled to, it asks first, then the stand-in logs out and the showroom turns to the guest
        drawer.requireViewById<RecyclerView>(R.id.recyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
        runUntil { texts(drawer).contains("로그아웃") }
        tap(views(drawer).first { (it as? TextView)?.text?.toString() == "로그아웃" })
        tap((ShadowDialog.getLatestDialog() as YNDialog).requireViewById<View>(R.id.tvPositive))
        runUntil { tabs(hmc).first() == "#" + app.getString(R.string.guest) && texts(drawer).contains("로그인") }
        assertFalse(server.loggedIn())
        assertEquals("#" + app.getString(R.string.guest), tabs(hmc).first())
        assertTrue(texts(drawer).contains("로그인"))
    }

    @Test
    fun chatbotButtonSendsTheUtteranceOnce() {
        WebViewChatPool.webView = null
        val hmc = open { it.mainData.chatBotInfo.chatUtterance.isNotEmpty() }
        val utterance = hmc.mainData.chatBotInfo.chatUtterance
        tap(hmc.binding.btFloatingChatbotAni)
        Robolectric.buildActivity(WebChatAct::class.java, shadowOf(hmc).nextStartedActivity).setup()
        assertEquals(utterance, Uri.parse(shadowOf(WebViewChatPool.webView!!).lastLoadedUrl).getQueryParameter("utterance"))
    }

    @Test
    fun unreadableUserInfoStillOpensTheShowroom() {
        server.failWithStatus(200, "m/app/getSessionUserInfo.do")
        val hmc = open()
        assertTrue(server.calls().contains("m/h_displayMain/main.do"))
        assertEquals(4, hmc.binding.tabLayout.tabCount)
    }

    @Test
    fun closedShowroomNoLongerAnswersAMainRefresh() {
        open()
        controller.pause().stop().destroy()
        val requests = server.calls().count { it == "m/h_displayMain/getRecoMdlGrList.do" }
        // as a web page does after a change that the showroom shows
        CPOApplication.instance.bus().send("MAIN_REFLASH_DATA")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        assertEquals(requests, server.calls().count { it == "m/h_displayMain/getRecoMdlGrList.do" })
    }

    @Test
    fun failingMainRequestShowsTheServerErrorAndClosesOnConfirm() {
        server.failWithStatus(500, "m/h_displayMain/main.do")
        val hmc = open { ShadowDialog.getLatestDialog() is OkDialog }
        val dialog = ShadowDialog.getLatestDialog() as OkDialog
        assertEquals(app.getString(R.string.popup_net_server_error), dialog.desc)
        tap(dialog.requireViewById<View>(R.id.tvPositive))
        assertTrue(hmc.isFinishing)
    }
}
