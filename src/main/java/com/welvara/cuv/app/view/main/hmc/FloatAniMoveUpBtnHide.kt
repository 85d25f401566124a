/*
 * Stateless function object that hides and disables the given view through setHideAndDisable("0").
 */
package com.welvara.cuv.app.view.main.hmc

import android.view.View
import com.welvara.cuv.utils.extension.setHideAndDisable

object FloatAniMoveUpBtnHide : (View) -> Unit {
    override fun invoke(view: View) {
        view.setHideAndDisable("0")
    }
}
