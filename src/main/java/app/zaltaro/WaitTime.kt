/*
 * Pairs a wait number with wait minutes, and matches compares both at once.
 */
package app.zaltaro

data class WaitTime(
    val waitNumber: Int,
    val waitMinute: Int
) {
    fun matches(waitNumber: Int, waitMinute: Int): Boolean =
        this.waitNumber == waitNumber && this.waitMinute == waitMinute
}
