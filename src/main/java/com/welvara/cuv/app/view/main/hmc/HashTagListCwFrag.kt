/*
 * Shows the hashtag templates for one hashtag item in a grid, with a title and description header
 * that animates out of the way once a response arrives. newInstance stores the item in the
 * fragment arguments, onCreate reads it back, and abCreateView builds the view model, the grid and
 * the pull-to-refresh hook, then observes the model's item. The first onResume calls
 * requestTemplate, and each emitted result switches between the list and the empty layout.
 * Scrolling stays locked until the header animation finishes, and scroll state and offset are
 * reported to the host activity, which is cast to HMCMainAct.
 */
package com.welvara.cuv.app.view.main.hmc

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.hmc.VoHashTagItem
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.BaseHashTagFrag
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.CustomGridLayoutManager
import com.welvara.cuv.databinding.HmcHashTagListCwFragmentBinding

class HashTagListCwFrag : BaseHashTagFrag() {
    private lateinit var binding: HmcHashTagListCwFragmentBinding
    private lateinit var model: HashTagListCwVM
    /**
     * Set only from the "voItem" argument, so the fragment must be created through newInstance
     * before onCreate runs.
     */
    private lateinit var hashTagItem: VoHashTagItem.VoItem

    /**
     * Null until initRecyclerView finds a context; the header animations unlock scrolling through
     * this reference.
     */
    private var gridLayoutManager: CustomGridLayoutManager? = null
    /**
     * Fixed at true, so both observer branches call titleMiddleTop.
     */
    private val isTitleIntermit = true

    companion object {
        fun newInstance(hashTagItem: VoHashTagItem.VoItem): HashTagListCwFrag {
            val frag = HashTagListCwFrag()
            val bundle = Bundle()
            bundle.putSerializable("voItem", hashTagItem)
            frag.arguments = bundle
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            if (containsKey("voItem")) {
                // API 33 and later use the typed getSerializable, and older versions use the
                // untyped call with a cast.
                hashTagItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable("voItem", VoHashTagItem.VoItem::class.java)!!
                } else getSerializable("voItem") as VoHashTagItem.VoItem
            }
        }

        FirebaseCrashlytics.getInstance().run {
            // Attaches the hashtag name to Crashlytics reports as a custom key.
            setCustomKey("contsNm", hashTagItem.contsNm)
        }
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.hmc_hashtag_cw_list_frag, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // Needs hashTagItem, which onCreate sets before the view is created.
        model = HashTagListCwVM(requireContext(), this, hashTagItem, null)
        binding.hashtagVm = model

        // For a 1080-pixel-wide screen, itemWidth is 360 and the final itemHeight is 360 * 1.3 =
        // 468.
        itemWidth = CPOApplication.screenSize.widthPixels / 3
        itemHeight = itemWidth
        itemMargin = 5
        itemHeight = (itemWidth * 1.3).toInt()

        binding.tvHashTagTitle.text = hashTagItem.contsNm
        binding.tvHashTagDesc.text = hashTagItem.contsDescCont

        initRecyclerView()

        with(binding.lyRefresh) {
            setOnRefreshListener {
                // Marks the load as a refresh, so the observer knows to stop the spinner when the
                // result arrives.
                isRefresh = true
                binding.lyRefresh.setRefreshing(true)
                requestTemplate()
            }
            setColorSchemeColors(Color.DKGRAY)
            // refresh animation style id of PullRefreshLayout
            setRefreshStyle(4)
        }
        // Each emission first ends an active refresh; a VoHashtagTemplateList shows the grid, and
        // any other PBean shows the empty layout.
        model.getItem().observe(this) { obj: PBean ->
            if (isRefresh) {
                isRefresh = false
                binding.lyRefresh.setRefreshing(false)
            }
            when (obj) {
                is VoHashtagTemplateList -> {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.emptyLayout.visibility = View.GONE

                    initItemData()
                    model.initInfoData(obj)
                    // Replays the grid's item layout animation for the newly loaded data.
                    binding.recyclerView.scheduleLayoutAnimation()
                    if (isTitleIntermit) titleMiddleTop()
                    else titleMiddleToHide()
                }
                else -> {
                    binding.recyclerView.visibility = View.GONE
                    binding.emptyLayout.visibility = View.VISIBLE
                    if (isTitleIntermit) titleMiddleTop()
                    else titleMiddleToHide()
                }
            }
        }

