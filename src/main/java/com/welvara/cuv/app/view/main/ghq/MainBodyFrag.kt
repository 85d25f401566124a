/*
 * Builds the main home screen body as a pager of page fragments chosen from the main data that the
 * view model publishes. When a VoGHQMainData arrives, the observer updates the host activity's
 * badges and chatbot state and builds two candidate page lists. It picks one of them by whether
 * any preferred-vehicle item has lastYn "Y", copies it into listFragments and installs a fresh
 * adapter over that list. The page-change callback and the page transformer index into
 * listFragments through the recorded positions viewPagerSelectView, viewPagerMoveView and
 * selectedPosition to animate, scale and offset pages. Without a model set through with, nothing
 * is observed and the pager stays empty.
 */
package com.welvara.cuv.app.view.main.ghq

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.ghq.VoGHQMainData
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.GhqMainFragment
import com.welvara.cuv.databinding.GhqMainBodyFragBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import java.util.ArrayList
import java.util.Random
import kotlin.math.abs

class MainBodyFrag : GhqMainFragment() {

    lateinit var binding: GhqMainBodyFragBinding
    /**
     * Set only in abCreateView by casting the activity; every use dereferences it with !!, so
     * calls made before the view exists throw.
     */
    private var mGHQMainAct: GHQMainAct? = null
    private var model: PViewModel? = null
    private var mMainData: VoGHQMainData? = null

    private var mMainBodyItemMainFrag: MainBodyItemMainFrag? = null
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Recomputed on each transform as the absolute gap between screen height and the moved-to
     * page's main layout height; a screen of 2000 px and a layout of 2300 px give 300.
     */
    private var offsetPy = 0
    private var pagerHeight = 0
    private var screenHeight = 0
    /**
     * Index of the page last marked selected; it starts at 0, so the first onPageSelected clears
     * page 0 before marking the new page.
     */
    private var selectedPosition = 0
    /**
     * Stays false until the first onPageSelected finishes, which suppresses
     * setIconChangeImage(false) and the chatbot show animation on the initial selection.
     */
    private var viewPagerInit = false
    private var isChatShow = false

    /**
     * Filled by listSetting; the observer copies one of the two lists into listFragments.
     */
    private var myVehiRegFragList: ArrayList<PFragment> = arrayListOf()
    private var nonMyVehiRegFragList: ArrayList<PFragment> = arrayListOf()


    /**
     * Backing list of the pager; the adapter, callback and transformer all index into it, so every
     * change must be paired with the matching adapter notify call.
     */
    private var listFragments = arrayListOf<PFragment>()
    private lateinit var mAdapter: MyFragmentPagerAdapter


    /**
     * The -1 sentinels make the first setMotionLocation call reposition both icons unless an
     * icon's y happens to be exactly -1.
     */
    private var afterImgTopY = -1f
    private var afterImgBottomY = -1f

    /**
     * Stays empty unless the chatbot data has at least one entry; it is shown with the chat button
     * after loading.
     */
    private var chatBotMsg = ""

