/*
 * When called with an Animation, it always runs the given callback first. Only while
 * DBManager.tooltipShow is empty, it also shows the brand tooltip and records it as shown. A
 * main-thread handler then fades the tooltip out over 300 ms after a 3000 ms delay.
 */
package com.welvara.cuv.app.view.main.hmc

import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.extension.visible

class HashTagTabAnimationListener(private val callback: () -> Unit, private val act: HMCMainAct) :
    (Animation) -> Unit {
    override fun invoke(anim: Animation) {
        callback.invoke()
        if (DBManager.tooltipShow.isEmpty()) {
            act.binding.brandTooltip.visible()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                ComAnim.fadeOut(act.binding.brandTooltip, 300)
            }, 3000)
            DBManager.setTooltipShow(true)
        }
    }
}
