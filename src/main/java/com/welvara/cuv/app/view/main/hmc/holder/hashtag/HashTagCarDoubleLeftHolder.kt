/*
 * Binds up to two hashtag car items into two slots, the first with a fixed image ratio, and opens
 * a web page for the tapped slot. onBind stores the list in itemList and fills slot i from element
 * i. A slot past the end of the list is made invisible, so it keeps its space in the layout. Items
 * with itemDiv 3 hide the connerOther view and skip the name, price and favorite text. onClick
 * reads the stored list by slot index and opens the item's link with an extra query parameter.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagCarDoubleLeftBinding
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

class HashTagCarDoubleLeftHolder(private val binding: HolderHashtagCarDoubleLeftBinding) : BaseViewHolder(binding) {

    /**
     * onBind sets this and the click listeners read it. It is null until the first list arrives,
     * and clicks do nothing until then.
     */
    private var itemList: ArrayList<Any>? = null

    private val viewList = arrayListOf<HolderHashtagCarSingleBinding>(
        binding.item1,
        binding.item2
    )

    /**
     * The ratio makes height follow width: an image 640 pixels wide is 440 tall, and one 320 wide
     * is 220 tall. Only item1's image and dim overlay get this ratio, and item2 keeps the one from
     * its layout.
     */
    init {
        (binding.item1.ivCar.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "640:440"
        (binding.item1.dim.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "640:440"

        // Indexes 0 and 1 follow the order of viewList, so each slot opens the element it shows.
        binding.item1.lyVehicle.setOnClickListener {
            onClick(binding.item1, 0)
        }

        binding.item2.lyVehicle.setOnClickListener {
            onClick(binding.item2, 1)
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        // Input that is not a list leaves the earlier views and itemList unchanged.
        if (any is ArrayList<*>) {
            val list = any as? ArrayList<Any>
            itemList = list

            var index = 0

            list?.let {
                // With one item, item1 is filled and item2 is made invisible rather than gone, so
                // it still takes up its place.
                viewList.forEach { it2 ->
                    if (index < it.size) {
                        // 데이터 바인딩
                        it2.lyVehicle.visible()

                        // Each element must be a VoItem, and any other type throws here.
                        val item = it[index] as VoHashtagTemplateList.VoItem

                        // itemDiv 가 3 이면 코너 숨김
                        if (item.itemDiv == 3) {
                            it2.connerOther.gone()
                        } else {
                            it2.connerOther.visible()
                            it2.tvCarName.text = item.mdlTrimGra
                            it2.tvCarPrice.text = item.salePrice.moneyFormat()
                            it2.tvFavorCnt.text = item.favoriteCnt.toString()
                        }

                        // This block is queued on the main dispatcher, so it runs after onBind
                        // returns. The placeholder is set as the background before the image load
                        // starts.
                        CoroutineScope(Dispatchers.Main).launch {
                            // Any layerStyle outside 1 to 3 uses image_holder_l_1.
                            val resId = when (item.layerStyle) {
                                1 -> R.drawable.image_holder_s_1
                                2 -> R.drawable.image_holder_s_2
                                3 -> R.drawable.image_holder_l_2
                                else -> R.drawable.image_holder_l_1
                            }
                            it2.ivCar.setBackgroundResource(resId)
                            ImageUtils.load(item.bnrImgUrlAddr, it2.ivCar)
                        }
                    } else {
                        it2.lyVehicle.invisible()
                    }

                    index++
                }
            }
        }
    }

    fun onClick(binding: HolderHashtagCarSingleBinding, pos: Int) {
        itemList?.let {
            val item = it[pos] as VoHashtagTemplateList.VoItem
            // appendQueryParameter encodes appReturnCode and adds it after the link's existing
            // parameters.
            val uriBuilder = Uri.parse(item.linkUrlAddr).buildUpon()
            uriBuilder.appendQueryParameter("appReturnCode", "003")
            val url = uriBuilder.build().toString()
            ActivityUtils.runWebActivity(
                binding.lyVehicle.context,
                TYPE_HMC,
                NetworkManager.getWebUrl(url)
            )
            // itemDiv 3 writes no name or price, so it sends no analytics, as in the other holders
            if (item.itemDiv != 3) {
                // The name and price are read from the slot's text views, so the event carries
                // what onBind last wrote there.
                GAUtils.getInstance(binding.lyVehicle.context).requestGA(
                    GAUtils.EVENT_NAME.SELECT_ITEM,
                    "내차사기",
                    "main",
                    GAUtils.itemParam(
                        brandType = "HMC",
                        itemName = binding.tvCarName.text.toString(),
                        currency = "원",
                        price = "${binding.tvCarPrice.text}만원"
                    )
                )
            }
        }
    }
}
