/*
 * Runs the intro screen, where the user picks the left "sell" side or the right brand side through
 * MotionLayout transitions and then plays follow-up animations before leaving. After setup,
 * motionMainTrans plays, and a tap on either half starts its open transition. The transition
 * listener fades the other half while the side opens, then on completion disables the four side
 * transitions and starts that side's exit sequence. The left side animates away and opens a web
 * screen. The right side slides its background, splits the two brand panels and only then wires
 * the taps that launch HMCMainAct or GHQMainAct and finish this activity.
 */
package com.welvara.cuv.app.view.intro

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import com.apk_shield.skdb
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.api.retrofit.NetworkManager
import com.welvara.cuv.app.base.PActivity
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.common.list.TYPE_GHQ
import com.welvara.cuv.app.view.common.list.TYPE_HMC
import com.welvara.cuv.app.view.common.popup.OkDialog
import com.welvara.cuv.app.view.main.ghq.GHQMainAct
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.databinding.IntroActBinding
import com.welvara.cuv.utils.ActivityUtils
import com.welvara.cuv.utils.GAUtils
import com.welvara.cuv.utils.Log
import com.welvara.cuv.utils.dpTopx

class IntroAct : PActivity() {

    companion object {
        fun launch(context: Activity, pushLinkUrl: String, isSellmyCar: Boolean) {
            val i = Intent(context, IntroAct::class.java)
            // REORDER_TO_FRONT brings an existing IntroAct in the task to the front instead of
            // stacking a second one; the result comes back to the caller under request code 100.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            i.putExtra("lnkUrl", pushLinkUrl) //푸시에 대한 데이터 처리
            i.putExtra("sellMyCar", isSellmyCar) // 홈 바로가기에 대한 데이터 처리
            context.startActivityForResult(i, 100)
            context.overridePendingTransition(R.anim.atvt_transiztion_fade_in, R.anim.atvt_transiztion_fade_out)
        }
    }

    /**
     * Positions of lySellText in pixels, measured after layout in initViews and read on every
     * left-transition frame.
     */
    private var startX = 0f
    private var endX = 0f
    private var diffX = 0f
    /**
     * Motion layout height, read after layout; rightContSlideUp moves each brand panel by half of
     * it, so it stays 0 until that post has run.
     */
    private var height = 0
    private var pushLinkUrl = ""
    private var fromSellMyCar = false
    /**
     * Pixels the HMC background slides left; the background is made this much wider than the
     * screen so the slide leaves no gap.
     */
    private val hmcBgMoveDistance = 100
    private lateinit var binding: IntroActBinding
    private var open: Boolean = true  //false면 오른쪽 영역 모션을 막고 안내 팝업을 띄운다

