/*
 * Extension helpers for views, a ViewPager2 and a WebView that set visibility, margins, size,
 * stickiness and animations. The hide/show pairs store a marker in the view's tag, and
 * isHideAndDisable/isShowAndEnable read it back. Each resource-animation helper first makes a GONE
 * or INVISIBLE view VISIBLE so that the animation can be seen. setWebViewSettings changes the
 * WebView settings in place and also writes the resulting user agent to the database.
 */
package com.welvara.cuv.utils.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

import com.welvara.cuv.R
import com.welvara.cuv.room.DBManager
import com.welvara.cuv.utils.loadImage

/**
 * Adds to the existing top margin rather than replacing it; it throws ClassCastException if the
 * layout params are not MarginLayoutParams. Assigning layoutParams back makes the view lay out
 * again.
 */
fun View.addTopMargin(topMargin: Int) {
    this.layoutParams = (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
        this.topMargin += topMargin
    }
}

/**
 * Recurses depth-first and returns only leaf views: a ViewGroup itself is never in the result, and
 * an empty ViewGroup adds nothing.
 */
fun View.getAllChildren(): List<View> {
    if (this !is ViewGroup) return listOf(this)
    return (0 until this.childCount)
        .map(this::getChildAt)
        .flatMap(View::getAllChildren)
}

/**
 * Unlike invisible, the view takes no space in layout, and it is always disabled.
 */
fun View.gone() {
    this.visibility = View.GONE
    this.isEnabled = false
}


fun View.invisible(enable: Boolean = false) {
    this.visibility = View.INVISIBLE
    this.isEnabled = enable
}

/**
 * The tag is true only when it is the String "0"; a null or non-String tag throws in the cast, the
 * catch swallows it, and the method returns false.
 */
fun View.isHideAndDisable(): Boolean {
    try {
        if (this.tag as String == "0") {
            return true
        }
    } catch (e: Exception) {

    }
    return false
}

fun View.isShowAndEnable(): Boolean {
    try {
        if (this.tag as String == "1") {
            return true
        }
    } catch (e: Exception) {
    }
    return false
}

/**
 * Moves the pager with a fake drag so that the page change can take a custom duration and
 * interpolator.
 */
fun ViewPager2.setCurrentItemWithDuration(
    loadItemPos: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // Example: with a 1080 px page, currentItem 2 and target 4, this is 2160; a target behind the
    // current page gives a negative distance.
    val pxToDrag: Int = pagePxWidth * (loadItemPos - currentItem)
    var previousValue = 0

    ValueAnimator.ofInt(0, pxToDrag).apply {

        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // Only the change since the last frame is dragged, because fakeDragBy is relative. The
            // sign is flipped because dragging left moves to a later page.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }

        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
        })

        this.interpolator = interpolator
        this.duration = duration
    }.start()
}

/**
 * The default tag "" makes both isHideAndDisable and isShowAndEnable return false; callers must
 * pass "0" for the check to return true.
 */
fun View.setHideAndDisable(tagValue: String = "") {
    if (this.visibility != View.GONE)
        this.visibility = View.GONE
    this.isEnabled = false
    this.tag = tagValue
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(left, top, right, bottom)
        this.requestLayout()
    }
}

/**
 * A negative argument leaves that side alone, so a negative margin cannot be set. With isAdd,
 * top=10 and an existing 20 gives 30. It throws if the params are not MarginLayoutParams.
 */
fun View.setMargins(left:Int=-1, top:Int=-1, righ:Int=-1, bottom:Int=-1, isAdd: Boolean = false) {
    val params = this.layoutParams as ViewGroup.MarginLayoutParams

    if (top > -1)
        params.topMargin = if (isAdd) top + params.topMargin else top

    if (bottom > -1)
        params.bottomMargin = if (isAdd) bottom + params.bottomMargin else bottom

    if (left > -1)
        params.leftMargin = if (isAdd) left + params.leftMargin else left

    if (righ > -1)
        params.rightMargin = if (isAdd) righ + params.rightMargin else righ

    this.layoutParams = params
}

/**
 * With setVisible=false, only the enabled state and the tag change. Pass "1" so that
 * isShowAndEnable returns true.
 */
fun View.setShowAndEnable(tagValue: String = "", setVisible: Boolean = true) {
    if (setVisible && this.visibility != View.VISIBLE)
        this.visibility = View.VISIBLE
    this.isEnabled = true
    this.tag = tagValue
}

/**
 * Values below zero are skipped, so MATCH_PARENT and WRAP_CONTENT (both negative) cannot be set
 * through this method.
 */
fun View.setSize(width: Int = -1, height: Int = -1) {
    val params = this.layoutParams

    if (width > -1)
        params.width = width

    if (height > -1)
        params.height = height

    this.layoutParams = params
}

