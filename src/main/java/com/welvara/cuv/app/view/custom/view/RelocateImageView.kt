/*
 * Scales a drawable like center crop through the image matrix, but slides the crop window along
 * the overflowing axis by a fraction from 0 to 1. The fractions come from layout attributes or
 * setCropOffset, and applyCropOffset rebuilds the matrix whenever the size or the fractions
 * change.
 */
package com.welvara.cuv.app.view.custom.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.welvara.cuv.R

/**
 * Center Crop 구현후 이미지 이동 및 이미지 위치를 수정하기 위한 뷰
 *
 */

class RelocateImageView : AppCompatImageView {
    private val HORIZONTAL_OFFSET: Float = 0.5f
    private val VERTICAL_OFFSET: Float = 0.5f

    /**
     * This is the share of the horizontal overflow cut from the left: 0 keeps the left edge, 1
     * keeps the right edge and 0.5 centers.
     */
    private var horizontalPercent: Float = HORIZONTAL_OFFSET
    private var verticalPercent: Float = VERTICAL_OFFSET

    constructor(_context: Context) : this(_context, null)
    constructor(_context: Context, _attrs: AttributeSet?) : this(_context, _attrs, 0)
    constructor(_context: Context, _attrs: AttributeSet?, defStyleAttr: Int) : super(
        _context,
        _attrs,
        defStyleAttr
    ) {
        // The MATRIX scale type makes the view draw with imageMatrix instead of replacing it.
        scaleType = ScaleType.MATRIX

        // Offset settings from the layout attributes
        if (null != _attrs) {
            val attrArray = context.obtainStyledAttributes(
                _attrs,
                R.styleable.RelocateImageView
            )

            // Index 1 is read as the vertical offset and index 0 as the horizontal one, and only
            // values above 0 replace the 0.5 default.
            val yOffset = attrArray.getFloat(1, 0f)
            if (0f < yOffset)
                verticalPercent = yOffset
            val xOffset = attrArray.getFloat(0, 0f)
            if (0f < xOffset)
                horizontalPercent = xOffset

            attrArray.recycle()
        }

        applyCropOffset()
    }

    private fun applyCropOffset() {
        val matrix = imageMatrix

        val vWidth = width - paddingLeft - paddingRight
        val vHeight = height - paddingTop - paddingBottom
        var bmWidth = 0
        var bmHeight = 0
        val drawable = drawable

        if (drawable != null) {
            bmWidth = drawable.intrinsicWidth
            bmHeight = drawable.intrinsicHeight
        }

        val scaleX: Float
        val scaleY: Float

        // Aspect ratios are compared without division, and the side that overflows less is scaled
        // to fit, e.g. a 200x100 drawable in a 100x100 view gives scale 100/100 = 1.
        if (bmWidth * vHeight > bmHeight * vWidth) {
            scaleX = vHeight.toFloat()
            scaleY = bmHeight.toFloat()
        } else {
            scaleX = vWidth.toFloat()
            scaleY = bmWidth.toFloat()
        }

        val scale: Float = scaleX / scaleY

        // View size expressed in drawable coordinates
        val dWidth = vWidth.toFloat() / scale
        val dHeight = vHeight.toFloat() / scale

        // In that example dWidth is 100, so dx = (200 - 100) * 0.5 = 50, the window covers
        // drawable columns 50 to 150, and dy is 0.
        val dx = (bmWidth - dWidth) * horizontalPercent
        val dy = (bmHeight - dHeight) * verticalPercent

        matrix.setRectToRect(
            RectF(
                dx,
                dy,
                dWidth + dx,
                dHeight + dy
            ),
            RectF(0f, 0f, vWidth.toFloat(), vHeight.toFloat()),
            Matrix.ScaleToFit.FILL
        )

        // imageMatrix 에 변경 된 matrix 다시 세팅
        imageMatrix = matrix
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width and height are 0 during construction, so the matrix is rebuilt here once real
        // sizes arrive.
        applyCropOffset()
    }

    /**
     *
     * Offset percent setter
     * This Function will reset Offset values
     */
    fun setCropOffset(hOffsetPercent: Float, vOffsetPercent: Float) {
        if (hOffsetPercent < 0f || vOffsetPercent < 0f || hOffsetPercent > 1f || vOffsetPercent > 1f) {
            throw IllegalArgumentException("Offset values must be a float between 0.0 and 1.0")
        }
        horizontalPercent = hOffsetPercent
        verticalPercent = vOffsetPercent
        applyCropOffset()
    }
}
