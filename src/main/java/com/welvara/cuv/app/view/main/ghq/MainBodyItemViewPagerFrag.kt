/*
 * Shows one horizontally paged section of the main screen, built from a serialized bean passed in
 * through `with`. The view type chosen there decides which of three lists `setTitle` fills and
 * which row holder the adapter creates. `onCreate` reads the arguments and builds the view model.
 * `abCreateView` then inflates the binding, fills the lists through `initDate`, and wires the
 * scroll, paging and motion listeners. The host activity drives the animation, alpha, scale and
 * selection overrides. For the recommended type, `refresh` re-reads its data from that activity.
 */
package com.welvara.cuv.app.view.main.ghq

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.ghq.VoPopuVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoRecomVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoSetupVehiInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo
import com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow1Binding
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow2Binding
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow3Binding
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerStartBinding
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.setMargins

class MainBodyItemViewPagerFrag : PFragment(){

    companion object {
        /**
         * Packs the three values into arguments under the keys that `onCreate` reads back. The
         * fragment should be made through this method, because `onCreate` only sets `mInfoData`
         * when arguments exist, and the view model built right after reads it.
         */
        fun with(isFooterState: Boolean, type: Int, data: PBean) : MainBodyItemViewPagerFrag {
            val frag = MainBodyItemViewPagerFrag()
            val args = Bundle()
            args.putBoolean("footerState", isFooterState)
            args.putInt("viewType", type)
            args.putSerializable("data", data)
            frag.arguments = args

            return frag
        }
    }

    private var mViewType : Int = 0
    var isFooterState: Boolean = false
    var isFullView: Boolean = false
    var mAfterPosition: Float = 0f
    private var mAfterTouchY: Float = 0f
    var mPagePosition: Int = 0

