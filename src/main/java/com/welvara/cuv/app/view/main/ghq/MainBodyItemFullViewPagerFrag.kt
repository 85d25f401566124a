/*
 * Shows one main-screen item either as a paged list with an indicator (view type 1) or as a single
 * alternate layout (view type 2), inside a MotionLayout whose progress, alpha and scale are set
 * through the overridden PFragment hooks. onCreate reads the serialized PBean and the view type
 * from the arguments and builds the view model. abCreateView then inflates the binding, sets
 * visibilities and the adapter for the view type, and calls listInit. listInit branches on the
 * concrete PBean subtype to fill the item list, title and banner URL, and hands them to the layout
 * through binding.item. mViewType, mInfoData and model must therefore be set in onCreate before
 * the view is created.
 */
package com.welvara.cuv.app.view.main.ghq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import com.welvara.cuv.app.api.bean.main.ghq.VoComiVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoMyVehiReg
import com.welvara.cuv.app.api.bean.main.ghq.VoSetupVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.databinding.GhqMainBodyItemFullViewpagerStartBinding
import com.welvara.cuv.utils.getStatusBarHeight

class MainBodyItemFullViewPagerFrag : PFragment() {
    lateinit var binding: GhqMainBodyItemFullViewpagerStartBinding
    /**
     * 1 selects the pager layout and 2 the alternate layout; any other value leaves the
     * visibilities as the layout file defines them.
     */
    private var mViewType: Int = 0

    private lateinit var mInfoData: PBean

    /**
     * Filled only from VoComiVehiInfo or VoSetupVehiInfo; its size sets the pager's offscreen page
     * limit.
     */
    private var mArrayList = ArrayList<VoViewPagerData>()
    /**
     * Each coming-soon model wrapped in a BaseItem of type GHQ_COMING_SOON; this is the list given
     * to the adapter and sized into the page indicator.
     */
    private var mComingList = ArrayList<BaseItem>()

    private lateinit var model: PViewModel
    /**
     * Created only for view type 1, so for type 2 the setData call in listInit is skipped.
     */
    var mAdapter: ListAdapter? = null

    /**
     * Progress from the previous goAnimation call, used to tell the direction of movement.
     */
    private var mAftPosition: Float = 0f
    private var mLayoutY: Int = 0

    var mBannerImgUrl : String = ""
    var mTitle : String = ""

    /**
     * Index of the currently selected pager page, kept by ViewPager2PageChangeCallback.
     */
    var mSelectView = 0

    private var isFullView = false

    companion object {
        /**
         * Arguments are the only way data reaches onCreate; a fragment created without them leaves
         * mInfoData uninitialized and onCreate throws when building the model.
         */
        fun with(viewType: Int, data: PBean): MainBodyItemFullViewPagerFrag {
            var fragment = MainBodyItemFullViewPagerFrag()
            var bundle = Bundle()

            bundle.putInt("viewType", viewType)
            bundle.putSerializable("data", data)

            fragment.arguments = bundle

            return fragment as MainBodyItemFullViewPagerFrag
        }
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.ghq_main_body_item_full_viewpager_start,
                container,
                false
            )

        with(binding) {
            // Layout changes inside parent animate only parent itself and do not animate its
            // ancestors.
            parent.layoutTransition.setAnimateParentHierarchy(false)

            // model already exists because onCreate runs before view creation.
            setViewModel(model)

            when (mViewType) {
                2 -> {
                    mainBodyItem3MainLayout.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the pager in the layout while hidden.
                    mainBodyItem3Viewpager.visibility = View.INVISIBLE
                    mainBodyItem3MainLayout1.visibility = View.VISIBLE
                }
                1 -> {
                    mainBodyItem3MainLayout.visibility = View.VISIBLE
                    mainBodyItem3Viewpager.visibility = View.VISIBLE
                    mainBodyItem3MainLayout1.visibility = View.GONE

                    mAdapter = ListAdapter(model, false)

                    with(mainBodyItem3Viewpager) {
                        registerOnPageChangeCallback(ViewPager2PageChangeCallback())
                        adapter = mAdapter
                    }
                }
            }

            with(mainBodyItem3Motion) {
                setTransitionListener(mTransitionListener)
            }

            // Runs after mAdapter is created so the coming-soon list reaches it.
            listInit()
        }

