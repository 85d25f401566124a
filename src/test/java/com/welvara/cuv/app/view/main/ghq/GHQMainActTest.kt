package com.welvara.cuv.app.view.main.ghq

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.splash.SplashAct
import com.welvara.cuv.backend.BackendRule
import com.welvara.cuv.backend.runUntil
import com.welvara.cuv.room.DBManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The GHQ showroom as a stored brand 2 opens it from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class GHQMainActTest {
    private val app = RuntimeEnvironment.getApplication()

    @get:Rule
    val backend = BackendRule()

    private fun open(until: (GHQMainAct) -> Boolean = { (pager(it)?.adapter?.itemCount ?: 0) > 0 }): GHQMainAct {
        DBManager.withDB().setProperty("FIRST_APP_ACTIVATION", "FALSE")
        DBManager.setActive(true)
        DBManager.startPage = 2
        DBManager.brand = 2
        val splash = Robolectric.buildActivity(SplashAct::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        runUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(GHQMainAct::class.java.name, intent.component!!.className)
        val act = Robolectric.buildActivity(GHQMainAct::class.java, intent).setup().get()
        runUntil { until(act) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return act
    }

    private fun pager(act: GHQMainAct): ViewPager2? = act.findViewById(R.id.mainBodyItemList)

    /** The view of section [position] of the showroom's pager. */
    private fun section(act: GHQMainAct, position: Int): View =
        (pager(act)!!.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    private fun rows(v: View, id: Int) = v.findViewById<RecyclerView>(id)!!

    @Test
    fun showroomOpensWithSectionsModelDialAndComingSoon() {
        val act = open()
        assertEquals("GHQ", backend.server.mallType())
        assertTrue(backend.server.calls().containsAll(listOf("m/g_displayMain/main.do", "m/g_displayMain/getMainDial.do")))
        assertEquals(7, pager(act)!!.adapter!!.itemCount)
        // the model dial: the guest greeting and the first model group selected
        val dial = section(act, 0)
        assertEquals(app.getString(R.string.main_title_4), text(dial, R.id.main_body_item_text_1))
        assertEquals("G80", text(dial, R.id.main_body_item_text_2))
        // popular vehicles, most favourited first
        val popular = section(act, 1)
        assertEquals("지금 인기있는 차량", text(popular, R.id.main_body_item2_title))
        assertEquals(5, rows(popular, R.id.main_body_itme2_viewpager).adapter!!.itemCount)
        assertEquals("The New G80 2.5T AWD", text(rows(popular, R.id.main_body_itme2_viewpager).getChildAt(0), R.id.main_body_item2_row_text1))
        // coming soon: one page per model
        val coming = section(act, 2)
        assertEquals("출시예정 차량", text(coming, R.id.main_body_item3_title))
        val models = coming.findViewById<ViewPager2>(R.id.main_body_item3_viewpager)!!
        assertEquals(2, models.adapter!!.itemCount)
        val first = (models.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("GV70", text(first, R.id.tvCarName))
        assertEquals(View.GONE, coming.findViewById<View>(R.id.main_body_item3_empty_layout)!!.visibility)
    }

    @Test
    fun choosingAModelShowsItsRecommendedVehicles() {
        backend.server.setLoggedIn(true)
        val act = open()
        assertTrue(backend.server.calls().contains("m/g_displayMain/getRecomVehiInfo.do"))
        // the dial opens on the group of the preferred model, followed by its recommended vehicles
        assertEquals("G80", text(section(act, 0), R.id.main_body_item_text_2))
        assertEquals("JJ", act.selectModelCode)
        assertEquals("The New G80 추천 차량", text(section(act, 1), R.id.main_body_item2_title))
        assertEquals(2, rows(section(act, 1), R.id.main_body_itme2_viewpager).adapter!!.itemCount)
        // a group without a preferred model is followed by the popular vehicles
        act.findViewById<View>(R.id.main_ani_img_2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("G70", text(section(act, 0), R.id.main_body_item_text_2))
        assertEquals("지금 인기있는 차량", text(section(act, 1), R.id.main_body_item2_title))
        // turning back brings the recommended vehicles again
        act.findViewById<View>(R.id.main_ani_img_6)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("G80", text(section(act, 0), R.id.main_body_item_text_2))
        assertEquals("The New G80 추천 차량", text(section(act, 1), R.id.main_body_item2_title))
    }

    @Test
    fun failingRecommendationStillShowsTheShowroom() {
        backend.server.setLoggedIn(true)
        backend.server.failWithStatus(500, "m/g_displayMain/getRecomVehiInfo.do")
        val act = open()
        assertTrue(backend.server.calls().contains("m/g_displayMain/getRecomVehiInfo.do"))
        assertEquals(7, pager(act)!!.adapter?.itemCount ?: 0)
    }

    @Test
    fun mainDataErrorOffersRetry() {
        backend.server.failWithStatus(500, "m/g_displayMain/main.do")
        val act = open { ShadowDialog.getLatestDialog() is YNDialog }
        val dialog = ShadowDialog.getLatestDialog() as YNDialog
        assertEquals(app.getString(R.string.popup_net_server_error), dialog.desc)
        assertEquals(0, pager(act)!!.adapter?.itemCount ?: 0)
        backend.server.recover()
        dialog.findViewById<View>(R.id.tvNegative)!!.performClick()
        runUntil { (pager(act)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, pager(act)!!.adapter!!.itemCount)
    }
}
