/*
 * When an animation ends, this hides the chat utterance text and its background, tags the text
 * "collapse" and clears the stored utterance. The start, cancel and repeat callbacks do nothing.
 */
package com.welvara.cuv.app.view.main.hmc

import android.animation.Animator
import android.app.Activity
import com.welvara.cuv.utils.extension.gone

class ChatUtteranceEndListener(private val act: HMCMainAct) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        // Nothing changes while the activity finishes; pCon must be an Activity or the cast
        // throws.
        if (!(act.pCon as Activity).isFinishing) {
            act.binding.tvChatUtterance.gone()
            act.binding.chatUtteranceBg.gone()
            act.binding.tvChatUtterance.tag = "collapse"
            act.mainData.chatBotInfo.chatUtterance = ""
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
