/*
 * Base activity on PActivity holding open/close state, screen and scroll coordinates, animation
 * durations, and a helper that builds vertical TranslateAnimations. Back presses fall through to
 * the default handling when mOpenMenuType is CLOSE and go to menuClose in any other state.
 */
package com.welvara.cuv.app.base

import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

open class MAct : PActivity() {

    enum class OpenType {
        CLOSE,
        OPEN,
        MOVING
    }

    val mOpenType = OpenType.CLOSE
    /**
     * These position fields can be read by other classes but assigned only inside MAct.
     */
    var mScreenSize: Point? = null
        private set
    var fFirstScrollPoint = 0.0f
        private set
    var fFirstScrollPointTemp = 0f
    private set
    var fFirstScrollPointX = 0.0f
       private set
    var mRawTopViewY = 0.0f
        private set


    /**
     * Values are milliseconds; MOVE_MENU_DURATION is converted to Long when set as an animation's
     * duration.
     */
    val MOVE_DURATION = 500
    val MOVE_MENU_DURATION = 700
    val mOpenMenuType =  OpenType.CLOSE

    override fun onAfaterCreate(savedInstanceState: Bundle?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if(mOpenMenuType == OpenType.CLOSE){
            super.onBackPressed()
            return
        } else {
            menuClose()
            return
        }
    }

    /**
     * Moves only vertically from toY to endX, with both X deltas 0. A TranslateAnimation moves
     * only the drawing, so when it ends the listener sets view.y to endX to keep the view at the
     * final position. For example, toY 0f and endX 300f slide the view down 300 px over 700 ms.
     */
    fun getMenuTranslateAnimation(view : View, toY : Float, endX : Float, type : Boolean) : TranslateAnimation {
        val animation = TranslateAnimation(0f, 0f, toY, endX)
        animation.duration = MOVE_MENU_DURATION.toLong()
        animation.isFillEnabled = true
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                view.y = endX
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        return animation
    }

    fun setScrollTop(){

    }

    fun moveClose(){

    }

    fun moveOpen(){

    }

    fun openShopFrag(){

    }

    fun closeShopFrag(){

    }

    fun menuOpen(){

    }
    fun menuClose(){

    }
    fun changePage(){

    }

    fun topBtnShow(value:Boolean){

    }

}
