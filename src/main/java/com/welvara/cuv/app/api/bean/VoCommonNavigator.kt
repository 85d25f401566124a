/*
 * Holds the state of a navigation bar: up to two left and two right image buttons, a title, a
 * confirm message, a count text, a padding color, a logo and a background flag. Every image
 * constructor funnels into the general one, which fills the slots and sets each visibility flag by
 * checking the resource against R.drawable.transparent, so passing that resource hides the slot.
 * The count setter keeps xStr and its flag in step, and paddingColor arrives as a hex string
 * without the leading hash.
 */
package com.welvara.cuv.app.api.bean

import android.graphics.Color
import com.welvara.cuv.R

class VoCommonNavigator : PBean {

    var title: String = ""
    var confirmMsg: String = ""

    var leftImg_1 = 0      // left imageButton 1
    var leftImg_2 = 0      // left imageButton 2
    var rightImg_1 = 0      // right imageButton 1
    var rightImg_2 = 0      // right imageButton 2

    // left visible
    var leftImg_1_visible = false
    var leftImg_2_visible = false

    // right visible
    var rightImg_1_visible = false
    var rightImg_2_visible = false

    // right text
    var right1Cnt = 0       // right case1 count
        set(value) {
            // Setting 5 gives xStr "5" and shows the count; setting 0 gives xStr "0" but hides it.
            field = value
            xStr = value.toString()

            // right1 visible
            right1Cnt_visible = (field != 0)
        }
    var right1Cnt_visible = false

    var xStr = ""

    // Color
    var paddingColor: Int = 0

    // ----------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------

    constructor() : super()

    // Back button 한개만 있는 경우 전체 타이틀
    constructor(left_1: Int) : this(left_1, R.drawable.transparent, "", R.drawable.transparent, R.drawable.transparent)

    // left button, title
    constructor(left_1: Int, title: String)
            : this(left_1, R.drawable.transparent, title, R.drawable.transparent, R.drawable.transparent)

    // two left buttons, title, right
    constructor(left_1: Int, left_2: Int, title: String, right1: Int)
            : this(left_1, left_2, title, right1, R.drawable.transparent)

    // common nav action bar
    constructor(left_1: Int, title: String, right1: Int)
            : this(left_1, R.drawable.transparent, title, right1, R.drawable.transparent)

    // common nav action bar
    constructor(left_1: Int, title: String, right1: Int, right2: Int)
            : this(left_1, R.drawable.transparent, title, right1, right2)

    // Noti type action bar
    constructor(title: String, right1: Int, confirmMsg: String, paddingColor: String): this(R.drawable.transparent, R.drawable.transparent, title, right1, R.drawable.transparent, confirmMsg,paddingColor )


    /**
     * Title-and-message bar with no buttons; this body runs after the general constructor, setting
     * logo to the transparent resource instead of its 0 default.
     */
    constructor(title: String, confirmMsg: String, paddingColor: String): this(R.drawable.transparent, R.drawable.transparent, title, R.drawable.transparent, R.drawable.transparent, confirmMsg,paddingColor) {
        this.logo = R.drawable.transparent
    }



    // general case
    constructor(left_1: Int, left_2: Int, title: String, right_1: Int,
                right_2: Int, confirmMsg: String = "", paddingColor: String = "") : this() {
        // E.g. (back, title) arrives here as (back, transparent, title, transparent, transparent),
        // so only leftImg_1_visible becomes true if back is not the transparent resource.
        leftImg_1 = left_1
        leftImg_2 = left_2
        rightImg_1 = right_1
        rightImg_2= right_2
        this.title = title

        // left visible
        leftImg_1_visible = (leftImg_1 != R.drawable.transparent)
        leftImg_2_visible = (leftImg_2 != R.drawable.transparent)

        // right visible
        rightImg_1_visible = (rightImg_1 != R.drawable.transparent)
        rightImg_2_visible = (rightImg_2 != R.drawable.transparent)

        // confirmMsg defaults to empty; below, an empty paddingColor leaves the field at 0, while
        // "FF0000" becomes "#FF0000" and parses to 0xFFFF0000, and text Color.parseColor cannot
        // read throws IllegalArgumentException.
        this.confirmMsg = confirmMsg

        // padding color
        if (paddingColor.isNotEmpty()) this.paddingColor = Color.parseColor("#$paddingColor")
    }

    // --------------------------------------------------------
    // logo
    // --------------------------------------------------------
    var logo: Int = 0

    // --------------------------------------------------------
    // isTransparentBackground
    // --------------------------------------------------------
    var tb: Boolean = false
    /**
     * Only stores transYn in tb and returns nothing, despite the is- name.
     */
    fun isTransparentBackground(transYn: Boolean) {
        tb = transYn
    }


}
