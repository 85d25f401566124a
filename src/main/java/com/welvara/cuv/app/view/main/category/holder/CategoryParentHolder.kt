/*
 * A section header row in the category menu that expands and collapses its children. A tap flips
 * the item's isSelect flag, mirrors it onto the arrow's selected state and asks the view model to
 * insert the item's children after this row or remove that many rows. onBind restores the arrow
 * from the item and hides the top divider for the first section, so expansion state lives in the
 * data item and survives holder recycling.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.category.VoCategory
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryParentBinding
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.visible

class CategoryParentHolder(private val binding: HolderCategoryParentBinding , model : PViewModel?) : BaseViewHolder(binding) {

    /**
     * The header item whose isSelect flag is the expansion state; the click listener reads it.
     */
    var data : VoCategory.HamburgerMenuList? = null

    init {
        val context = binding.parent.context
        // Hard cast: a null model or any other PViewModel type throws here.
        val vm = model as CategoryVm

        val color: Int
        val topLineColor: Int
        val font: Typeface?
        val arrow: Int
        if (vm.brand == TYPE_GHQ )
        {
            color = ContextCompat.getColor(context, R.color.c_cccccc)
            topLineColor = ContextCompat.getColor(context, R.color.c_333333)
            font = ResourcesCompat.getFont(context, R.font.genesis_sans_text_medium)
            arrow = R.drawable.category_arrow_ghq
        }
        else
        {
            color = ContextCompat.getColor(context, R.color.c_333333)
            topLineColor = ContextCompat.getColor(context, R.color.c_ededed)
            font = ResourcesCompat.getFont(context, R.font.hd_sans_head_medium)
            arrow = R.drawable.category_arrow_hmc
        }

        font?.also { binding.tvTitle.typeface = it }
        binding.tvTitle.setTextColor(color)
        binding.topLine.setBackgroundColor(topLineColor)
        binding.ivArrow.setBackgroundResource(arrow)
        binding.parent.setOnClickListener {
            data?.also {
                // Example: a collapsed header with 3 children; a tap sets isSelect true and calls
                // expand with those 3 items, and the next tap sets it false and calls collapse
                // with count 3.
                it.isSelect = !it.isSelect
                binding.ivArrow.isSelected = it.isSelect
                // bindingAdapterPosition is this row's current position, so children are inserted
                // or removed relative to where the header is now.
                if(it.isSelect) vm.expand( bindingAdapterPosition , it.itemList )
                else vm.collapse(bindingAdapterPosition , it.itemList.size  )
            }
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        // Only the first section (sectionPos 0) hides the top divider; every other section shows
        // it.
        if( sectionPos == 0) binding.topLine.gone()
        else                 binding.topLine.visible()

        // Items of any other type leave the previous data, arrow state and title in place.
        if(any is VoCategory.HamburgerMenuList) {
            data = any
            binding.ivArrow.isSelected = any.isSelect
            binding.tvTitle.text = any.catNm
        }
    }
}
