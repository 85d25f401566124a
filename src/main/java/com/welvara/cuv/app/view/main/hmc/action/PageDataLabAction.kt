/*
 * Drives the data lab section's shrink effect over a scroll band that starts at scaleStartY.
 * Scrolling with move 1 narrows lyScaleRoot in 2dp steps toward the screen width minus 60dp,
 * pushes the title's top margin toward titleMaxMarginTop, shrinks and lifts the car image and
 * fades the button out; reverse moves undo each step. When the title reaches its max margin with
 * the root at minimum width, isStickyTop freezes the effect until scrollY drops to moveLyPos. init
 * must run first, because its posted blocks measure sizes and limits after layout; reset and
 * buttonShow stage the car and button entrance.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.addTopMargin
import com.welvara.cuv.utils.extension.invisible
import com.welvara.cuv.utils.extension.setSize

class PageDataLabAction(binding: HmcMainFragBinding) : PageBaseAction(binding) {

    private var context : Context? = null
    /**
     * Set by reset and cleared by every slideUpDown call, so reset does its work only once until
     * scrolling resumes.
     */
    private var isReset = false
    private var isStickyTop = false

    /**
     * Top of the scroll band, set in init to lyDataLabPosSync01's top plus 80dp; once it is
     * non-zero it is never recomputed.
     */
    private var scaleStartY: Int = 0
    private var contentHeight: Int = 0
    private var contentMinWidth: Int = 0
    private var contentWidth: Int = 0
    private var contentHeight2m: Int = 0
    private var backgroundImgWid: Int = 0
    private var backgroundImgMinWid: Int = 0

    private val originImgWid = 1120
    private val originImgHei = 716
    private val buttonFadeRange = 0.03f
    /**
     * Size change per scroll event, applied to both the root layout width and the car image.
     */
    private val scaleRangeWid = dpTopx(2)
    private val carLeftMoveRange = -300f
    private val carRightMoveRange = 120f

    /**
     * Negative, at twice the button's height below zero; it is the lowest top margin the car
     * reaches while shrinking.
     */
    private var labLinkBtnHei = 0

    private var titleMinMarginTop = 0
    private var titleMaxMarginTop = 0

    /**
     * Each call moves the button alpha by 0.03, so a full fade takes about 34 events; FADEOUT
     * stops once alpha is at or below 0.
     */
    private fun alphaButton(type: Int, scrollY: Int, moveLyPos: Int) {
        if (type == FADEOUT) {
            if (binding.lyPageDataLab.btHiLab.alpha > 0f) {
                binding.lyPageDataLab.btHiLab.alpha -= buttonFadeRange
            }
        } else if (type == FADEIN) {
            if(isStickyTop) {
                if(scrollY <= moveLyPos) {
                    if (binding.lyPageDataLab.btHiLab.alpha < 1f) {
                        binding.lyPageDataLab.btHiLab.alpha += buttonFadeRange
                    }
                }
            }
            else {
                if (binding.lyPageDataLab.btHiLab.alpha < 1f) {
                    binding.lyPageDataLab.btHiLab.alpha += buttonFadeRange
                }
            }
        }
    }

    //배경이 myMoveTop 보다 위로 올라가지 않도록 차단하는 로직 //
    private fun getBgSlideUpDiff(myMoveTop: Int, scrDiff: Int): Int {
        return if ((myMoveTop - titleMaxMarginTop) > 0) (myMoveTop - titleMinMarginTop) else scrDiff
    }

    private fun getBgSlideDownDiff(myMoveTop: Int, scrDiff: Int): Int {
        return if ((myMoveTop - titleMinMarginTop) <= 0) titleMinMarginTop else scrDiff
    }

    private fun getCarSlideUpDiff(myMoveTop: Int, scrDiff: Int): Int {
        // Negated gap between the car's margin and labLinkBtnHei. A 50px button gives -100, so at
        // margin 0 this returns -100.
        return (if((myMoveTop - labLinkBtnHei) > 0) {
            (myMoveTop - labLinkBtnHei)
        }
        else {
            scrDiff
        }) * -1
    }

    private fun getCarSlideDownDiff(myMoveTop: Int, scrDiff: Int): Int {
        // Returns -myMoveTop while the margin is negative, which brings it back to 0; otherwise
        // -scrDiff.
        return (if (myMoveTop < 0) myMoveTop else scrDiff) * -1
    }

    //보여주는 것은 full 그림
    private fun scaleLayout(type: Int, scrollY: Int, scrDiff: Int){
        // The title's top margin is read from its layout params, or taken as 0 when they carry no
        // margins. For SLIDE_UP the root narrows first, then the title margin grows while it is
        // below titleMaxMarginTop. Once the margin is there, sticky mode starts only if the root
        // has also reached contentMinWidth. If dpTopx(2) is 6 and dpTopx(60) is 180 on a 1080px
        // screen, the root reaches 900px after 30 steps.
        val lyRootLayout = binding.lyPageDataLab.lyScaleRoot
        val currentWidth = lyRootLayout.getWidth()
        val titleLayout = binding.lyPageDataLab.lyTitle
        val lp = binding.lyPageDataLab.lyTitle.layoutParams
        var params : ViewGroup.MarginLayoutParams? = null
        if (lp is ViewGroup.MarginLayoutParams) params = lp as ViewGroup.MarginLayoutParams?
        val myMoveTop  = params?.topMargin?:0
        var scrollDiff = scrDiff

        if(type == SLIDE_UP) {
            if(currentWidth > contentMinWidth){
                lyRootLayout.setSize(currentWidth - scaleRangeWid)
            }
            if(myMoveTop < titleMaxMarginTop) {
                titleLayout.addTopMargin(getBgSlideUpDiff(myMoveTop, scrollDiff))
            }
            else {
                if (!isStickyTop) {
                    if(currentWidth <= contentMinWidth) {
                        isStickyTop = true
                    }
                }
                return
            }
        }

        else if(type == SLIDE_DOWN) {
            // SLIDE_DOWN widens the root back toward contentWidth and lowers the title margin
            // while it stays above titleMinMarginTop.
            if(currentWidth < contentWidth){
                lyRootLayout.setSize(currentWidth + scaleRangeWid)
            }
            if(myMoveTop > titleMinMarginTop) {
                titleLayout.addTopMargin(getBgSlideDownDiff(myMoveTop, scrollDiff))
            }
        }
    }

    //보여주는 것은 중간 처리 그림
    private fun scaleCarImg(type: Int, scrDiff: Int){
        // Width and height change by the same 2dp per event, which keeps the width-minus-height
        // offset set in init; only the width is checked against the limits.
        val carImg = binding.lyPageDataLab.ivBottomCar
        val currentWidth = carImg.getWidth()
        val currentHei = carImg.getHeight()

        val lp = binding.lyPageDataLab.ivBottomCar.layoutParams
        var params : ViewGroup.MarginLayoutParams? = null
        if (lp is ViewGroup.MarginLayoutParams) params = lp as ViewGroup.MarginLayoutParams?
        val myMoveTop  = params?.topMargin?:0
        var scrollDiff = scrDiff

        if(type == SLIDE_DOWN) {
            if(currentWidth < backgroundImgWid){
                carImg.setSize((currentWidth + scaleRangeWid),(currentHei + scaleRangeWid))
            }
            // Growing raises the car's margin back toward 0 while it is negative; shrinking lowers
            // it toward labLinkBtnHei.
            if(myMoveTop < 0) {
                carImg.addTopMargin(getCarSlideDownDiff(myMoveTop, scrollDiff))
            }
        }
        else if(type == SLIDE_UP) {
            if(currentWidth > backgroundImgMinWid){
                carImg.setSize((currentWidth - scaleRangeWid),(currentHei - scaleRangeWid))
            }
            if(myMoveTop > labLinkBtnHei) {
                carImg.addTopMargin(getCarSlideUpDiff(myMoveTop, scrollDiff))
            }
        }
    }

    //UP 시에 최대 마진을 갖고 타이를 레이아웃을 표출하고 차는 화면 아래로 붙는 형태 scrollY 페이지 하단 all , moveLyPos titleMaxMarginTop
    fun slideUpDown(scrollY: Int, scrDiff: Int, move: Int, moveLyPos: Int) {
        // Any scroll event clears isReset, so the next reset call takes effect again.
        isReset = false
        if(isStickyTop) {
            // In sticky mode nothing scales; the event only checks whether scrollY has come back
            // to moveLyPos, which ends sticky mode from the next event on.
            if(scrollY <= moveLyPos) {
                isStickyTop = false
            }
            return
        }

        // With scaleStartY 1000 and contentHeight 2000, a scrollY strictly between 1000 and 3000
        // runs both directions, a scrollY strictly between 0 and 1000 only undoes the effect on
        // move 2, and a scrollY of exactly 1000 does nothing.
        if(scaleStartY < scrollY && (scrollY < (scaleStartY + contentHeight))) {
            //해당 범위만 작업 //
            if (move == 1) {
                alphaButton(FADEOUT, scrollY, moveLyPos)
                scaleLayout(SLIDE_UP, scrollY, scrDiff)
                scaleCarImg(SLIDE_UP, scrDiff)
            } else {
                alphaButton(FADEIN, scrollY, moveLyPos)
                scaleLayout(SLIDE_DOWN, scrollY, scrDiff)
                scaleCarImg(SLIDE_DOWN, scrDiff)
            }
        }
        else if(scaleStartY > scrollY && (scrollY > (scaleStartY - contentHeight))) {
            if (move == 2) {
                alphaButton(FADEIN, scrollY, moveLyPos)
                scaleLayout(SLIDE_DOWN, scrollY, scrDiff)
                scaleCarImg(SLIDE_DOWN, scrDiff)
            }
        }
    }

    //sticky top 일 때 다시 Up 기능으로 이동 시켜줄 경우 (down 으로 다시 그 때 버튼 fade in, title fade in) //
    fun slideUpDownMore(scrollY: Int, scrDiff: Int, move: Int, moveLyPos: Int) {
        // Unlike slideUpDown, there is no band check here, and only move 1 acts.
        if(isStickyTop) return
        if (move == 1) {
            alphaButton(FADEOUT, scrollY, moveLyPos)
            scaleLayout(SLIDE_UP, scrollY, scrDiff)
            scaleCarImg(SLIDE_UP, scrDiff)
        }
    }

    fun reset() {
        if(isReset) return
        isReset = true
        isStickyTop = false
        // The button is made invisible but kept at full alpha, the car is placed at
        // carRightMoveRange ready for buttonShow's slide, and the root goes back to full width.
        binding.lyPageDataLab.btHiLab.invisible(true)
        ComAnim.translateX(binding.lyPageDataLab.ivBottomCar, 0f, 0L)
        ComAnim.translateX(binding.lyPageDataLab.ivBottomCar, this.carRightMoveRange, 0L)
        if(!(binding.lyPageDataLab.btHiLab.alpha == 1f)) {
            binding.lyPageDataLab.btHiLab.alpha = 1f
        }
        if(binding.lyPageDataLab.lyScaleRoot.width != contentWidth) {
            binding.lyPageDataLab.lyScaleRoot.setSize(contentWidth)
        }
    }

    fun buttonShow() {
        // Returns while the button is visible, so after each reset the entrance plays once: the
        // button fades in with a 30dp slide-up over 500 ms and the car moves to carLeftMoveRange.
        if(binding.lyPageDataLab.btHiLab.visibility == View.VISIBLE) return

        ComAnim.fadeInSlideUp(binding.lyPageDataLab.btHiLab, dpTopx(30).toFloat(), duration = 500L)
        ComAnim.translateX(binding.lyPageDataLab.ivBottomCar, this.carLeftMoveRange, 850L)
    }

    fun init(context: Context) {
        this.context = context
        this.contentHeight = CPOApplication.contentHeight
        this.contentWidth = CPOApplication.screenSize.widthPixels
        // contentMinWidth is 60dp narrower than the screen width and is the smallest width the
        // root shrinks to.
        this.contentMinWidth = this.contentWidth - dpTopx(60)
        binding.lyPageDataLab.ivBottomCar.post{
            var carHei = binding.lyPageDataLab.ivBottomCar.height
            // Width follows the height's distance from 716. Height 800 gives 1204; height 600
            // gives 1004.
            if(carHei > originImgHei) {
                backgroundImgWid = originImgWid + (carHei - originImgHei)
            } else if(carHei < originImgHei) {
                backgroundImgWid = originImgWid - (originImgHei - carHei)
            } else {
                carHei = originImgHei
                backgroundImgWid = originImgWid
            }
            // The car may shrink to 60dp less than this width.
            backgroundImgMinWid = backgroundImgWid - dpTopx(60)
            binding.lyPageDataLab.ivBottomCar.setSize(backgroundImgWid,carHei)
        }

        binding.lyDataLabPosSync01.post {
            // Only the first layout sets scaleStartY, so later init calls keep the band where it
            // was.
            if(scaleStartY == 0)
                scaleStartY = binding.lyDataLabPosSync01 .getTop() + dpTopx(80)
            contentHeight2m = contentHeight * 2
            // labLinkBtnHei is twice the button's height below zero; the title's laid-out margin
            // becomes titleMinMarginTop, and titleMaxMarginTop lies 182dp beyond it.
            labLinkBtnHei = (binding.lyPageDataLab.btHiLab.height * -2)

            val lp = binding.lyPageDataLab.lyTitle.layoutParams
            var params: ViewGroup.MarginLayoutParams? = null
            if (lp is ViewGroup.MarginLayoutParams) params = lp as ViewGroup.MarginLayoutParams?
            titleMinMarginTop  = params?.topMargin?:0
            titleMaxMarginTop = titleMinMarginTop + dpTopx(182)
        }
    }

    companion object {
        /**
         * FADEIN/FADEOUT and SLIDE_DOWN/SLIDE_UP share values, but each pair goes to a different
         * parameter.
         */
        private const val FADEIN = 1
        private const val FADEOUT = 0
        private const val SLIDE_DOWN = 1
        private const val SLIDE_UP = 0
    }

}
