/*
 * Shows one upcoming model as a card with its name, count and image, and a link button. Whether
 * the card's title area and bottom area are visible depends on whether its position equals the
 * view model's current position. onBind fills the views and then animates those areas in or out.
 * The tag of titleArea records which fade is in progress, so rebinding does not restart a fade
 * already under way. The view model is taken from the constructor in init, and tapping the button
 * opens the model's page and sends an analytics banner event.
 */
package com.welvara.cuv.app.view.main.hmc.holder.main

import android.view.animation.AccelerateInterpolator
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HolderHmcComingSoonBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.invisible

class HMCComingSoonHolder(private val binding: HolderHmcComingSoonBinding, model: PViewModel?) :
    BaseViewHolder(binding) {
    private var data: VoComingSoonMdlList.VoSubItem? = null
    /**
     * Supplies curComPosition, the position whose card is shown expanded; it is compared against
     * pos on every bind.
     */
    private var vm: MainFragVM? = null

    override fun onBind(any: Any?, viewType: Int, pos: Int, sectionPos: Int) {
        any?.let {
            data = it as VoComingSoonMdlList.VoSubItem
            data?.let { bind ->
                binding.tvCarName.text = bind.mdlNm
                // Formats with grouping separators from the default locale; for example, 12345
                // becomes "12,345대".
                binding.tvCarCnt.text = "%,d대".format(bind.mdlCnt)
                val carImage = bind.mdlImgUrlMo
                ImageUtils.load(carImage, binding.ivImage)
            }
        }

        // Runs even when the payload is null, so visibility still tracks the current position.
        vm?.let {
            if (it.curComPosition == pos) {
                showAnimation()
            } else {
                hideAnimation()
            }
        }
    }

    private fun showAnimation() {
        // Fades in only if the title is hidden or a fade-out is still running. A card that is
        // already visible, or already fading in, is left alone.
        if (binding.titleArea.isInvisible || binding.titleArea.tag == "hideAniPlaying") {
            // Stops the running fade-out so it cannot make the view invisible after the fade-in
            // has begun.
            binding.titleArea.animate().cancel()
            binding.titleArea.tag = "showAniPlaying"
            ComAnim.fadeIn(binding.titleArea, 300) {
                // Clearing the tag when the fade finishes marks the title as idle.
                binding.titleArea.tag = ""
            }
            showBottomArea()
        }
    }

    private fun hideAnimation() {
        // This is the mirror of showAnimation: it acts only if the title is visible or a fade-in
        // is still running.
        if (binding.titleArea.isVisible == true || binding.titleArea.tag == "showAniPlaying") {
            binding.titleArea.animate().cancel()
            binding.titleArea.tag = "hideAniPlaying"
            ComAnim.fadeOut(binding.titleArea, 300) {
                // The view is made invisible after the fade, so that the isInvisible check in
                // showAnimation is true the next time.
                binding.titleArea.invisible()
                binding.titleArea.tag = ""
            }
            hideBottomArea()
        }

    }

    private fun showBottomArea() {
        ComAnim.moveUpFadeIn(
            binding.lyBottom,
            dpTopx(67).toFloat(),
            0f,
            500,
            interpolator = AccelerateInterpolator()
        )
    }

    private fun hideBottomArea() {
        ComAnim.moveDownFadeOut(
            binding.lyBottom,
            toY = dpTopx(67).toFloat(),
            duration = 300,
            interpolator = AccelerateInterpolator()
        ) {
            // Hides the view once it has slid down, matching the end state of the title area.
            binding.lyBottom.invisible()
        }
    }

    init {
        // The model must be a non-null MainFragVM; otherwise this cast throws during construction.
        vm = model as MainFragVM

        binding.btnLink.setOnClickListener {
            data?.let { bind ->
                var webUrl = NetworkManager.getWebUrl(bind.linkUrlAddr)
                ActivityUtils.runWebActivity(
                    binding.btnLink.context,
                    brandType = TYPE_HMC,
                    webUrl
                )

                GAUtils.getInstance(binding.btnLink.context)
                    .requestGA(
                        GAUtils.EVENT_NAME.SELECT_BANNER, "내차사기", "main",
                        GAUtils.bannerParam(
                            bannerType = "slide",
                            bannerName = bind.mdlNm,
                            bannerUrl = webUrl,
                            brandType = "HMC"
                        )
                    )
            }
        }
    }

}
