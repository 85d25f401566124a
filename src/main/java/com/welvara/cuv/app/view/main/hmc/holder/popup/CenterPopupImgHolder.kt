/*
 * Shows a notice image in a centered popup: onBind stores the item and loads its image, and a tap
 * on the image sends a banner analytics event and opens the item's link in a web screen. The click
 * listener reads the data field, so taps before the first bind do nothing.
 */
package com.welvara.cuv.app.view.main.hmc.holder.popup

import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderPopupCenterImgBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils

class CenterPopupImgHolder(private val binding: HolderPopupCenterImgBinding) : BaseViewHolder(binding) {

    var data: VoIntro.VoNoticeListItem? = null

    init {

        binding.ivImage.setOnClickListener {
            data?.let {
                // An empty link makes the image inert: nothing is logged or opened.
                if (it.ntcLinkUrl.isNotEmpty()) {
                    val ctx = binding.ivImage.context
                    val url = NetworkManager.getWebUrl(it.ntcLinkUrl)
                    //GA
                    GAUtils.getInstance(ctx).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "\ub0b4\ucc28\uc0ac\uae30",
                        "main",
                        GAUtils.bannerParam("middle", it.ntcTitNm, url, if (it.siteNo == 1) "HMC" else "GHQ")
                    )
                    //ACTION
                    val isGhq = it.siteNo != 1
                    // siteNo 1 selects TYPE_HMC; any other value, such as 2, selects TYPE_GHQ,
                    // matching the label sent to analytics.
                    ActivityUtils.runWebActivity(ctx, if (isGhq) TYPE_GHQ else TYPE_HMC, url)
                }
            }
        }

    }


    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        (any as VoIntro.VoNoticeListItem?)?.let {
            data = it

            val imgUrl = it.ntcImgUrl
            with(binding.ivImage) {
                ImageUtils.load(imgUrl, this)
            }
        }
    }
}
