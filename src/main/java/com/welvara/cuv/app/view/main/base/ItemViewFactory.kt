/*
 * Turns an integer view type into a newly inflated item view holder. create compares the type
 * against ItemViewType constants in a fixed order, inflates the matching generated ViewBinding
 * under the given parent through the private inflateBinding extension, and wraps that binding in
 * the holder for that type. Some holders also receive the optional PViewModel, while others get
 * only the binding. Types that match no branch fall through to NoneHolder, so every call returns a
 * holder. The factory keeps no state between calls, so one instance can serve any number of calls.
 */
package com.welvara.cuv.app.view.main.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.main.category.holder.CategoryAccountHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryBannerHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryBannerItemHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryChildHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryLoginHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryParentHolder
import com.welvara.cuv.app.view.main.category.holder.CategoryQuickHolder
import com.welvara.cuv.app.view.main.category.holder.CategorySpaceHolder
import com.welvara.cuv.app.view.main.ghq.holder.GHQComingSoonHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarCubeLeftHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarCubeRightHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarDoubleLeftHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarDoubleRightHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarSingleHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagCarTripleHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagConnerHolder
import com.welvara.cuv.app.view.main.hmc.holder.hashtag.HashTagRecommHolder
import com.welvara.cuv.app.view.main.hmc.holder.main.HMCCarModelHolder
import com.welvara.cuv.app.view.main.hmc.holder.main.HMCComingSoonHolder
import com.welvara.cuv.app.view.main.hmc.holder.popup.CenterPopupImgHolder
import com.welvara.cuv.databinding.HolderCarModelBinding
import com.welvara.cuv.databinding.HolderCategoryAccountBinding
import com.welvara.cuv.databinding.HolderCategoryBannerBinding
import com.welvara.cuv.databinding.HolderCategoryBannerItemBinding
import com.welvara.cuv.databinding.HolderCategoryChildBinding
import com.welvara.cuv.databinding.HolderCategoryLoginBinding
import com.welvara.cuv.databinding.HolderCategoryParentBinding
import com.welvara.cuv.databinding.HolderCategoryQuickBinding
import com.welvara.cuv.databinding.HolderCategorySpaceBinding
import com.welvara.cuv.databinding.HolderGhqComingSoonBinding
import com.welvara.cuv.databinding.HolderHashtagCarCubeLeftBinding
import com.welvara.cuv.databinding.HolderHashtagCarCubeRightBinding
import com.welvara.cuv.databinding.HolderHashtagCarDoubleLeftBinding
import com.welvara.cuv.databinding.HolderHashtagCarDoubleRightBinding
import com.welvara.cuv.databinding.HolderHashtagCarSingleBinding
import com.welvara.cuv.databinding.HolderHashtagCarTripleBinding
import com.welvara.cuv.databinding.HolderHashtagConnerBinding
import com.welvara.cuv.databinding.HolderHashtagRecommBinding
import com.welvara.cuv.databinding.HolderHmcComingSoonBinding
import com.welvara.cuv.databinding.HolderNoneBinding
import com.welvara.cuv.databinding.HolderPopupCenterImgBinding

class ItemViewFactory {

    /**
     * Generic over the binding type, so each branch can pass a generated binding's static
     * inflate(LayoutInflater, ViewGroup, Boolean) function by reference and get back that exact
     * binding class without a cast.
     */
    private fun <VB : ViewBinding>  ViewGroup.inflateBinding(
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
    ): VB {
        // The inflater comes from the parent's context, so the inflated layout picks up the
        // parent's theme and resources.
        val inflater = LayoutInflater.from(context)
        // The parent is passed so the root's layout params are resolved against it, but
        // attachToParent is false: the view is only created here, and whoever receives the holder
        // is left to place it.
        return bindingInflater.invoke(inflater, this, false)
    }

