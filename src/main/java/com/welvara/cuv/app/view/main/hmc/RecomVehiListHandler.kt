/*
 * Handles a data response by calling loadRecomVehiList on the main fragment, if there is one. This
 * happens only for a VoRecomVehiList; null or other types do nothing.
 */
package com.welvara.cuv.app.view.main.hmc

import com.welvara.cuv.app.api.bean.PBean
import com.welvara.cuv.app.api.bean.main.hmc.VoRecomVehiList

class RecomVehiListHandler(private val act: HMCMainAct) : (PBean?) -> Unit {
    override fun invoke(datas: PBean?) {
        (datas as? VoRecomVehiList)?.let {
            act.getMainFragment()?.loadRecomVehiList()
        }
    }
}
