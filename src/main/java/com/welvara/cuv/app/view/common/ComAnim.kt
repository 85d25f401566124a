/*
 * Animation helpers for Android views, gathered in one stateless object. Two mechanisms are used.
 * Most methods build a view Animation (alpha, translate, or an AnimationSet of both) and pass it
 * to startAnimation. That changes only how the view is drawn, so its layout position, real alpha
 * and visibility stay as they were unless the method sets visibility itself or fillAfter keeps the
 * last frame. translateX, translateY and moveCurrentToTop instead drive ViewPropertyAnimator,
 * which changes the view's x or y property for good. Every method starts its animation and returns
 * at once; the optional callback reports the end.
 */
package com.welvara.cuv.app.view.common

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation

import com.welvara.cuv.utils.extension.gone
import com.welvara.cuv.utils.extension.invisible
import com.welvara.cuv.utils.extension.visible

object ComAnim {

    ///////////////////////////////////////////////////////////////////////
    // region ANI
    ///////////////////////////////////////////////////////////////////////

    fun isAniRunning(view: View): Boolean {
        // view.animation holds the Animation last given to startAnimation, so ViewPropertyAnimator
        // moves are not seen here. Null means none is attached and gives false; otherwise the view
        // counts as running until hasEnded turns true.
        return if (view.animation == null) {
            false
        } else !view.animation.hasEnded()
    }

    /**
     * Shows the view first so the fade has something to draw. It then raises the drawn alpha from
     * 0 to 1 over duration ms, after a wait of startOffset ms. The accelerating curve puts most of
     * the change near the end.
     */
    fun fadeIn(
        view: View,
        duration: Long = 500L,
        startOffset: Long = 0L,
        callback: ((View) -> Unit)? = null
    ) {
        view.visible()

        val ani = AlphaAnimation(0.0f, 1.0f)
        ani.interpolator = AccelerateInterpolator()
        ani.startOffset = startOffset
        ani.duration = duration
        ani.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(ani)
    }

    /**
     * The final visibility is applied at once, before the fade starts. Only View.GONE gives GONE;
     * any other value of visible, View.VISIBLE included, ends as INVISIBLE.
     */
    fun fadeOut(
        view: View,
        duration: Long = 500L,
        startOffset: Long = 0L,
        visible: Int = View.GONE,
        callback: ((View) -> Unit)? = null
    ) {
        if (visible == View.GONE) {
            view.gone()
        } else {
            view.invisible()
        }

        val ani = AlphaAnimation(1.0f, 0.0f)
        ani.interpolator = AccelerateInterpolator()
        ani.startOffset = startOffset
        ani.duration = duration
        ani.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(ani)
    }

    /**
     * ViewPropertyAnimator needs no start call and begins on the next frame. x is absolute within
     * the parent, so translationX is adjusted to put the left edge at toX: a view laid out at left
     * 40 with toX 100 ends with translationX 60, and the move stays after the end.
     */
    fun translateX(
        view: View,
        toX: Float,
        duration: Long = 500L,
        callback: ((View) -> Unit)? = null
    ) {
        view.animate()
            .x(toX)
            .setDuration(duration)
            .withStartAction { }
            .withEndAction {
                // End actions run only when the animation finishes normally, so a cancelled move
                // never calls the callback.
                callback?.invoke(view)
            }
    }

    /**
     * Same as translateX but on the y axis, with toY as the absolute top within the parent;
     * setStartDelay holds the move back by delay ms.
     */
    fun translateY(
        view: View,
        toY: Float,
        duration: Long = 500L,
        delay: Long = 0L,
        callback: ((View) -> Unit)? = null
    ) {
        view.animate()
            .y(toY)
            .setDuration(duration)
            .setStartDelay(delay)
            .withStartAction { }
            .withEndAction {
                callback?.invoke(view)
            }
    }


