/*
 * Runs a brand main screen: a tab bar over a ViewPager2 whose pages come from the hashtag list in
 * the main data, plus top, bottom and category-drawer fragments, and floating move-up and chatbot
 * buttons. The observer attached in onAfaterCreate receives every HMCMainVM result and branches on
 * its type. Main data rebuilds the tabs and pager; the other result types are stored in fields and
 * passed on to MainFrag through getMainFragment. Each request method sets its refresh flag before
 * calling the model, and the observer reads and clears that flag when the matching result arrives.
 * A broadcast receiver, registered at the end of onAfaterCreate and removed in onDestroy, turns
 * app-wide actions into reloads or fragment calls, while the running flags stop floating-button
 * animations from stacking.
 */
package com.welvara.cuv.app.view.main.hmc

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import androidx.core.view.postOnAnimationDelayed
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.main.VoMdlGrList
import com.welvara.cuv.app.api.bean.main.hmc.VoCondEnterPush
import com.welvara.cuv.app.api.bean.main.hmc.VoHMCMainData
import com.welvara.cuv.app.api.bean.main.hmc.VoHashTagItem
import com.welvara.cuv.app.api.bean.main.hmc.VoRecomVehiList
import com.welvara.cuv.app.api.bean.main.hmc.VoVehicleTotalInfo
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.common.list.FLOATING
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.MainBottomVM
import com.welvara.cuv.app.view.main.MainTopFrag
import com.welvara.cuv.app.view.main.category.CategoryFrag
import com.welvara.cuv.app.view.main.hmc.adapter.TabAdapter
import com.welvara.cuv.databinding.HmcMainActBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.setLoadingDrawable
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.isHideAndDisable
import com.welvara.cuv.utils.extension.isShowAndEnable
import com.welvara.cuv.utils.extension.setHideAndDisable
import com.welvara.cuv.utils.extension.setShowAndEnable
import com.welvara.cuv.utils.extension.startAnimationRes
import com.welvara.cuv.utils.extension.visible

import java.util.Random

import kotlin.Deprecated
import kotlin.ReplaceWith

