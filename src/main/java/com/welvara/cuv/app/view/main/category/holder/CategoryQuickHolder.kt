/*
 * Shows one quick-menu tile in the category list and opens its link in a web screen when tapped.
 * The constructor casts the view model to CategoryVm and sets the background, title colour, font
 * and analytics brand flag once per holder from vm.brand. onBind changes only the title, image and
 * top padding. The click listener reads the data field that onBind sets, so a tap before any bind
 * does nothing.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.bean.main.category.VoCategory
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryQuickBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.dpTopx

class CategoryQuickHolder(
    private val binding: HolderCategoryQuickBinding,
    model: PViewModel?
) : BaseViewHolder(binding) {

    var data: VoCategory.QuickMenuListItem? = null

    init {
        val context: Context = binding.parent.context
        // This is an unchecked cast: a null model or one of another type throws here, so this
        // holder needs a CategoryVm.
        val vm = model as CategoryVm
        val font: Typeface?
        val color: Int
        // This stays "HMC" unless the TYPE_GHQ branch changes it, and the click listener later
        // passes it to the analytics call.
        var brandFlag = "HMC"
        // brand 2 is the Genesis styling, everything else uses the Hyundai styling
        val bg = when (vm.brand) {
            TYPE_GHQ -> {
                font = ResourcesCompat.getFont(context, R.font.genesis_sans_text_bold)
                color = ContextCompat.getColor(context, R.color.c_cccccc)
                brandFlag = "GHQ"
                R.drawable.quick_ghq_bg
            }
            else -> {
                font = ResourcesCompat.getFont(context, R.font.hd_sans_text_medium)
                color = ContextCompat.getColor(context, R.color.c_333333)
                R.drawable.quick_hmc_bg
            }
        }
        binding.ivImageBg.setBackgroundResource(bg)
        binding.tvTitle.setTextColor(color)
        // getFont may return null; in that case the layout's own typeface is kept.
        if (font != null) {
            binding.tvTitle.typeface = font
        }
        binding.parent.setOnClickListener {
            // Taps on an unbound holder, or on a tile with an empty link, return here before any
            // analytics event is sent.
            val item = data ?: return@setOnClickListener
            if (item.linkUrlAddr.isEmpty()) {
                return@setOnClickListener
            }
            GAUtils.getInstance(binding.ivImage.context).requestGA(
                GAUtils.EVENT_NAME.SELECT_BANNER,
                "\ub0b4\ucc28\uc0ac\uae30",
                "main",
                GAUtils.bannerParam(
                    "grid",
                    item.bnrImgSbstTxtCont,
                    NetworkManager.getWebUrl(item.linkUrlAddr),
                    brandFlag
                )
            )
            // Only the path part of the link is checked, so host and query don't affect the login
            // check. A link with no path becomes "" and never matches.
            val url = Uri.parse(item.linkUrlAddr).path
                ?: ""
            if (!CPOApplication.userInfo.isLogIn() && (url.contains("m/mypage/alarm/main.do")  || url.contains("m/cart/cart.do"))) {
                YNDialog.lunch(context, vm.brand == TYPE_GHQ,
                    context.getString(R.string.category_login_indispensable),
                    context.getString(R.string.popup_btn_confirm),
                    context.getString(R.string.popup_btn_cancel),
                    object : YNDialog.ICallback {
                        // Confirming opens the same page the logged-in path opens; cancelling does
                        // nothing.
                        override fun selectPositive(positiveTxt: String) {
                            ActivityUtils.runWebActivity(
                                context,
                                vm.brand,
                                NetworkManager.getWebUrl(item.linkUrlAddr)
                            )
                        }

                        override fun selectNegative(negativeTxt: String) {
                        }
                    })
                return@setOnClickListener
            }
            // This is reached when the user is logged in or the path is neither the alarm page nor
            // the cart page.
            ActivityUtils.runWebActivity(
                context,
                vm.brand,
                NetworkManager.getWebUrl(item.linkUrlAddr)
            )
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {

        if (any is VoCategory.QuickMenuListItem) {
            data = any
            if (data != null) {
                binding.tvTitle.text = data!!.bnrImgSbstTxtCont
                ImageUtils.load(data!!.bnrImgUrlAddr, binding.ivImage)
            }
            // A sectionPos of 0 to 3 gets no top padding. From 4 on, 15 dp is added above the
            // tile; for example, sectionPos 4 gets a top padding of dpTopx(15).
            if(sectionPos < 4) {
                binding.parent.setPadding(0, 0, 0, 0)
            } else {
                binding.parent.setPadding(0, dpTopx(15), 0, 0)
            }
        }
    }
}