    /**
     * Rebuilds both lists from mMainData, which must be non-null. The later pages are shared
     * instances in both lists, and the order is: main page, popular or preferred page, coming-soon
     * page, setup page, then registration, spdp and service pages. With mdlCnt 0 and neither
     * setupType "new", each list holds 5 pages.
     */
    private fun listSetting() {

        nonMyVehiRegFragList.clear()
        myVehiRegFragList.clear()

        // Created by the observer just before listSetting, so it normally heads both lists.
        if (mMainBodyItemMainFrag != null) {

            nonMyVehiRegFragList.add(mMainBodyItemMainFrag!!)
            myVehiRegFragList.add(mMainBodyItemMainFrag!!)
        }

        nonMyVehiRegFragList.add(MainBodyItemViewPagerFrag.with(false, 1, mMainData!!.voPopuVehiInfo))
        myVehiRegFragList.add(MainBodyItemViewPagerFrag.with(false, 4, mMainData!!.voPreferVehiInfo))


        if (mMainData!!.voComingSoonMdlList.mdlCnt > 0) {
            // The coming-soon info is attached to the model list before the list is wrapped in its
            // page.
            mMainData!!.voComingSoonMdlList.mComingInfo = mMainData!!.voComingSoonMdlInfo
            val pageFrag = MainBodyItemFullViewPagerFrag.with(1, mMainData!!.voComingSoonMdlList)
            myVehiRegFragList.add(pageFrag)
            nonMyVehiRegFragList.add(pageFrag)
        }

        // The before-setup page goes only into the non-registered list, and the after-setup page
        // below goes only into the registered list.
        if (mMainData!!.voBefSetupVehiInfo.setupType == "new") {
            nonMyVehiRegFragList.add(MainBodyItemViewPagerFrag.with(false, 1, mMainData!!.voBefSetupVehiInfo))

        }

        if (mMainData!!.voAftSetupVehiInfo.setupType == "new") {
            myVehiRegFragList.add(MainBodyItemViewPagerFrag.with(false, 1, mMainData!!.voAftSetupVehiInfo))
        }

        val pageFrag2 = MainBodyItemFullViewPagerFrag.with(2, mMainData!!.voMyVehiReg)
        myVehiRegFragList.add(pageFrag2)
        nonMyVehiRegFragList.add(pageFrag2)

        val pageFrag3 = MainBodyItemViewPagerFrag.with(false, 2, mMainData!!.voSpdpInfo)
        myVehiRegFragList.add(pageFrag3)
        nonMyVehiRegFragList.add(pageFrag3)

        val pageFrag4 = MainBodyItemViewPagerFrag.with(true, 3, mMainData!!.voServiceInfo)
        myVehiRegFragList.add(pageFrag4)
        nonMyVehiRegFragList.add(pageFrag4)


    }

    /**
     * Drives per-page effects while scrolling and records the positions that the transformer and
     * setNextPageing read.
     */
    inner class MainViewPager2PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // When chat is enabled, any scroll movement hides the chat button.
            if (isChatShow) mGHQMainAct!!.showHideChatBtn(false, "")

            // Only acts when a next page exists, so scrolling on the last page has no effect. The
            // next page receives goAnimation with the offset, and the current page receives
            // goLayoutAlpha.
            if (position < listFragments!!.size && position + 1 < listFragments!!.size) {
                listFragments!![position + 1].goAnimation(positionOffset)
                listFragments!![position].goLayoutAlpha(positionOffset)

                viewPagerSelectView = position

            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)


            viewPagerMoveView = position

            // Any page past the first switches the icon; returning to page 0 switches it back only
            // after initialisation.
            if (position > 0) {
                mGHQMainAct!!.setIconChangeImage(true)

            } else if (viewPagerInit) {
                mGHQMainAct!!.setIconChangeImage(false)
            }
            // selectedPosition still holds the previous page here, so the old one is cleared
            // before the new page is marked (the same page ends selected) and before
            // selectedPosition is overwritten.
            listFragments!![selectedPosition].pageSelected(false)
            listFragments!![position].pageSelected(true)

            selectedPosition = position

            if (isChatShow) {
                // The button hides only on the last page: with 5 pages, position 4 hides it and
                // positions 0 to 3 show it.
                if (position > listFragments!!.size - 2) {
                    mGHQMainAct!!.floatAniChatbotBtnHide()
                } else {
                    if (viewPagerInit) {
                        mGHQMainAct!!.floatAniChatbotBtnShow()
                    }
                }
            }

