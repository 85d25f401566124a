/*
 * Inflates a placeholder block whose name, top and bottom labels come from XML attributes. Its
 * debug attribute either shows those labels and a divider or clears the background, and
 * addDebugText can later rewrite the labels.
 */
package com.welvara.cuv.app.view.custom.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welvara.cuv.R
import com.welvara.cuv.databinding.HmcDummyLayoutBinding

class DummyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle : Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    private val isDebug = true

    /**
     * Inflated with attachToParent true, and declared before the init block so the bound views
     * already exist when the attributes are applied.
     */
    private val binding : HmcDummyLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hmc_dummy_layout, this, true)

    init {

        // A layout built in code with no attribute set skips all of this, so labels, visibility
        // and background keep their layout defaults.
        attrs?.let { attribute ->
            val attributes = context.obtainStyledAttributes(attribute,R.styleable.DummyLayout)
            val text = attributes.getString(R.styleable.DummyLayout_name)

            text?.let{
                // An empty name is ignored; the name Header gives Header - top and Header -
                // bottom.
                if(it.isNotEmpty()){
                    binding.tvDummyName.text = it
                    binding.tvStartText.text = "$it - top"
                    binding.tvEndText.text = "$it - bottom"
                }
            }

            val isDebug = attributes.getBoolean(R.styleable.DummyLayout_debug, false)
            if(isDebug){
                binding.tvDummyName.visibility = View.VISIBLE
                binding.tvStartText.visibility = View.VISIBLE
                binding.tvEndText.visibility= View.VISIBLE
                binding.divLine.visibility = View.VISIBLE
            } else {
                setBackgroundResource(R.color.transparent)
            }

            attributes.recycle()
        }
    }

    /**
     * A blank argument leaves its label unchanged, so addDebugText(endText = "A") rewrites only
     * the bottom label; visibility is not touched.
     */
    fun addDebugText(startText: String = "", endText: String = ""){
        if(startText.isNotEmpty()) binding.tvStartText.text = "$startText - top"
        if(endText.isNotEmpty())  binding.tvEndText.text = "$endText - bottom"
    }
}
