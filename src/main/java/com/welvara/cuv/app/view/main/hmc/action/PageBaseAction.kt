/*
 * Shared base for the main page's section scroll handlers: it keeps the fragment binding and
 * offers the title slide logic plus helpers for scroll range, alpha and top margin.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.view.View
import android.view.ViewGroup
import com.welvara.cuv.app.view.custom.layout.SlideLayout
import com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.room.accessor.PropretyAc

open class PageBaseAction(val binding: HmcMainFragBinding) {

    protected var isFirstImgToRight = false

    protected var propertyAc: PropretyAc? = null

    /**
     * Past the baseline, move 1 slides the title by the negated scroll delta through moveUp, and
     * any other move slides it back unless its state is 0. Above the baseline, only move 2 slides
     * it down. A scrollY equal to baseLine.top always takes the first branch.
     */
    open fun titleShowHide(scrollY: Int, scrollDiff: Int, move: Int, baseLine: View, slideLayout: SlideLayout) {
        if(scrollY >= baseLine.top) { //need title show
            if(move == 1) {
                slideLayout.moveUp(-scrollDiff.toFloat())
            }
            else {
                if(slideLayout.state != 0) slideLayout.moveDown(-scrollDiff.toFloat())
            }
        }
        else if(scrollY <= baseLine.top) { //need title hide
            if(move == 2) {
                slideLayout.moveDown(-scrollDiff.toFloat())
            }
        }
    }

    protected fun getScrollChildTotalHei(verScrollView: TouchlessVerScrollView): Int {
        val childCount = verScrollView.childCount
        // Scroll range is the first child's height minus the padded viewport, floored at 0. For
        // example, child 2000, height 800 and padding 20 and 20 give 1240.
        val runnerScrollRange = if (childCount > 0) {
            val childAt = verScrollView.getChildAt(0)
            Math.max(
                0,
                childAt.height - (verScrollView.height - verScrollView.paddingBottom - verScrollView.paddingTop)
            )
        }
        else {
            0
        }
        return runnerScrollRange
    }

    /**
     * 값을 알파값으로 변환(0~100 범위 기준으로 알파값 0~ 1 반환
     */
    protected fun getScrollAlpha(value: Int) : Float {
        return value / 100f
    }

    protected fun setMarginTop(view: View, topMargin: Int){
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = topMargin
        view.layoutParams = lp

    }

}
