/*
 * Shows the bottom navigation bar and animates its two floating icons and a chat speech bubble.
 * The bar binds to the view model passed to `with`, or else to the `mMainBottomVM` of the host
 * `HMCMainAct` or `GHQMainAct`. `changeBottomState` keeps exactly one of the five tab flags true
 * and pushes the fragment back into the binding as `item`. The `...AniRunning` flags are shared by
 * the icon methods, so a new call can cancel or skip an animation that is already running. The
 * bubble opens in `showHideChatBtnAni` and closes through `chatHideAnimation`, using the view tag
 * as its open/closed state.
 */
package com.welvara.cuv.app.view.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView

import androidx.core.view.postOnAnimationDelayed
import androidx.databinding.DataBindingUtil

import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.base.PViewModel
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.databinding.MainBottomFragBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.isHideAndDisable
import com.welvara.cuv.utils.extension.isShowAndEnable
import com.welvara.cuv.utils.extension.setHideAndDisable
import com.welvara.cuv.utils.extension.setShowAndEnable
import com.welvara.cuv.utils.extension.startAnimationRes
import com.welvara.cuv.utils.extension.visible

class MainBottomFrag: PFragment() {

    private lateinit var binding: MainBottomFragBinding
    private var model: PViewModel? = null
    var isBrand = false
    var isAttached: Boolean = false                  // attach 상태값 저장

    companion object {
        /**
         * Creates the fragment with its view model and brand flag; a fragment rebuilt by the
         * framework through the no-argument constructor has `model` null and `isBrand` false.
         */
        fun with(model: PViewModel, brand: Boolean) = MainBottomFrag().apply {
            this.setVariables(model)
            this.setIsBrand(brand)
        }
    }

    private fun setIsBrand(brand: Boolean) {
        this.isBrand = brand
    }

    private fun setVariables(model: PViewModel) {
        this.model = model
    }

    var  tabHomeState = false /**< UI 바인딩용, 탭 활성화 */
    var  tabSearchState = false /**< UI 바인딩용, 탭 활성화 */
    var  tabLabState = false /**< UI 바인딩용, 탭 활성화 */
    var  tabMyState = false /**< UI 바인딩용, 탭 활성화 */
    var  tabLikeState = false /**< UI 바인딩용, 탭 활성화 */
    var  tabLikeBadge = false /**< UI 바인딩용, 즐겨찾기 배지 */
    /**
     * Guard flags that let an animation method return early instead of starting a second
     * overlapping animation on the same icon.
     */
    var isChatShowAniRunning = false
    var isChatExpandAniRunning = false
    var isTopVisibility = false
    var isTopShowAniRunning = false

