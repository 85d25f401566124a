/*
 * Interface with a single method, setScrollTop, which implementers define.
 */
package com.welvara.cuv.app.base

interface BodyFrag {
    fun setScrollTop()
}
