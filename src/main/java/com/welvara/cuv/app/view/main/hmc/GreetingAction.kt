/*
 * Calls startGreeting on the activity's main fragment and does nothing when there is no fragment.
 */
package com.welvara.cuv.app.view.main.hmc

class GreetingAction(private val act: HMCMainAct) : () -> Unit {
    override fun invoke() {
        act.getMainFragment()?.startGreeting()
    }
}
