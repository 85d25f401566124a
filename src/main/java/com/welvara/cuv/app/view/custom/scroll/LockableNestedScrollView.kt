/*
 * A scroll view that can lock its own touch scrolling and reports changes among idle, dragging and
 * fling to one callback. Moves that change scrollY away from either end report DRAGGING. fling()
 * reports FLING and starts a Runnable that checks scrollY every 100 ms and reports IDLE once it
 * stops. ACTION_UP posts a 100 ms check that reports IDLE unless a fling has begun. The scrollable
 * flag gates both onInterceptTouchEvent and onTouchEvent; it is cleared by setEnable(false) or a
 * footer release, and set again when scrolling settles.
 */
package com.welvara.cuv.app.view.custom.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.welvara.cuv.app.view.main.ghq.GHQMainAct

/**
 * 스크롤 잠금 및 스크롤 상태 전달 기능을 적용시킨 NestedScrollview
 * */

class LockableNestedScrollView : NestedScrollView {

    private var scrollable = true
    var scrollStateCallBack: ScrollStateCallBack? = null
        set(value) {
            field = value
        }

    private var pointerY: Float = 0.toFloat()
    var isFooterAreaSelected: Boolean = false

    var oldScrollY: Int = 0

    var scrollState: Int = SCROLL_STATE_IDLE
        private set


    /**
     * Assigned in init(), which every constructor calls, so it is ready before fling() can post
     * it.
     */
    private lateinit var scrollCheck : Runnable

    private var prevScrollY = 0


    interface ScrollStateCallBack {
        fun scrollState(state : Int)
    }

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    /**
     * 스크롤 상태가 바뀌면 콜백으로 전달
     *
     * @param scrollState 스크롤 상태
     * */
    private fun dispatchScrollState(scrollState : Int) {
        // Repeated states are dropped, so the callback fires only on a change; a run of MOVE
        // events while dragging reports DRAGGING once.
        if (this.scrollState == scrollState) {
            return
        } else {
            this.scrollState = scrollState
            scrollStateCallBack?.scrollState(scrollState)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        // Removing before posting keeps a single polling chain running, even when flings follow
        // each other.
        dispatchScrollState(SCROLL_STATE_FLING)
        removeCallbacks(scrollCheck)
        post(scrollCheck)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        super.onNestedPreScroll(target, dx, dy, consumed)
    }

    override fun stopNestedScroll() {
        super.stopNestedScroll()
        // During a fling the polling Runnable reports IDLE, not the end of the nested scroll.
        if (scrollState != SCROLL_STATE_FLING) {
            dispatchScrollState(SCROLL_STATE_IDLE)
        }
    }

    override fun setOnScrollChangeListener(l: OnScrollChangeListener?) {
        super.setOnScrollChangeListener(l)
    }

    fun init() {
        // 스크롤이 멈출 때까지 100ms 간격으로 위치 변화를 확인
        scrollCheck = Runnable {
            // Compares with the position saved on the previous check; for example, prevScrollY 0
            // and scrollY 40 gives a non-zero diff, so 40 is saved and the check runs again in 100
            // ms.
            val diff = prevScrollY - scrollY
            if (diff == 0) {
                removeCallbacks(scrollCheck)
                // If a new drag began, the state stays DRAGGING and scrollable is left as it is.
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    dispatchScrollState(SCROLL_STATE_IDLE)
                    scrollable = true
                }

            } else {
                prevScrollY = scrollY
                postDelayed(scrollCheck, 100)
            }

        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                oldScrollY = scrollY
            }

            MotionEvent.ACTION_UP -> {

                // The 100 ms delay lets fling(), which runs after the release, set FLING first, so
                // a release that flings is not reported as IDLE.
                postDelayed({
                    if (scrollState != SCROLL_STATE_FLING) {
                        dispatchScrollState(SCROLL_STATE_IDLE)
                        scrollable = true
                    }
                }, 100)
            }

            MotionEvent.ACTION_MOVE -> {
                // Reports DRAGGING only away from both ends, and only if scrollY has moved since
                // ACTION_DOWN. For example, a last child bottom of 2000, a height of 800 and a
                // scrollY of 1200 give 0, which means the bottom, so nothing is reported.
                if (scrollY != 0 && getChildAt(childCount - 1).bottom - (height + scrollY) != 0) {
                    if (scrollState != SCROLL_STATE_DRAGGING &&
                            oldScrollY != scrollY )  {
                        dispatchScrollState(SCROLL_STATE_DRAGGING)
                    }
                }
                // While locked this skips super, but a selected footer falls through so the footer
                // branch below can unlock.
                if (!scrollable && !isFooterAreaSelected) {
                    return false
                }
            }
        }


        if (isFooterAreaSelected) {
            when (ev.action) {

                MotionEvent.ACTION_DOWN -> pointerY = ev.y
                MotionEvent.ACTION_UP -> {


                    // A footer release locks scrolling until the delayed ACTION_UP check sets it
                    // back.
                    scrollable = false
                }
                MotionEvent.ACTION_MOVE -> {
                    if (context is GHQMainAct) {
                        if (scrollY == 0) {

                            // At the top, an upward finger move (start y above current y) unlocks
                            // scrolling; the activity is told the opposite value.
                            scrollable = pointerY - ev.y > 0
                            (context as GHQMainAct).setTouchScrollEnabled(!scrollable)

                        } else {
                            scrollable = true

                            (context as GHQMainAct).setTouchScrollEnabled(false)
                        }

                    }

                }
            }
        }
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    /**
     * TRUE 일 경우 NestedScroll을 활성화 합니다.
     *
     * @param enabled 스크롤 활성화 여부
     * */
    fun setEnable(enabled: Boolean) {
        scrollable = enabled
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {

                oldScrollY = scrollY

            }

            MotionEvent.ACTION_UP -> {
                postDelayed({
                    if (scrollState != SCROLL_STATE_FLING) {
                        dispatchScrollState(SCROLL_STATE_IDLE)
                        scrollable = true
                    }
                }, 100)
            }

            MotionEvent.ACTION_MOVE -> {
                if (scrollY != 0 && getChildAt(childCount - 1).bottom - (height + scrollY) != 0) {
                    if (scrollState != SCROLL_STATE_DRAGGING &&
                            oldScrollY != scrollY) dispatchScrollState(SCROLL_STATE_DRAGGING)
                }
                // Unlike interception, a selected footer does not bypass this lock.
                if (!scrollable) {
                    return false
                }
            }
        }
        return scrollable && super.onTouchEvent(ev)
    }

    companion object {

        /**
         * The view is not currently scrolling.
         */
        const val SCROLL_STATE_IDLE = 0

        /**
         * The view is currently being dragged by outside input such as user touch input.
         */
        const val SCROLL_STATE_DRAGGING = 1

        /**
         * The view is currently animating to a final position while not under
         * outside control.
         */
        const val SCROLL_STATE_FLING = 2
    }
}