        return binding.root
    }

    /**
     * On repeat calls, this locks scrolling on the previous manager before it is replaced.
     */
    private fun initRecyclerView() {
        gridLayoutManager?.run {
            setScrollEnabled(false)
        }
        val adapter = model.adapter
        context?.let { ctx ->
            gridLayoutManager = CustomGridLayoutManager(ctx, 12).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(i: Int): Int {
                        return if (adapter == null || adapter.itemList.size == 0) 0 else 12 / (adapter.itemList[i] as BaseItem).spanCnt
                    }
                }
                setScrollEnabled(false)
            }

            binding.recyclerView.layoutManager = gridLayoutManager
        }
        binding.recyclerView.adapter = adapter
        with(binding.recyclerView) {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    activity?.let {
                        // Being unable to scroll up means the list is at the top, so the offset
                        // resets and pull-to-refresh is allowed; mid-list, pull-to-refresh is
                        // disabled so the gesture scrolls the list instead.
                        if (!canScrollVertically(-1)) {
                            mScrollY = 0
                            binding.lyRefresh.isEnabled = true
                            (it as HMCMainAct).floatBtnActionTop(0)
                        } else {
                            binding.lyRefresh.isEnabled = false
                        }
                        // Idle reports 0 and dragging reports 1 to setBottom; settling makes no
                        // call.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                (it as HMCMainAct).setBottom(0)
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                (it as HMCMainAct).setBottom(1)
                            }
                        }
                    }
                }
            })
            setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, scrollY: Int ->
                activity?.let {
                    // Adds the callback's last argument to the running offset and sends the total
                    // to the activity's floating button.
                    mScrollY += scrollY
                    (it as HMCMainAct).floatBtnActionTop(mScrollY)
                }
            }
        }


    }

    /**
     * Running scroll offset, reset to 0 at the top and by onMoveUpClick.
     */
    var mScrollY: Int = 0

    private fun titleMiddleToHide() {
        // The isTitleTop guard lets only the first header animation run.
        if (isTitleTop) return
        isTitleTop = true
        with(binding) {
            // Slides the header up by its own height and the list to 0 over 1000 ms, then unlocks
            // scrolling.
            ComAnim.translateY(lyHashTagTitle, -lyHashTagTitle.height.toFloat(), 1000)
            ComAnim.translateY(
                lyRefresh, 0f, 1000
            ) {
                gridLayoutManager?.run {
                    setScrollEnabled(true)
                }
            }
        }
    }

    private fun titleMiddleTop() {
        if (isTitleTop) return
        isTitleTop = true
        with(binding) {
            // Places the header dp40 down and the list just below it (dp40 plus header height)
            // over 650 ms, then chains titleTopToHide.
            ComAnim.translateY(lyHashTagTitle, dp40.toFloat(), 650)
            ComAnim.translateY(lyRefresh, (dp40 + lyHashTagTitle.height).toFloat(), 650) {
                titleTopToHide()
            }
        }
    }

    private fun titleTopToHide() {
        with(binding) {
            // Moves the header fully out of view, by dp40 plus its height, while the list returns
            // to 0; scrolling is unlocked once the list animation ends.
            ComAnim.translateY(lyHashTagTitle, -(dp40 + lyHashTagTitle.height).toFloat(), 500, 70)
            ComAnim.translateY(
                lyRefresh, 0f, 650
            ) {
                gridLayoutManager?.run {
                    setScrollEnabled(true)
                }
            }
        }
    }

    override fun onMoveUpClick() {
        with(binding.recyclerView) {
            // Jumps to the top and resets the same state the scroll listener resets when the top
            // is reached.
            scrollToPosition(0)
            mScrollY = 0
            binding.lyRefresh.isEnabled = true
            activity?.let { (it as HMCMainAct).floatBtnActionTop(0) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume starts a load; later loads come from refresh() or the pull
        // gesture.
        if (!isFirst) {
            isFirst = true
            requestTemplate()
        }
    }

    override fun refresh() {
        isRefresh = true
        requestTemplate()
    }

    fun requestTemplate() {
        // Builds the request from the item's link address, the TEMPLATE_DIV entry for the model's
        // template type, the current pageIndex and the hashtag name; the result comes back through
        // model.getItem().
        val url = NetworkManager.getWebUrl(hashTagItem.linkUrlAddr)
        model.getHashTagTemplate(
            url,
            TEMPLATE_DIV[model.templateType],
            pageIndex, model.hashTagItem.contsNm
        )
    }
}
