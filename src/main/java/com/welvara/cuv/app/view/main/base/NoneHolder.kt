/*
 * Holder that inflates HolderNoneBinding and binds nothing, leaving its layout unchanged.
 */
package com.welvara.cuv.app.view.main.base

import com.welvara.cuv.databinding.HolderNoneBinding

class NoneHolder(private val binding: HolderNoneBinding) : BaseViewHolder(binding) {
    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {}
}
