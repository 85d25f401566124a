/*
 * Shows one carousel page, a banner image with a title, styled by brand when the holder is
 * created. onBind stores the current banner item and loads its image and text. The image click
 * handler reads that stored item, logs an analytics event and opens the banner's link in a web
 * page.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.category.VoCategory.HamburgerBannerListItem
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryBannerItemBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils

class CategoryBannerItemHolder(private val binding: HolderCategoryBannerItemBinding, model: PViewModel?) : BaseViewHolder(binding) {
    /**
     * Set by onBind and read by the image click handler, so a click always acts on the item bound
     * last.
     */
    var data: HamburgerBannerListItem? = null
    var typeface: Typeface? = null
    var textColor = -1
    val context = binding.parent.context

    init {
        // Reported as the brand in the click analytics event; "GHQ" only when the model's brand is
        // TYPE_GHQ.
        var brandNm = "HMC"
        (model as CategoryVm).let {
            if (it.brand == TYPE_GHQ) {
                brandNm = "GHQ"
                typeface = ResourcesCompat.getFont(context, R.font.genesis_sans_text_bold)
                textColor = ContextCompat.getColor(context, R.color.c_cccccc)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.hd_sans_head_medium)
                textColor = ContextCompat.getColor(context, R.color.c_333333)
            }
        }

        binding.tvTitle.setTextColor(textColor)
        typeface?.let {
            binding.tvTitle.typeface = it
        }

        // Clicks before the first bind, or on an item with an empty linkUrlAddr, do nothing.
        // Otherwise it logs a slide banner selection with the item's text, full URL and brandNm,
        // then opens that URL.
        binding.ivImage.setOnClickListener {
            data?.let {
                if (it.linkUrlAddr.isEmpty()) {
                    return@setOnClickListener
                }
                GAUtils.getInstance(binding.ivImage.context).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, pageCategory = "내차사기", pageType = "main", bundle = GAUtils.bannerParam("slide", it.bnrImgSbstTxtCont, NetworkManager.getWebUrl(it.linkUrlAddr), brandNm))
                ActivityUtils.runWebActivity(binding.ivImage.context, model.brand, NetworkManager.getWebUrl(it.linkUrlAddr))
            }
        }
    }

    /**
     * Null data keeps the previous item and image; any other type than HamburgerBannerListItem
     * throws on the cast.
     */
    override fun onBind(data: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        data?.let {
            this.data = it as HamburgerBannerListItem

            this.data?.let {
                ImageUtils.load(it.bnrImgUrlAddr, binding.ivImage)
                binding.tvTitle.text = it.bnrImgSbstTxtCont
            }
        }
    }
}
