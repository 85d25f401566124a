/*
 * A child row in the category menu: it shows an item's name in a brand-specific font and color
 * and, on tap, logs an analytics banner event, closes the menu through the view model and routes
 * by the link's path. Styling is fixed once in init from the view model's brand, while onBind only
 * swaps the data item that the click listener reads. A main-display link either sends an app
 * broadcast (same brand) or switches the stored brand and moves to it. An nmp link opens a web
 * screen and finishes the current one, and any other link opens a web screen on top.
 */
package com.welvara.cuv.app.view.main.category.holder

import android.app.Activity
import android.graphics.Typeface
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.category.VoCategory
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.category.CategoryVm
import com.welvara.cuv.databinding.HolderCategoryChildBinding
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils

/**
 * The click listener is built once per holder, so on a recycled holder it acts on whatever `data`
 * the latest onBind set.
 */
class CategoryChildHolder(private val binding: HolderCategoryChildBinding , model : PViewModel?) : BaseViewHolder(binding) {
    /**
     * Null until the first onBind with a matching item; taps before that do nothing.
     */
    var data : VoCategory.HamburgerMenuItemList? = null

    init {
        val context = binding.tvTitle.context
        // Hard cast: a null model or any other PViewModel type throws here.
        val vm = model as CategoryVm

        // Captured by the click listener and sent as the brand value of the analytics event.
        val brandNm: String
        val font: Typeface?
        val color: Int
        // Only TYPE_GHQ gets the GHQ styling; any other brand value falls to the HMC branch.
        if (vm.brand == TYPE_GHQ)
        {
            color = ContextCompat.getColor(context, R.color.c_cccccc)
            font = ResourcesCompat.getFont(context, R.font.genesis_sans_text_regular)
            brandNm = "GHQ"
        }
        else
        {
            color = ContextCompat.getColor(context, R.color.c_333333)
            font = ResourcesCompat.getFont(context, R.font.hd_sans_text_regular)
            brandNm = "HMC"
        }

        // getFont may return null, in which case the view keeps its current typeface.
        font?.also { binding.tvTitle.typeface = it }
        binding.tvTitle.setTextColor(color)
        binding.tvTitle.setOnClickListener {
            // A null item or an empty link makes the tap a no-op: no event, no close, no
            // navigation.
            data?.also { depth0 ->
                if(depth0.linkUrlAddr.isNotEmpty())
                {
                    run {
                        val context = binding.tvTitle.context
                        // The event records the full web URL that getWebUrl builds from the item's
                        // link, together with the item's name.
                        GAUtils.getInstance(context).requestGA(
                            GAUtils.EVENT_NAME.SELECT_BANNER,
                            "내차사기", "main",
                            GAUtils.bannerParam(
                                "middle",
                                depth0.contsNm,
                                NetworkManager.getWebUrl(depth0.linkUrlAddr),
                                brandNm
                            )
                        )
                    }

                    // The menu is closed before routing, so it closes whichever branch runs next.
                    vm.close()

                    val uri = Uri.parse(depth0.linkUrlAddr)
                    // A link with no path gives an empty string, which matches neither contains
                    // check and falls through to the plain web screen.
                    val path: String = uri.path ?: ""
                    when {
                        path.contains("m/displayMain/main.do") -> {

                            // _site_no_ 가 1 이면 브랜드 1, 아니면 브랜드 2
                            val linkBrand =  if(uri.getQueryParameter("_site_no_").equals("1")) TYPE_HMC else TYPE_GHQ

                            // Compared with the brand stored in DBManager, not with vm.brand, so
                            // the menu's own brand does not decide this.
                            if (linkBrand == DBManager.brand) {
                                if(linkBrand == TYPE_GHQ)
                                {
                                    // Same brand and GHQ: sends the LogOut broadcast action
                                    // instead of a refresh.
                                    ActivityUtils.sendAppBroadcast(
                                        context,
                                        "com.welvara.cuv.LogOut"
                                    )
                                }
                                else
                                {
                                    ActivityUtils.sendAppBroadcast(
                                        context,
                                        "com.welvara.cuv.RefreshMain",
                                        "refreshAll"
                                    )
                                }
                            } else {
                                // The brand is stored before moveToBrand runs, so the screen it
                                // moves to already sees the new value.
                                DBManager.brand = linkBrand
                                ActivityUtils.moveToBrand(context as Activity, "", false)
                            }
                        }
                        path.contains("m/nmp/nmpMain.do") -> {
                            // startPage is reset to 1 before the web screen starts.
                            DBManager.startPage = 1
                            // Unlike the default branch, the current activity is then finished, so
                            // the web screen replaces it instead of stacking on it.
                            ActivityUtils.runWebActivity(
                                context as Activity, vm.brand, true,
                                NetworkManager.getWebUrl(
                                    depth0.linkUrlAddr
                                )
                            )
                            (context).finish()
                        }
                        else -> {
                            // Other links open a web screen on top and leave the current activity
                            // running.
                            ActivityUtils.runWebActivity(
                                context, vm.brand,
                                NetworkManager.getWebUrl(
                                    depth0.linkUrlAddr
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        // Items of any other type leave the previous data and title in place.
        if(any is VoCategory.HamburgerMenuItemList) {
            data = any
            binding.tvTitle.text = any.contsNm
        }
    }
}