    override fun abCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_bottom_frag ,container ,false)
        // When no view model was supplied, the host activity's view model is used; with any other
        // host activity, no view model is bound.
        if (null != model) {
            binding.setViewModel(this.model)
        } else {
            if (requireActivity() is HMCMainAct) {
                binding.setViewModel((requireActivity() as HMCMainAct).mMainBottomVM as PViewModel)
            } else if (requireActivity() is GHQMainAct) {
                binding.setViewModel((requireActivity() as GHQMainAct).mMainBottomVM as PViewModel)
            }
        }
        // The home tab (index 0) is selected on every view creation.
        changeBottomState(0)
        // Non-brand bars slide up 100 ms after creation; `context?.let` skips the slide-up if the
        // fragment is no longer attached when the delay ends.
        if (!isBrand) {
            Handler(Looper.getMainLooper()).postDelayed(  {
                context?.let {
                    binding.root.startAnimationRes(it, R.anim.move_up)
                }
            }, 100)
        }

        return binding.root
    }

    override fun getMainLayoutHeigth(): Int {
         return 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // `isAttached` is read by `chatHideAnimation`, whose callbacks can run after detach.
        isAttached = true
    }

    override fun refresh() {
        this.changeBottomState(0)
    }

    override fun onDetach() {
        super.onDetach()
        isAttached = false
    }

    /** 하단 네비겐션 탭 선택 상태 변경 */
    fun changeBottomState(index: Int){
        // All flags are cleared first, so an index outside 0..4 leaves every tab unselected.
        tabHomeState = false
        tabSearchState = false
        tabLabState = false
        tabMyState = false
        tabLikeState = false
        when (index) {
            0 -> { tabHomeState = true }
            1 -> { tabSearchState = true }
            2 -> { tabLabState = true }
            3 -> { tabMyState = true }
            4 -> { tabLikeState = true }
        }
        // Reassigning `item` re-pushes all flags to the layout; `binding` must already be
        // inflated, so this must not be called before `abCreateView`.
        binding.item = this
    }

    /** 즐겨찾기 배지 UI 표시 */
    fun setFavoriteBadge(state: Boolean){
        tabLikeBadge = state
        binding.item = this
    }

    var isTopHideAniRunning = false /** 아이콘 숨김 애니메이션 실행 중 여부 */

    /**
     * Top 아이콘 인터렉션
     * @param state 아이콘 표시 여부
     */
    fun setIconChangeImage(state: Boolean) {
        // `state` true shows the top icon (`mainBottomIcon2`), false hides it; `isTopVisibility`
        // records the last request.
        isTopVisibility = state
        if (state) {
            // If a hide is still running, the icons are set to the hidden end state at once and
            // their animators are cancelled before the show starts.
            if (isTopHideAniRunning) {
                binding.mainBottomIcon2.setHideAndDisable("0")
                binding.mainBottomIcon1.animate().cancel()
                binding.mainBottomIcon2.animate().cancel()
                isTopHideAniRunning = false
            }
            // Skips the show if one is already running or the icon is already shown.
            if (isTopShowAniRunning) return
            if (binding.mainBottomIcon2.isShowAndEnable()) return

            isTopShowAniRunning = true
            ComAnim.fadeInSlideUp(binding.mainBottomIcon2, binding.mainBottomIcon2.bottom.toFloat()) { it.setShowAndEnable("1"); isTopShowAniRunning = false }
            // When the chat icon is shown, it is lifted above the top icon: with a height of 120
            // px and `dpTopx(10)` of 30, `targetY` is -150.
            if ((requireActivity() as GHQMainAct).isChatShow) {
                if (isChatShowAniRunning) return
                val targetY = (-binding.mainBottomIcon1.height - dpTopx(10)).toFloat()
                isChatShowAniRunning = true
                binding.mainBottomIcon1.animate().translationY(targetY).setDuration(500L).setListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.mainBottomIcon1.setShowAndEnable("1")
                        isChatShowAniRunning = false
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }

        } else {
            // Mirror of the show branch: a running show is set to its shown end state and
            // cancelled before hiding.
            if (isTopShowAniRunning) {
                binding.mainBottomIcon2.setShowAndEnable("1")
                binding.mainBottomIcon1.animate().cancel()
                binding.mainBottomIcon2.animate().cancel()
                isTopShowAniRunning = false
            }
            if (isTopHideAniRunning) return
            if (binding.mainBottomIcon2.isHideAndDisable()) return

            isTopHideAniRunning = true
            ComAnim.fadeOutSlideDown(binding.mainBottomIcon2, toY = binding.mainBottomIcon2.y) { it.setHideAndDisable("0") }
            // The chat icon drops back to translation 0, and `isTopHideAniRunning` is only reset
            // in this listener.
            if ((requireActivity() as GHQMainAct).isChatShow) {
                binding.mainBottomIcon1.animate().translationY(0f).setDuration(500).setListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        binding.mainBottomIcon1.setShowAndEnable("1")
                        isTopHideAniRunning = false
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        }
    }

    fun setTop(){
        (requireActivity() as GHQMainAct).setTop()
    }

    var isChatHideAniRunning = false
    /**
     * Fades the chat icon (`mainBottomIcon1`) out and moves it back to translation 0 over 500 ms;
     * a running show is cancelled and the icon is hidden at once first.
     */
    fun floatAniChatbotBtnHide(){
        if (isChatShowAniRunning) {
            binding.mainBottomIcon1.animate().cancel()
            binding.mainBottomIcon1.setHideAndDisable()
            isChatShowAniRunning = false
        }
        if (binding.mainBottomIcon1.isHideAndDisable() || isChatHideAniRunning) return
        isChatHideAniRunning = true
        binding.mainBottomIcon1.animate().alpha(0f).translationY(0f).setDuration(500L).setListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.mainBottomIcon1.setHideAndDisable("0")
                isChatHideAniRunning = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    /**
     * Reverse of `floatAniChatbotBtnHide`: fades the chat icon in while lifting it by its height
     * plus `dpTopx(10)`.
     */
    fun floatAniChatbotBtnShow(){
        if (isChatHideAniRunning) {
            binding.mainBottomIcon1.animate().cancel()
            binding.mainBottomIcon1.setShowAndEnable()
            isChatHideAniRunning = false
        }
        if (binding.mainBottomIcon1.isShowAndEnable() || isChatShowAniRunning) return
        isChatShowAniRunning = true
        val targetY = (-binding.mainBottomIcon1.height - dpTopx(10)).toFloat()
        // The view is made visible before the alpha animation so the fade-in can be seen.
        binding.mainBottomIcon1.visible()
        binding.mainBottomIcon1.animate().alpha(1f).translationY(targetY).setDuration(500L).setListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                binding.mainBottomIcon1.setShowAndEnable("1")
                isChatShowAniRunning = false
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    @SuppressLint("SetTextI18n")
    fun showHideChatBtnAni(isState: Boolean, msg: String) {
        // Returns before the view is inflated, since this can be called from outside the fragment.
        if (!::binding.isInitialized) return
        if (isState) {
            // When the bubble is already open, this branch is empty, so control falls through to
            // the collapse below.
            if (binding.tvChatUtterance.tag == "expand") {

            } else {
                if (isChatExpandAniRunning) return
                binding.tvChatUtterance.gone()
                isChatExpandAniRunning = true
                val sb = msg.replace(" ", " ")
                // An off-screen `TextView` with the bubble's width limit, two-line maximum and
                // text size is measured to find where the message wraps.
                val tempTextView = TextView(binding.tvChatUtterance.context)
                tempTextView.maxWidth = CPOApplication.screenSize.widthPixels - dpTopx(66)
                tempTextView.maxLines = 2
                tempTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                tempTextView.gravity = Gravity.CENTER_VERTICAL

                tempTextView.text = sb
                // `measure(0, 0)` uses unspecified measure specs, so only `maxWidth` and
                // `maxLines` limit the layout.
                tempTextView.measure(0, 0)
                var resultString = sb
                // For wrapped text, the pieces are rejoined with a newline after the first line,
                // so "abc def" wrapped as "abc " / "def" becomes "abc \ndef" and the real view
                // breaks at the same point.
                if(tempTextView.lineCount > 1) {
                    // 2줄 이상이면 첫 줄 끝에 줄바꿈을 넣어 다시 조합
                    resultString = ""
                    val textLayout: Layout = tempTextView.getLayout()
                    val lineCount = tempTextView.lineCount

                    for (line in 0 until lineCount) {
                        val start: Int = textLayout.getLineStart(line)
                        val end: Int = textLayout.getLineEnd(line)
                        var lineText: String = tempTextView.getText().subSequence(start, end).toString()

                        if (line == 0) {
                            lineText += "\n"
                        }
                        resultString += lineText
                    }
                }
                binding.tvChatUtterance.text = resultString
                binding.tvChatUtterance.measure(0, 0)
                // The measured width of the real text sets the final bubble size and the starting
                // x of the text.
                val realWidth = binding.tvChatUtterance.measuredWidth
                binding.tvChatUtterance.layoutParams.width = realWidth + dpTopx(46)
                binding.tvChatUtterance.setX(realWidth.toFloat())
                val view = binding.chatUtteranceBg
                binding.tvChatUtterance.visible()
                binding.chatUtteranceBg.visible()

                binding.chatUtteranceBg.maxWidth = CPOApplication.screenSize.widthPixels - dpTopx(20)
                // The background grows from `dpTopx(46)` to `realWidth + dpTopx(58)`; with
                // `realWidth` 300 and dpTopx values 138 and 174, the text x moves from 336 to 0.
                val animator = ValueAnimator.ofInt(dpTopx(46), realWidth + dpTopx(46 + 12))
                animator.duration = 750
                animator.interpolator = AccelerateDecelerateInterpolator()

                animator.addUpdateListener { animation: ValueAnimator ->
                    val animatedValue = animation.animatedValue as Int
                    binding.tvChatUtterance.setX((realWidth - animatedValue + dpTopx(46 + 12)).toFloat())
                    view.layoutParams.width = animatedValue
                    view.requestLayout()
                }
                animator.start()
                // The text starts transparent and fades in over 250 ms, 300 ms after the width
                // animation starts.
                binding.tvChatUtterance.alpha = 0f
                binding.tvChatUtterance.postOnAnimationDelayed(300) {
                    binding.tvChatUtterance.animate().alpha(1f).setDuration(250).start()
                }
                // The tag marks the bubble as open; `isChatExpandAniRunning` stays true until the
                // collapse finishes.
                binding.tvChatUtterance.tag = "expand"

                binding.tvChatUtterance.visible()
                // The bubble closes automatically 4000 ms after opening, starting from its full
                // width.
                binding.tvChatUtterance.postOnAnimationDelayed(4000) {
                    chatHideAnimation(binding.tvChatUtterance, realWidth + dpTopx(46 + 12))
                }

                return
            }
        }
        val view = binding.tvChatUtterance
        // The collapse starts from the current laid-out width of the text view.
        chatHideAnimation(view, view.width)

    }

    private fun chatHideAnimation(view: TextView, width: Int) {
        // This can run from a delayed post, so it stops if the fragment is detached or the
        // activity is finishing.
        if (!isAttached || requireActivity().isFinishing) return
        val bg = binding.chatUtteranceBg
        // The background shrinks from `width` to `dpTopx(46)` while the text x moves from 0 to
        // `width - dpTopx(46)`, reversing the open animation.
        val animator = ValueAnimator.ofInt(width, dpTopx(46))
        animator.duration = 750
        animator.interpolator = AccelerateDecelerateInterpolator()

        animator.addUpdateListener { animation: ValueAnimator ->
            val animatedValue = animation.animatedValue as Int
            view.setX((width - animatedValue).toFloat())
            bg.layoutParams.width = animatedValue
            bg.requestLayout()
        }
        animator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Same detach check again, because the end callback arrives 750 ms later.
                if (!isAttached || requireActivity().isFinishing) return
                binding.tvChatUtterance.gone()
                binding.chatUtteranceBg.gone()
                isChatExpandAniRunning = false
                // Resetting the tag and the running flag lets the next `showHideChatBtnAni(true,
                // …)` open the bubble again; the activity's stored utterance is cleared.
                view.tag = "collapse"
                (requireActivity() as GHQMainAct).mMainData.chatBotInfo.chatUtterance = ""
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        animator.start()

        // The text fades out over 250 ms, starting 100 ms into the shrink.
        view.alpha = 1f
        view.postOnAnimationDelayed(100) {
            view.animate().alpha(0f).setDuration(250).start()
        }
    }

    /**
     * Toggles the chat icon at once, without animation and without touching the running flags.
     */
    fun setShowChatIcon(isVisible: Boolean) {
        if (isVisible) {
            binding.mainBottomIcon1.visible()
        } else {
            binding.mainBottomIcon1.gone()
        }
    }

}
