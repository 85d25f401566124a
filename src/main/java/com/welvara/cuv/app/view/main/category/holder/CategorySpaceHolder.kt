/*
 * Holds a spacer row in the category list. onBind does nothing, so the inflated layout alone sets
 * the row's size and look.
 */
package com.welvara.cuv.app.view.main.category.holder

import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderCategorySpaceBinding

@Suppress("UNUSED_PARAMETER")
class CategorySpaceHolder(
    private val binding: HolderCategorySpaceBinding
) : BaseViewHolder(binding) {

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
    }
}