class HMCMainAct : PActivity() {
    companion object {

        /**
         * Values for VoHashTagItem.VoItem.type. setPagerFragment gives TAB_TYPE_HOME items a
         * MainFrag and every other type a HashTagListCwFrag.
         */
        const val TAB_TYPE_HOME: Int = 0
        const val TAB_TYPE_LIVE: Int = 1
        const val TAB_TYPE_HASH: Int = 2

        /**
         * Starts this screen for a result with request code 100 and a fade transition. The lnkUrl
         * and brand extras are read back in onAfaterCreate and onNewIntent.
         */
        fun launch(context: Activity, pushUrl: String, isBrandMove: Boolean, refresh: Boolean? = null, clearTop: Boolean? = null) {
            val intent = Intent(context, HMCMainAct::class.java)
            // clearTop chooses one of three cases. With null, FLAG_ACTIVITY_CLEAR_TOP is added.
            // With true, the caller's task affinity is finished and no flag is added. With false,
            // neither happens.
            clearTop?.let { if (it) ActivityCompat.finishAffinity(context) } ?: run { intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
            intent.putExtra("lnkUrl", pushUrl)
            intent.putExtra("brand", isBrandMove)
            // refresh is written only when it is given, so onNewIntent can use containsKey to tell
            // a missing value from false.
            refresh?.let { intent.putExtra("refresh", it) }
            context.startActivityForResult(intent, 100)
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

        /**
         * Arguments to setBottom: BOTTOM_UP returns the bottom frame to its recorded y, and
         * BOTTOM_DOWN moves it 52dp lower.
         */
        const val BOTTOM_UP: Int = 0
        const val BOTTOM_DOWN: Int = 1
    }

    /**
     * Created in onAfaterCreate and placed in the end drawer. It receives the cart and alarm badge
     * states each time main data arrives.
     */
    var mCategoryFrag: CategoryFrag? = null

    private var _binding: HmcMainActBinding? = null
    /**
     * Throws if it is read before onAfaterCreate assigns _binding, so every view access depends on
     * that call having run.
     */
    val binding get() = _binding!!
    /**
     * Assigned in onAfaterCreate. onNewIntent calls refresh on it directly.
     */
    lateinit var mMainBottomVM: MainBottomVM


    /**
     * Length in ms of the chat bubble's widening animation in chatAnimation.
     */
    private val floatBtnChangeDur = 750L
    /**
     * True while the chatbot hide animation runs. floatAniChatbotBtnHide won't start another until
     * onAnimationEnd clears it.
     */
    var isChatHideAnim = false

    /**
     * Each field holds the latest result of its type and is replaced whole by the observer in
     * onAfaterCreate. Each starts as an empty instance, so readers get an object, not null, before
     * the first response.
     */
    var mainData = VoHMCMainData()
    var condEnterPush = VoCondEnterPush()
    var recoMdlGrList = VoMdlGrList()
    var vehicleTotalInfo = VoVehicleTotalInfo()


    /**
     * lateinit: onDestroy checks isInitialized before disposing, because destruction can come
     * before onAfaterCreate.
     */
    private lateinit var model: HMCMainVM

    /**
     * Guards for the move-up button: each is set when its animation starts, and the opposite
     * animation snaps and cancels it first.
     */
    var isTopHideAniRunning: Boolean = false
    var isTopShowAniRunning: Boolean = false

    /**
     * Set to true by requestRecoMdlGrListApi(true). When the next VoMdlGrList arrives, the
     * observer also hides loading and reloads the recommendation, then clears the flag.
     */
    private var isMdlGrlRefresh = false
    /**
     * Same as isMdlGrlRefresh, for requestVehicleTotalInfoApi and VoVehicleTotalInfo. The extra
     * step resets the chart.
     */
    private var isVehicleTotal = false
    /**
     * Set by requestMainApi. When true, the observer skips the delayed tab reveal and loading
     * hide, and setPagerFragment passes the value to MainFrag.newInstance.
     */
    private var isRefresh = false
    /**
     * Toggled by setPopupState and reset by topPopupSelected. Both reassign binding.item so the
     * layout reads the new value.
     */
    var isTopPopupState = false

    /**
     * Observable so the bound layout updates itself. selectPosition sets it to true for every tab
     * except index 0.
     */
    var isHomeButtonEnable : ObservableBoolean = ObservableBoolean(false)
    /**
     * Assigned in setViewPager when the first main data arrives. floatBtnActionTop,
     * floatBtnActionBtm and the page callback write its float state, so they must not run before
     * then.
     */
    private lateinit var curFragment: PFragment
    var pagerPosition: Int = 0

    /**
     * Scroll offset equal to floatBtnShowHideY (0) means the page is at its top: the move-up
     * button is hidden and the state becomes Top. Any other offset shows it and sets Middle.
     */
    fun floatBtnActionTop(scrollY: Int) {
        if (scrollY == floatBtnShowHideY) {
            floatAniMoveUpBtnHide()
            curFragment.curFloatBtnState = FLOATING.Top
        } else {
            floatAniMoveUpBtnShow()
            curFragment.curFloatBtnState = FLOATING.Middle
        }
    }

    /**
     * Shows or hides only the chatbot button. The resulting state, Middle or Bottom, is stored on
     * the current fragment for the page-change logic in setViewPager.
     */
    fun floatBtnActionBtm(isShow: Boolean) {
        if (isShow) {
            floatAniChatbotBtnShow()
            curFragment.curFloatBtnState = FLOATING.Middle
        } else {
            floatAniChatbotBtnHide()
            curFragment.curFloatBtnState = FLOATING.Bottom
        }
    }

    /**
     * If a show animation is running, the button is first snapped to shown and both animations are
     * cancelled, so the hide starts from a settled state.
     */
    private fun floatAniMoveUpBtnHide() {
        if (isTopShowAniRunning) {
            binding.btFloatingMoveUp.setShowAndEnable("1")
            binding.btFloatingChatbotAni.animate().cancel()
            binding.btFloatingMoveUp.animate().cancel()
            isTopShowAniRunning = false
        }

        // Starts only when no hide is running and the button isn't already hidden, so repeated
        // scroll events at the top start one hide.
        if (!isTopHideAniRunning && !binding.btFloatingMoveUp.isHideAndDisable()) {
            isTopHideAniRunning = true

            ComAnim.fadeOutSlideDown(
                binding.btFloatingMoveUp,
                toY = binding.btFloatingMoveUp.y
            ) {

            }
            // Moves the chatbot button back to its resting translationY 0, into the space the
            // move-up button leaves.
            binding.btFloatingChatbotAni.animate()
                .translationY(0f)
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        isTopShowAniRunning = false
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    /**
     * Scroll offset that counts as "at top" for floatBtnActionTop. It is private and stays 0, so
     * only an exact top offset hides the move-up button.
     */
    private var floatBtnShowHideY: Int = 0

    /**
     * Mirrors floatAniMoveUpBtnHide: a running hide is snapped to hidden and cancelled, then the
     * button fades in from its bottom edge.
     */
    private fun floatAniMoveUpBtnShow() {
        if (isTopHideAniRunning) {
            binding.btFloatingMoveUp.setHideAndDisable("0")
            binding.btFloatingChatbotAni.animate().cancel()
            binding.btFloatingMoveUp.animate().cancel()
            isTopHideAniRunning = false
        }

        if (!isTopShowAniRunning && !binding.btFloatingMoveUp.isShowAndEnable()) {
            isTopShowAniRunning = true

            ComAnim.fadeInSlideUp(binding.btFloatingMoveUp, binding.btFloatingMoveUp.bottom.toFloat()) {
                isTopShowAniRunning = false
                binding.btFloatingMoveUp.setShowAndEnable("1")
            }

            // Lifts the chatbot button by its own height plus 10dp so it sits above the move-up
            // button. For example, a 48px button with 10dp = 30px gives translationY -78px.
            val endY = -binding.btFloatingChatbotAni.height - 10.dpTopx()
            binding.btFloatingChatbotAni.visible()
            binding.btFloatingChatbotAni.animate()
                .alpha(1f)
                .translationY(endY.toFloat())
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        isTopShowAniRunning = false

                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    /**
     * Runs only while the chatbot feature is on and no hide is already running. It fades the
     * button to alpha 0, returns it to translationY 0, and then marks it hidden.
     */
    private fun floatAniChatbotBtnHide() {
        if (isChatBtnShow && !isChatHideAnim) {
            isChatHideAnim = true
            binding.btFloatingChatbotAni.animate()
                .alpha(0f)
                .translationY(0f)
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        isChatHideAnim = false
                        binding.btFloatingChatbotAni.setHideAndDisable("0")
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    private fun floatAniChatbotBtnShow() {
        // Skipped while the move-up show animation runs, because that animation already lifts and
        // shows the chatbot button. Also skipped if the button is already visible.
        if (isChatBtnShow && !isTopShowAniRunning && binding.btFloatingChatbotAni.visibility != View.VISIBLE) {
            val endY = -binding.btFloatingChatbotAni.height - 10.dpTopx()
            binding.btFloatingChatbotAni.visible()
            binding.btFloatingChatbotAni.animate()
                .alpha(1f)
                .translationY(endY.toFloat())
                .setDuration(500L)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        binding.btFloatingChatbotAni.setShowAndEnable("1")
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }
    }

    private fun addData(pos :Int) {
        var item = VoHashTagItem.VoItem()
        item.linkUrlAddr = "add URL"
        item.contsNm = "추가탭"
        item.contsDescCont = "탭추가 테스트"
        item.personPart = "VIEW"

        mainData.hashtagList.mArrayList.add(pos, item)
    }

    private fun addTabData(){
        addData(1)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("추가테스트"), 1)

        val adapter = TabAdapter(supportFragmentManager, lifecycle)

        setPagerFragment(adapter, binding.pager)

        binding.pager.adapter = adapter
    }

    private var isBrandMove = false


    /**
     * Returns the current page only when it is a HashTagListCwFrag, and null otherwise. The
     * GoodsSoldOut "003" case therefore refreshes only a hashtag page that is on screen.
     */
    private fun getHashtagFragment() : HashTagListCwFrag? {
        return if (curFragment is HashTagListCwFrag) curFragment as HashTagListCwFrag else null
    }

    /**
     * Null until setViewPager has set an adapter, or when the adapter's main fragment isn't a
     * MainFrag. All fragment calls from broadcasts and observers go through it.
     */
    internal  fun getMainFragment(): MainFrag? {
        binding.pager.adapter?.let {
            return (it as TabAdapter).getMainFragment() as? MainFrag
        } ?: return null
    }

    /**
     * Counts items after getHashTagList has prepended the home item, so it equals the number of
     * tabs and pages.
     */
    private fun getTabCount(): Int { return  mainData.hashtagList.mArrayList.size }

    /**
     * Handles the app-wide actions listed in registerBroadcastReceiver. All of them act on this
     * screen's views, the model or MainFrag, and none read data from the broadcast beyond the
     * refreshEnter extra.
     */
    private val broadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.welvara.cuv.LogOut" -> {
                    // On logout, only the first (home) tab's title is reset to the guest title.
                    // The other tabs stay until main data reloads.
                    binding.tabLayout.getTabAt(0)?.setText(getString(R.string.tag_sharp) + getString(R.string.guest))
                }
                "com.welvara.cuv.WebViewUserInfo" -> {
                    updateUserInfo()
                }
                "com.welvara.cuv.RefreshMain" -> {
                    // The refreshEnter extra selects the work. "refreshAll" reloads all main data
                    // as a refresh, "refreshEnter" reloads only the entry-push data, and any other
                    // value is ignored.
                    when(intent.getStringExtra("refreshEnter")) {
                        "refreshAll"-> {
                            // The spinner appears only when the home tab is showing.
                            if (pagerPosition == 0) setLoading(true)
                            requestMainApi(true)
                        }

                        "refreshEnter"-> {
                            // Stores the new entry-push data only when the result is a
                            // VoCondEnterPush, then asks MainFrag to redraw that section.
                            model.getCondEnterPushItem(false).observe(this@HMCMainAct) { data ->
                                (data as? VoCondEnterPush)?.let {
                                    condEnterPush = it
                                    getMainFragment()?.loadCondEnter()
                                }
                            }
                        }
                    }
                }
                "com.welvara.cuv.GoodsSoldOut" -> {
                    // "002" reloads the recommended-vehicle list, and "003" refreshes the current
                    // hashtag page. Other values do nothing.
                    when(intent.getStringExtra("refreshEnter")) {
                        "002"-> {
                            requestRecomVehiList()
                        }
                        "003"-> {
                            getHashtagFragment()?.refresh()
                        }
                    }
                }
                "com.welvara.cuv.RecommendCarFirstLoad" -> {
                    // Brings in the floating buttons and chat bubble, and starts MainFrag's
                    // remaining animation once the recommendations have first loaded.
                    startFloatButton()
                    if(getMainFragment()!=null)
                        getMainFragment()!!.startRemainingAni()
                }

                "com.welvara.cuv.RefreshRecommCar" -> {
                    if(getMainFragment()!=null)
                        getMainFragment()!!.loadRecommend()
                }
                "com.welvara.cuv.AppActivateState" -> {
                    // "Y" in any letter case starts MainFrag's autoplay, and any other value stops
                    // it. A missing extra or missing MainFrag does nothing.
                    intent.getStringExtra("refreshEnter")?.let {
                        getMainFragment()?.let { frag ->
                            if(it.equals("Y", true))
                                frag.autoPlayStart()
                            else
                                frag.autoPlayStop()

                        }
                    }
                }
            }
        }
    }

    /**
     * Registers for the seven actions when passed true, and unregisters when passed false.
     */
    private fun registerBroadcastReceiver(isReceiver : Boolean) {
        if (isReceiver) {
            val intentFilter = IntentFilter().apply {
                addAction("com.welvara.cuv.LogOut")
                addAction("com.welvara.cuv.WebViewUserInfo")
                addAction("com.welvara.cuv.RefreshMain")
                addAction("com.welvara.cuv.GoodsSoldOut")
                addAction("com.welvara.cuv.RecommendCarFirstLoad")
                addAction("com.welvara.cuv.AppActivateState")
                addAction("com.welvara.cuv.RefreshRecommCar")
            }
            // On Android 13 and later the receiver is registered as not exported, so broadcasts
            // from other apps don't reach it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
            else registerReceiver(broadcastReceiver, intentFilter)

        } else {
            // unregisterReceiver throws for a receiver that isn't registered, which happens when
            // onDestroy runs before onAfaterCreate registered it. The error is logged instead.
            try {
                unregisterReceiver(broadcastReceiver)
            } catch (e: Exception) {
                Log.e(e.message)
            }
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val runWebActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result.resultCode == RESULT_OK) {
                val isFromDialog = result?.data?.extras?.getBoolean("isFromDialog")
            }
        }

    /**
     * Opens the web screen for the current brand with an isFromDialog extra, through the result
     * launcher above.
     */
    private fun runWebActivityFromDialog(linkUrl:String) {
        val intent = ActivityUtils.getWebActivityIntent(this, DBManager.brand, false, linkUrl, false)
        intent?.putExtra("isFromDialog", true)
        runWebActivityResult.launch(intent)
    }

    /**
     * Rebuilds the tab bar from the list. Listeners are cleared first so repeated main-data loads
     * don't stack handlers that each call selectPosition.
     */
    private fun setHashTagTap(hasTagList:ArrayList<VoHashTagItem.VoItem>) {
        binding.tabLayout.removeAllTabs()

        hasTagList.forEach { item ->

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.getHashTitle()))
        }
        binding.tabLayout.clearOnTabSelectedListeners()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // selectPosition moves the pager, and the pager's callback calls
                    // selectPosition again. That second selectTab hits the already-selected tab
                    // and only triggers onTabReselected, so the loop ends.
                    selectPosition(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * On the first call only, startFloatButton slides the whole float layer up from the bottom of
     * the screen before the bubble opens. Later calls open the bubble at once.
     */
    var isFirst: Boolean = true

    private fun startFloatButton() {
        // A tag of "expand" means the chat bubble is open or collapsing, so a second start is
        // ignored.
        if (binding.tvChatUtterance.tag == "expand")
            return

        binding.lyFloat.visibility = View.VISIBLE

        if (isFirst) {
            isFirst = false

            ComAnim.fadeInSlideUpFrom(
                binding.lyFloat, CPOApplication.screenSize.heightPixels.toFloat(), 1500L
            ) {
                chatAnimation()
            }

        } else {
            chatAnimation()
        }
    }

    /**
     * Opens a chat bubble with chatBotMsg next to the chatbot button, keeps it open for 4 seconds,
     * and then collapses it. The "expand" tag on tvChatUtterance marks the running cycle.
     */
    private fun chatAnimation() {

        if (!isChatBtnShow) return

        if (binding.tvChatUtterance.tag != "expand") {

            binding.tvChatUtterance.setText("")

            binding.tvChatUtterance.measure(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY)

            var str : String = ""

            var strReal : String = ""

            // A throwaway TextView with the bubble's width limit (screen minus 66dp), 2 lines and
            // 13dip text. It finds where the message wraps without disturbing the real view.
            val tvForCount = TextView(binding.tvChatUtterance.context)
            tvForCount.maxWidth = (CPOApplication.screenSize.widthPixels - 66.dpTopx())
            tvForCount.maxLines = 2
            tvForCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            tvForCount.gravity = Gravity.CENTER_VERTICAL
            tvForCount?.text = chatBotMsg.replace(" ", " " )
            // measure(0, 0) passes UNSPECIFIED specs, so the view takes its natural size, capped
            // by maxWidth, and its layout gives the line breaks.
            tvForCount.measure(0, 0)  // 사이즈 구하기

            // When the message wraps, the text is rebuilt from the measured line ends with an
            // explicit newline after the first line, so the real view breaks at the same place.
            if (tvForCount.lineCount > 1) {
                var lineEnd = 0
                var startOffset = 0
                for (i in 0 until tvForCount.lineCount) {
                    lineEnd = tvForCount.layout.getLineEnd(i)
                    var result = tvForCount.text.subSequence(startOffset, lineEnd).toString()

                    if (i == 0) {
                        result = "$result\n"
                    }

                    str += result

                    startOffset = lineEnd
                }
                strReal = str
            } else {
                strReal = chatBotMsg.replace(" ", " " )
            }

            binding.tvChatUtterance.setText(strReal)

            // 기준 메시지 가로길이
            binding.tvChatUtterance.measure(0, 0)
            val viewSizeX = binding.tvChatUtterance.measuredWidth
            val marX = 46.dpTopx() // 말풍선 margin

            // 뷰 전체 크기 셋팅
            binding.tvChatUtterance.layoutParams.width = viewSizeX + marX
            // The text width measured above drives both the starting offset and the animation's
            // target width.
            binding.tvChatUtterance.x = viewSizeX.toFloat()

            val bg = binding.chatUtteranceBg
            binding.tvChatUtterance.visible()
            binding.chatUtteranceBg.visible()

            // 배경길이 최대
            binding.chatUtteranceBg.maxWidth = CPOApplication.screenSize.widthPixels - 20.dpTopx()

            // Widens the background from 46dp to the text width plus 58dp. Each frame sets x =
            // viewSizeX - width + 58dp, so the text moves left as the bubble grows. For example,
            // with viewSizeX 300px and 58dp = 174px, x goes from 336 at 138px wide to 0 at 474px
            // wide.
            val animator = ValueAnimator.ofInt(marX, viewSizeX + 58.dpTopx())   // 46 + 12
            animator.duration = floatBtnChangeDur

            animator.interpolator = AccelerateDecelerateInterpolator()

            animator.addUpdateListener { anim ->
                val newWidth = anim.animatedValue as Int
                binding.tvChatUtterance.x = ((viewSizeX - newWidth) + 58.dpTopx()).toFloat()
                bg.layoutParams.width = newWidth
                bg.requestLayout()
            }
            animator.start()

            // The text stays invisible while the bubble starts to widen, then fades in over 300ms
            // after a 300ms delay.
            binding.tvChatUtterance.alpha = 0f

           val delayProc = {
                binding.tvChatUtterance.animate().alpha(1f).setDuration(300L)
                Unit
            }

            binding.tvChatUtterance.postOnAnimationDelayed(300L, delayProc)
            // Set before the delayed collapse is queued, so startFloatButton and chatAnimation
            // ignore calls while this cycle is active.
            binding.tvChatUtterance.tag = "expand"
            binding.tvChatUtterance.visible()

            // 대기 애니메이션
            val delayCollapseAnimationStart: () -> Unit = {

                val chatbotAniAnimator = ValueAnimator.ofInt(viewSizeX + 58.dpTopx(), 46.dpTopx())
                chatbotAniAnimator.duration = 500L

                chatbotAniAnimator.interpolator = AccelerateDecelerateInterpolator()
                chatbotAniAnimator.addUpdateListener { anim ->
                    val newWidth = anim.animatedValue as Int
                    binding.tvChatUtterance.x = ((viewSizeX - newWidth) + 58.dpTopx()).toFloat()
                    bg.layoutParams.width = newWidth
                    bg.requestLayout()
                }

                chatbotAniAnimator.addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {

                        }
                        override fun onAnimationEnd(animation: Animator) {
                            // 누적되었던 애니메이션 취소
                            bg.animate().setListener(null)
                            bg.tag = ""
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }
                        override fun onAnimationStart(animation: Animator) {

                        }
                    },
                )
                chatbotAniAnimator.start()

                binding.tvChatUtterance.alpha = 1f

                val delayCollapseAnimationAfterStart = {
                    binding.tvChatUtterance.tag = ""
                }
                binding.tvChatUtterance.postOnAnimationDelayed(100L, delayCollapseAnimationAfterStart)

            }
            // After 4000ms the same formula runs in reverse, back to 46dp over 500ms. The "expand"
            // tag is cleared 100ms after the collapse starts, which allows the next bubble.
            binding.tvChatUtterance.postOnAnimationDelayed(4000L, delayCollapseAnimationStart)
        }
    }

    /**
     * Sets up the screen in order: binding first, because everything else uses it; then the brand
     * overlay, the model observer, the fragments, any deep link, and finally the receiver.
     */
    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        _binding = DataBindingUtil.setContentView(this, R.layout.hmc_main_act)

        tvChatUtterance = binding.tvChatUtterance

        initScreenSize()  // 스크린 사이즈 초기화.

        CPOApplication.instance.setBrandActivity(this)

        intent.run {
            isBrandMove = getBooleanExtra("brand", false)
        }

        // On a brand switch, the brand loading overlay is shown. setLoading does nothing while
        // isBrandMove is true, so this overlay stays in charge until main data arrives.
        if(isBrandMove) {
            binding.tvTitle.text = getString(R.string.loading_title_hmc)
            setLoadingDrawable(binding.ivLoading1)
            binding.brandPb.setVisibility(View.VISIBLE)
        }

        model = HMCMainVM(this, null).apply { setBus() }
        // A single observer handles every result type from the model. The branches below pick by
        // runtime type, and unknown types are ignored.
        model.getItem(false).observe(this) {
            if(it is VoHMCMainData) {
                mainData = it
                mCategoryFrag?.setCartBadge(mainData.cartYn=="Y")
                mCategoryFrag?.setAlarmBadge(DBManager.withDB().getProperty("IS_PUSH_ALARM") == "Y")
                mMainBottomVM.setFavoriteBadge(mainData.favoriteYn=="Y")

                // getHashTagList inserts the home item into mainData's list in place. setViewPager
                // then reads the same list, so tab index and page index match, with home at 0.
                setHashTagTap(getHashTagList())
                setViewPager()

                // On a first load, the loading indicator is hidden and the greeting started only
                // after the tab bar has appeared, 300ms later. On a refresh, it is left as is.
                if(!isRefresh) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        showHashTagTab { setLoading(false); getMainFragment()?.startGreeting() }
                    }, 300L)
                }

