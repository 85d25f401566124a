/*
 * Wraps a single scrolling child inside a ViewPager2 and decides during touch interception whether
 * the pager or the child gets a drag. The choice depends on the pager's orientation and on whether
 * the child can still scroll. A press and release within 10 pixels counts as a tap and calls the
 * callback given to setOnClickListener. Nothing happens when the view has no ViewPager2 ancestor.
 */
package com.welvara.cuv.app.view.custom.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2

class NestedViewPagerSwipe : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var initialX : Float = 0.toFloat()
    private var initialY = 0f

    private var itemClickCallBack: (() -> Unit)? = null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Dragging right gives a positive delta, so the child is asked whether it can scroll in
        // direction -1, toward its start.
        val direction = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = parent as? View
        // Walks up the view tree to the nearest ViewPager2 ancestor and yields null if none
        // exists.
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = getParentViewPager()?.orientation ?: return

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                initialY = e.y
                // Each gesture starts with the parents blocked from intercepting, so the child
                // sees the drag until a MOVE hands it back.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP ->{
                // A tap requires both release coordinates to lie strictly within 10 pixels of the
                // press point.
                if(initialX + 10 > e.x && initialX - 10  < e.x && initialY + 10 > e.y && initialY - 10  < e.y) itemClickCallBack?.invoke()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's axis is halved: for a horizontal pager, dx 30 and dy
                // 20 become 15 and 20, so the drag is judged vertical.
                val scaledDx = Math.abs(dx) * if (isVpHorizontal) .5f else 1f
                val scaledDy = Math.abs(dy) * if (isVpHorizontal) 1f else .5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag across the pager's axis is released to the parents, and a drag along
                    // it stays with the child only while the child can still scroll that way.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Returns the ViewGroup default, so this view only steers its parents and leaves event
        // delivery to the child.
        return super.onInterceptTouchEvent(e)
    }

    fun setOnClickListener(callback: () -> Unit) {
        itemClickCallBack = callback
    }
}
