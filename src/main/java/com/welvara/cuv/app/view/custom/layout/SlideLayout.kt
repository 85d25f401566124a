package com.welvara.cuv.app.view.custom.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.welvara.cuv.R
import kotlin.math.abs

/**
 * Scrolls one child, found by the moveViewId attribute, by up to scrollRange px, fading it as it
 * moves.
 */
class SlideLayout : FrameLayout {

    private var moveView: View? = null      // 움직일 뷰
    private var scrollRange = 0f    // 화면이동 범위
    private var moveViewId = -1     // 움직일 뷰의 id
    private var isFade = true       // fade inout 여부
    private var startPos = 2        // 시작 위치
    /**
     * Starts as BOTTOM whatever startPos is, and changes only when a move reaches either end or
     * setViewMoveToBottom is called.
     */
    var state: Int = 2
        private set


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, attr: Int) : super(context, attrs, attr) {
        parseXmlAttrs(attrs)
        addListener()
        // Children declared in XML are added after the constructor runs, so the lookup is posted
        // to find them.
        post {
            for (i in 0 until childCount) {
                val view = getChildAt(i)
                if (view?.id == moveViewId) {
                    moveView = view
                }
            }
            // setSize is a member of this layout, so this resizes the layout itself to moveView's
            // height plus scrollRange, e.g. 400 + 120 = 520 px.
            moveView?.run { setSize(height = height + scrollRange.toInt()) }
        }
    }

    private fun addListener() {
        // With a BOTTOM start, every layout pass while state is BOTTOM puts moveView back at
        // scrollRange with alpha 0.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (startPos == BOTTOM && state == BOTTOM) {
                moveView?.run {
                    moveView?.translationY = scrollRange
                    if (isFade) setFadeInOut(0f, ALPHA_SET)
                }
            }
        }
    }

    // 커스텀 속성값 받기
    private fun parseXmlAttrs(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.SlideLayout).run {
                // Indexes must match the attribute order in R.styleable.SlideLayout.
                moveViewId = getResourceId(1, -1)
                startPos = getInteger(3, BOTTOM)
                scrollRange = getDimension(2, 0F)
                isFade = getBoolean(0, true)
                recycle()
            }
        }
    }

    /**
     * 뷰의 alpha값 조정 및 세팅
     *
     * @param alpha alpha값
     * @param type 설정할 타입(세팅, 증가, 감소)
     */
    private fun setFadeInOut(alpha: Float, type: Int) {
        moveView?.run {
            when (type) {
                ALPHA_SET -> {
                    this.alpha = alpha
                }
                ALPHA_SHOW -> {
                    this.alpha += alpha
                }
                ALPHA_HIDE -> {
                    this.alpha -= alpha
                }
            }
        }
    }

    // view size 계산
    private fun setSize(width: Int = -1, height: Int = -1) {
        // Values below 0 leave that side unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2)
        // cannot be set here. Reassigning layoutParams requests a new layout.
        layoutParams.run {
            if (width > -1) {
                this.width = width
            }
            if (height > -1) {
                this.height = height
            }
            layoutParams = this
        }
    }

    /**
     * 슬라이드 위치를 아래로 이동시킨다.
     *
     * @param dy 이동 범위
     */
    fun moveDown(dy: Float) {
        if (dy <= 0f) {

            // 이동 거리가 0보다 작거나 슬라이드 뷰가 하단에 위치한 경우 ignore
            return
        }
        moveView?.run {
            // Already at the bottom end of the range.
            if (translationY == scrollRange) {
                return
            }
            // Clamps at scrollRange, e.g. range 300, translationY 250, dy 80 gives 300, BOTTOM and
            // alpha 0.
            if ((translationY + dy) >= scrollRange) {
                moveView?.translationY = scrollRange
                state = BOTTOM
                if (isFade) {
                    setFadeInOut(0f, ALPHA_SET)
                }
            } else {
                moveView?.translationY = translationY + dy
                if (isFade) {
                    // A full drag over scrollRange lowers alpha by 1 in total, e.g. dy 30 of 300
                    // takes 0.1.
                    setFadeInOut(dy / scrollRange, ALPHA_HIDE)
                }
            }
        }
    }

    /**
     * 슬라이드 위치를 상단으로 이동시킨다.
     *
     * @param dy 이동 범위
     */
    fun moveUp(dy: Float) {
        if (dy >= 0f) {

            // 이동 거리가 0보다 크거나 slide가 상단에 있으면 ignore.
            return
        }
        moveView?.run {
            if (translationY == 0f) {
                return
            }
            // dy is negative here, so the move is clamped at 0, giving TOP and full alpha.
            if (translationY - abs(dy) <= 0f) {
                moveView?.translationY = 0f
                state = TOP
                if (isFade) {
                    setFadeInOut(1f, ALPHA_SET)
                }
            } else {
                moveView?.translationY = translationY + dy
                if (isFade) {
                    setFadeInOut(-dy / scrollRange, ALPHA_SHOW)
                }
            }
        }
    }

    fun resizeHeight() {
        moveView?.run { setSize(height = height + scrollRange.toInt()) }
    }

    fun setViewMoveToBottom() {
        moveView?.run {
            // Posted so the move is applied after pending layout.
            post {
                moveView?.translationY = scrollRange
                state = BOTTOM
                if (isFade) setFadeInOut(0f, ALPHA_SET)
            }
        }
    }

    companion object {
        private const val ALPHA_SET = 1
        private const val ALPHA_SHOW = 2
        private const val ALPHA_HIDE = 3

        const val TOP = 0
        const val MIDDLE = 1
        const val BOTTOM = 2
    }

}
