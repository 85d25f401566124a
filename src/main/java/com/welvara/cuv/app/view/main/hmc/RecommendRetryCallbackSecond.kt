/*
 * YNDialog callback: the positive choice is ignored, and the negative one casts vm.pCon to
 * HMCMainAct and requests the recommendation list again.
 */
package com.welvara.cuv.app.view.main.hmc

import com.welvara.cuv.app.view.common.popup.YNDialog

class RecommendRetryCallbackSecond(val vm : MainFragVM): YNDialog.ICallback {
    override fun selectPositive(positiveTxt: String) {

    }

    override fun selectNegative(negativeTxt: String) {
        (vm.pCon as HMCMainAct).requestRecoMdlGrListApi(true)
    }
}
