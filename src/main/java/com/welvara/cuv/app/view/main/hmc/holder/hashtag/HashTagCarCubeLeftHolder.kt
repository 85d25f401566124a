/*
 * Binds up to three car entries from a list into a fixed row of three item views, and opens a web
 * page when one is tapped. onBind stores the list, shows one slot per entry and makes the rest
 * invisible, filling name, price and favorite count unless the entry's itemDiv is 3. The click
 * listeners registered in init read that stored list by slot index, so onBind must run before a
 * tap can resolve an entry. A tap adds a return-code query parameter to the entry's link, logs an
 * analytics event for non-3 entries using the texts on screen, then launches the web activity.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.net.Uri

import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagCarCubeLeftBinding
import com.welvara.cuv.databinding.HolderHashtagCarSingleBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.invisible
import com.welvara.cuv.utils.extension.moneyFormat
import com.welvara.cuv.utils.extension.visible

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HashTagCarCubeLeftHolder(private val binding: HolderHashtagCarCubeLeftBinding) : BaseViewHolder(binding) {

    /**
     * Slot order here matches both the indices 0 to 2 passed by the listeners in init and the list
     * indices read in onBind.
     */
    private val viewList = arrayListOf<HolderHashtagCarSingleBinding>(
        binding.item1,
        binding.item2,
        binding.item3
    )

    /**
     * Last list seen by onBind; while it is still null, taps do nothing.
     */
    private var itemList: ArrayList<Any>? = null

    init {
        binding.item1.lyVehicle.setOnClickListener {
            onClick(binding.item1, 0)
        }
        binding.item2.lyVehicle.setOnClickListener {
            onClick(binding.item2, 1)
        }
        binding.item3.lyVehicle.setOnClickListener {
            onClick(binding.item3, 2)
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        // Data that is not a list is ignored, which leaves the previous itemList and views as they
        // were.
        if (any is ArrayList<*>) {
            val list = any as ArrayList<Any>
            itemList = list
            viewList.forEachIndexed { index, holderHashtagCarSingleBinding ->
                if (index < list.size) {
                    holderHashtagCarSingleBinding.lyVehicle.visible()
                    // Every shown element must be a VoItem, or this cast throws.
                    val item = list[index] as VoHashtagTemplateList.VoItem
                    // For itemDiv 3 the name, price and count texts are not rewritten, so they
                    // keep whatever a previous bind left there.
                    if (item.itemDiv == 3) {
                        holderHashtagCarSingleBinding.connerOther.gone()
                    } else {
                        holderHashtagCarSingleBinding.connerOther.visible()
                        holderHashtagCarSingleBinding.tvCarName.text = item.mdlTrimGra
                        holderHashtagCarSingleBinding.tvCarPrice.text = item.salePrice.moneyFormat()
                        holderHashtagCarSingleBinding.tvFavorCnt.text = item.favoriteCnt.toString()
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        holderHashtagCarSingleBinding.ivCar.setBackgroundResource(
                            when (item.layerStyle) {
                                1 -> R.drawable.image_holder_s_1
                                2 -> R.drawable.image_holder_s_2
                                3 -> R.drawable.image_holder_l_2
                                else -> {
                                    R.drawable.image_holder_l_1
                                }
                            }
                        )
                        ImageUtils.load(item.bnrImgUrlAddr, holderHashtagCarSingleBinding.ivCar)
                    }
                } else {
                    // Entries past the third are never shown.
                    holderHashtagCarSingleBinding.lyVehicle.invisible()
                }
            }
        }
    }

    fun onClick(binding: HolderHashtagCarSingleBinding, pos: Int) {
        itemList?.let {
            val item = it.get(pos) as VoHashtagTemplateList.VoItem
            // A link whose query is b=1 becomes one ending in ?b=1&appReturnCode=003.
            var url = item.linkUrlAddr
            val uri = Uri.parse(url)
            val uriBuilder = uri.buildUpon()
            uriBuilder.appendQueryParameter("appReturnCode", "003")
            url = uriBuilder.build().toString()
            // The event reads the name and price texts, which onBind fills only for entries whose
            // itemDiv is not 3.
            if (item.itemDiv != 3) {
                GAUtils.getInstance(binding.lyVehicle.context).requestGA(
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
            // This runs for every tapped entry, whether or not it was logged.
            ActivityUtils.runWebActivity(binding.lyVehicle.context, TYPE_HMC, NetworkManager.getWebUrl(url))
        }
    }
}
