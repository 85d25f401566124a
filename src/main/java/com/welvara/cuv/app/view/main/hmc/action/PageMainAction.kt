/*
 * Runs the main page: it fades the condition-alarm card in step with its own scroll position,
 * sizes the spacer views around that card once layout is known, and plays the greeting animation
 * chain that reveals the bottom background, search area and show-all button before loading
 * recommendations. init must run before the other methods because it stores propertyAc and
 * installs both listeners. The remaining methods are called by the host as its scroll changes, and
 * all state lives in the binding, mainFragVm and condAlarmScrollBtm.
 */
package com.welvara.cuv.app.view.main.hmc.action

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.MutableLiveData
import com.welvara.cuv.app.api.bean.intro.VoIntro
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HmcMainFragBinding
import com.welvara.cuv.utils.dpTopx
import com.welvara.cuv.utils.extension.setMargins
import com.welvara.cuv.utils.extension.setSize
import com.welvara.cuv.utils.extension.visible

class PageMainAction(
    var context: Context,
    binding: HmcMainFragBinding,
    val mainFragVm: MainFragVM,
) : PageBaseAction(binding) {

    /**
     * Divisor for the card's alpha, taken from svCondAlarm's height by the layout listener. It
     * stays 0 until the first global layout pass.
     */
    private var condAlarmScrollBtm = 0

    var notice = MutableLiveData<VoIntro.VoNoticeListItem>()

    private fun addListener() {
        // At the top edge alpha is 0, at the bottom edge 1, and in between scrollY over
        // condAlarmScrollBtm; for example, scrollY 300 with condAlarmScrollBtm 600 gives 0.5.
        binding.svCondAlarm.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.cwCondAlarm.alpha = when {
                !binding.svCondAlarm.canScrollVertically(-1) -> 0f
                !binding.svCondAlarm.canScrollVertically(1) -> 1f
                else -> scrollY.toFloat() / condAlarmScrollBtm
            }
        }
    }

    private fun resizeLayout() {
        // 스크롤 영역의 사이즈는 Main Frag Layout의 위치 계산에 따라서 결정되는데, 리사이즈 이벤트 등록으로는 이를 계산할 수가 없어서 추가적으로 OnGlobalLayoutListener로 구현
        // Responsive 처리구현 - 디바이스 화면 세로길이에 따라 스크롤 영역 조정
        binding.ivDownArrow.setMargins(
            top = mainFragVm.contentHeight - mainFragVm.bottomHeight - mainFragVm.headerHeight - binding.ivDownArrow.height - (16.dpTopx())
        )

        // Runs on every layout pass until swRecommend reports it has finished loading, then
        // unregisters itself, so the spacers keep tracking the scroll view's size while content is
        // still arriving.
        binding.svCondAlarm.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (binding.swRecommend.isLoadFinished()) {
                    binding.svCondAlarm.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                // The top spacer is one svCondAlarm height tall, and the bottom spacer is that
                // height minus the card's height. For example, a view 800 tall with a 300 card
                // gives spacers of 800 and 500.
                binding.cwCondAlarmTopDummy.setSize(
                    height = binding.svCondAlarm.height
                )

                binding.cwCondAlarmBtmDummy.setSize(
                    height = binding.svCondAlarm.height - binding.cwCondAlarm.height
                )

                // Matches the spacer height, so scrolling by one full view height maps to alpha 1.
                condAlarmScrollBtm = binding.svCondAlarm.height
            }
        })
    }

    fun init() {
        // 프로퍼티 정보를 등록한다.
        propertyAc = mainFragVm.propertyAc

        // The scroll listener is registered before the spacers are sized, so alpha already follows
        // the first layout.
        addListener()
        resizeLayout()

    }

    /** 메인화면 리프레쉬 */
    fun setRefresh() {
        // Makes visible at once the views that startGreeting would reveal by animation, then
        // reloads the recommendations.
        binding.lyMainBtmBg.visible()
        binding.lySearchWrap.visible()
        binding.swRecommend.getShowAllModelButton().visible()
        mainFragVm.loadRecommend()
    }

    fun showHideCondAlarm(scrollDiff: Int) {
        // Scrolls 1.5 times the host's scroll delta, truncated toward zero: 20 becomes 30 and -3
        // becomes -4.
        binding.svCondAlarm.scrollBy(0, (scrollDiff * 1.5).toInt())
    }

    fun showHideDownArrow(scrillY: Int) {
        binding.ivDownArrow.visibility = when {
            scrillY > 0 -> View.INVISIBLE
            else -> View.VISIBLE
        }
    }

    /**
     * The caller's callback fires as soon as the first title fade-in ends, while the slide
     * animations are still running. The recommendations load only after the title has slid out and
     * been hidden.
     */
    fun startGreeting(callback: (() -> Unit)? = null) {
        ComAnim.fadeIn(
            binding.startTitleView, duration = 1000L,
            callback = {
                ComAnim.fadeInSlideUp(
                    binding.lyMainBtmBg, binding.startTitleView.y + binding.startTitleView.height, duration = 1250L
                )
                ComAnim.fadeOutSlideUp(
                    binding.startTitleView, binding.startTitleView.bottom.toFloat(), 1250L,
                    callback = {
                        binding.startTitleView.visibility = View.INVISIBLE
                        ComAnim.fadeIn(binding.lySearchWrap, 1000L)
                        ComAnim.fadeIn(binding.swRecommend.getShowAllModelButton(), 1000L)
                        mainFragVm.loadRecommend()
                    }
                )
                callback?.invoke()
            }
        )

    }

    fun startRemainingAni() {
        binding.svMain.setEnable(true)
        ComAnim.fadeIn(binding.ivDownArrow, 700L)
    }
}