            viewPagerInit = true
        }
    }

    /**
     * viewPagerSelectView is the page index reported by onPageScrolled; viewPagerMoveView is the
     * selected page, whose layout height sets the transform offset.
     */
    private var viewPagerSelectView = 0
    private var viewPagerMoveView = 0

    /**
     * Shifts each page vertically by the height gap of the selected page and scales the page that
     * is being left.
     */
    inner class DepthPageTransformer : ViewPager2.PageTransformer {

        override fun transformPage(view: View, position: Float) {

            // Disables the outer scroll view on every transform call.
            binding.mainBodyMainScrLayout.setEnable(false)


            pagerHeight = listFragments!![viewPagerMoveView].getMainLayoutHeigth()
            screenHeight = resources.displayMetrics.heightPixels
            offsetPy = screenHeight - pagerHeight

            if (offsetPy < 0) {
                offsetPy = abs(offsetPy)
            }

            // Sets the base offset for every page, and the branches below overwrite it for
            // positions in [-1, 1]; with offsetPy 300 and position 0.5 it gives -150.
            view.translationY = -offsetPy * position



            view.apply {

                val pageHeight = height

                when {
                    position < -1 -> {    // [-Infinity,-1)
                        // This page is way off-screen to the left.
                    }
                    position <= 0 -> {    // [-1,0]

                        // Counteracts the page's own movement: at position -0.5 with a page height
                        // of 2000 it sets translationY to 1000, and the negative z keeps the page
                        // behind the incoming one.
                        translationY = pageHeight * -position
                        translationZ = -1f
                        // The scale shrinks from 1 toward MIN_SCALE as the page leaves: position
                        // -0.5 gives 0.9 + 0.1 × 0.5 = 0.95. It is applied to the fragment at
                        // viewPagerSelectView, not to the view.
                        val scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position))
                        listFragments!![viewPagerSelectView].goLayoutScale(scaleFactor, scaleFactor)
                    }
                    position <= 1 -> {    // (0,1]


                        pagerHeight = listFragments!![viewPagerMoveView].getMainLayoutHeigth()
                        screenHeight = resources.displayMetrics.heightPixels
                        offsetPy = screenHeight - pagerHeight

                        if (offsetPy < 0) {
                            offsetPy = abs(offsetPy)
                        }


                        // Lifts the incoming page by the full offset at position 1, easing to no
                        // offset at position 0.
                        view.translationY = -offsetPy * position

                    }
                    else -> {    // (1,+Infinity]
                        // This page is way off-screen to the right.
                    }
                }


            }
        }
    }


    override fun abCreateView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ghq_main_body_frag, parent, false)

        if (model != null) binding.viewModel = model



        remoteConfig = Firebase.remoteConfig
        // A minimum fetch interval of 0 makes each fetchAndActivate go to the server instead of
        // using cached values.
        remoteConfig?.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        })

        // Throws ClassCastException if the fragment is hosted by any other activity.
        mGHQMainAct = requireActivity() as GHQMainAct

        // Each VoGHQMainData emission rebuilds the page lists, the adapter and the pager contents
        // from scratch.
        model?.getItem()?.observe(viewLifecycleOwner) { it: PBean? ->

            if (it != null) {
                if (it is VoGHQMainData) {
                    mMainData = it

                    mGHQMainAct!!.mMainData = mMainData!!
                    mGHQMainAct!!.setCartBadge(mMainData?.cartYn == "Y")
                    mGHQMainAct!!.setFavoriteBadge(mMainData?.favoriteYn == "Y")
                    mGHQMainAct!!.setAlarmBadge(DBManager.withDB().getProperty("IS_PUSH_ALARM") == "Y")


                    // A new main page is created on each emission, before listSetting, so that it
                    // heads both lists.
                    mMainBodyItemMainFrag = MainBodyItemMainFrag.newInstance(1)


                    // The listener runs after the fetch succeeds or fails and reads the active
                    // value. The ?: true applies only when remoteConfig is null.
                    remoteConfig?.fetchAndActivate()?.addOnCompleteListener {
                        val isShowbtn = remoteConfig?.getBoolean("isRecommBtnShow") ?: true
                        mMainBodyItemMainFrag?.hideButton(isShowbtn)
                    }


                    listSetting()

                    isChatShow = mMainData!!.chatBotInfo.isAppear

                    mGHQMainAct!!.isChatShow = isChatShow
                    mGHQMainAct!!.setShowChatIcon(isChatShow)

                    // Picks one chatbot entry at random and takes both the message and the
                    // utterance from that same index.
                    if (mMainData!!.chatBotInfo.mArrayList.size > 0) {
                        val random = Random()
                        val index = random.nextInt(mMainData!!.chatBotInfo.mArrayList.size)

                        chatBotMsg = mMainData!!.chatBotInfo.mArrayList[index].message
                        mMainData!!.chatBotInfo.chatUtterance = mMainData!!.chatBotInfo.mArrayList[index].fab_utterance
                    }



                    if (model is MainBodyVM) {

                        // The popup list is requested only when isRefresh is false.
                        if (!(model as MainBodyVM).isRefresh) {
                            mGHQMainAct!!.getPopupList()
                            (model as MainBodyVM)!!.isRefresh = false
                        }

                    }

                }
            }

            // A failed first load (null, no data yet) leaves the pager empty: mMainData!! below threw
            // inside the LiveData's dispatch, which then delivered no later value (a retry showed nothing).
            if (mMainData == null) return@observe
            // Keeps the pager from saving and restoring its own state, so a recreated view starts
            // from the freshly built list.
            binding.mainBodyItemList.isSaveEnabled = false
            var isCartYn = false
            // One preferred-vehicle item with lastYn "Y" is enough to choose the
            // registered-vehicle list.
            for (i in 0 until mMainData!!.voPreferVehiInfo.mArrayList.size) {
                val item = mMainData!!.voPreferVehiInfo.mArrayList[i]
                if (item.lastYn == "Y") {
                    isCartYn = true
                    break
                }
            }

            // A new adapter is created per emission with viewType 1, and the list below is filled
            // after it is set.
            mAdapter = MyFragmentPagerAdapter(this)

            mAdapter.setViewType(1)
            binding.mainBodyItemList.adapter = mAdapter

            listFragments!!.clear()
            if (isCartYn) listFragments!!.addAll(myVehiRegFragList) else listFragments!!.addAll(
                nonMyVehiRegFragList
            )




            // A limit equal to the page count keeps every page attached beside the current one.
            binding.mainBodyItemList.offscreenPageLimit = listFragments!!.size

            // Dismisses loading after 2 s and shows the chat button 1 s later. The inner Handler()
            // uses the current thread's looper, which is the main looper here.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                mGHQMainAct!!.dismissLoadingDialog()
                if (isChatShow) {
                    Handler().postDelayed({
                        mGHQMainAct!!.showHideChatBtn(true, chatBotMsg)
                    }, 1000)
                }
            }, 2000)
        }


        // Sizes the pager to exactly the screen height in pixels.
        binding.mainBodyItemList.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            binding.mainBodyItemList.resources.displayMetrics.heightPixels
        )


        // Clipping is turned off so that pages translated by the transformer still draw outside
        // the pager's bounds.
        binding.mainBodyItemList.clipToPadding = false
        binding.mainBodyItemList.clipChildren = false
        binding.mainBodyItemList.setPageTransformer(DepthPageTransformer())
        binding.mainBodyItemList.registerOnPageChangeCallback(MainViewPager2PageChangeCallback())


        binding.mainBodyMainScrLayout.setOnScrollChangeListener(mScrollChangeListener)
        binding.mainBodyMainScrLayout.setEnable(false)

        mGHQMainAct!!.mainTopVisibility(View.VISIBLE)
        mGHQMainAct!!.mainBottomVisibility(View.VISIBLE)

        return binding.root
    }

    fun setTouchScrollEnabled(b: Boolean) {
        binding.mainBodyItemList.isUserInputEnabled = b
    }

    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)
        mGHQMainAct!!.setLoading(isLoading)
    }

    private val mScrollChangeListener = NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
        // Disables the scroll view and keeps it pinned at the top.
        v.isEnabled = false
        v.scrollTo(0, 0)
    }


    override fun refresh() {

    }

    /**
     * Item ids are fragment hash codes, so the same instance keeps its id when the list is cleared
     * and rebuilt.
     */
    inner class MyFragmentPagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {

        private var viewType = 0

        // Ids are the fragments' hash codes, read from listFragments at each call, so containsItem
        // answers for the pages shown now.
        private val fmIds: List<Long>
            get() = listFragments.map { it.hashCode().toLong() }

        fun addFragment(fragment: PFragment){
            listFragments!!.add(fragment)
        }

        /**
         * Removes from the end until one page remains, notifying each removal; with 5 pages it
         * removes indices 4, 3, 2 and 1 and keeps page 0.
         */
        fun clearFragment(){
            var i = listFragments.size-1
            while (listFragments.size > 1) {
                listFragments.removeAt(i)
                notifyItemRemoved(i)
                i--
            }
        }

        override fun getItemCount(): Int {
            return listFragments!!.size
        }

        override fun createFragment(position: Int): Fragment {
            return listFragments!![position] as Fragment

        }

        override fun containsItem(itemId: Long): Boolean {
            return fmIds.contains(itemId)
        }

        override fun getItemId(position: Int): Long {
            return listFragments[position].hashCode().toLong()
        }

        fun setViewType(viewType: Int) {
            this.viewType = viewType
        }

        fun getViewType(): Int {
            return viewType
        }

        /**
         * Re-appends entries 1 onward of the chosen list after the single page left by
         * clearFragment, so each index i matches its insert position. Type 1 first refreshes entry
         * 1, and any other value only stores viewType.
         */
        fun updateFragment(viewType: Int) {
            Log.d("updateFragment -> $viewType")
            this.viewType = viewType
            when(viewType){
                1 -> {
                    for (i in 1 until myVehiRegFragList.size) {
                        if(i==1) myVehiRegFragList[1].refresh()
                        addFragment(myVehiRegFragList[i])
                        notifyItemInserted(i)
                    }
                }
                2 -> {
                    for (i in 1 until nonMyVehiRegFragList.size) {
                        addFragment(nonMyVehiRegFragList[i])
                        notifyItemInserted(i)
                    }
                }
                else ->{

                }
            }

        }
    }


    /**
     * Moves the top and bottom icons toward locationY, capped at 20.dpTopx(), and only when an
     * icon's y changed since the last call. For the top icon, locationY 100 and a height of 40
     * give 60, which is used unless the cap is smaller.
     */
    fun setMotionLocation(locationY: Int) {

        val topIconPosition = binding.mainBodyMainImgTop

        if (afterImgTopY != topIconPosition.y) {
            val topImageHeight = topIconPosition.height
            val motionIconTop = (locationY - topImageHeight)
            topIconPosition.translationY = if (motionIconTop > 20.dpTopx()) 20.dpTopx().toFloat() else motionIconTop.toFloat()
            afterImgTopY = topIconPosition.y
        }

        val bottomIconPosition = binding.mainBodyMainImgBottom
        if (afterImgBottomY != bottomIconPosition.y) {

            val stepSloutionBarBottom = IntArray(2)

            bottomIconPosition.getLocationOnScreen(stepSloutionBarBottom)

            // The bottom icon's offset is the distance from its on-screen top to locationY, with
            // the same cap applied.
            val bottomiconTop = locationY - stepSloutionBarBottom[1]
            bottomIconPosition.translationY = if (bottomiconTop > 20.dpTopx()) 20.dpTopx().toFloat() else bottomiconTop.toFloat()
            afterImgBottomY = bottomIconPosition.y
        }
    }



    /**
     * Advances one page past the index last reported by onPageScrolled.
     */
    fun setNextPageing() {
        binding.mainBodyItemList.setCurrentItem(viewPagerSelectView + 1)
    }

    fun setTop() {
        binding.mainBodyItemList.currentItem = 0
    }

    /**
     * This fragment reports 0 as its own layout height.
     */
    override fun getMainLayoutHeigth(): Int {
        return 0
    }


    fun getSelectModelCode(): String {
        val modelCode = mMainBodyItemMainFrag?.getSelectModelCode()
        return modelCode ?: ""
    }

    fun isLoginRefresh() {
        mMainBodyItemMainFrag?.setLoginText()
    }

    /**
     * Keeps only the first page, then rebuilds the rest from the list that index selects: 1 for
     * registered vehicles and 2 for non-registered ones.
     */
    fun itemRefresh(index: Int) {

        Log.d("itemRefresh")
        mAdapter.clearFragment()
        mAdapter.updateFragment(index)
    }

    companion object {
        private const val MIN_SCALE = 0.9f

        /**
         * The only place the model is set; it must be called before the view is created for data
         * to be observed.
         */
        fun with(model: PViewModel): MainBodyFrag {
            val f = MainBodyFrag()
            f.setVariables(model)
            return f
        }
    }

    private fun setVariables(model: PViewModel) {
        this.model = model
    }

    override fun onResume() {
        super.onResume()

        // The alarm badge is re-read from the database on every resume, because the stored flag
        // can change while the screen is paused.
        mGHQMainAct!!.setAlarmBadge(DBManager.withDB().getProperty("IS_PUSH_ALARM") == "Y")
    }

}