    // Simple custom method to slide view to the left
    fun slideLeftFrom(
        view: View,
        fromX: Float,
        duration: Long = 500L,
        isInterpolator: Boolean = false,
        callback: (() -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        // TranslateAnimation offsets are in pixels from the layout position, so the view starts
        // fromX px away and ends in its own place. A positive fromX such as 200 starts it 200 px
        // to the right so it travels left; a negative value makes it travel right.
        val animation = TranslateAnimation(fromX, 0f, 0f, 0f)
        // OvershootInterpolator(1f) carries the view slightly past its place before it settles;
        // without it the animation's default curve applies.
        if (isInterpolator) {
            animation.interpolator = OvershootInterpolator(1f)
        }
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view.startAnimation(animation)
    }

    /**
     * Animates a view to collapse given their translateY value
     *
     * @param view
     * @param fromY from Y value
     * @param toY to Y value
     * @param duration
     */
    fun slideUp(
        view: View,
        fromY: Float,
        toY: Float = 0.0f,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        // Only the drawn image moves, from fromY to toY px relative to the layout position.
        // Nothing here makes the view visible first. slideDown builds the same animation and
        // differs only in which end defaults to 0.
        val mAnimation = TranslateAnimation(0f, 0f, fromY, toY)
        mAnimation.interpolator = AccelerateDecelerateInterpolator()
        mAnimation.duration = duration
        mAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        // fillAfter keeps the last frame after the end. Without it the view is drawn back at its
        // layout position, so a slide to toY 300 snaps back once it finishes.
        if (fillAfter) {
            mAnimation.fillAfter = true
        }

        view.startAnimation(mAnimation)
    }

    /**
     * Animates a view to collapse given their translateY value
     *
     * @param view
     * @param fromY from Y value
     * @param toY to Y value
     * @param duration
     */
    fun slideDown(
        view: View,
        fromY: Float = 0.0f,
        toY: Float,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        // Same body as slideUp; the default fromY of 0 slides the view from its layout position
        // out to toY.
        val mAnimation = TranslateAnimation(0f, 0f, fromY, toY)
        mAnimation.interpolator = AccelerateDecelerateInterpolator()
        mAnimation.duration = duration
        mAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        if (fillAfter) {
            mAnimation.fillAfter = true
        }

        view.startAnimation(mAnimation)
    }

    fun fadeInSlideDown(
        view: View,
        fromY: Float,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        // The set is built with shareInterpolator true and runs both children from the same start.
        val mAnimationSet = AnimationSet(true)

        // fromY is negated, so a positive value starts the view above its place: fromY 120 starts
        // it 120 px up, and it drops to 0.
        val translate = TranslateAnimation(0f, 0f, -fromY, 0f)
        translate.interpolator = OvershootInterpolator()
        translate.duration = duration
        // The callback is on the translate child, so it is tied to the move's duration rather than
        // to the longer fade.
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        mAnimationSet.addAnimation(translate)

        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.interpolator = LinearInterpolator()
        // With the default 500, the move takes 500 ms and the fade 650 ms. The set therefore lasts
        // 650 ms, and the view is still fading in after it has landed.
        alpha.duration = duration + 150
        mAnimationSet.addAnimation(alpha)

        // fillAfter is set on the set, which is what the view runs, so both the final offset and
        // the final alpha are kept.
        if (fillAfter) {
            mAnimationSet.fillAfter = true
        }

        view.startAnimation(mAnimationSet)
    }

    /**
     * Visibility is not touched here. Because only drawing is animated, the view shows again,
     * opaque and at its layout position, after the set ends unless fillAfter is true or the
     * callback hides it.
     */
    fun fadeOutSlideDown(
        view: View,
        fromY: Float = 0.0f,
        toY: Float,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {

        val mAnimationSet = AnimationSet(true)

        val translate = TranslateAnimation(0f, 0f, fromY, toY)
        translate.interpolator = OvershootInterpolator()
        translate.duration = duration
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        mAnimationSet.addAnimation(translate)

        val alpha = AlphaAnimation(1.0f, 0.0f)
        alpha.interpolator = DecelerateInterpolator()
        // The fade outlasts the move by 150 ms (650 against 500 at the default), so the callback
        // can run while the view is still partly drawn.
        alpha.duration = duration + 150
        mAnimationSet.addAnimation(alpha)

        if (fillAfter) {
            mAnimationSet.fillAfter = true
        }

        view.startAnimation(mAnimationSet)
    }

    /**
     * fromY is used as given and toY may be non-zero. fromY 80 starts the view 80 px below its
     * place, and it rises to toY. The fade takes the same duration as the move, so both end
     * together.
     */
    fun fadeInSlideUp(
        view: View,
        fromY: Float,
        toY: Float = 0.0f,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        val mAnimationSet = AnimationSet(true)

        val translate = TranslateAnimation(0f, 0f, fromY, toY)
        translate.interpolator = OvershootInterpolator()
        translate.duration = duration
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        mAnimationSet.addAnimation(translate)

        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.interpolator = LinearInterpolator()
        alpha.duration = duration
        mAnimationSet.addAnimation(alpha)

        if (fillAfter) {
            mAnimationSet.fillAfter = true
        }

        view.startAnimation(mAnimationSet)
    }

    /**
     * Visibility is not forced here, so the caller must make the view visible. It rises from fromY
     * px to its layout position while fading in over duration + 150 ms.
     */
    fun fadeInSlideUpFrom(
        view: View,
        fromY: Float,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        val mAnimationSet = AnimationSet(true)

        val translate = TranslateAnimation(0f, 0f, fromY, 0f)
        translate.interpolator = OvershootInterpolator()
        translate.duration = duration
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        mAnimationSet.addAnimation(translate)

        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.interpolator = LinearInterpolator()
        alpha.duration = duration + 150
        mAnimationSet.addAnimation(alpha)

        if (fillAfter) {
            mAnimationSet.fillAfter = true
        }

        view.startAnimation(mAnimationSet)

    }

    /**
     * The view is forced visible so the fade-out is drawn. The move runs from 0 to -toY, so a toY
     * of 200 lifts the view 200 px while it fades on an accelerating curve. Without fillAfter, the
     * view shows again in place afterwards.
     */
    fun fadeOutSlideUp(
        view: View,
        toY: Float,
        duration: Long = 500,
        fillAfter: Boolean = false,
        callback: ((View) -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        val mAnimationSet = AnimationSet(true)

        val translate = TranslateAnimation(0f, 0f, 0f, -toY)
        translate.interpolator = OvershootInterpolator()
        translate.duration = duration
        translate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        mAnimationSet.addAnimation(translate)

        val alpha = AlphaAnimation(1.0f, 0.0f)
        alpha.interpolator = AccelerateInterpolator()
        alpha.duration = duration
        mAnimationSet.addAnimation(alpha)

        if (fillAfter) {
            mAnimationSet.fillAfter = true
        }

        view.startAnimation(mAnimationSet)
    }


    /**
     * Animates a view to expand given their translateY value
     *
     * @param view
     * @param toY
     * @param duration
     */
    fun moveUpFadeIn(
        view: View,
        fromY: Float = 0.0f,
        toY: Float,
        duration: Long = 500,
        isFillAfter: Boolean = false,
        interpolator: Interpolator? = null,
        callback: ((View) -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        val mAnimationSet = AnimationSet(true)
        val mAnimation = TranslateAnimation(0f, 0f, fromY, toY)
        // The interpolator goes on both the translate and the set because the set shares its
        // interpolator with its children. When it is null, neither is set and the set's default
        // curve applies.
        if (interpolator != null) {
            mAnimation.interpolator = interpolator
            mAnimationSet.interpolator = interpolator
        }

        // Set on the set, so the final offset and full alpha are both kept after the end.
        if (isFillAfter) {
            mAnimationSet.fillAfter = true
        }

        mAnimation.duration = duration
        // Both children share duration, so this callback on the translate arrives as the fade
        // finishes.
        mAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        val alpha = AlphaAnimation(0.0f, 1.0f)
        alpha.interpolator = LinearInterpolator()
        alpha.duration = duration
        mAnimationSet.addAnimation(mAnimation)
        mAnimationSet.addAnimation(alpha)

        view.startAnimation(mAnimationSet)
    }


    /**
     * Animates a view between the given translateY values while fading it out
     *
     * @param view
     * @param toY
     * @param duration
     */
    fun moveDownFadeOut(
        view: View,
        fromY: Float = 0.0f,
        toY: Float,
        duration: Long = 500,
        interpolator: Interpolator? = null,
        callback: ((View) -> Unit)? = null
    ) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }

        // This method has no fillAfter option. Once the set ends, the view is drawn opaque at its
        // layout position again, so a caller that wants it hidden must do so in the callback.
        val mAnimationSet = AnimationSet(true)

        val mAnimation = TranslateAnimation(0f, 0f, fromY, toY)
        if (interpolator != null) {
            mAnimation.interpolator = interpolator
            mAnimationSet.interpolator = interpolator
        }
        mAnimation.duration = duration
        mAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                callback?.invoke(view)
            }
        })

        val alpha = AlphaAnimation(1.0f, 0.0f)
        alpha.interpolator = LinearInterpolator()
        alpha.duration = duration
        mAnimationSet.addAnimation(mAnimation)
        mAnimationSet.addAnimation(alpha)

        view.startAnimation(mAnimationSet)
    }

    /**
     * Moves the view to the top (y = 0)
     *
     * @param view
     * @param duration
     */
    fun moveCurrentToTop(
        view: View,
        duration: Long,
        callback: (() -> Unit)? = null
    ) {
        // y(0) sets translationY to minus the view's top, so a view laid out at top 150 ends with
        // translationY -150. The change persists, and the callback is skipped if the animation is
        // cancelled.
        view.animate()
            .y(0.0f)
            .setDuration(duration)
            .withEndAction {
                callback?.invoke()
            }
    }

    ///////////////////////////////////////////////////////////////////////
    // endregion ANI
    ///////////////////////////////////////////////////////////////////////
}
