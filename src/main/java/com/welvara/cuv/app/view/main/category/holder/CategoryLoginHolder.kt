/*
 * A menu row that toggles between login and logout. onBind rebuilds the underlined label from the
 * current login state, while the tap handler checks that state again at tap time. When logged out,
 * a tap logs a login click and opens the login web page. When logged in, it logs a banner event
 * and shows a yes/no dialog whose positive choice calls the view model's logout. Font and color
 * are set once in init from the view model's brand.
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
import com.welvara.cuv.app.view.common.popup.YNDialog
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryLoginBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils

class CategoryLoginHolder(private val binding: HolderCategoryLoginBinding , model : PViewModel?) : BaseViewHolder(binding) {

    /**
     * Also read by the logged-in tap branch through this@CategoryLoginHolder, which is skipped
     * when it is null.
     */
    var context : Context? = binding.parent.context

    init {
        val vm = model as CategoryVm
        val context = this.context

        val brandNm: String
        val font: Typeface?
        val color: Int
        // Without a context no font is loaded and the brand name defaults to "HMC".
        if (context != null)
        {
            if (vm.brand == TYPE_GHQ )
            {
                font = ResourcesCompat.getFont(context, R.font.genesis_sans_text_regular)
                color = ContextCompat.getColor(context, R.color.white)
                brandNm = "GHQ"
            }
            else
            {
                font = ResourcesCompat.getFont(context, R.font.hd_sans_head_regular)
                color = ContextCompat.getColor(context, R.color.c_000000)
                brandNm = "HMC"
            }
        }
        else
        {
            font = null
            color = -1
            brandNm = "HMC"
        }

        font?.also { binding.tvTitle.typeface = it }
        binding.tvTitle.setTextColor(color)

        binding.tvTitle.setOnClickListener {
            // Login state is read at tap time, not taken from the label that update last drew.
            if( !CPOApplication.userInfo.isLogIn() ) {
                run {
                    val context = binding.tvTitle.context
                    GAUtils.getInstance(context).requestGA(
                        GAUtils.EVENT_NAME.CLICK_LOGIN,
                        "내차사기", "main"
                    )
                }

                // The login page URL is built from a relative path by getWebUrl.
                ActivityUtils.runWebActivity(
                    binding.tvTitle.context, vm.brand,
                    NetworkManager.getWebUrl("login/loginUi.do?q=app")
                )
            }
            else {
                // Runs with the context as receiver, so getString and the dialog both use it.
                this@CategoryLoginHolder.context?.run{
                    GAUtils.getInstance(this).requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER,
                        "내차사기", "main",
                        GAUtils.bannerParam(
                            "middle",
                            "로그아웃",
                            "",
                            brandNm
                        )
                    )

                    // Passed to the dialog with the label and button texts taken from string
                    // resources.
                    val isGHQ = vm.brand == TYPE_GHQ
                    YNDialog.lunch(this, isGHQ,
                        getString(R.string.setting_logout_label),
                        getString(R.string.popup_btn_confirm),
                        getString(R.string.popup_btn_cancel),
                        object : YNDialog.ICallback {

                            // Only the positive choice acts; choosing negative does nothing here.
                            override fun selectNegative(negativeTxt: String) {}
                            override fun selectPositive(positiveTxt: String) {vm.logout()}
                        })
                }

            }

        }
    }

    /**
     * The label depends only on login state, so it is correct only as of the last bind.
     */
    private fun update( )
    {
        val str = if( CPOApplication.userInfo.isLogIn() ) "로그아웃" else "로그인"
        val spannedStr = SpannableString(str)
        // The span runs from 0 to the full length, so the whole label is underlined.
        spannedStr.setSpan(UnderlineSpan(), 0, spannedStr.length, 0)
        binding.tvTitle.text = spannedStr
    }

    /**
     * The bound item and positions are ignored; rebinding after a login change is what refreshes
     * the label.
     */
    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        update()
    }
}
