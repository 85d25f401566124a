/*
 * Handles a data response by calling loadCondEnter on the main fragment, but only when the
 * response is a VoCondEnterPush; null or other types are ignored.
 */
package com.welvara.cuv.app.view.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.hmc.VoCondEnterPush

class CondEnterPushHandler(private val act: HMCMainAct) : (PBean?) -> Unit {
    override fun invoke(datas: PBean?) {
        if (datas is VoCondEnterPush) {
            act.getMainFragment()?.loadCondEnter()
        }
    }
}
