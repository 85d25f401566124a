/*
 * Shows one hashtag banner image and opens its link in the web screen when tapped. onBind stores
 * the bound item and loads its banner image, and the click listener set up in init reads that
 * stored item. Because of this, a tap before the first successful bind does nothing.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.net.Uri
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagConnerBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.ImageUtils

class HashTagConnerHolder(private val binding: HolderHashtagConnerBinding) : BaseViewHolder(binding) {

    /**
     * Last item bound to this row; the click listener reads it, so it must reflect the current row
     * after recycling.
     */
    private var vehicleItem: VoHashtagTemplateList.VoItem? = null

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        // Any other payload type is ignored, and the previously stored item and image stay in
        // place.
        if (any is VoHashtagTemplateList.VoItem) {
            vehicleItem = any

            vehicleItem?.let { bind ->
                val conner = bind.bnrImgUrlAddr

                ImageUtils.load(conner, binding.ivHashTagConner)
            }
        }
    }

    init {
        binding.lyConner.setOnClickListener {
            vehicleItem?.let { bind ->
                var webUrl = bind.linkUrlAddr

                val uri = Uri.parse(webUrl)
                val builder = uri.buildUpon()
                builder.appendQueryParameter("appReturnCode", "003")
                webUrl = builder.build().toString()

                ActivityUtils.runWebActivity(it.context, TYPE_HMC, NetworkManager.getWebUrl(webUrl))

            }
        }
    }

}
