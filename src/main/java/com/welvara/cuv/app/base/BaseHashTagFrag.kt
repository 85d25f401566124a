/*
 * Base fragment holding GridLayout span specs, item and layout constants, and paging and
 * item-count state for fragments that arrange items in a grid. Subclasses read and update the
 * protected counters and size fields, and initItemData returns the paging and count state to its
 * starting values.
 */
package com.welvara.cuv.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import com.welvara.cuv.utils.dpTopx

open class BaseHashTagFrag:PFragment() {
    companion object {
        const val HASH_ITEM = 1
        const val RECOMMEND = 2
        const val CUBE_ITEM = 4
        const val SPACE = 4
        const val CORNER = 3

        const val SINGLE_ITEM = 1
        const val DOUBLE_ITEM = 2
        const val TRIPLE_ITEM = 3

        @JvmStatic
        val specX1 = GridLayout.spec(GridLayout.UNDEFINED, 1)
        @JvmStatic
        val specX2 = GridLayout.spec(GridLayout.UNDEFINED, 2)
        @JvmStatic
        val specX3 = GridLayout.spec(GridLayout.UNDEFINED, 3)

        @JvmStatic
        val TEMPLATE_DIV:Array<String> = arrayOf("A","B","C")
        /**
         * TEMPLATE_PTN has the same length as TEMPLATE_DIV, three entries, so both can be read
         * with one index.
         */
        @JvmStatic
        val TEMPLATE_PTN:Array<Int> = arrayOf(11,11,12)
    }
    protected var isRefresh:Boolean = false
    protected var isFirst:Boolean = false
    protected var isTitleTop:Boolean = false

    protected var displayCount: Int = 0

    protected var pageIndex:Int = 1


    protected var hashTagItemNum:Int = 0  // 메모이이즈 아이템 개수 뷰 적용 완료된 넘버

    protected var itemCount:Int = 0  //  아이템 상차지 개수

    protected var itemTotalNum:Int = 0

    protected var itemMargin:Int = 0
    protected var itemWidth:Int = 0
    protected var itemHeight:Int = 0

    protected var layerStyle:Int = 0

    protected var isSlideUpAni: Boolean = true

    protected val dp40:Int = 40.dpTopx()

    override fun getMainLayoutHeigth(): Int {
        return 0
    }

    override fun abCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        TODO("Not yet implemented")
    }


    protected fun initItemData(){
        // pageIndex restarts at 1, matching its initial value, while the three counters go back to
        // 0 and the slide-up animation flag is re-enabled.
        pageIndex = 1
        itemCount = 0
        displayCount = 0
        hashTagItemNum = 0
        isSlideUpAni = true
    }
}
