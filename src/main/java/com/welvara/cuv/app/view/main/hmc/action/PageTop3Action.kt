/*
 * Drives the top-3 section from the host's scroll position. While the host scrolls through the
 * section, the inner svTop3Car follows it, the two car images fade out or back in at fixed
 * thresholds, and the background colour cross-fades with each change. viewState1 and viewState2
 * record each car's fade phase so that repeated scroll events do not restart a fade already
 * running, and bgAnim keeps only one colour animator alive. init computes the thresholds and
 * scrollHeight, so it must run before moveTop3CarImage; reset returns the views and states to
 * their starting values.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import com.welvara.cuv.R
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.visible

class PageTop3Action(
    binding: HmcMainFragBinding,
    val mainFragVm: MainFragVM,
) : PageBaseAction(binding) {

    /**
     * Per-car fade phases stored in viewState1 and viewState2: idle, hiding, or showing.
     */
    companion object {
        const val END = 0
        const val HIDE_PLAYING = 1
        const val SHOW_PLAYING = 2
    }

    /**
     * Thresholds for the inner scroll offset, in pixels: 150dp for car 1 and 450dp for car 2.
     */
    private var hideY = 0
    private var hideY2 = 0
    var scrollHeight = 0

    var viewState1 = END
    var viewState2 = END

    private var bgAnim: ValueAnimator? = null

    /** BG 색변경 */
    private fun changeBG(state: Boolean) {
        // Cancelling the previous animator first leaves only one animator writing the background
        // colour.
        bgAnim?.cancel()
        // When state is true the colour runs from c_f6f3f2 to c_e4dcd3, and when false it runs the
        // other way, over 300 ms.
        val colorAnim = ValueAnimator.ofArgb(
            if (state) {
                ContextCompat.getColor(binding.lyPageTop3.lyRoot.context, R.color.c_f6f3f2)
            } else {
                ContextCompat.getColor(binding.lyPageTop3.lyRoot.context, R.color.c_e4dcd3)
            },
            if (state) {
                ContextCompat.getColor(binding.lyPageTop3.lyRoot.context, R.color.c_e4dcd3)
            } else {
                ContextCompat.getColor(binding.lyPageTop3.lyRoot.context, R.color.c_f6f3f2)
            }
        )
        colorAnim.setEvaluator(ArgbEvaluator())
        colorAnim.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animator ->
            binding.lyPageTop3.lyRoot.setBackgroundColor(animator.animatedValue as Int)
        })
        colorAnim.duration = 300
        colorAnim.start()
        bgAnim = colorAnim
    }

    private fun hideItem(view: View) {
        // Any view whose id is not top3Car1's is handled as car 2.
        val viewState = if (view.id == binding.lyPageTop3.top3Car1.id) viewState1 else viewState2
        // Does nothing if the view is already invisible or a hide is already running; a running
        // show is cancelled first so the two fades do not compete.
        if (view.visibility != View.INVISIBLE && viewState != HIDE_PLAYING) {
            if (viewState == SHOW_PLAYING) {
                view.animate().cancel()
            }
            // Hiding car 1 shifts the background toward c_e4dcd3, and hiding car 2 shifts it back
            // toward c_f6f3f2.
            if (view.id == binding.lyPageTop3.top3Car1.id) {
                viewState1 = HIDE_PLAYING
                changeBG(true)
            } else {
                viewState2 = HIDE_PLAYING
                changeBG(false)
            }
            // View.INVISIBLE is passed as the final visibility, which leaves showItem's
            // not-VISIBLE check true so the car can fade back in. The callback returns the phase
            // to END.
            ComAnim.fadeOut(view, 300L, visible = View.INVISIBLE, callback = {
                if (view.id == binding.lyPageTop3.top3Car1.id) {
                    viewState1 = END
                } else {
                    viewState2 = END
                }
            })
        }
    }


    private fun showItem(view: View) {
        val viewState = if (view.id == binding.lyPageTop3.top3Car1.id) viewState1 else viewState2

        // Mirrors hideItem: it skips views that are already visible or already showing, and
        // cancels a running hide first.
        if (view.visibility != View.VISIBLE && viewState != SHOW_PLAYING) {
            if (viewState == HIDE_PLAYING) {
                view.animate().cancel()
            }
            // Showing car 1 moves the background to c_f6f3f2, and showing car 2 moves it to
            // c_e4dcd3, the reverse of hideItem.
            if (view.id == binding.lyPageTop3.top3Car1.id) {
                viewState1 = SHOW_PLAYING
                changeBG(false)
            } else {
                viewState2 = SHOW_PLAYING
                changeBG(true)
            }
            ComAnim.fadeIn(view, 300L, callback = {
                if (view.id == binding.lyPageTop3.top3Car1.id) {
                    viewState1 = END
                } else {
                    viewState2 = END
                }
            })
        }
    }

    fun init() {
        hideY = 150.dpTopx()
        hideY2 = hideY + 300.dpTopx()

        val textView = binding.lyPageTop3.slTop3Text
        // Measuring with 0 specs (UNSPECIFIED) gives the text's natural height even before layout
        // has run.
        textView.measure(0, 0)
        // For example, at density 2 with a 200 px text, scrollHeight is 200 + 280 = 480, and then
        // 480 + 600 = 1080. The padding becomes 480 on top and 720 at the bottom.
        scrollHeight = textView.measuredHeight + 140.dpTopx()

        binding.lyPageTop3.svTop3Car.setPadding(
            0, textView.measuredHeight + 140.dpTopx(), 0, 360.dpTopx()
        )
        scrollHeight += 300.dpTopx()
        // The scroll track lyTop3CarMove is made exactly as tall as the inner scroll range that is
        // used.
        binding.lyTop3CarMove.layoutParams.height = scrollHeight
    }

    // 스크롤 위치에 따라 차 이미지를 이동시키고 노출/숨김을 처리한다.
    fun moveTop3CarImage(scrollY: Int, scrollDiff: Int, move: Int) {
        // Works only once the host scroll has reached the section's y. scroll is the distance past
        // the top of lyTop3CarMove.
        if (scrollY >= binding.lyPageTop3.lyRoot.y) {
            val scroll = scrollY - binding.lyTop3CarMove.top
            // Past the track, the inner view is pinned at scrollHeight and the car states are left
            // unchanged.
            if (scroll > scrollHeight) {
                if (binding.lyPageTop3.svTop3Car.scrollY < scrollHeight) {
                    binding.lyPageTop3.svTop3Car.scrollTo(0, scrollHeight)
                }
            } else {
                binding.lyPageTop3.svTop3Car.scrollTo(0, scroll)
                // At density 2, hideY is 300 and hideY2 is 900, so a scroll of 500 hides car 1 and
                // shows car 2. A scroll exactly on a threshold changes nothing.
                if (hideY2 < scroll) {
                    hideItem(binding.lyPageTop3.top3Car2)
                } else if (hideY2 > scroll) {
                    showItem(binding.lyPageTop3.top3Car2)
                }

                if (hideY < scroll) {
                    hideItem(binding.lyPageTop3.top3Car1)
                } else if (hideY > scroll) {
                    showItem(binding.lyPageTop3.top3Car1)
                }
            }
        } else {
            // Above the section the inner view returns to the top, but the cars are not restored
            // here; reset does that.
            binding.lyPageTop3.svTop3Car.scrollY = 0
        }
    }

    fun reset() {
        binding.lyPageTop3.svTop3Car.scrollY = 0
        binding.lyPageTop3.top3Car1.visible()
        binding.lyPageTop3.top3Car2.visible()
        binding.lyPageTop3.top3Car1.alpha = 1f
        binding.lyPageTop3.top3Car2.alpha = 1f
        // Pending animations are cancelled and the phases are set back to END, so the next scroll
        // event starts from the idle state.
        binding.lyPageTop3.top3Car1.animate().cancel()
        binding.lyPageTop3.top3Car2.animate().cancel()
        binding.lyPageTop3.lyRoot.animate().cancel()
        bgAnim?.cancel()
        binding.lyPageTop3.lyRoot
            .setBackgroundColor(ContextCompat.getColor(binding.lyPageTop3.lyRoot.context, R.color.c_f6f3f2))

        viewState1 = END
        viewState2 = END
    }
}
