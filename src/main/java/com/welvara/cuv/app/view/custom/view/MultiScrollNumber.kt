package com.welvara.cuv.app.view.custom.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Number whose digits roll up from 0 to their value, each digit column scrolling on its own
 * (the ready-car count of the HMC price chart).
 */
class MultiScrollNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private var digits = IntArray(0)
    private var progress = 0f
    /** Digits rolled per second. */
    private var velocity = 15
    private var animator: ValueAnimator? = null

    fun setTextSize(sp: Int) {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), resources.displayMetrics)
        requestLayout()
    }

    fun setTextFont(@FontRes fontRes: Int) {
        paint.typeface = ResourcesCompat.getFont(context, fontRes)
        requestLayout()
    }

    fun setScrollVelocity(velocity: Int) {
        this.velocity = velocity
    }

    fun setNumber(number: Int) {
        animator?.cancel()
        digits = number.toString().filter { it.isDigit() }.map { it - '0' }.toIntArray()
        progress = 0f
        requestLayout()
        // Each column travels 10 + its digit steps, so even a 0 rolls once.
        val steps = 10 + (digits.maxOrNull() ?: 0)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = steps * 1000L / velocity.coerceAtLeast(1)
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun resetView() {
        animator?.cancel()
        digits = IntArray(0)
        progress = 0f
        requestLayout()
        invalidate()
    }

    private fun digitWidth() = paint.measureText("0")

    private fun lineHeight() = paint.fontMetrics.let { it.descent - it.ascent }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = (digitWidth() * digits.size).toInt() + paddingLeft + paddingRight
        val h = lineHeight().toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val dw = digitWidth()
        val lh = lineHeight()
        val baseline = paddingTop - paint.fontMetrics.ascent
        canvas.save()
        canvas.clipRect(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
        digits.forEachIndexed { i, digit ->
            // Position in digit steps: whole part is the digit shown, fraction the scroll to the next.
            val pos = (10 + digit) * progress
            val shown = pos.toInt()
            val frac = pos - shown
            val x = paddingLeft + dw * i + dw / 2
            canvas.drawText((shown % 10).toString(), x, baseline - frac * lh, paint)
            if (frac > 0f) canvas.drawText(((shown + 1) % 10).toString(), x, baseline + (1 - frac) * lh, paint)
        }
        canvas.restore()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
