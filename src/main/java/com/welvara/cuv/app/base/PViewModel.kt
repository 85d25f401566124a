/*
 * Base view model that exposes one PBean and a list of them as LiveData, and adds a random-number
 * helper and an empty refresh hook.
 */
package com.welvara.cuv.app.base

import android.content.Context
import androidx.lifecycle.LiveData
import com.welvara.cuv.app.api.bean.PBean
import java.util.Random

abstract class PViewModel(pCon: Context) : PCViewModel(pCon) {

    abstract fun getItem(): LiveData<out PBean?>?
    abstract fun getList(): LiveData<out List<PBean?>?>?

    fun getRandomInt(max: Int): Int {
        // nextInt(max) returns a value from 0 up to max minus 1, and throws for a max of zero or
        // less.
        val random = Random()
        return random.nextInt(max)
    }

    open fun reflashMethod() {
    }
}
