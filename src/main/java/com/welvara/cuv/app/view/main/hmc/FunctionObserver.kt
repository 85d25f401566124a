/*
 * Observer that passes every changed value, null included, on to the wrapped function.
 */
package com.welvara.cuv.app.view.main.hmc

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(what: Any?) {
        function.invoke(what)
    }
}