        return binding.root
    }

    override fun getMainLayoutHeigth(): Int {
        val location: IntArray = IntArray(2)
        binding.mainBodyItem3Alpha.getLocationOnScreen(location)
        // Bottom edge of the alpha layout on screen plus top padding, e.g. top 300px, height
        // 200px, padding 24px gives 524.
        mLayoutY = (location[1] + binding.mainBodyItem3Alpha.height + resources.getDimension(R.dimen.top_padding).toInt())

        return mLayoutY
    }

    /**
     * isFullView is true when progress holds or grows, e.g. 0.4 then 0.6 gives true and 0.6 then
     * 0.4 gives false.
     */
    override fun goAnimation(position: Float) {
        binding.mainBodyItem3Motion.setTransition(R.id.main_ani_bottom_top1)
        binding.mainBodyItem3Motion.progress = position

        (model as MainBodyItemFullViewPagerVM).isFullView = position >= mAftPosition

        mAftPosition = position
    }

    override fun goLayoutAlpha(alpha: Float) {
        binding.mainBodyItem3Alpha.alpha = alpha
    }

    /**
     * The image always scales; of the other layouts only those shown for the current view type
     * scale.
     */
    override fun goLayoutScale(scaleX: Float, scaleY: Float) {
        with(binding) {
            mainBodyItem3Img.scaleX = scaleX
            mainBodyItem3Img.scaleY = scaleY

            when (mViewType) {
                2 -> {
                    mainBodyItem3MainLayout1.scaleX = scaleX
                    mainBodyItem3MainLayout1.scaleY = scaleY
                }
                1 -> {
                    mainBodyItem3MainLayout.scaleX = scaleX
                    mainBodyItem3MainLayout.scaleY = scaleY

                    mainBodyItem3Viewpager.scaleX = scaleX
                    mainBodyItem3Viewpager.scaleY = scaleY
                }
            }
        }
    }

    private fun listInit() {
        FirebaseCrashlytics.getInstance().log("${javaClass.simpleName} listInit()")

        // Cleared so that a repeated call does not duplicate items.
        mArrayList.clear()
        mComingList.clear()

        // Hidden first and shown again below only when there is nothing to display.
        binding.mainBodyItem3EmptyLayout.emptyLayout.visibility = View.GONE

        mInfoData.let{
            when{
                it is VoComingSoonMdlList ->{
                    it.mSubArrayList.forEach {
                        var base = BaseItem()
                        base.viewType = ItemViewType.GHQ_COMING_SOON
                        base.data = it
                        mComingList.add(base)
                    }

                    mAdapter?.setData(mComingList)
                    it.mComingInfo?.let { info -> mTitle = info.contsNm }
                    // The banner comes from the first coming-soon model, guarded against an empty
                    // list.
                    if (it.mSubArrayList.isNotEmpty()) mBannerImgUrl = it.mSubArrayList[0].mdlImgUrlMo
                }
                it is VoComiVehiInfo ->{
                    mArrayList.addAll(it.mArrayList)
                    mTitle = it.contsNm
                    if (mArrayList.isNotEmpty()) {
                        mBannerImgUrl = mArrayList[0].bnrImgUrlAddr
                    }
                }
                it is VoSetupVehiInfo ->{
                    mArrayList.addAll(it.mArrayList)
                    mTitle = it.contsNm
                    if (mArrayList.isNotEmpty()) {
                        mBannerImgUrl = mArrayList[0].bnrImgUrlAddr
                    }
                }
                it is VoMyVehiReg ->{
                    mBannerImgUrl = it.bnrImgUrlAddr
                }
            }

            // VoMyVehiReg carries only a banner, so it never counts as empty; a VoComiVehiInfo
            // with an empty list does show the empty layout.
            if(mArrayList.size == 0 && mComingList.size == 0 && it !is VoMyVehiReg){
                binding.mainBodyItem3EmptyLayout.emptyLayout.visibility = View.VISIBLE
                (model as MainBodyItemFullViewPagerVM).emptyBtnEvent(binding.mainBodyItem3EmptyLayout)
            }
        }

        // Keeps every page alive; ViewPager2 rejects 0, so an empty list falls back to 1.
        if (mArrayList.size > 0) {
            binding.mainBodyItem3Viewpager.offscreenPageLimit = mArrayList.size
        } else {
            binding.mainBodyItem3Viewpager.offscreenPageLimit = 1
        }

        // The indicator is sized by the coming-soon count, not by mArrayList.
        pageChangeViewInit(binding.mainBodyPageingLayout, mComingList.size)

        // Set last so that the layout binds the title and banner URL computed above.
        binding.item = this
    }

    inner class ViewPager2PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        /**
         * Stores the index and moves the indicator to the new page.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            mSelectView = position
            pageChangeView(binding.mainBodyPageingLayout, position)
        }
    }

    private val mTransitionListener: MotionLayout.TransitionListener by lazy {
        object : MotionLayout.TransitionListener {
            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {

            }

            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // Top padding equals topHeight1 plus the status bar height, recomputed at each
                // transition start.
                val topPadding1 = resources.getDimensionPixelOffset(R.dimen.topHeight1) + getStatusBarHeight(requireContext())

                binding.mainBodyItem3Temp1.setPadding(0, topPadding1, 0, 0)
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let{
            // If arguments is null, this block is skipped and mInfoData stays uninitialized.
            mInfoData = it.getSerializable("data") as PBean
            mViewType = it.getInt("viewType")
        }

        // Built here so that abCreateView can bind it.
        model = MainBodyItemFullViewPagerVM(requireContext(), this, mViewType, mInfoData, null)
    }

    override fun refresh(){

    }

    /**
     * Also forwards the loading state to the host activity; a host other than GHQMainAct makes the
     * cast throw.
     */
    override fun setLoading(isLoading: Boolean) {
        super.setLoading(isLoading)

        (requireActivity() as GHQMainAct).setLoading(isLoading)

    }
}
