/*
 * Binds a coming-soon model item into a page whose MotionLayout row follows the parent view
 * model's full-view state, and shows the item's image, name and count. onBind stores the context
 * from the motion layout and sets top padding of 50dp plus the status bar height. It then picks
 * the start or end of the transition, attaches the listener and fills the views. The listener
 * reads that stored context to apply the same padding whenever a transition starts. goAnimation
 * lets a caller move the same transition by progress.
 */
package com.welvara.cuv.app.view.main.ghq.holder

import android.content.Context
import androidx.constraintlayout.motion.widget.MotionLayout
import com.welvara.cuv.R
import com.welvara.cuv.app.api.bean.main.VoComingSoonMdlList
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.main.base.BaseViewHolder
import com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerVM
import com.welvara.cuv.databinding.HolderGhqComingSoonBinding
import com.welvara.cuv.utils.ImageUtils
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.getStatusBarHeight

class GHQComingSoonHolder(val binding: HolderGhqComingSoonBinding, model: PViewModel?) :
    BaseViewHolder(binding) {

    var context : Context? = null
    private var data: VoComingSoonMdlList.VoSubItem ?= null
    /**
     * Null when the model is not a MainBodyItemFullViewPagerVM; onBind then takes the
     * transitionToEnd branch.
     */
    private var vm: MainBodyItemFullViewPagerVM? = model as? MainBodyItemFullViewPagerVM

    /**
     * Sets the transition again before the progress, so the progress always applies to the
     * bottom-to-top row transition.
     */
    fun goAnimation(position: Float) {
        binding.mainBodyItem3RowMotion.setTransition(R.id.main_ani_bottom_top_row)
        binding.mainBodyItem3RowMotion.progress = position
    }

    override fun onBind(item: Any?, viewType: Int, pos: Int, sectionPos: Int) {

        context = binding.mainBodyItem3RowMotion.context
        context?.apply {
            val statusBarHeight = 50.dpTopx() + getStatusBarHeight(this) // 상태바 높이 + 상단 여백 50dp
            binding.lyComing.setPadding(0, statusBarHeight, 0, 0)

            binding.mainBodyItem3RowMotion.setTransition(R.id.main_ani_bottom_top_row)
            // A null vm counts as not full view.
            if(vm?.isFullView == true){
                binding.mainBodyItem3RowMotion.transitionToStart()
            }else{
                binding.mainBodyItem3RowMotion.transitionToEnd()
            }

            binding.mainBodyItem3RowMotion.setTransitionListener(mRowTransitionListener)

            // Unchecked cast: a null item or one of another type throws here.
            data = item as VoComingSoonMdlList.VoSubItem

            data?.apply {
                ImageUtils.load(this.mdlImgUrlMo, binding.ivImage)
                binding.tvCarName.text = this.mdlNm
                // With comma grouping, a count of 1234 shows as "1,234대".
                binding.tvCarCnt.text = String.format("%,d대", this.mdlCnt )
            }
        }

    }

    /**
     * Lazy, so each holder builds one listener, and rebinding sets that same instance again.
     */
    private val mRowTransitionListener by lazy {
        object : MotionLayout.TransitionListener{
            /**
             * Before the first bind the context is null, so no padding is applied.
             */
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                context?.apply{
                    val statusBarHeight = 50.dpTopx() + getStatusBarHeight(this)// 상태바 높이 + 상단 여백 50dp
                    binding.lyComing.setPadding(0, statusBarHeight, 0, 0)
                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {

            }
        }
    }
}
