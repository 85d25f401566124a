/*
 * Runs the CPO section's scroll effects. Each move 1 event fades the black background and white
 * title in by 0.03, while other moves fade them out only when scrollY is below moveLyBottom minus
 * heightDiff. The car image strip pans with the scroll, and once it reaches its left edge
 * moveCpoCarImage also scrolls svCpoCar. init must run first so heightDiff and the edge listener
 * exist, and reset restores the start state.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.view.View
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.utils.dpTopx

class PageCpoAction(binding: HmcMainFragBinding, val mainFragVm: MainFragVM) : PageBaseAction(binding) {

    private var alphaValue = 0.0f
    private var heightDiff = 0

    private var isCpoScroll = false //전체 화면 스크롤 //

    private val ALPHA_DIFF = 0.03f


    fun convertColor(scrollY: Int, moveLyBottom: Int, move: Int) {
        if (move == 1) {
            // Capped at 1: starting from 0 it takes 34 steps, and the last step is clamped from
            // 1.02.
            if(alphaValue >= 1.0f) return
            alphaValue += ALPHA_DIFF
            if (alphaValue > 1f) alphaValue = 1f
            setBackgroundColor(alphaValue)
        } else {
            if (scrollY < (moveLyBottom - heightDiff)) reduceAlphaValue()
        }
    }

    private fun reduceAlphaValue(){
        if(alphaValue <= 0f) return
        alphaValue -= ALPHA_DIFF
        setBackgroundColor(alphaValue)

    }

    fun convertColorMore(move: Int) {
        if(move == 2) {
            reduceAlphaValue()
        }
    }

    fun setBackgroundColor(value: Float) {
        binding.lyPageCpo.blackBg.alpha = value
        binding.lyPageCpo.tvTitleWhite.alpha = value
    }

    fun moveCpoCarImage(scrollY: Int, scrDiff: Int, move: Int) {
        if (isCpoScroll) { //전체 스크롤 시작이면(마지막 텍스트까지 표출 된 후) //
            binding.lyPageCpo.svCpoCar.scrollBy(0, scrDiff)
        }
        var scrollDiff = scrDiff //배경 움직이기 //
        if (move == 1) {
            binding.lyPageCpo.svCpoCarImg1.scrollBy(-(scrollDiff + 10), 0)
        } else { // 중간 이미지 따라서 움직이기 (displayLyHite, totHeight, baseLineY) //
            if (binding.lyCpoMove.top > scrollY) { //  색 변경이 끝나고 따라 카 이미지 움직이는 거 //
                // In reverse the delta is made positive, so scrDiff -15 scrolls the strip 25 px to
                // the right.
                if (scrollDiff < 0) scrollDiff *= -1
                    binding.lyPageCpo.svCpoCarImg1.scrollBy((scrollDiff + 10), 0)
            }
        }
    }

    fun init(heightDiff: Int) {
        this.heightDiff = heightDiff
        binding.lyPageCpo.ivCpoCar1RightDummy.post {
            binding.lyPageCpo.svCpoCarImg1.fullScroll(View.FOCUS_RIGHT) //스크롤뷰 초기화
            // Posted so the strip is laid out before it jumps to its right end. The listener sets
            // isCpoScroll at the left edge and clears it at the right edge.
            binding.lyPageCpo.svCpoCarImg1.setOnScrollChangeListener { view, i1, i2, i3, i4 ->
                if (!binding.lyPageCpo.svCpoCarImg1.canScrollHorizontally(-1)) {
                    isCpoScroll = true
                } else if (!binding.lyPageCpo.svCpoCarImg1.canScrollHorizontally(1)) {
                    isCpoScroll = false
                }
            }
        }
    }

    fun reset(){
        alphaValue = 0.0f

        binding.lyPageCpo.blackBg.alpha = 0.0f
        binding.lyPageCpo.tvTitleWhite.alpha = 0.0f
        binding.lyPageCpo.slCpoTextEx.translationY = 0f
        binding.lyPageCpo.svCpoCar.scrollY = 0
        // The strip goes back to a fixed 350dp offset rather than the full right scroll that init
        // uses.
        binding.lyPageCpo.svCpoCarImg1.scrollX =  dpTopx(350)


    }

}
