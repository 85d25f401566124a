/*
 * Fades the given text view to full opacity over 250 ms.
 */
package com.welvara.cuv.app.view.main.hmc

import androidx.appcompat.widget.AppCompatTextView

class ChatFadeInAction(private val view: AppCompatTextView) : () -> Unit {
    override fun invoke() {
        view.animate().alpha(1.0f).setDuration(250).start()
    }
}