                // Clearing isBrandMove here lets later setLoading calls control the regular
                // spinner.
                binding.brandPb.visibility = View.INVISIBLE
                isBrandMove = false

                isChatBtnShow = mainData.chatBotInfo.isAppear

                if (isChatBtnShow) {
                    binding.btFloatingChatbotAni.visible()
                } else {
                    binding.btFloatingChatbotAni.gone()
                }

                // Picks one message at random: with 3 entries nextInt returns 0, 1 or 2. With an
                // empty list, chatBotMsg keeps its previous value.
                if (mainData.chatBotInfo.mArrayList.size > 0) {
                    val chatBotRandom = Random()
                    val randomCount = chatBotRandom. nextInt(mainData.chatBotInfo.mArrayList.size)

                    mainData.chatBotInfo.chatUtterance = mainData.chatBotInfo.mArrayList[randomCount].fab_utterance
                    chatBotMsg = mainData.chatBotInfo.mArrayList[randomCount].message
                }
            }
            else if(it is VoCondEnterPush) {
                condEnterPush = it
            }
            else if(it is VoMdlGrList) {
                // Only a refresh from requestRecoMdlGrListApi(true) hides loading and reloads
                // MainFrag's recommendation. A plain load just stores the list.
                if (isMdlGrlRefresh){
                    recoMdlGrList = it
                    model.setLoading(false)

                    getMainFragment()?.loadRecommend()

                    isMdlGrlRefresh=false
                } else {
                    recoMdlGrList = it
                }
            }
            else if(it is VoVehicleTotalInfo) {
                if(isVehicleTotal){
                    vehicleTotalInfo = it
                    model.setLoading(false)

                    getMainFragment()?.loadResetChart()

                    isVehicleTotal = false
                } else {
                    vehicleTotalInfo = it
                }
                // loadChart is called only when cartYn is not empty.
                if (mainData.cartYn != "")
                    getMainFragment()?.loadChart()
            }
        }


        binding.setViewModel(model)
        // Binding this activity lets the layout read its fields, such as isHomeButtonEnable and
        // the popup flags.
        binding.item = this



        pFragAdd(binding.frameTop.id, MainTopFrag.with(1, false))
        // Index 1 sets mTopPopupSelect to true and closes the top popup state.
        topPopupSelected(1)

        mMainBottomVM = MainBottomVM(this, false, null)
        pFragAdd(binding.frameBottom.id, mMainBottomVM.asFragCreate())



        mCategoryFrag = CategoryFrag.newInstance(DBManager.brand)
        mCategoryFrag?.let { pFragAdd(binding.frameCategory.id, it)
        // Locked closed so the drawer can't be swiped open. openCategory still opens it from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)}

        val lnkUrl = intent.getStringExtra("lnkUrl") ?: ""
        Log.d(lnkUrl)
        // A non-empty lnkUrl extra opens the web screen on top right away, before main data has
        // loaded.
        if(lnkUrl.length > 0) {
            ActivityUtils.runWebActivity(this@HMCMainAct, TYPE_HMC, lnkUrl)
        }

        registerBroadcastReceiver(true)
    }

    /**
     * Records the bottom frame's y on the first call as its rest position. It does nothing while
     * an animation runs on the frame, then moves the frame to that y or 52dp below it over 200ms.
     */
    fun setBottom(upAndDown : Int) {
        if(bottomOrigY == 0f)
            bottomOrigY = binding.frameBottom.y

        if(!ComAnim.isAniRunning(binding.frameBottom)) {
            if(upAndDown==BOTTOM_UP) {
                ComAnim.translateY(binding.frameBottom, bottomOrigY, 200)
            } else  {
                ComAnim.translateY(binding.frameBottom, bottomOrigY + 52.dpTopx(), 200)
            }
        }
    }

    var bottomOrigY = 0F

    /**
     * Opens the category drawer on the end side, which the lock mode allows from code.
     */
    fun openCategory() {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    fun closeCategory(isAnim: Boolean = false) {
        binding.drawerLayout.closeDrawer(GravityCompat.END, isAnim)
    }

    var chatBotMsg: String = ""
    var chatUtterance: String = ""

    fun setLoading(isShow: Boolean) {
        // Does nothing while the brand overlay from a brand switch is still showing.
        if (!isBrandMove) {
            if (isShow) {
                binding.pb.visibility = View.VISIBLE
                setLoadingDrawable(binding.ivLoading)
            } else {
                binding.pb.visibility = View.GONE
            }
        }
    }

    @Deprecated("Deprecated in Java", ReplaceWith("timeFinish()"))
    override fun onBackPressed() {
        // Back closes an open category drawer first, with animation. Otherwise timeFinish handles
        // leaving.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            closeCategory(isAnim = true)
        }
        else
            timeFinish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super means a recreated activity gets an empty bundle, with no saved view
        // or fragment state to restore.
        outState.clear()
    }

    override fun onDestroy() {
        registerBroadcastReceiver(false)
        // model is not set when PActivity sent the start to the splash before onAfaterCreate
        if (::model.isInitialized) model.disposeBag.dispose()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("onNewIntent $intent")
        // Refreshes the bottom bar for every new intent. Extras are handled only when there are
        // any.
        mMainBottomVM.refresh()

        intent?.let {
            val extras = it.extras ?: return
            // Only an explicit refresh=true reloads main data. A missing key or false leaves the
            // data as it is.
            if( extras.containsKey("refresh")) {
                if(extras.getBoolean("refresh", false)) {
                    requestMainApi(true)
                }
            }
            Log.d(extras.getString("lnkUrl"))
            // A non-empty lnkUrl opens the web screen, as in onAfaterCreate.
            if (extras.getString("lnkUrl") != null && !extras.getString("lnkUrl").equals("", true)) {
                extras.getString("lnkUrl")?.let {
                    if(it.length > 0) {
                        ActivityUtils.runWebActivity(this@HMCMainAct, TYPE_HMC, it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * The flag is set before the model call because the observer reads isRefresh when the data
     * arrives. The return value is not observed here, so the result is handled only by the
     * observer from onAfaterCreate.
     */
    fun requestMainApi(isRefresh : Boolean = false, isLoadingDlg : Boolean = true) {
        if (isLoadingDlg) setLoading(true)
        this.isRefresh = isRefresh
        model.getItem(false)
    }

    /**
     * isMdlGrlRefresh must be set before the call so the observer treats the arriving list as a
     * refresh.
     */
    fun requestRecoMdlGrListApi(isRefresh : Boolean = false, isLoadingDlg : Boolean = true) {
        if (isLoadingDlg) setLoading(true)
        this.isMdlGrlRefresh = isRefresh
        model.getRecoMdlGrList()
    }

    /**
     * isVehicleTotal must be set before the call so the observer resets the chart when the data
     * arrives.
     */
    fun requestVehicleTotalInfoApi(isRefresh : Boolean = false, isLoadingDlg : Boolean = true) {
        if (isLoadingDlg) setLoading(true)
        this.isVehicleTotal = isRefresh
        model.getVehicleTotalInfo()
    }

    /**
     * Posts the request to the current thread's looper. A VoRecomVehiList result replaces
     * mainData.recomVehiList, and MainFrag resets its recommendation view for any result.
     */
    fun requestRecomVehiList() {
        Handler().post {
            model.getRecomVehiList().observe(this@HMCMainAct) {
                (it as? VoRecomVehiList)?.let { list -> mainData.recomVehiList = list }
                getMainFragment()?.loadResetRecommend()
            }
        }
    }

    fun updateUserInfo() {
        // Triggered by the WebViewUserInfo broadcast.
        model.getItem(true)
    }


    /**
     * Keeps the pager and tab bar on the same index. A setCurrentItem to the current idle item
     * doesn't fire onPageSelected, so calls from either side settle after one round.
     */
    fun selectPosition(position : Int) {
        isHomeButtonEnable.set(position != 0)
        pagerPosition = position

        binding.pager.setCurrentItem(position)
        binding.tabLayout.getTabAt(position)?.let { binding.tabLayout.selectTab(it) }
    }

    /**
     * Builds a new adapter from the current hashtag list on every main-data load, and points
     * curFragment at the home page.
     */
    private fun setViewPager() {
        val adapter = TabAdapter(supportFragmentManager, lifecycle)

        setPagerFragment(adapter, binding.pager)

        curFragment = adapter.getMainFragment()

        binding.pager.run {
            // Turned off so the pager doesn't restore old fragment state over the adapter that was
            // just built.
            isSaveEnabled = false
            this.adapter = adapter

            registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) { }

                override fun onPageSelected(position: Int) {

                    if(position < 0) { return }

                    selectPosition(position)

                    if(position == 0) {
                        // Autoplay runs only while the home page (index 0) is showing.
                        getMainFragment()?.autoPlayStart()
                    } else {
                        getMainFragment()?.autoPlayStop()
                    }



                    // The state of the page being left is copied onto the new page. The new page's
                    // own state then decides which buttons animate.
                    val prevFloatBtnState = curFragment.curFloatBtnState


                    curFragment = (binding.pager.adapter as TabAdapter).getFragment(position)
                    curFragment.prevFloatBtnState = prevFloatBtnState



                    when (curFragment.curFloatBtnState) {
                        // Example: leaving a scrolled page (Middle) for a page at its top hides
                        // the move-up button. Leaving a page with the chatbot hidden (Bottom)
                        // shows the chatbot first, then hides the move-up button.
                        FLOATING.Top -> {
                            if (prevFloatBtnState == FLOATING.Middle) {
                                floatAniMoveUpBtnHide()
                            } else if (prevFloatBtnState == FLOATING.Bottom) {
                                floatAniChatbotBtnShow()
                                floatAniMoveUpBtnHide()
                            }
                        }

                        FLOATING.Middle -> {
                            if (prevFloatBtnState == FLOATING.Top) {
                                floatAniMoveUpBtnShow()
                            } else if (prevFloatBtnState == FLOATING.Bottom) {
                                // Coming from Bottom, the chatbot button is brought back only on
                                // pages other than home.
                                if (position != 0) {
                                    floatAniChatbotBtnShow()
                                }
                            }
                        }

                        FLOATING.Bottom -> {
                            // A home page whose own state is Bottom hides the chatbot button.
                            if (position == 0) {
                                floatAniChatbotBtnHide()
                            }
                        }

                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Adds one fragment per list item, in list order, so the page index equals the tab index.
     */
    private fun setPagerFragment(adapter: TabAdapter, pager: ViewPager2) {
        mainData.hashtagList.mArrayList.forEach {
            if(it.type==TAB_TYPE_HOME)
                adapter.addFragment(MainFrag.newInstance(isRefresh))
            else
                adapter.addFragment(HashTagListCwFrag.newInstance(it))
        }

        // Keeps every page alive. ViewPager2 rejects a limit of 0, and the home item prepended by
        // getHashTagList keeps the count at 1 or more.
        pager.offscreenPageLimit = getTabCount()
    }


    /**
     * Runs the callback at once if the tab bar is already visible. Otherwise it plays move_down
     * and makes the bar visible before running the callback.
     */
    private fun showHashTagTab(callback: () -> Unit) {
        if(binding.tabLayout.visibility== View.VISIBLE) {
            callback()
        }
        else {
            binding.tabLayout.startAnimationRes(this, R.anim.move_down) {
                binding.tabLayout.visible()
                callback.invoke()
            }
        }
    }

    /**
     * Home tab item: the user's name plus a suffix when logged in, otherwise the guest title.
     */
    private fun addTabHomeData() : VoHashTagItem.VoItem {
        var item = VoHashTagItem.VoItem()

        item.contsNm = if(CPOApplication.userInfo.isLogIn()) CPOApplication.userInfo.name + pCon.getString(R.string.customer_name_suffix) else pCon.getString(R.string.guest)
        item.personPart = "VIEW"
        item.type = TAB_TYPE_HOME
        return item
    }

    private fun addTabLiveData() : VoHashTagItem.VoItem {
        var item = VoHashTagItem.VoItem()
        item.contsNm = "라이브"
        item.personPart = "VIEW"
        item.type = TAB_TYPE_LIVE
        return item
    }



    /**
     * Changes mainData's own list. It must run once per main-data result, because a second call on
     * the same data inserts another home tab.
     */
    private fun getHashTagList() : ArrayList<VoHashTagItem.VoItem> {
        val hashTagList = mainData.hashtagList.mArrayList
        hashTagList.add(0, addTabHomeData())
        return hashTagList
    }

    var mTopPopupSelect = false  // flase 기본 화면 include, true similarCar include

    /**
     * Asks the current page to scroll to its top and fully expands the app bar.
     */
    fun setTop() {
        (binding.pager.adapter as TabAdapter?)?.getFragment(pagerPosition)?.let {
            it.onMoveUpClick()
        }
        binding.appBarLayout.setExpanded(true)
    }

    /**
     * 1 sets mTopPopupSelect to true, 2 sets it to false, and other values leave it as is. Every
     * call closes the popup and rebinds.
     */
    fun topPopupSelected(index : Int) {
        when(index) {
            1 -> {
                mTopPopupSelect = true
            }

            2 -> {
                mTopPopupSelect = false
            }
        }
        isTopPopupState = false
        binding.item = this
    }

    /**
     * Flips the popup flag and rebinds so the layout shows or hides it.
     */
    fun setPopupState() {
        isTopPopupState = !isTopPopupState
        binding.item = this
    }

    /**
     * Renames tab 0, the home tab built by addTabHomeData.
     */
    fun tabNameChange(name: String) {
        binding.tabLayout.getTabAt(0)?.setText(name)
    }

    /**
     * Returns the pager's current page index.
     */
    fun getCurPosition() : Int {
        return if (binding.pager != null) {
            binding.pager!!.currentItem
        } else {
            -1
        }
    }
}
