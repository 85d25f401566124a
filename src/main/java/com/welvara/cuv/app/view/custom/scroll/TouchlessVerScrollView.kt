/*
 * A vertical ScrollView that declines every touch because allowScroll stays false, so it neither
 * intercepts nor handles touch events; scrolling can still be done through ScrollView methods
 * called from code.
 */
package com.welvara.cuv.app.view.custom.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * 터치리스 스크롤
 *
 * 터치리스 스크롤 여부 체크
 * */
class TouchlessVerScrollView : ScrollView {


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr)

    private var allowScroll = false


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (allowScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (allowScroll) super.onTouchEvent(ev) else false
    }
}
