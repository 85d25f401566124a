package com.welvara.cuv.app.view.main.hmc.action

import com.welvara.cuv.R
import com.welvara.cuv.app.view.main.hmc.HMCMainAct
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.databinding.HmcMainFragBinding

class PageFooterAction(
    val HMCMainAct: HMCMainAct,
    binding: HmcMainFragBinding,
    val mainFragVm: MainFragVM,
) : PageBaseAction(binding) {

    private var footerBottomShowY = 0

    fun init() {
    }

    fun setChatbotButtonShowHideY() {
        // Runs after the next layout pass so top and the sizes are measured. Until then
        // footerBottomShowY stays 0.
        binding.lyFooterMovePosSync.post { // 메인 페이지가 그려지고서, footerBottomShowY를 미리 구해둔다.
            footerBottomShowY =
                binding.lyFooterMovePosSync.top + mainFragVm.contentHeight + mainFragVm.contentHeightDiv2 + HMCMainAct.resources.getDimension(R.dimen.header_tab_total_h).toInt() + HMCMainAct.resources.getDimension(
                    R.dimen.bottom_tab_h
                ).toInt()
        }
    }

    // 화면 스크롤 방향에 따른 챗봇 버튼 노출을 결정한다.
    fun showHideChatbotButton(scrollY: Int, move: Int) {
        if (scrollY > 0) { // 메인 페이지에서만 scroll 방향에 따른 bottom button 숨김/노출을 구현한다. main page scroll Y : 0
            // move == 1 is the downward direction. Downward hides only past footerBottomShowY,
            // while other directions show below footerBottomShowY + 500, leaving a 500px band
            // where the button keeps its state.
            if (move == 1) {
                // 화면이 아래로 스크롤 되면서 챗봇 버튼이 노출 되는 지점에 도달 했을 때
                if (scrollY > footerBottomShowY) {
                    HMCMainAct.floatBtnActionBtm(false)
                }
            } else if (scrollY < footerBottomShowY + 500) {
                // 화면이 위로 스크롤 되면서 챗봇 버튼이 노출 되는 지점 바로 이전일 때
                HMCMainAct.floatBtnActionBtm(true)
            }
        }
    }

}
