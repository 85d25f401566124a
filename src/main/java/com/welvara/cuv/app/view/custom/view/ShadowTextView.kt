package com.welvara.cuv.app.view.custom.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn over vehicle images. A layout that sets no shadow gets a soft dark one, so the text
 * stays readable on light pictures.
 */
class ShadowTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        if (shadowRadius == 0f) setShadowLayer(2f, 0f, 1f, 0x66000000)
    }
}
