/*
 * Activity helpers that dismiss the soft keyboard and play the left-to-right slide transition.
 */
package com.welvara.cuv.utils.extension

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

import com.welvara.cuv.R

fun Activity.hideKeyBoard() {
    try {
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus may be null, and then a null token is passed.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    } catch (e: NullPointerException) {
        e.printStackTrace()
    }
}

fun Activity.transitionLtoR() {
    overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
}
