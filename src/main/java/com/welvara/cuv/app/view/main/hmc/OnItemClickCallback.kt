/*
 * OkDialog callback whose positive button does nothing, for dialogs that need no follow-up.
 */
package com.welvara.cuv.app.view.main.hmc

import com.welvara.cuv.app.view.common.popup.OkDialog

class OnItemClickCallback : OkDialog.ICallback {

    override fun selectPositive(positiveTxt: String) {

    }
}
