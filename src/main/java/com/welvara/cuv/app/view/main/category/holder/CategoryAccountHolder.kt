/*
 * Builds the account row at the top of the category list, styled for the view model's brand and
 * refreshed from the app-wide category user info on every bind. The init block runs once per
 * holder. It picks fonts, colors and the arrow image for GHQ or for any other brand, applies them,
 * and underlines the modify link. It also wires two clicks: the row opens the web login page, and
 * the modify link opens the account info page. Each onBind calls update, which swaps the row
 * between its logged-in and logged-out texts.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryAccountBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.visible

class CategoryAccountHolder(private val binding: HolderCategoryAccountBinding, model: PViewModel?) : BaseViewHolder(binding) {
    var context: Context? = binding.parent.context

    /**
     * Does nothing when categoryUserInfo holds no value or context is null, so the views keep
     * whatever text they showed before.
     */
    private fun update() {
        CPOApplication.categoryUserInfo.value?.let { userInfo ->
            context?.let {
                // Logged in: the arrow is hidden and the modify link shown. The description fills
                // category_login_brand with one of two labels, picked only by loginChannel equal
                // to "HMC"; any other channel, null included, gets the second label.
                if (userInfo.isLogin) {
                    binding.loginArrow.gone()
                    binding.tvModify.visible()

                    binding.tvLogin.text = "${userInfo.name} ${it.getString(R.string.guest)}"
                    binding.tvLoginDesc.text = if (userInfo.loginChannel == "HMC") {
                        String.format(it.getString(R.string.category_login_brand), "가온모터스")
                    } else {
                        String.format(it.getString(R.string.category_login_brand), "누리온")
                    }
                } else {
                    // Logged out: the arrow returns, the modify link hides and both texts come
                    // from fixed string resources.
                    binding.loginArrow.visible()
                    binding.tvModify.gone()

                    binding.tvLogin.text = it.getString(R.string.category_login)
                    binding.tvLoginDesc.text = it.getString(R.string.category_login_description)
                }
            }
        }
    }

    init {
        // Throws if model is null or not a CategoryVm; after the cast, model.brand is read
        // directly here and in both click listeners.
        model as CategoryVm
        // Reported as the brand value in the modify link's analytics event; it changes only when
        // the brand is TYPE_GHQ.
        var brandNm = "HMC"
        var tfLoginTitle: Typeface? = null
        var tfLoginDesc: Typeface? = null
        var tfDeleteBtn: Typeface? = null
        // These -1 values remain only if context is null; as a color int, -1 is opaque white.
        var colorLoginTitle = -1
        var colorLoginDesc = -1
        var colorDeleteBtn = -1
        var arrowImg = -1
        context?.let {
            if (model.brand == TYPE_GHQ) {
                brandNm = "GHQ"
                tfLoginTitle = ResourcesCompat.getFont(it, R.font.genesis_sans_text_bold)
                tfLoginDesc = ResourcesCompat.getFont(it, R.font.genesis_sans_text_regular)
                tfDeleteBtn = ResourcesCompat.getFont(it, R.font.genesis_sans_text_regular)
                colorLoginTitle = ContextCompat.getColor(it, R.color.c_cccccc)
                colorLoginDesc = ContextCompat.getColor(it, R.color.c_aaa8a6)
                colorDeleteBtn = ContextCompat.getColor(it, R.color.c_bbbbbb)
                arrowImg = R.drawable.category_login_arrow_ghq
            } else {
                tfLoginTitle = ResourcesCompat.getFont(it, R.font.hd_sans_head_medium)
                tfLoginDesc = ResourcesCompat.getFont(it, R.font.hd_sans_text_regular)
                tfDeleteBtn = ResourcesCompat.getFont(it, R.font.hd_sans_head_regular)
                colorLoginTitle = ContextCompat.getColor(it, R.color.c_333333)
                colorLoginDesc = ContextCompat.getColor(it, R.color.c_767676)
                colorDeleteBtn = ContextCompat.getColor(it, R.color.c_666666)
                arrowImg = R.drawable.category_login_arrow_hmc
            }
        }

        // Runs outside the context block, so the colors and arrow are applied in every case,
        // unlike the typefaces below, which are set only when a font was loaded.
        binding.tvLogin.setTextColor(colorLoginTitle)
        binding.tvLoginDesc.setTextColor(colorLoginDesc)
        binding.tvModify.setTextColor(colorDeleteBtn)
        binding.loginArrow.setImageResource(arrowImg)

        tfLoginTitle?.let {
            binding.tvLogin.typeface = it
        }

        tfLoginDesc?.let {
            binding.tvLoginDesc.typeface = it
        }

        tfDeleteBtn?.let {
            binding.tvModify.typeface = it
        }

        // Underlines the whole layout text of tvModify once; update never rewrites that text, so
        // the underline lasts across binds.
        SpannableString(binding.tvModify.text.toString()).let {
            it.setSpan(UnderlineSpan(), 0, it.length, 0)
            binding.tvModify.text = it
        }

        // The login check reads CPOApplication.userInfo, not the categoryUserInfo that update
        // displays; when logged in, the click does nothing. Otherwise it logs CLICK_LOGIN and
        // opens the login web page for the model's brand.
        binding.lyLogin.setOnClickListener {
            if (!CPOApplication.userInfo.isLogIn()) {
                context?.let {
                    GAUtils.getInstance(it).requestGA(GAUtils.EVENT_NAME.CLICK_LOGIN, pageCategory = "내차사기", pageType = "main")
                    ActivityUtils.runWebActivity(it, model.brand, NetworkManager.getWebUrl("login/loginUi.do?q=app"))
                }
            }
        }

        // Logs a middle-slot banner selection with the link text, the account info URL and
        // brandNm, then opens that same URL.
        binding.tvModify.setOnClickListener {
            context?.let {
                GAUtils.getInstance(it).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, pageCategory = "내차사기", pageType = "main", bundle = GAUtils.bannerParam("middle", binding.tvModify.text.toString(), NetworkManager.getWebUrl("m/mypage/member/accountInfo.do"), brandNm))
                ActivityUtils.runWebActivity(it, model.brand, NetworkManager.getWebUrl("m/mypage/member/accountInfo.do"))
            }
        }
    }

    /**
     * Ignores every argument; rebinding is what makes the row pick up a changed login state.
     */
    override fun onBind(data: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        update()
    }
}
