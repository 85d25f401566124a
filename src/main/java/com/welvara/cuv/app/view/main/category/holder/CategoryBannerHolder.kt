/*
 * Shows a swipeable banner carousel in a ViewPager2 with a row of indicator dots beneath it. The
 * init block picks dot drawables for the view model's brand and creates the page adapter. onBind
 * wraps each banner item as a CATEGORY_BANNER_ITEM, rebuilds one dot per item, attaches the
 * adapter and page callback, and hands over the list. On each page change the callback restyles
 * the old and new dots, with currentPage tracking the highlighted one.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.category.VoCategory.HamburgerBannerListItem
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseItem
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.base.ItemViewType
import com.welvara.cuv.app.view.main.base.ListAdapter
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryBannerBinding
import com.welvara.cuv.utils.extension.dpToPx

class CategoryBannerHolder(private val binding: HolderCategoryBannerBinding, model: PViewModel?) : BaseViewHolder(binding) {
    var mAdapter: ListAdapter? = null
    /**
     * Index of the highlighted dot; reset to 0 when the dots are rebuilt and updated by the page
     * callback.
     */
    var currentPage = 0
    var data: ArrayList<HamburgerBannerListItem>? = null
    var brand = TYPE_HMC
    /**
     * Both drawable ids stay 0 when model is null.
     */
    var selectDot = 0
    var unSelectDot = 0

    init {
        model?.let {
            brand = (it as CategoryVm).brand
            if (brand == TYPE_GHQ) {
                selectDot = R.drawable.ghq_carousel_on
                unSelectDot = R.drawable.ghq_carousel
            } else {
                selectDot = R.drawable.swipeimage_indicator_selected
                unSelectDot = R.drawable.swipeimage_indicator_normal
            }
        }

        mAdapter = ListAdapter(model)
    }

    /**
     * The dots are updated before currentPage changes because the old value is the position to
     * un-highlight. Example: from 0 to 2, dot 0 gets unSelectDot, dot 2 gets selectDot, and
     * currentPage becomes 2.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            setIndicator(currentPage, position)
            currentPage = position
        }
    }

    /**
     * Rebuilds the dot row from scratch; with zero or one item the row is left empty.
     */
    private fun setIndicator(listNum: Int) {
        currentPage = 0
        binding.lyIndicator.removeAllViews()

        if (listNum < 2) {
            return
        }

        // HMC dots get fixed sizes, 6dp tall with the first 18dp wide and the rest 11dp; other
        // brands size each dot to its drawable.
        val heightSize = if (brand == TYPE_HMC) {
            6.dpToPx()
        } else ViewGroup.LayoutParams.WRAP_CONTENT

        for (index in 0 until listNum) {
            val w: Int
            val iv = ImageView(binding.parent.context)
            if (index == 0) {
                w = if (brand == TYPE_HMC) {
                    18.dpToPx()
                } else ViewGroup.LayoutParams.WRAP_CONTENT
                iv.setImageResource(selectDot)
            } else {
                w = if (brand == TYPE_HMC) {
                    11.dpToPx()
                } else ViewGroup.LayoutParams.WRAP_CONTENT
                iv.setImageResource(unSelectDot)
            }
            val params = ViewGroup.LayoutParams(w, heightSize)

            // The 5dp left padding spaces the dots and counts inside the width, so an 11dp dot
            // draws 6dp wide.
            if (index != 0) {
                iv.setPadding(5.dpToPx(), 0, 0, 0)
            }

            iv.layoutParams = params
            binding.lyIndicator.addView(iv)
        }
    }

    /**
     * Changes nothing when both positions match; both must index existing ImageView children of
     * lyIndicator.
     */
    private fun setIndicator(beforePos: Int, curPos: Int) {
        if (beforePos != curPos) {
            (binding.lyIndicator.getChildAt(beforePos) as ImageView).setImageResource(unSelectDot)
            (binding.lyIndicator.getChildAt(curPos) as ImageView).setImageResource(selectDot)

            // Widths include the 5dp padding on every dot after the first: an unselected dot is
            // 6dp at index 0 and 11dp elsewhere, and a selected one is 18dp at index 0 and 23dp
            // (18 plus 5) elsewhere.
            if (brand == TYPE_HMC) {
                var layoutParams = binding.lyIndicator.getChildAt(beforePos).layoutParams
                layoutParams.width = if (beforePos == 0) { 6.dpToPx() } else { 11.dpToPx() }
                binding.lyIndicator.getChildAt(beforePos).layoutParams = layoutParams

                layoutParams = binding.lyIndicator.getChildAt(curPos).layoutParams
                layoutParams.width = if (curPos == 0) { 18.dpToPx() } else { 23.dpToPx() }
                binding.lyIndicator.getChildAt(curPos).layoutParams = layoutParams
            }
        }
    }

    /**
     * Null data leaves the carousel unchanged; otherwise data must be an ArrayList of
     * HamburgerBannerListItem, as the cast is unchecked.
     */
    override fun onBind(data: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        data?.let {
            this.data = data as ArrayList<HamburgerBannerListItem>
            val list = mutableListOf<BaseItem>()

            this.data?.let {
                for (i: HamburgerBannerListItem in it) {
                    val item = BaseItem()
                    item.data = i
                    item.spanCnt = 1
                    item.viewType = ItemViewType.CATEGORY_BANNER_ITEM
                    list.add(item)
                }
            }

            // Resets currentPage to 0 to match the fresh list given to the adapter below.
            setIndicator(list.size)

            binding.bannerViewPager.apply {
                // Keeps up to three pages on each side of the current one laid out.
                offscreenPageLimit = 3
                adapter = mAdapter
                registerOnPageChangeCallback(pageChangeCallback)
            }

            mAdapter?.setData(list)
        }
    }
}
