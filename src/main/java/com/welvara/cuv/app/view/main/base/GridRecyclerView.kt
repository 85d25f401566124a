/*
 * RecyclerView that accepts only a GridLayoutManager and supplies grid layout-animation
 * parameters, so a GridLayoutAnimationController can animate children by row and column.
 * setLayoutManager rejects any other manager, and attachLayoutAnimationParameters places each
 * child by counting back from the last child.
 */
package com.welvara.cuv.app.view.main.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    override fun attachLayoutAnimationParameters(child: View?, params: ViewGroup.LayoutParams, index: Int, count: Int) {
        if(adapter != null && layoutManager is GridLayoutManager) {
            // Reuses an existing parameters object and creates one only when none is attached.
            if(params.layoutAnimationParameters == null) {
                params.layoutAnimationParameters = GridLayoutAnimationController.AnimationParameters()
            }
            val animationParams = params.layoutAnimationParameters as GridLayoutAnimationController.AnimationParameters
            val columns = (layoutManager as GridLayoutManager?)!!.spanCount
            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Integer division counts only full rows: 7 children in 3 columns gives 2 rows.
            animationParams.rowsCount = count / columns
            val invertedIndex = count - 1 - index
            // With count 7 and 3 columns, index 6 gives invertedIndex 0, so column 2 and row 1.
            // Index 3 gives invertedIndex 3, so column 2 and row 0. The last child therefore lands
            // in the last column of the last row.
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        }else {
            // Without an adapter or a grid manager, the default parameters are used.
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        // A null layout also fails this check and throws.
        if (layout !is GridLayoutManager) {
            throw ClassCastException("You should only use a GridLayoutManager with GridRecyclerView.")
        }
        super.setLayoutManager(layout)
    }


}
