/*
 * Fades the activity's chat utterance text to transparent over 250 ms.
 */
package com.welvara.cuv.app.view.main.hmc

class ChatFadeOutAction(private val act: HMCMainAct) : () -> Unit {
    override fun invoke() {
        act.binding.tvChatUtterance.animate().alpha(0.0f).setDuration(250).start()
    }
}
