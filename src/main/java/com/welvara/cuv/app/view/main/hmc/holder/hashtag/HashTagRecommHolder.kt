/*
 * Renders a recommendation title and colours the part of it that names the content. Which colours
 * are used depends on the row's adapter position. The highlighted range is located by plain string
 * search.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagRecommBinding

class HashTagRecommHolder(private val binding: HolderHashtagRecommBinding) : BaseViewHolder(binding) {

    @SuppressLint("SetTextI18n")
    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        if (any is VoHashtagTemplateList.VoItem) {
            val context = binding.lyRecommTitle.context
            val colorCode: Int

            // The row at adapter position 0 gets a white background, a grey title and a black
            // highlight. Every other position, including NO_POSITION (-1), gets the dark
            // background, a white title and a white highlight.
            if (bindingAdapterPosition == 0) {
                binding.lyRecommTitle.setBackgroundResource(R.color.white)
                binding.tvRecommTitle.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
                colorCode = Color.BLACK
            } else {
                binding.lyRecommTitle.setBackgroundResource(R.color.c_002c5f)
                binding.tvRecommTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
                colorCode = Color.WHITE
            }

            val vehicleItem = any as VoHashtagTemplateList.VoItem

            val startTagNameIndex: Int
            val endTagNameIndex: Int
            // The name followed by " 외" is tried first, so that suffix is coloured too. For
            // example, with contsNm "ABC" and title "ABC 외 3", the range is 0 to 5.
            if (vehicleItem.recommTitle.contains("${vehicleItem.contsNm} 외")) {
                startTagNameIndex = vehicleItem.recommTitle.indexOf("${vehicleItem.contsNm} 외")
                endTagNameIndex = startTagNameIndex + "${vehicleItem.contsNm} 외".length
            } else if (vehicleItem.recommTitle.contains(vehicleItem.contsNm)) {
                startTagNameIndex = vehicleItem.recommTitle.indexOf(vehicleItem.contsNm)
                endTagNameIndex = startTagNameIndex + vehicleItem.contsNm.length
            } else {
                // A -1 pair means the name is absent, so the title is shown uncoloured.
                startTagNameIndex = -1
                endTagNameIndex = -1
            }

            val spannable = SpannableStringBuilder(vehicleItem.recommTitle)

            if (startTagNameIndex!=-1 && endTagNameIndex != -1) {
                // With an exclusive-exclusive span, text later inserted at either edge of the
                // range does not take on the colour.
                spannable.setSpan(
                    ForegroundColorSpan(colorCode),
                    startTagNameIndex,
                    endTagNameIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            binding.tvRecommTitle.text = spannable
        }
    }

}
