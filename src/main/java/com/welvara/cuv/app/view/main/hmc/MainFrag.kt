/*
 * Builds a home screen whose sections react to scroll position. abCreateView creates the view
 * model, inflates the binding and hands both to one action object per section (main, top 3, chart,
 * data lab, CPO, footer). A single scroll listener on svMain compares scrollY with layout bounds
 * and, depending on the range, pins sections with setSticky, snaps the chart with smoothScrollTo
 * or moves the footer. The host activity, cast to HMCMainAct, calls the public load methods and
 * gets bottom-bar and floating-button updates back. abCreateView must run before the other methods
 * because it creates the state they use; only some of them check isInitialized.
 */
package com.welvara.cuv.app.view.main.hmc

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.baoyz.widget.PullRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView
import com.welvara.cuv.app.view.main.hmc.action.PageChartAction
import com.welvara.cuv.app.view.main.hmc.action.PageCpoAction
import com.welvara.cuv.app.view.main.hmc.action.PageDataLabAction
import com.welvara.cuv.app.view.main.hmc.action.PageFooterAction
import com.welvara.cuv.app.view.main.hmc.action.PageMainAction
import com.welvara.cuv.app.view.main.hmc.action.PageTop3Action
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.setSticky
import com.welvara.cuv.utils.extension.setStickyFree
import kotlin.math.min

class MainFrag : PFragment() {
    /**
     * Shared with every section action and the footer binding; created in abCreateView before
     * initBinding, which needs it for setBinding.
     */
    private lateinit var mainFragVm: MainFragVM
    private lateinit var pageFooterAct: PageFooterAction
    private var mCtx: Context? = null
    private lateinit var binding: HmcMainFragBinding
    private lateinit var pageMainAct: PageMainAction
    private lateinit var pageTop3Act: PageTop3Action
    private lateinit var pageChartAct: PageChartAction
    private lateinit var pageDataLabAct: PageDataLabAction
    private lateinit var pageCpoAct: PageCpoAction

    // 1: scrolling down, 2: scrolling up
    private var move = 0
    /**
     * While Up, each scroll callback keeps scrolling by moveUpRange and skips all section logic
     * until scrollY reaches 0.
     */
    private var moveUpState = MoveUpState.None
    /**
     * Negative, so each step scrolls up; onMoveUpClick makes the first step and the scroll
     * listener repeats it on each later callback.
     */
    private var moveUpRange = -500

    /**
     * Comes from the "isRefresh" fragment argument in onCreate. It is separate from the parameter
     * of the same name in initPageData and loadMainData.
     */
    private var isRefresh = false

    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initBinding()")

        binding = HmcMainFragBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.owner = viewLifecycleOwner
        // The binding's mainFragVm is whatever setBinding returns, so the view model holds the
        // binding before layout expressions read it.
        binding.mainFragVm = mainFragVm.setBinding(binding)

