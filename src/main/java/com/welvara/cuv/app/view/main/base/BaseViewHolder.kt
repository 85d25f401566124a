/*
 * Base holder built on a ViewBinding's root. Subclasses bind the payload, view type, adapter
 * position and section position.
 */
package com.welvara.cuv.app.view.main.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    var pos = 0
    abstract fun onBind(any: Any?, viewType: Int, pos : Int, sectionPos : Int)
}
