/*
 * Shows one recommended car image with an index label and a title, and reports each tap on the
 * image both to an external click listener and as an analytics item-selection event. The image
 * comes either from the first styleable attribute at inflation or from a URL loaded with a
 * placeholder through setImageFile. setData and setItem store the VoItem whose name and price fill
 * the analytics parameters; with no item stored, a tap still reaches the listener but logs
 * nothing.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoRecomVehiList.VoItem
import com.welvara.cuv.databinding.HmcTop3ImageBinding
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.Log

/**
 * Description : Top3 추천 차량 이미지
 */
class Top3Image @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?=null, defStyle: Int=0, defStyleRes: Int=0
): ConstraintLayout(context, attrs, defStyle, defStyleRes){
    private val binding: HmcTop3ImageBinding
    private var listener: OnClickListener? = null

    private var item: VoItem? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding  = DataBindingUtil.inflate(layoutInflater, R.layout.hmc_top3_image, this, true)
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.Top3Image).run {
                // Index 0 of the Top3Image styleable is read as a drawable reference, and 0 means
                // none, so the image is set only for a positive id.
                val resId = getResourceId(0, 0)
                if(resId > 0) {
                    binding.ivCar.setImageResource(resId)
                }
                recycle()
            }
        }

        // Taps are handled on the car image only, not on the whole layout.
        binding.ivCar.setOnClickListener {
            listener?.onClick(this)
            item?.let {
                // Formats salePrice with price_format; if formatting throws, the raw value is
                // used, and in both cases the unit text is appended for the analytics price.
                val priceIn100Won = try {
                    context.getString(R.string.price_format, it.salePrice)
                } catch (e: Exception) {
                    "${it.salePrice}"
                }
                val itemGA = GAUtils.itemParam(itemName = it.mdlTrimGra, currency = "원", price = "$priceIn100Won" + "만원", brandType = "HMC")
                GAUtils.getInstance(context).requestGA(GAUtils.EVENT_NAME.SELECT_ITEM, "내차사기", "main", itemGA)
            }
        }
    }

    fun getItem(): VoItem? = item

    fun setData(item: VoItem) {
        this.item = item
    }

    fun setImageFile(url: String) {
        Log.d(url)
        // An empty URL leaves the current image, including one set from attributes, unchanged.
        if(url.isNotEmpty()) {
            ImageUtils.load(url, R.drawable.image_holder_l_2, binding.ivCar)
        }
    }

    fun setIndex(index: String) {
        binding.tvIndex.text = index
    }

    fun setItem(item: VoItem?) {
        this.item = item
    }

    /**
     * Stores the listener instead of registering it on this view, so it runs only from the car
     * image's click handler and receives this Top3Image as the clicked view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    /**
     * Gives the car image and its background the same pixel width and height so they stay aligned.
     */
    fun setSize(width: Int, height: Int) {
        var layoutParams = binding.ivCar.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.ivCar.layoutParams = layoutParams

        layoutParams = binding.ivCarBg.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        binding.ivCarBg.layoutParams = layoutParams
    }

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
