/*
 * Shows two hashtag vehicle cards side by side in one list row and opens a web page when either
 * card is tapped. onBind stores the row's list in itemList and fills each slot of viewList from
 * the list element at the same index. onClick later reads itemList by that same index, so a tap
 * only acts after a bind. Both slots use the single-card binding, and the second slot's image is
 * reshaped to a 640:440 ratio.
 */
package com.welvara.cuv.app.view.main.hmc.holder.hashtag

import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.databinding.HolderHashtagCarDoubleRightBinding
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

class HashTagCarDoubleRightHolder(
    private val binding: HolderHashtagCarDoubleRightBinding
) : BaseViewHolder(binding) {
    /**
     * Slot order matches list index: item1 shows element 0 and item2 shows element 1.
     */
    private val viewList = arrayListOf(
        binding.item1,
        binding.item2
    )
    /**
     * Holds the row list from the last bind. It is null until the first bind with a list, so taps
     * before that do nothing.
     */
    private var itemList: ArrayList<Any>? = null

    init {
        (binding.item2.ivCar.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "640:440"
        (binding.item2.dim.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "640:440"

        binding.item1.lyVehicle.setOnClickListener{
            onClick(binding.item1, 0)
        }

        binding.item2.lyVehicle.setOnClickListener{
            onClick(binding.item2, 1)
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos:Int) {
        // Input that is not a list is ignored, and the row keeps its previous contents and
        // itemList.
        if(any is ArrayList<*>) {
            val vo = any as ArrayList<Any>
            itemList = vo

            vo?.let { list ->
                viewList.forEachIndexed { index, bind ->
                    if (index < list.size) {
                        bind.lyVehicle.visible()
                        (list[index] as VoHashtagTemplateList.VoItem).let { data ->
                            if(data.itemDiv == 3) {
                                bind.connerOther.gone()
                            } else {
                                bind.connerOther.visible()
                                bind.tvCarName.text = data.mdlTrimGra
                                bind.tvCarPrice.text = data.salePrice.moneyFormat()
                                bind.tvFavorCnt.text = data.favoriteCnt.toString()
                            }

                            // The placeholder background is picked from layerStyle before the
                            // banner image is loaded into the same view. For example, 2 gives
                            // image_holder_s_2, and any value outside 1..3, such as 0, gives
                            // image_holder_l_1.
                            CoroutineScope(Dispatchers.Main).launch {
                                bind.ivCar.setBackgroundResource(
                                    when(data.layerStyle) {
                                        1 -> R.drawable.image_holder_s_1
                                        2 -> R.drawable.image_holder_s_2
                                        3 -> R.drawable.image_holder_l_2
                                        else -> R.drawable.image_holder_l_1
                                    }
                                )
                                ImageUtils.load(data.bnrImgUrlAddr, bind.ivCar)
                            }
                        }
                    } else {
                        bind.lyVehicle.invisible()
                    }
                }
            }
        }
    }

    /**
     * Looks up the tapped item in itemList by pos, then appends appReturnCode=003 to its link. For
     * example, "/detail?id=7" becomes "/detail?id=7&appReturnCode=003".
     */
    fun onClick(bind: HolderHashtagCarSingleBinding, pos: Int) {
        itemList?.let { vo ->
            (vo[pos] as VoHashtagTemplateList.VoItem).let { data ->
                val url = Uri.parse(data.linkUrlAddr).buildUpon().apply {
                    appendQueryParameter("appReturnCode","003")
                }.build().toString()
                // The analytics event is skipped only for itemDiv 3. It takes the name and price
                // from the text views, so the price is the moneyFormat text with a suffix added.
                if(data.itemDiv != 3) {
                    GAUtils.getInstance(bind.lyVehicle.context).
                    requestGA(
                        GAUtils.EVENT_NAME.SELECT_ITEM,
                        "내차사기",
                        "main",
                        GAUtils.itemParam(
                            itemName = bind.tvCarName.text.toString(),
                            currency = "원",
                            price = bind.tvCarPrice.text.toString() + "만원",
                            brandType = "HMC"
                        )
                    )
                }
                // The web screen opens for every item, including itemDiv 3, after any analytics
                // call.
                ActivityUtils.runWebActivity(bind.lyVehicle.context, TYPE_HMC, NetworkManager.getWebUrl(url))
            }
        }
    }
}