    /**
     * Lazy, so a single listener instance is created once and reused. When a fling or drag
     * settles, the first fully visible item becomes the current page, and the paging indicator is
     * redrawn for it.
     */
    private val mScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                    val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // NO_POSITION is returned when no item is fully on screen, for example when
                    // two cards are each partly visible; the previous page index is then kept.
                    if (position != RecyclerView.NO_POSITION) {
                        mPagePosition = position
                        pageChangeView(binding.mainBodyPageingLayout, mPagePosition)
                    }
                }
            }
        }
    }

    /**
     * Only progress is used here: every frame of the motion transition stores its progress in
     * `mAfterPosition`, which is public so other code can read how far the animation has run.
     */
    private val mTransitionListener by lazy {
        object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                mAfterPosition = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        }
    }

    private lateinit var model: MainBodyItemViewPagerVM
    lateinit var binding: GhqMainBodyItemViewpagerStartBinding

    /**
     * Holds vehicle items, used for every view type except 2 and 3; the two lists below serve
     * those two types.
     */
    private val mArrayList = arrayListOf<VoViewPagerData>()

    private val mSpdpInfoArrayList = arrayListOf<VoSpdpInfo.VoItem>()

    private val mServiceArrayList = arrayListOf<VoServiceInfo.VoItem>()

    private lateinit var mInfoData: PBean
    /**
     * Caches the last value computed by `getMainLayoutHeigth`.
     */
    private var mLayoutY = 0
    /**
     * Public so the layout can read it after `binding.item` is set to this fragment.
     */
    var mTitle = ""

    /**
     * For view type 4 the section's data is replaced with the host activity's recommended entry
     * whose model code matches the selected one. When no model code is selected, the method
     * returns before `setTitle`, so the lists and title stay as they were.
     */
    private fun initDate() {
        FirebaseCrashlytics.getInstance().log(this.javaClass.simpleName + " initDate() " + mViewType)

        if(4 == mViewType) {
            // Guards the `requireActivity` casts below, which would throw once the fragment is
            // detached.
            if(activity != null && isAdded) {
                val mdlCd = (requireActivity() as GHQMainAct).selectModelCode
                if(mdlCd.isEmpty()) return

                val arrayData = (requireActivity() as GHQMainAct).mMainData.voRecomVehiInfo
                val count = arrayData.mArrayList.size

                // If several entries match, the last one wins. If
                // none matches, mInfoData keeps the value from the arguments.
                for(j in 0 until count) {
                    val data = arrayData.mArrayList[j]
                    if(data.mdlCd == mdlCd) {
                        mInfoData = arrayData.mArrayList[j]
                    }
                }

                setTitle()
            }
        }
        else {
            setTitle()
        }
    }

    /**
     * Rebuilds the lists from `mInfoData` and updates the empty state and indicator. It uses both
     * `binding` and `model`, so it can run only after `onCreate` and the inflation in
     * `abCreateView`.
     */
    private fun setTitle() {
        FirebaseCrashlytics.getInstance().log(this.javaClass.simpleName + " setTitle()")

        // All three lists are cleared first, so that a refresh replaces the items instead of
        // appending to them.
        mArrayList.clear()
        mSpdpInfoArrayList.clear()
        mServiceArrayList.clear()

        // Hidden first, then shown below only if the list for this view type ends up empty.
        binding.mainBodyEmptyLayout.emptyLayout.visibility = View.GONE

        // The bean's runtime class picks the title and the list to fill. Every branch except the
        // service one copies the bean's list as it is.
        when(mInfoData) {
            is VoPopuVehiInfo -> {
                mTitle = (mInfoData as VoPopuVehiInfo).contsNm
                mArrayList.addAll((mInfoData as VoPopuVehiInfo).mArrayList)

                pageChangeViewInit(binding.mainBodyPageingLayout, mArrayList.size)
            }
            is VoSetupVehiInfo -> {
                mTitle = (mInfoData as VoSetupVehiInfo).contsNm
                mArrayList.addAll((mInfoData as VoSetupVehiInfo).mArrayList)

                pageChangeViewInit(binding.mainBodyPageingLayout, mArrayList.size)
            }
            is VoSpdpInfo -> {
                mTitle = (mInfoData as VoSpdpInfo).contsNm
                mSpdpInfoArrayList.addAll((mInfoData as VoSpdpInfo).mArrayList)

                pageChangeViewInit(binding.mainBodyPageingLayout, mSpdpInfoArrayList.size)
            }
            is VoServiceInfo -> {
                mTitle = (mInfoData as VoServiceInfo).contsNm

                (mInfoData as VoServiceInfo).mArrayList.forEach {
                    // measure each item's text to find the tallest row height
                    val service_text_view = TextView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(dpTopx(200), ViewGroup.LayoutParams.WRAP_CONTENT)
                        width = dpTopx(200)
                        text = it.contsNm2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        letterSpacing = -0.02f
                        setLineSpacing(dpTopx(7).toFloat(), 1f)
                        typeface = ResourcesCompat.getFont(context, R.font.genesis_sans_text_regular)
                    }

                    service_text_view.measure(
                        View.MeasureSpec.makeMeasureSpec(dpTopx(200), View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )

                    // Example: if the texts measure 60, 90 and 75 px and `maxHeight` starts at 0,
                    // it ends as 90.
                    if((mInfoData as VoServiceInfo).maxHeight < service_text_view.measuredHeight) {
                        (mInfoData as VoServiceInfo).maxHeight = service_text_view.measuredHeight
                    }
                }

                mServiceArrayList.addAll((mInfoData as VoServiceInfo).mArrayList)

                pageChangeViewInit(binding.mainBodyPageingLayout, mServiceArrayList.size)
            }
            is VoRecomVehiInfo.RecomVehiInfo -> {
                mTitle = (mInfoData as VoRecomVehiInfo.RecomVehiInfo).contsNm
                mArrayList.addAll((mInfoData as VoRecomVehiInfo.RecomVehiInfo).mItemArrayList)

                pageChangeViewInit(binding.mainBodyPageingLayout, mArrayList.size)
            }
        }

        // The list checked depends on the view type, not on the bean class. So view type 2 with a
        // bean of another class leaves `mSpdpInfoArrayList` empty and shows the empty layout.
        when(mViewType) {
            2 -> {
                if(mSpdpInfoArrayList.size == 0) binding.mainBodyEmptyLayout.emptyLayout.visibility = View.VISIBLE
            }
            3 -> {
                if(mServiceArrayList.size == 0) binding.mainBodyEmptyLayout.emptyLayout.visibility = View.VISIBLE
            }
            else -> {
                if(mArrayList.size == 0) binding.mainBodyEmptyLayout.emptyLayout.visibility = View.VISIBLE
            }
        }

        if(binding.mainBodyEmptyLayout.emptyLayout.visibility == View.VISIBLE) {
            model.emptyBtnEvent(binding.mainBodyEmptyLayout)
        }

        // Reapplies the stored page index, so the indicator keeps its page across refreshes.
        // `binding.item = this` then lets the layout's expressions read fields such as `mTitle`.
        pageChangeView(binding.mainBodyPageingLayout, mPagePosition)
        binding.item = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            setViewType(it.getInt("viewType"))
            isFooterState = it.getBoolean("footerState")
            mInfoData = it.getSerializable("data") as PBean
        }

        // `mInfoData` must be set by now; the view model keeps the view type, the footer flag and
        // this initial data.
        model = MainBodyItemViewPagerVM(
            pCon = requireContext(),
            fragment = this,
            isFooterState = isFooterState,
            type = mViewType,
            data = mInfoData,
            null
        )
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ghq_main_body_item_viewpager_start, container, false)
        // Stops layout-change animations on this container from also animating its parents.
        binding.parent.layoutTransition.setAnimateParentHierarchy(false)

        binding.viewModel = model

        // Filled before the adapter is attached, so its first `getItemCount` already sees the
        // lists.
        initDate()

        binding.mainBodyItme2Viewpager.apply {
            // The layout's app:layoutManager is not read in this build (build-tools/android-res.sh, 2b).
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ViewPagerAdapter()

            addOnScrollListener(mScrollListener)
        }

        binding.mainBodyItem2Motion.setTransitionListener(mTransitionListener)

        // The inner scroll starts disabled; `mScrollChangeListener` and `pageSelected` switch it
        // off again and give touch scrolling back to the activity.
        binding.mainBodyItem2Scroll.apply {
            setOnScrollChangeListener(mScrollChangeListener)

            isNestedScrollingEnabled = true
            setEnable(false)
        }

        // The footer is shown only when the fragment was created with the footer flag;
        // `footerInit` runs in both cases.
        if(isFooterState) {
            binding.mainBodyFooterLayout.root.visibility = View.VISIBLE
        }
        else {
            binding.mainBodyFooterLayout.root.visibility = View.GONE
        }

        footerInit(binding.mainBodyFooterLayout)

        return binding.root
    }

    /**
     * When the inner scroll returns to the top while in full view, scrolling control passes back
     * to the activity and the inner scroll is disabled again.
     */
    private val mScrollChangeListener by lazy {
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if(scrollY == 0) {
                Log.d("TOP SCROLL")
                if(isFullView) {
                    (activity as GHQMainAct).setTouchScrollEnabled(true)
                    binding.mainBodyItem2Scroll.setEnable(false)
                }
            }
        }
    }

    override fun setLoading(b: Boolean) {
        super.setLoading(b)

        (requireActivity() as GHQMainAct).setLoading(b)
    }

    /**
     * Returns the on-screen y of the bottom edge of `mainBodyItem2Temp2`: the top from
     * `getLocationOnScreen` plus its height. For example, top 300 and height 120 give 420.
     */
    override fun getMainLayoutHeigth(): Int {
        val location = intArrayOf(0, 0)
        binding.mainBodyItem2Temp2.getLocationOnScreen(location)
        mLayoutY = location[1] + binding.mainBodyItem2Temp2.height

        return mLayoutY
    }

    /**
     * Throws a ClassCastException unless the current data is a recommended-vehicle entry, as it is
     * after `initDate` has matched one for view type 4.
     */
    fun getReComData(): VoRecomVehiInfo.RecomVehiInfo {
        return mInfoData as VoRecomVehiInfo.RecomVehiInfo
    }

    /**
     * Can be called before the view exists, so it does nothing until `binding` is initialized.
     * Otherwise it selects the bottom-to-top transition and jumps to the given progress.
     */
    override fun goAnimation(position: Float) {
        if(::binding.isInitialized) {
            binding.mainBodyItem2Motion.setTransition(R.id.main_ani_bottom_top)
            binding.mainBodyItem2Motion.progress = position
        }
    }

    override fun goLayoutAlpha(alpha: Float) {
        binding.mainBodyItem2Alpha.alpha = alpha
    }

    override fun goLayoutScale(x: Float, y: Float) {
        binding.mainBodyItem2Layout.scaleX = x
        binding.mainBodyItem2Layout.scaleY = y
    }

    /**
     * The footer area counts as selected only when this fragment has a footer and is the selected
     * page. Touch scrolling is also handed back to the activity on every selection change.
     */
    override fun pageSelected(isSelected: Boolean) {
        binding.mainBodyItem2Scroll.isFooterAreaSelected = isFooterState && isSelected

        (activity as GHQMainAct).setTouchScrollEnabled(true)
        binding.mainBodyItem2Scroll.setEnable(false)
    }

    /**
     * 2 : spdp items, 3 : service items, 4 : recommended vehicle, others : vehicle items
     */
    private fun setViewType(type: Int) {
        mViewType = type
    }

    /**
     * Re-derives the lists, then redraws every row; stable ids equal positions, so each row is
     * rebound in place.
     */
    override fun refresh() {
        initDate()
        if(::binding.isInitialized) {
            binding.mainBodyItme2Viewpager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Uses one row kind per adapter: `onCreateViewHolder` ignores the viewType argument and, like
     * `onBindViewHolder`, chooses by `mViewType`. This keeps the casts in `onBindViewHolder`
     * consistent with the holders created.
     */
    inner class ViewPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Only records the most recently created holder; nothing in this class reads it back.
         */
        private var viewholder: RecyclerView.ViewHolder? = null

        init {
            setHasStableIds(true)
        }

        override fun getItemCount(): Int {
            return when(mViewType) {
                2 -> {
                    mSpdpInfoArrayList.size
                }
                3 -> {
                    mServiceArrayList.size
                }
                else -> {
                    mArrayList.size
                }
            }
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when(mViewType) {
                2 -> {
                    (holder as ViewPagerRow3).bind(mSpdpInfoArrayList[position], position)
                }
                3 -> {
                    (holder as ViewPagerRow2).bind(mServiceArrayList[position], position)
                }
                else -> {
                    (holder as ViewPagerRow1).bind(mArrayList[position], position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when(mViewType) {
                2 -> {
                    viewholder = ViewPagerRow3(
                        GhqMainBodyItemViewpagerRow3Binding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                    viewholder as ViewPagerRow3
                }
                3 -> {
                    viewholder = ViewPagerRow2(
                        GhqMainBodyItemViewpagerRow2Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
                    viewholder as ViewPagerRow2
                }
                else -> {
                    viewholder = ViewPagerRow1(
                        GhqMainBodyItemViewpagerRow1Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
                    viewholder as ViewPagerRow1
                }
            }
        }
    }

    /**
     * Binds a vehicle card. The margins make the first card start at the outer padding, the last
     * card end with it, and all cards in between get only the smaller left gap.
     */
    inner class ViewPagerRow1(binder: GhqMainBodyItemViewpagerRow1Binding) : RecyclerView.ViewHolder(binder.root) {
        private val rowbinding: GhqMainBodyItemViewpagerRow1Binding = binder

        fun bind(vo: VoViewPagerData, position: Int) {
            rowbinding.viewModel = model
            rowbinding.item = vo

            // The third row block is shown only for recommended vehicles (view type 4).
            if (mViewType == 4) {
                rowbinding.mainBodyItem2RowLayout3.visibility = View.VISIBLE
            } else {
                rowbinding.mainBodyItem2RowLayout3.visibility = View.GONE
            }

            val params = rowbinding.mainBodyItem2RowLayout

            // The `0` branch is checked first, so in a list of one item, the only card gets the
            // first-card margins and no right margin.
            when (position) {
                0 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }

                mArrayList.size - 1 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0
                    )
                }

                else -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Service card. The constructor sets the second text's height to the `maxHeight` measured in
     * `setTitle`. Holders are created only for view type 3, where `mInfoData` is expected to be a
     * VoServiceInfo.
     */
    inner class ViewPagerRow2(binder: GhqMainBodyItemViewpagerRow2Binding) : RecyclerView.ViewHolder(binder.root) {
        private val rowbinding: GhqMainBodyItemViewpagerRow2Binding = binder

        init {
            val service_text_view_params = rowbinding.mainBodyItem2Row2Text2.layoutParams
            service_text_view_params.height = (mInfoData as VoServiceInfo).maxHeight
        }

        fun bind(vo: VoServiceInfo.VoItem, position: Int) {
            rowbinding.viewModel = model
            rowbinding.item = vo

            val params = rowbinding.mainBodyItem2Row2Layout

            // Same margin rule as `ViewPagerRow1`, with the last index taken from
            // `mServiceArrayList`.
            when (position) {
                0 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }

                mServiceArrayList.size - 1 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0
                    )
                }

                else -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Binds an spdp card (view type 2). It uses the same first, last and middle margin rule, with
     * the last index taken from `mSpdpInfoArrayList`.
     */
    inner class ViewPagerRow3(binder: GhqMainBodyItemViewpagerRow3Binding) : RecyclerView.ViewHolder(binder.root) {
        private val rowbinding: GhqMainBodyItemViewpagerRow3Binding = binder

        fun bind(vo: VoSpdpInfo.VoItem, position: Int) {
            rowbinding.viewModel = model
            rowbinding.item = vo

            val params = rowbinding.mainBodyItem2Row3Layout

            when (position) {
                0 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }

                mSpdpInfoArrayList.size - 1 -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        params.resources.getDimension(R.dimen.hscrolling_left_right_padding).toInt(),
                        0
                    )
                }

                else -> {
                    params.setMargins(
                        params.resources.getDimension(R.dimen.hscrolling_left_padding).toInt(),
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }
}
