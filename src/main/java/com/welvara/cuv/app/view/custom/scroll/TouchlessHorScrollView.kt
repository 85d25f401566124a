/*
 * A horizontal scroll view that ignores touch, because allowScroll is never set true, and scrolls
 * only from code. moveScroll and runScrollReverse start a CountDownTimer that calls smoothScrollBy
 * on each tick, and the sign of scrollPos sets the direction. Only one timer runs at a time.
 * stopScroll cancels it and clears the field so a later call can start a new one.
 */
package com.welvara.cuv.app.view.custom.scroll

import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * TouchlessHorScrollView.
 *
 * 터치리스 컬렉션 가로 스크롤 뷰
 *
 */

class TouchlessHorScrollView : HorizontalScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private var allowScroll = false
    private var anim: ObjectAnimator? = null

    private var timer: CountDownTimer? = null
    private var repeatNum = 30

    /** 가로 스크롤 종료 여부 */
    private var isStopper = false

    /**
     * 타이머 실행
     *
     * @param millisec
     */
    private fun runTimer(millisec: Long, scrollPos: Int) {
        // While a timer runs, a new request is ignored, even one in the other direction.
        if (timer != null) {
            return
        }

        // The total length is 20 intervals. For example, millisec 50 and scrollPos 10 run for 1000
        // ms with a 10 px step on each tick; when it finishes, stopScroll frees the field.
        timer = object : CountDownTimer(millisec * 20, millisec) {
            override fun onFinish() {
                stopScroll()
            }

            override fun onTick(time: Long) {
                this@TouchlessHorScrollView.smoothScrollBy(scrollPos, 0)
            }
        }.start()
    }

    /**
     * 컬렉션 가로 오른쪽 스크롤
     *
     * @param millisec
     * @param scrollPos

     */
    fun moveScroll(millisec: Int, scrollPos: Int) {
        runTimer(millisec.toLong(), scrollPos * 1)
    }

    /**
     * 컬렉션 가로 왼쪽 스크롤
     *
     * @param millisec
     * @param scrollPos

     */
    fun runScrollReverse(millisec: Int, scrollPos: Int) {
        runTimer(millisec.toLong(), scrollPos * -1)
    }

    /**
     * 가로 스크롤 종료 여부 설정
     *

     */
    fun setStopper() {
        isStopper = true
    }

    /**
     * 컬렉션 스크롤 종료
     *
     */
    fun stopScroll() {
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }


    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (allowScroll) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (allowScroll) super.onTouchEvent(ev) else false
    }

    companion object {

        private var stopCounter: Boolean = false

        fun init() {
            stopCounter = false
        }
    }

}
