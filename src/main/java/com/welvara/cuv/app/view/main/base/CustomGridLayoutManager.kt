/*
 * Grid layout manager whose vertical scrolling can be switched off at runtime. While it is
 * disabled, canScrollVertically returns false whatever the base class reports.
 */
package com.welvara.cuv.app.view.main.base

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    private var isScrollEnabled = true

    fun setScrollEnabled(flag: Boolean) {
        isScrollEnabled = flag
    }

    override fun canScrollVertically(): Boolean {
        return if (!isScrollEnabled) false else super.canScrollVertically()
    }
}