    /**
     * The model is passed through unchanged and never checked for null, so a null model reaches
     * every holder that takes one. For example, a viewType equal to ItemViewType.CATEGORY_SPACE
     * fails the first seven tests, inflates HolderCategorySpaceBinding and returns a
     * CategorySpaceHolder that is built without the model.
     */
    fun create(viewType: Int, parent: ViewGroup, model: PViewModel?) : BaseViewHolder {
        // Declared without a value; each branch must assign it exactly once, and Kotlin's
        // definite-assignment check rejects any new branch that forgets to.
        val holder: BaseViewHolder
        // Tests run top to bottom and the first equal constant wins. If two ItemViewType constants
        // shared a value, only the earlier branch could ever be reached.
        if (viewType == ItemViewType.CATEGORY_ACCOUNT) {
            val binding = parent.inflateBinding(HolderCategoryAccountBinding::inflate)
            holder = CategoryAccountHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_QUICK) {
            val binding = parent.inflateBinding(HolderCategoryQuickBinding::inflate)
            holder = CategoryQuickHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_BANNER) {
            val binding = parent.inflateBinding(HolderCategoryBannerBinding::inflate)
            holder = CategoryBannerHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_BANNER_ITEM) {
            val binding = parent.inflateBinding(HolderCategoryBannerItemBinding::inflate)
            holder = CategoryBannerItemHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_PARENT) {
            val binding = parent.inflateBinding(HolderCategoryParentBinding::inflate)
            holder = CategoryParentHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_CHILD) {
            val binding = parent.inflateBinding(HolderCategoryChildBinding::inflate)
            holder = CategoryChildHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_LOGIN) {
            val binding = parent.inflateBinding(HolderCategoryLoginBinding::inflate)
            holder = CategoryLoginHolder(binding, model)

        } else if (viewType == ItemViewType.CATEGORY_SPACE) {
            val binding = parent.inflateBinding(HolderCategorySpaceBinding::inflate)
            // From here down to HASHTAG_RECOMM, each holder takes only its binding, and the model
            // argument is dropped.
            holder = CategorySpaceHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_SINGLE) {
            val binding = parent.inflateBinding(HolderHashtagCarSingleBinding::inflate)
            holder = HashTagCarSingleHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_CUBE_LEFT) {
            val binding = parent.inflateBinding(HolderHashtagCarCubeLeftBinding::inflate)
            holder = HashTagCarCubeLeftHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_CUBE_RIGHT) {
            val binding = parent.inflateBinding(HolderHashtagCarCubeRightBinding::inflate)
            holder = HashTagCarCubeRightHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_DOUBLE_LEFT) {
            val binding = parent.inflateBinding(HolderHashtagCarDoubleLeftBinding::inflate)
            holder = HashTagCarDoubleLeftHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_DOUBLE_RIGHT) {
            val binding = parent.inflateBinding(HolderHashtagCarDoubleRightBinding::inflate)
            holder = HashTagCarDoubleRightHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CAR_TRIPLE) {
            val binding = parent.inflateBinding(HolderHashtagCarTripleBinding::inflate)
            holder = HashTagCarTripleHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_CONNER) {
            val binding = parent.inflateBinding(HolderHashtagConnerBinding::inflate)
            holder = HashTagConnerHolder(binding)

        } else if (viewType == ItemViewType.HASHTAG_RECOMM) {
            val binding = parent.inflateBinding(HolderHashtagRecommBinding::inflate)
            holder = HashTagRecommHolder(binding)

        } else if (viewType == ItemViewType.HMC_CAR_MODEL) {
            // The HMC and GHQ holders are again given the model, alongside their bindings.
            val binding = parent.inflateBinding(HolderCarModelBinding::inflate)
            holder = HMCCarModelHolder(binding, model)

        } else if (viewType == ItemViewType.HMC_COMING_SOON) {
            val binding = parent.inflateBinding(HolderHmcComingSoonBinding::inflate)
            holder = HMCComingSoonHolder(binding, model)

        } else if (viewType == ItemViewType.GHQ_COMING_SOON) {
            val binding = parent.inflateBinding(HolderGhqComingSoonBinding::inflate)
            holder = GHQComingSoonHolder(binding, model)

        } else if (viewType == ItemViewType.POPUP_CENTER_IMG) {
            val binding = parent.inflateBinding(HolderPopupCenterImgBinding::inflate)
            // The popup image holder takes only its binding, like the hashtag holders.
            holder = CenterPopupImgHolder(binding)

        } else {
            // Any viewType not matched above, including values with no constant at all, gets the
            // HolderNoneBinding layout and a NoneHolder. An unexpected type therefore yields a
            // placeholder item rather than an exception.
            val binding = parent.inflateBinding(HolderNoneBinding::inflate)
            holder = NoneHolder(binding)

        }

        // Always non-null, since every branch, including the fallback, assigns a holder.
        return holder
    }
}
