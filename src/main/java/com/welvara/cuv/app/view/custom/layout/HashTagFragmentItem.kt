/*
 * Renders one hashtag list entry as a vehicle card, a recommendation title or a linked banner,
 * chosen by the item's itemDiv. Callers must call setData first and then setImgPlaceHolder, which
 * stores the layer style and builds the view; calling it before setData fails on the uninitialized
 * item. Tapping the card or the banner opens the item's link in a web activity, and card taps also
 * send an analytics event. setHashTagListNum separately turns the title row into an empty-result
 * notice.
 */
package com.welvara.cuv.app.view.custom.layout

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList.VoItem
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.databinding.HmcItemHashtagListCwBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.moneyFormat
import com.welvara.cuv.utils.extension.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HashTagFragmentItem(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle : Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    private var binding : HmcItemHashtagListCwBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hmc_item_hashtag_list_cw, this, true)
    private lateinit var vehicleItem: VoItem

    private var layerStyle = 0

    /**
     * Layer styles 1 and 2 pick the small placeholders; 3 and any other value pick the large ones.
     */
    private fun getPlaceHolder(){
        binding.ivCar.setBackgroundResource(when(layerStyle){
            1 -> R.drawable.image_holder_s_1
            2 -> R.drawable.image_holder_s_2
            3 -> R.drawable.image_holder_l_2
            else -> R.drawable.image_holder_l_1
        })
    }

    /**
     * All four sections are hidden first, so at most the section matching itemDiv becomes visible,
     * and a value other than 1, 2 or 3 leaves every section hidden.
     */
    private fun initView(){
        binding.lyVehicle.visibility = GONE
        binding.lyConner.visibility = GONE
        binding.lyRecommTitle.visibility = GONE
        binding.lySpace.visibility = GONE
        when(vehicleItem.itemDiv){
            1 -> {
                binding.lyVehicle.visibility = VISIBLE
                binding.tvCarName.text = vehicleItem.mdlTrimGra
                binding.tvCarPrice.text = vehicleItem.salePrice.moneyFormat()

                binding.tvFavorCnt.text = vehicleItem.favoriteCnt.toString()
                // The placeholder is set as the background, then the image is loaded, both on the
                // main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    getPlaceHolder()
                    ImageUtils.load(vehicleItem.bnrImgUrlAddr , binding.ivCar)
                }
                binding.lyVehicle.setOnClickListener {
                    onItemClick(it)
                }
            }
            2 ->{
                binding.lyRecommTitle.visibility = VISIBLE
                binding.tvRecommTitle.text = vehicleItem.recommTitle
            }
            3 -> {
                ImageUtils.load( vehicleItem.bnrImgUrlAddr, binding.tvHashtagLinkImg)
                binding.lyConner.visibility = VISIBLE
                binding.lyConner.setOnClickListener {
                    onItemClick(it)
                }
            }
            else -> {}
        }

        // The dim overlay height follows the layer style: 120dp for 1, 100dp for 2, 185dp for 3
        // and 165dp otherwise.
        binding.dim.layoutParams.height = when(layerStyle){
            1 -> {
                dpTopx(120)
            }
            2 -> {
                dpTopx(100)
            }
            3 -> {
                dpTopx(185)
            }
            else -> {
                dpTopx(165)
            }
        }
    }

    /**
     *  상품 클릭
     */
    private fun onItemClick(view: View){
        // Banner items (itemDiv 3) start a query with ?, and other items add the return code with
        // &, so a card link ends in &appReturnCode=003 before it passes through
        // NetworkManager.getWebUrl.
        val linkUrl =
            vehicleItem.linkUrlAddr +
            if(vehicleItem.itemDiv == 3) "?appReturnCode=003"
            else "&appReturnCode=003"
        ActivityUtils.runWebActivity(context, TYPE_HMC, NetworkManager.getWebUrl(linkUrl))
        // Only vehicle card taps are logged, and the event reads the name and formatted price from
        // the displayed text.
        if( view.id== R.id.lyVehicle) {
            GAUtils.getInstance(context).requestGA(
                GAUtils.EVENT_NAME.SELECT_ITEM, "내차사기", "main", GAUtils.itemParam(
                    "", binding.tvCarName.text.toString(), "원",
                    "${binding.tvCarPrice.text}만원",
                    "HMC"
                )
            )
        }
    }

    /**
     * Reads from the stored item, so it throws until setData has been called.
     */
    val itemDiv: Int
        get() = vehicleItem.itemDiv

    fun setData(vehicleItem: VoItem) : HashTagFragmentItem{
        this.vehicleItem = vehicleItem
        return this
    }

    /**
     * Only num 0 changes anything: the title row gets a white background and grey empty-result
     * text, and a second line is made visible.
     */
    fun setHashTagListNum(num : Int, tagName: String){
        if(num == 0) {
            binding.lyRecommTitle.setBackgroundResource(R.color.white)
            binding.tvRecommTitle.setTextColor(ContextCompat.getColor(context, R.color.c_666666))
            binding.tvRecommTitle.text = context.getString(R.string.hashtag_recom_empty_01)
            binding.tvRecommTitleEtc.visible()

            val content : String = String.format(context.getString(R.string.hashtag_recom_empty_02, tagName))
            val builder = SpannableStringBuilder(content)
            // Colors the first tagName.length + 2 characters black, for example 6 for a
            // four-letter tag, so the formatted text must be at least that long.
            builder.setSpan(ForegroundColorSpan(Color.BLACK), 0, tagName.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvRecommTitleEtc.text = builder
        }
    }

    /**
     * Returns this for chaining, but it is also the call that builds the view, so it must follow
     * setData.
     */
    fun setImgPlaceHolder(style: Int) : HashTagFragmentItem{
        layerStyle = style
        initView()

        return this
    }
}