        // The footer's included binding receives its own owner and view model; the parent's values
        // are not applied to it here.
        binding.lyPageFooter.owner = viewLifecycleOwner
        binding.lyPageFooter.mainFragVm = mainFragVm
    }

    /**
     * Clears the pull-to-refresh spinner, initializes each section, then asks the view model to
     * load. pageTop3Act.init runs after that load request. The CPO action gets the view model's
     * contentHeight at this point.
     */
    private fun initPageData(isRefresh: Boolean = false) {
        binding.layoutRefresh.setRefreshing(false)
        pageMainAct.init()
        pageChartAct.init()
        pageCpoAct.init(mainFragVm.contentHeight)
        pageFooterAct.init()
        pageFooterAct.setChatbotButtonShowHideY()
        // The data lab is not initialized when the fragment has no context.
        context?.let { ctx ->
            pageDataLabAct.init(ctx)
        }

        // Load Main Data
        mainFragVm.loadPageData(isRefresh)
        pageTop3Act.init()

        // Reads the field set from the arguments, not the parameter; the parameter only goes to
        // loadPageData.
        if (this.isRefresh) {
            pageMainAct.setRefresh()
        }
    }

    private fun initView() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} initView()")
        pageMainAct.notice.observe(viewLifecycleOwner) {
        }
        // Runs the first initPageData with isRefresh false and clears the activity's loading
        // state.
        loadMainData()

        binding.layoutRefresh.apply {
            setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    // The spinner stays visible until initPageData calls setRefreshing(false) on a
                    // later load.
                    this@apply.setRefreshing(true)
                    activity?.let { act ->
                        (act as HMCMainAct).requestMainApi(true, false)
                    }
                }
            })
            setColorSchemeColors(Color.DKGRAY)
            setRefreshStyle(4)
        }
        binding.lyPageChart.cvReadyCarNum.apply {
            setTextSize(50)
            setTextFont(R.font.hd_sans_head_medium)
            setScrollVelocity(30)
        }
        // initView runs after abCreateView has set svMain.isEnabled to true. The scroll view's own
        // setEnable lock starts off here and is switched by the chart snaps below.
        binding.svMain.setEnable(false)
        binding.svMain.apply {
            scrollStateCallBack = object : LockableNestedScrollView.ScrollStateCallBack {
                // Scroll states 0 and 1 go to the activity unchanged. Other states are ignored.
                override fun scrollState(state: Int) {
                    activity?.let { act ->
                        when (state) {
                            0 -> {
                                (act as HMCMainAct).setBottom(0)
                            }
                            1 -> {
                                (act as HMCMainAct).setBottom(1)
                            }
                        }
                    }
                }
            }

            setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, by, oldY ->
                val bottomSv = bottom
                val heightSv = height

                // Runs on every scroll change, including during the move-up sequence.
                pageMainAct.showHideDownArrow(scrollY)
                activity?.let { act ->
                    (act as HMCMainAct).floatBtnActionTop(scrollY)
                }

                // At scrollY 1200, callbacks keep stepping up by 500 px. The step that reaches 0
                // sets None, but that callback still calls smoothScrollBy once more.
                if (moveUpState == MoveUpState.Up) {
                    if(scrollY == 0) {
                        moveUpState = MoveUpState.None
                    }
                    binding.svMain.smoothScrollBy(0, moveUpRange)
                } else {
                    // The sign of the change sets the direction. scrollY 800 with oldY 780 gives
                    // moveY 20 and move 1. A zero or negative change gives move 2.
                    var moveY = scrollY - oldY
                    move = if (moveY > 0) 1 else 2

                    // The condition alarm reacts only while scrollY is above the recommendation
                    // swiper's height.
                    if (scrollY < binding.swRecommend.height) {
                        pageMainAct.showHideCondAlarm(moveY)
                    }

                    // Pinned within the range. Released when scrollY is at or above the range
                    // start. Past lyTop3CarMove.bottom neither call runs, so the last offset
                    // stays.
                    if (isScrollRange(scrollY, binding.lyPageTop3.root.top, binding.lyTop3CarMove.bottom)) {
                        binding.lyPageTop3.root.setSticky(scrollY, 0f)
                    } else if (scrollY <= binding.lyTop3CarMove.bottom) {
                        binding.lyPageTop3.root.setStickyFree(0f)
                    }
                    /** 추천 카 */
                    if (isScrollRange(scrollY, binding.lyTop3CarMoveStart.top, binding.lyTop3YPosSync02.bottom)) {
                        // 스크롤 이동 - 추천카
                        pageTop3Act.moveTop3CarImage(scrollY, moveY, move)
                    }
                    /** Chart CarImage */
                    if (isScrollRange(
                            scrollY,
                            binding.lyTop3YPosSync02.top + mainFragVm.contentHeight20per,
                            binding.lyTop3YPosSync02.bottom
                        )
                    ) {
                        // 스크롤 이동 - 차트 차량 이미지
                        pageChartAct.pageSlideUnderTop3(moveY, move)
                    }
                    /** Data Lab Slide Up */
                    if (isScrollRange(
                            scrollY,
                            binding.lyDataLabMove01.top - mainFragVm.contentHeight,
                            binding.lyDataLabMove01.top
                        )
                    ) {
                        // 스크롤 이동 - Data Lab Slide Up
                        pageChartAct.pageSlideUpperDataLab(moveY, move)
                    }

                    // The chart title reacts to scroll only until the dot chart data has loaded.
                    if (!pageChartAct.isDotChartDataLoad()) {
                        pageChartAct.titleShowHide(
                            scrollY,
                            0,
                            move,
                            binding.lineChartTitleShow,
                            binding.lyPageChart.slTitleShow
                        )
                    }

                    /** Chart */
                    if (scrollY > binding.lyPageChart.root.top) {
                        // While inside the chart block it stays pinned, and the snap branches
                        // below are checked in order; only the first match runs.
                        if (scrollY < binding.lyChartMove.bottom) {
                            binding.lyPageChart.root.setSticky(scrollY, -1f)

                            // moveTop01 and moveTopPos02 hold the same value. If lyChartMove.top
                            // is 3000 and contentHeight is 1800, both are 4800. If
                            // contentHeightDiv2 is 900, moveTopPos03 is 5700.
                            val moveTop01 = binding.lyChartMove.top + mainFragVm.contentHeight
                            val moveTopPos02 = binding.lyChartMove.top + mainFragVm.contentHeight
                            val moveTopPos03 = moveTopPos02 + mainFragVm.contentHeightDiv2

                            // Chart 두번째 스크롤 이동
                            if (move == 1 && (moveTop01 + 1 <= scrollY && scrollY < moveTopPos03)
                                && binding.lyPageChart.lyCandleStickChart.visibility != View.VISIBLE
                            ) {
                                // Chart 중간위치 이동
                                pageChartAct.lineChartShow()
                                // With the numbers above, scrolling down to any scrollY from 4801
                                // to 5699 shows the line chart and snaps to 5700. This happens
                                // only when the candlestick chart is hidden.
                                smoothScrollTo(0, moveTopPos03, 0)
                                // The scroll view is locked during the snap and unlocked 100 ms
                                // later unless scrollState is 1. In that case this branch leaves
                                // it locked.
                                setEnable(false)
                                if (scrollState != 1) {
                                    postDelayed({
                                        setEnable(true)
                                    }, 100)
                                }
                            } else if (move == 1 && scrollY < moveTop01 - dpTopx(5) && binding.lyChartMove.top <= scrollY) {
                                // Chart 중간위치 이동
                                smoothScrollTo(0, moveTop01 - dpTopx(5), 0)
                                setEnable(false)
                                if (scrollState != 1) {
                                    postDelayed({
                                        setEnable(true)
                                    }, 100)
                                }
                            } else if (move == 1 && binding.lyTop3YPosSync02.top + dpTopx(100) <= scrollY && scrollY < moveTop01) {
                                // Chart Text -> Chart
                                pageChartAct.lineChartReset()
                                if (pageChartAct.isDotChartDataLoad()) {
                                    pageChartAct.dotChartShow()
                                } else {
                                    pageChartAct.moveUpTitle(move)
                                }
                            } else if (move == 2
                                && scrollY <= (binding.lyChartMove.bottom - mainFragVm.contentHeight)
                                && (binding.lyChartMove.bottom - mainFragVm.contentHeight) < oldY
                            ) {
                                // Chart 두번째예제 + 타이틀 이동
                                smoothScrollTo(0, moveTop01 + dpTopx(10), 0)
                                setEnable(false)
                                if (scrollState != 1) {
                                    postDelayed({
                                        setEnable(true)
                                    }, 100)
                                }
                            } else if (move == 2 && (scrollY + 1) <= moveTop01 && moveTop01 < oldY) {
                                // Title -> Chart
                                smoothScrollTo(0, binding.lyChartMove.top + mainFragVm.contentHeightDiv2, 0)
                                setEnable(false)
                                if (scrollState != 1) {
                                    postDelayed({
                                        setEnable(true)
                                    }, 100)
                                }
                                pageChartAct.lineChartReset()
                                if (pageChartAct.isDotChartDataLoad()) {
                                    pageChartAct.dotChartShow()
                                } else {
                                    pageChartAct.moveUpTitle(move)
                                }
                            }

                            // 차트 삭제성
                            if (scrollY <= binding.lyChartMove.top - mainFragVm.contentHeight80per) {
                                // Chart data resets once scrollY is no more than 80% of
                                // contentHeight below lyChartMove.top.
                                pageChartAct.resetData(move)
                            }
                        }
                    }
                    /** Data Lab */
                    if (scrollY > binding.lyChartMove.top) {
                        if (scrollY < binding.lyChartMove.bottom) {
                            // Inside the chart move block but more than one contentHeight above
                            // lyDataLabMove01, the data lab returns to its initial state.
                            if (scrollY < binding.lyDataLabMove01.top - mainFragVm.contentHeight) {
                                pageDataLabAct.reset()
                            }
                        }
                    }
                    /** 금주의 언박싱 카 */
                    if (isScrollRange(scrollY, binding.lyPageDataLab.root.top, binding.lyDataLabMove01.bottom)) {
                        // While the data lab is pinned, its button is shown and the CPO section is
                        // reset, so CPO animations restart when the user scrolls back down.
                        binding.lyPageDataLab.root.setSticky(scrollY, 0f)
                        pageDataLabAct.buttonShow()
                        pageCpoAct.reset()
                    } else if (scrollY <= binding.lyPageDataLab.root.bottom) {
                        binding.lyPageDataLab.root.setStickyFree(0f)
                    }
                    /** Data Lab Text -> Data Lab */
                    pageDataLabAct.slideUpDown(scrollY, moveY, move, binding.lineDataLabSlideDown.bottom)
                    /** 신차패키지 타이클 */
                    if (isScrollRange(scrollY, binding.lineCpoTitleShow.top, binding.lyCpoMove.bottom)) {
                        pageCpoAct.titleShowHide(
                            scrollY,
                            moveY,
                            move,
                            binding.lineCpoTitleShow,
                            binding.lyPageCpo.slCpoTextEx
                        )
                    }
                    /** 신차패키지 */
                    if (isScrollRange(scrollY, binding.lyPageCpo.root.top, binding.lyCpoMove.bottom)) {
                        binding.lyPageCpo.root.setSticky(scrollY, 0f)
                        pageCpoAct.convertColor(scrollY, binding.lyCpoMove.bottom, move)
                    } else if (scrollY >= binding.lyCpoMove.bottom) {
                        // Past the CPO range the black background is forced fully opaque, but only
                        // when its alpha is below 1.
                        if (binding.lyPageCpo.blackBg.alpha < 1f) {
                            pageCpoAct.setBackgroundColor(1f)
                        }
                    } else if (scrollY <= binding.lyPageCpo.root.bottom) {
                        binding.lyPageCpo.root.setStickyFree(0f)
                    }

                    // The data lab's "more" slide runs only while the CPO move block is in range,
                    // ending at its bottom.
                    if (isScrollRange(scrollY, binding.lyCpoMove.top, binding.lyCpoMove.bottom)) {
                        pageDataLabAct.slideUpDownMore(scrollY, moveY, move, binding.lyCpoMove.bottom)
                    }
                    if (isScrollRange(scrollY, binding.lyPageDataLab.root.bottom, binding.lyCpoMove.bottom)) {
                        // Data Lab more text -> image
                        pageCpoAct.convertColorMore(move)
                    }
                    /** 움직이는 신차패키지 */
                    if (isScrollRange(scrollY, binding.lineCpoCarMove.top, binding.lyCpoMove.bottom)) {
                        pageCpoAct.moveCpoCarImage(scrollY, moveY, move)
                    }
                    if (scrollY > binding.lyCpoMove.bottom) {
                        // The term is 0 once scrollY reaches footer bottom minus contentHeight,
                        // which gives ratio 100 and offset 0. With footer bottom 9000,
                        // contentHeight 1800 and scrollY 6300, the term is -900, so ratio is 50
                        // and the offset is -25dp.
                        val ratio = 100 + ((min(0, scrollY - binding.lyFooterMovePosSync.bottom + mainFragVm.contentHeight) / mainFragVm.contentHeight.toFloat() * 100).toInt())
                        val txy = -dpTopx(50) + dpTopx(50)*(ratio/100f)
                        // The offset is truncated to whole pixels before it is applied.
                        binding.lyPageFooter.mainContentsFooter.translationY = txy.toInt().toFloat()
                    }
                }

                /** Chat bot */
                pageFooterAct.showHideChatbotButton(scrollY, move)
            })
        }
    }

    companion object {
        /**
         * The flag is stored with putSerializable and read back with getBoolean in onCreate.
         */
        fun newInstance(isRefresh: Boolean) = MainFrag().apply {
            arguments = Bundle().apply {
                putSerializable("isRefresh", isRefresh)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.mCtx = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments or without the key, isRefresh stays false.
        arguments?.let {
            if (it.containsKey("isRefresh")) {
                isRefresh = it.getBoolean("isRefresh")
            }
        }
    }

    /**
     * Order matters: view model, then binding, then section actions, then initView. initView's
     * first load already uses every action.
     */
    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        mainFragVm = MainFragVM(
            requireContext(), null
        )
        // The view model gets the database handle before any load runs.
        mainFragVm.propertyAc = DBManager.withDB()

        initBinding(inflater, container)

        binding.svMain.isEnabled = true

        pageMainAct = PageMainAction(requireContext(), binding, mainFragVm)
        pageTop3Act = PageTop3Action(binding, mainFragVm)
        pageChartAct = PageChartAction(requireContext(), binding, mainFragVm)
        pageDataLabAct = PageDataLabAction(binding)
        pageCpoAct = PageCpoAction(binding, mainFragVm)
        // The footer action needs the host activity as HMCMainAct; any other host makes the cast
        // throw.
        pageFooterAct = PageFooterAction(requireActivity() as HMCMainAct, binding, mainFragVm)

        initView()

        return binding.root
    }

    /**
     * Does nothing before the view exists or when already at the top. Otherwise it starts the
     * stepwise move-up and resets the alarm scroll and four section actions.
     */
    override fun onMoveUpClick() {
        if (this::binding.isInitialized) {
            if (binding.svMain.scrollY > 0) {
                moveUpState = MoveUpState.Up
                binding.svMain.smoothScrollBy(0, moveUpRange)
                binding.svCondAlarm.scrollY = 0
                pageChartAct.reset()
                pageTop3Act.reset()
                pageDataLabAct.reset()
                pageCpoAct.reset()
            }
        }
    }


    /**
     * Used by initView and by callers; the activity's loading indicator is cleared after the
     * sections are set up.
     */
    fun loadMainData(isRefresh: Boolean = false) {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadMainData() isRefresh=$isRefresh")

        initPageData(isRefresh)
        activity?.let { act ->
            (act as HMCMainAct).setLoading(false)
        }
    }

    /**
     * Re-initializes the chart section before requesting chart data again.
     */
    fun loadChart() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadChart()")

        pageChartAct.init()
        mainFragVm.loadChart()
    }


    fun loadRecomVehiList() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadRecomVehiList()")

        // Only reloads data; unlike loadResetRecommend, the top-3 section is not reset.
        mainFragVm.loadTop3()
    }

    fun loadResetRecommend() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadResetRecommend()")

        // Top-3 block is reset and redrawn from the reloaded recommended vehicles.
        pageTop3Act.reset()
        mainFragVm.loadTop3()
    }

    fun loadRecommend() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadRecommend()")

        // Passes true to the view model's recommendation load.
        mainFragVm.loadRecommend(true)
    }

    fun loadCondEnter() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadCondEnter()")

        mainFragVm.loadCondEnter()
    }

    fun autoPlayStart() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} autoPlayStart()")

        // The swiper exists only after abCreateView, so calls made before it do nothing.
        if(this::binding.isInitialized) {
            binding.swRecommend.startPlay()
        }
    }

    fun autoPlayStop() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} autoPlayStop()")

        if(this::binding.isInitialized) {
            binding.swRecommend.stopPlay()
        }
    }

    /**
     * Differs from loadChart only in clearing the chart's data first.
     */
    fun loadResetChart() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} loadResetChart()")

        pageChartAct.dataReset()
        pageChartAct.init()
        mainFragVm.loadChart()
    }

    fun startGreeting() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} startGreeting()")

        // After the greeting finishes, the activity is asked for its popup list.
        pageMainAct.startGreeting {
            activity?.let { act ->
                (act as HMCMainAct).getPopupList()
            }
        }
    }

    fun startRemainingAni() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} startRemainingAni()")

        // Guarded because the host may call this before abCreateView has created the action.
        if (this::pageMainAct.isInitialized) {
            pageMainAct.startRemainingAni()
        }
    }

    /**
     * The start is exclusive and the end inclusive. With 1000 and 2000, scrollY 1000 gives false,
     * while 1001 and 2000 give true.
     */
    private fun isScrollRange(scrollY: Int, startHeight: Int, endHeight: Int) : Boolean {
        return (startHeight + 1) <= scrollY && scrollY <= endHeight
    }

    /**
     * Used only to tell the move-up sequence from normal scrolling.
     */
    enum class MoveUpState {
        None,
        Up
    }
}
