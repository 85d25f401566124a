/*
 * Single-method interface; implementers define onBackPressed, which takes no arguments.
 */
package com.welvara.cuv.app.base

interface OnBackPressedListener {
    fun onBackPressed()
}
