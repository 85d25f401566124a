/*
 * Adds FLAG_ACTIVITY_REORDER_TO_FRONT to the wrapped intent and returns that same intent object,
 * now changed.
 */
package com.welvara.cuv.app.view.main.hmc

import android.content.Intent

class LaunchFlagsAction(private val intent: Intent) : () -> Intent {
    override fun invoke(): Intent {
        return intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
    }
}