    override fun onAfaterCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.intro_act)

        with(intent) {
            fromSellMyCar = getBooleanExtra("sellMyCar", false)
            //딥 링크
            getStringExtra("lnkUrl")?.let {
                pushLinkUrl = it
                ActivityUtils.runWebActivity(this@IntroAct, TYPE_HMC, pushLinkUrl)
            }
        }
        Log.d(pushLinkUrl)

        initViews()

        GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.VIEW_BANNER, "공통", "other", GAUtils.bannerParam("grid", "내차팔기, 내차사기"))
    }

    @Deprecated("Deprecated in Java", ReplaceWith("timeFinish()"))
    override fun onBackPressed() {
        timeFinish()
    }

    private fun disableMotionLayout(){
        // Turns off every side open/close transition so no further swipe moves the layout once a
        // side has finished opening; motionMainTrans is left as is.
        binding.lyIntroMotion.getTransition(R.id.motionRightAreaOpen).setEnabled(false)
        binding.lyIntroMotion.getTransition(R.id.motionRightAreaClose).setEnabled(false)
        binding.lyIntroMotion.getTransition(R.id.motionLeftAreaOpen).setEnabled(false)
        binding.lyIntroMotion.getTransition(R.id.motionLeftAreaClose).setEnabled(false)
    }

    private fun initViews() {
        binding.lySellText.post {
            // Example: if 30.dpTopx() is 90, the screen is 1080 wide and the text is 300 wide,
            // startX = 540 - 390 = 150 and diffX = -60.
            endX = 30.dpTopx().toFloat()
            val screenCenter: Float = (CPOApplication.screenSize.widthPixels / 2).toFloat()
            startX = screenCenter - (endX + binding.lySellText.width)
            binding.lySellText.translationX = startX
            diffX = endX - startX
        }

        //내차 팔기를 위해 오른쪽 슬라이드 오픈
        binding.lyIntroMotion.post {
            height = binding.lyIntroMotion.height

            if(fromSellMyCar){
                openRightPageWithOutAni(false)
            }
        }

        //현대 브랜드관 뷰 width 설정.
        val cons: ViewGroup.LayoutParams = binding.lyHmcBg.layoutParams
        //스크린보다 너비를 더 길게 가져감으로 이벤트(애니메이션)후에 빈공간이 생기지 않도록 확보해준다.
        cons.width = CPOApplication.screenSize.widthPixels + hmcBgMoveDistance
        binding.lyHmcBg.layoutParams = cons

        // Pushes the brand text right by its own x plus width, off its laid-out spot, until
        // rightMoveTextDisappear places it.
        binding.lyIntroRightBrandText.post {
            //화면 바깥쪽으로 옮기기.
            binding.lyIntroRightBrandText.translationX = (binding.lyIntroRightBrandText.x + binding.lyIntroRightBrandText.width)
        }

        //모션 이벤트 연결
        binding.lyIntroMotion.setTransition(R.id.motionMainTrans)
        binding.lyIntroMotion.transitionToEnd()
        if(!open) binding.lyIntroMotion.enableTransition(R.id.motionMainTrans, false)
        binding.lyIntroMotion.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                // endId tells which side is opening, so only the other side's views fade, with
                // alpha going from 1 to 0 as progress goes from 0 to 1.
                when (endId) {
                    R.layout.intro_act_right -> {
                        binding.lyIntroLeft.alpha = 1f - progress
                        binding.lyIntroRightMove.alpha = 1f - progress
                        rightMoveTextDisappear(progress)
                    }

                    R.layout.intro_act_left -> {
                        binding.lyIntroRight.alpha = 1f - progress
                        binding.lyIntroLeftMove.alpha = 1f - progress
                        // With the example numbers above, translationX goes from 150 - 60*0 - 90 =
                        // 60 at progress 0 to 150 - 60 - 90 = 0 at progress 1.
                        binding.lySellText.translationX = (startX + diffX * progress) - endX
                    }
                }
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                when (endId) {
                    // The opening side is raised above its sibling so the fading side is drawn
                    // beneath it.
                    R.layout.intro_act_right -> {
                        binding.lyIntroRight.bringToFront()
                    }

                    R.layout.intro_act_left -> {
                        binding.lyIntroLeft.bringToFront()
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                // Both branches disable the transitions first, so the exit animations that follow
                // cannot be interrupted by another transition.
                when (currentId) {
                    R.layout.intro_act_right -> {
                        disableMotionLayout()
                        removeRightTitle()
                        hmcBgMove()
                    }

                    R.layout.intro_act_left -> {
                        disableMotionLayout()
                        removeLeftTitle()
                        moveToSell()
                    }
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })

        //오른쪽 시작페이지 클릭이벤트
        binding.lyIntroRight.setOnClickListener {
            if(open) {
                binding.lyIntroMotion.setTransition(R.id.motionRightAreaOpen)
                binding.lyIntroMotion.transitionToEnd()
                setStartPage(2)
            }
            else{
                // Shows only a confirm popup whose callback does nothing; the layout does not
                // move.
                OkDialog.lunch(pCon, false, getString(R.string.popup_open), pCon.getString(R.string.popup_btn_confirm), object: OkDialog.ICallback{
                    override fun selectPositive(positiveTxt: String) {}
                })
            }
        }

        //왼쪽 시작페이지 클릭이벤트
        binding.lyIntroLeft.setOnClickListener {
            binding.lyIntroMotion.setTransition(R.id.motionLeftAreaOpen)
            binding.lyIntroMotion.transitionToEnd()
            // setStartPage takes 1 for the left side and 2 for the right side here.
            setStartPage(1)
        }
    }

    //오른쪽, 텍스트가 화면 밖으로 밀려나면서 사라지는 효과를 위해 사용
    private fun rightMoveTextDisappear(progress: Float) {
        // The text is only moved while the right panel is still away from the left edge. It
        // becomes visible once progress passes 0.5 and is kept 15px right of the panel's left edge
        // on every frame.
        if (binding.lyIntroRight.x > 0f) {
            if(progress > 0.5){
                binding.lyIntroRightBrandText.visibility = View.VISIBLE
            }

            binding.lyIntroRightBrandText.x = (binding.lyIntroRight.x + 15)
        }
    }

    /**
     * 타이틀 제거
     */
    private fun removeRightTitle() {
        // The right title uses GONE and the left title uses INVISIBLE, so only the left one keeps
        // its layout space; clearing the listeners stops taps on the hidden titles.
        binding.lyIntroRightMove.visibility = View.GONE
        binding.lyIntroRightMove.setOnClickListener(null)
    }

    /**
     * 타이틀 제거
     */
    private fun removeLeftTitle() {
        binding.lyIntroLeftMove.visibility = View.INVISIBLE
        binding.lyIntroLeftMove.setOnClickListener(null)
    }

    //현대 브랜드관 이동
    private fun moveToHMC() {
        GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "공통", "other", GAUtils.bannerParam("grid", "현대 브랜드관", "", "HMC"))
        // Records the start page together with the brand type before launching, then finishes so
        // back does not return here.
        setStartPage(2, TYPE_HMC)
        HMCMainAct.launch(this, pushLinkUrl, false)
        finish()
    }

    //제네시스 브랜드관이동
    private fun moveToGHQ() {
        GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "공통", "other", GAUtils.bannerParam("grid", "제네시스 브랜드관", "", "GHQ"))
        setStartPage(2, TYPE_GHQ)
        GHQMainAct.launch(this, pushLinkUrl, false)
        finish()
    }

    /**
     * 왼쪽 화면 내차팔기 이동
     */
    private fun moveToSell() {
        GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "공통", "other", GAUtils.bannerParam("grid", "내차팔기", NetworkManager.getWebUrl("m/nmp/nmpMain.do")))
        setStartPage(1)
        // Target is 100dp above the text's top; the move and the fade both last 800ms, so the text
        // leaves as it fades.
        val top = (binding.lySellText.top - 100.dpTopx())
        ComAnim.translateY(binding.lySellText, top.toFloat(), 800L)
        ComAnim.fadeOut(binding.lySellText, 800L)
        //화면 바깥쪽으로 이동.
        val movePosition = (binding.lyIntroMotion.width * 1.38f)
        // The web screen is only opened in the end callback, so the car animation finishes first;
        // the zero transition animations and finish() take this screen away without an extra
        // effect.
        ComAnim.translateX(binding.ivIntroLeftCar, movePosition, 800L) {
            //애니메이션 이후 웹 화면 실행
            ActivityUtils.runWebActivity(this@IntroAct, TYPE_HMC, NetworkManager.getWebUrl("m/nmp/nmpMain.do"))
            overridePendingTransition(0, 0)
            finish()
        }
    }

    /**
     * 내차팔기 보여주기 애니메이션
     */
    private fun openRightPageWithOutAni(isSetStartPage: Boolean = true) {
        // Uses the same transition as a tap on the right side, so the listener still runs the
        // completion steps. The default argument records start page 2, while the sell-my-car path
        // passes false to skip it.
        binding.lyIntroMotion.setTransition(R.id.motionRightAreaOpen)
        binding.lyIntroMotion.transitionToEnd()

        if(isSetStartPage){
            setStartPage(2)
        }
    }

    /**
     * 현대 브랜드관 이동 애니메이션
     */
    private fun hmcBgMove() {
        GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.SELECT_BANNER, "공통", "other", GAUtils.bannerParam("grid", "내차사기"))
        //현대 브랜드관 화면 좌로 이동 후 슬라이드 업 실행
        ComAnim.translateX(binding.lyHmcBg, (binding.lyHmcBg.x - hmcBgMoveDistance), 500) {
            rightContSlideUp()
        }
    }

    /**
     * 현대 브랜드관, 제네시스 브랜드관 위로 움직이는 애니메이션.
     */
    private fun rightContSlideUp() {
        // The GHQ panel moves down and the HMC panel moves up by half the layout height (900px
        // each for a height of 1800), both over 1000ms.
        ComAnim.translateY(binding.lyIntroRightGHQ, (height / 2).toFloat(), 1000)
        ComAnim.translateY(binding.lyIntroRightHMC, (height / 2) * -1f, 1000)
        ComAnim.fadeOut(binding.lyIntroRightBrandText, 300L, startOffset = 300L)

        //브랜드관 이동 버튼 노출 후 클릭 이벤트 연결
        ComAnim.fadeIn(binding.lyMoveHMC, 400L, startOffset = 500) {
            //현대
            binding.lyMoveHMC.setOnClickListener {
                moveToHMC()
            }

            binding.lyIntroRightHMC.setOnClickListener {
                moveToHMC()
            }

            //제네시스
            binding.lyMoveGHQ.setOnClickListener {
                moveToGHQ()
            }

            binding.lyIntroRightGHQ.setOnClickListener {
                moveToGHQ()
            }

            GAUtils.getInstance(this).requestGA(GAUtils.EVENT_NAME.VIEW_BANNER, "공통", "other", GAUtils.bannerParam("grid", "현대 브랜드관, 제네시스 브랜드관"))
        }
    }

    override fun onResume() {
        super.onResume()

        skdb.dela()
    }
}