fun View.setSticky(scrollY: Int, transZ: Float) {
    // Offsets the view by how far the scroll has passed its top. Example: top 300 and scrollY 450
    // give translationY 150, which keeps it pinned; Z lifts it above its siblings.
    translationY = (scrollY - top).toFloat()
    ViewCompat.setTranslationZ(this, transZ)
}

/**
 * Resets only the elevation; a translationY set by setSticky stays until the other overload runs.
 */
fun View.setStickyFree() {
    ViewCompat.setTranslationZ(this, -1f)
}

fun View.setStickyFree(transZ: Float) {
    translationY = 0F
    ViewCompat.setTranslationZ(this, transZ)
}


fun WebView.setWebViewSettings() {
    val webSettings = this.settings
    val add_ua = " cuvaos_1.3.17 FORCS OZ HTML5 (ozmobile-webview) inCuvAppWV grandopen"
    // The suffix is appended to the current string, so calling this twice on one WebView appends
    // it twice. The stored value is the final string.
    webSettings.userAgentString += add_ua
    DBManager.withDB().setProperty(
        "USER_AGENT",
        webSettings.userAgentString
    )

    webSettings.javaScriptEnabled = true
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
    webSettings.domStorageEnabled = true
    webSettings.displayZoomControls = false
    webSettings.loadsImagesAutomatically = true
    webSettings.allowContentAccess = false

    webSettings.useWideViewPort =
        true

    webSettings.textZoom = 100
    webSettings.loadWithOverviewMode = true

    webSettings.databaseEnabled = true

    webSettings.mediaPlaybackRequiresUserGesture = false
    webSettings.setSupportZoom(true)
    webSettings.builtInZoomControls = true
    webSettings.setSupportMultipleWindows(false)

    this.setLayerType(View.LAYER_TYPE_HARDWARE, null)

    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

    // Applies only up to Android O.
    if( Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
        webSettings.apply {

            setRenderPriority(WebSettings.RenderPriority.HIGH)

            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            setEnableSmoothTransition(true)
        }
    }
}

fun View.startAnimationRes(ctx: Context, resId: Int) {
    // An animation started on a hidden view would not show.
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    this.startAnimation(AnimationUtils.loadAnimation(ctx, resId))
}


fun View.startAnimationRes(ctx: Context, resId: Int, duration: Long) {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    val animation = AnimationUtils.loadAnimation(ctx, resId)
    animation.duration = duration
    this.startAnimation(animation)

}


fun View.startAnimationRes(ctx: Context, resId: Int, endCallback: (Animation) -> Unit) {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    val anim = AnimationUtils.loadAnimation(ctx, resId)
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            // Passes the loaded Animation object, not the listener's nullable parameter.
            endCallback.invoke(anim)
        }

        override fun onAnimationStart(animation: Animation?) {}
    })

    this.startAnimation(anim)
}

fun View.startAnimationRes(ctx: Context, resId: Int, duration: Long, endCallback: (Animation) -> Unit) {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    val anim = AnimationUtils.loadAnimation(ctx, resId)
    anim.duration = duration
    anim.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) { endCallback.invoke(anim) }
        override fun onAnimationStart(animation: Animation?) {}
    })

    this.startAnimation(anim)
}


// No animation is performed.
fun View.startSlideBarAnimation(ctx: Context) {
}

fun View.startTransYAnimation(transY:Float, duration: Long) {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    // The ViewPropertyAnimator starts by itself, so no start() call is needed; the visibility is
    // set first for the same reason as above.
    this.animate().translationY(transY).duration = duration
}

fun View.visible() {
    this.visibility = View.VISIBLE
    this.isEnabled = true
}

fun View.visibleOrGone(value: String) {
    // The match ignores case; any other value, including "", hides the view. The enabled state is
    // left unchanged.
    if ("Y".equals(value, true))
        visibility = View.VISIBLE
    else
        visibility = View.GONE
}

/**
 * Animates alpha from its current value to 1 without changing visibility. A GONE view stays
 * unseen, and the callback always gets "".
 */
fun View.startFadeInAnimation(duration: Long, endCallback: (String) -> Unit) {
    this.animate()
        .alpha(1f)
        .setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                endCallback.invoke("")
            }
        })
}

fun View.startFadeInAnimation(ctx: Context, duration: Long) {
    if (this.visibility == View.GONE || this.visibility == View.INVISIBLE)
        this.visibility = View.VISIBLE

    val animation = AnimationUtils.loadAnimation(ctx, R.anim.fade_in)
    animation.duration = duration
    this.startAnimation(animation)
}

/**
 * Glide load of url into this view; an empty url shows the no-image drawable (same as the
 * loadImageAddrWithPicasso binding adapter).
 */
fun ImageView.setImageUrl(url: String) = loadImage(this, url)
