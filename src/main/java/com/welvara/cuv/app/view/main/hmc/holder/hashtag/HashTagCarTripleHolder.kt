/*
 * Binds one hashtag vehicle card in the triple layout and opens the card's link as a web screen on
 * tap. onBind caches the item in vehicleItem and fills the texts and image. The click listener
 * from init uses that cached item, so nothing happens until a bind has run.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.net.Uri
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagCarTripleBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.extension.moneyFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HashTagCarTripleHolder(
    private val binding: HolderHashtagCarTripleBinding
) : BaseViewHolder(binding) {
    private var vehicleItem: VoHashtagTemplateList.VoItem? = null

    init {
        binding.lyVehicle.setOnClickListener {
            // The tap builds the link with appReturnCode=003 appended, opens it, and then logs a
            // select-item event. The event's name and price are read back from the displayed text,
            // not from the item.
            vehicleItem?.let { data ->
                val url = Uri.parse(data.linkUrlAddr).buildUpon().apply {
                    appendQueryParameter("appReturnCode","003")
                }.build().toString()
                ActivityUtils.runWebActivity(binding.lyVehicle.context, TYPE_HMC, NetworkManager.getWebUrl(url))
                GAUtils.getInstance(binding.lyVehicle.context).
                requestGA(
                    GAUtils.EVENT_NAME.SELECT_ITEM,
                    "내차사기",
                    "main",
                    GAUtils.itemParam(
                        itemName = binding.tvCarName.text.toString(),
                        currency = "원",
                        price = binding.tvCarPrice.text.toString() + "만원",
                        brandType = "HMC"
                    )
                )
            }
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos:Int) {
        // Binding skips null and any object that is not a VoItem, leaving the earlier item in
        // place.
        any?.let { vo ->
            if(vo is VoHashtagTemplateList.VoItem) {
                vehicleItem  = vo
                binding.tvCarName.text = vo.mdlTrimGra
                binding.tvCarPrice.text = vo.salePrice.moneyFormat()
                binding.tvFavorCnt.text = vo.favoriteCnt.toString()

                // layerStyle chooses the placeholder drawable, with image_holder_l_1 for anything
                // other than 1, 2 or 3. The banner then loads into that same image view.
                CoroutineScope(Dispatchers.Main).launch {
                    binding.ivCar.setBackgroundResource(
                        when(vo.layerStyle) {
                            1 -> R.drawable.image_holder_s_1
                            2 -> R.drawable.image_holder_s_2
                            3 -> R.drawable.image_holder_l_2
                            else -> R.drawable.image_holder_l_1
                        }
                    )

                    ImageUtils.load(vo.bnrImgUrlAddr, binding.ivCar)
                }
            }
        }
    }
}
