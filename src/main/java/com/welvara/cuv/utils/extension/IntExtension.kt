package com.welvara.cuv.utils.extension

import com.welvara.cuv.utils.comma
import com.welvara.cuv.utils.dpTopx

fun Int.dpToPx(): Int = dpTopx(this)

/**
 * Groups the digits: 12345 gives "12,345" (prices are already in 만원 units).
 */
fun Int.moneyFormat(): String = comma(toString())

/**
 * p percent of this value, rounded down: 1480.percent(48) gives 710.
 */
fun Int.percent(p: Int): Int = this * p / 100
