/*
 * Data binding adapters and a conversion that let layout XML set text appearance, margins,
 * heights, weights, enabled state, font size and check styles on views, load images through Glide,
 * slide views in by RecommendSwipeAdapter.DIRECTION, and wire a ViewPager2 to a FAQ adapter and a
 * dot indicator. Each function keeps no state of its own; the binding framework calls it whenever
 * the bound expression changes, so ObservableBoolean and ObservableFloat values are read once per
 * call with get(). Image requests go through the application context, so they are not tied to an
 * activity's lifecycle.
 */
package com.welvara.cuv.utils

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.welvara.cuv.R
import com.welvara.cuv.app.CPOApplication
import com.welvara.cuv.app.view.common.ComAnim
import com.welvara.cuv.app.view.custom.view.ZoomOutPageTransformer
import com.welvara.cuv.app.view.main.hmc.MainFragVM
import com.welvara.cuv.app.view.main.hmc.adapter.QnaViewPagerAdapter
import com.welvara.cuv.app.view.main.hmc.adapter.RecommendSwipeAdapter
import com.welvara.cuv.utils.extension.setImageUrl
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

@BindingAdapter("bindTextViewStyle")
fun TextView.bindTextViewStyle(styleResourceId: Int) {
    this.setTextAppearance(styleResourceId)
}

/**
 * Lets any Int bound where a Drawable is expected, such as a background, become a solid
 * ColorDrawable, so an ARGB int like 0xFFFF0000 paints plain red.
 */
@BindingConversion
fun convertColorToDrawable(color: Int): ColorDrawable {
    return ColorDrawable(color)
}

@BindingAdapter("loadImageWithPicasso")
fun loadImage(view: ImageView?, res: Int) {
    // A null view skips the load without an error.
    view ?: return

    // DiskCacheStrategy.DATA keeps the fetched source data on disk rather than resized results,
    // and the memory cache stays on.
    Glide.with(CPOApplication.instance.applicationContext)
        .load(res)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(view)

}

@BindingAdapter("loadImageAddrWithPicasso")
fun loadImage(view: ImageView?, addr: String?) {
    // Trimming every char <= ' ' strips spaces and control characters, so an address like "  "
    // counts as blank and the else branch shows the no-image drawable instead of making a request.
    if (addr != null && addr.trim { it <= ' ' } != "") {
        view ?: return

        // The placeholder is shown while the address is still loading.
        Glide.with(CPOApplication.instance.applicationContext)
            .load(addr)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.drawable.ghq_no_image)
            .into(view)
    } else {
        view ?: return

        Glide.with(CPOApplication.instance.applicationContext)
            .load(R.drawable.ghq_no_image)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(view)
    }
}

@BindingAdapter("marginTop")
fun setMarginTop(view: View, margin: Int) {
    // The cast throws ClassCastException unless the parent gave MarginLayoutParams; the margin is
    // in pixels, and reassigning layoutParams makes the view request a new layout.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = margin
    view.layoutParams = params
}

@BindingAdapter("marginBottom")
fun setMarginBottom(view: View, margin: Int) {
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = margin
    view.layoutParams = params
}

@BindingAdapter("enableButton")
fun setEnableButton(view: View, isEnable: ObservableBoolean){
    view.isEnabled = isEnable.get()
}

@BindingAdapter("fontSize")
fun setFontSize(textView: TextView, size: ObservableFloat) {
    // The size is read as dp, so 16f becomes 16 times the screen density in pixels and ignores the
    // user's font scale.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size.get())
}

@BindingAdapter("android:layout_height")
fun setSizeView(view: View, height: Int) {
    // Replaces the XML layout_height with a pixel value; the view must already have layoutParams
    // or this throws.
    val params = view.layoutParams
    params.height = height
    view.layoutParams = params
}

@BindingAdapter("defaultHeight")
fun setDefaultHeight(view: View, height: Int) {
    // Sets only the minimum height, so content can still grow the view past it.
    view.minimumHeight = height
}

@BindingAdapter("android:layout_weight")
fun setLayoutWeight(view: View, weight: Float?) {
    // Valid only for a child of a LinearLayout; any other params type fails the cast.
    val params = view.layoutParams
    (params as LinearLayout.LayoutParams).weight = weight!!
    view.layoutParams = params
}

@BindingAdapter("imgVisible")
fun setImgVisible(view: View, isVisible: ObservableBoolean?) {
    // A null observable leaves the view alone and instead sends an app broadcast with the
    // RefreshRecommCar action.
    if(isVisible == null) {
        ActivityUtils.sendAppBroadcast(view.context, "com.welvara.cuv.RefreshRecommCar")
    }
    else {
        try {
            if (isVisible.get()) {
                // Direction 0 passes the view's width as the start offset and 1 passes its
                // negative, so a 300px-wide view starts at 300 or -300; any other value leaves the
                // view as it was.
                when(RecommendSwipeAdapter.DIRECTION) {
                    0 -> ComAnim.slideLeftFrom(view, view.width.toFloat(), 400)
                    1 -> ComAnim.slideLeftFrom(view, -view.width.toFloat(), 400)
                }
            }
            else {
                // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift
                // and the width stays known for the next slide in.
                view.visibility = View.INVISIBLE
            }
        }
        catch(e: Exception) {
        }
    }
}

@BindingAdapter("infoVisible")
fun setInfoVisible(view: View, isVisible: ObservableBoolean?) {
    if(isVisible == null) {
    }
    else {
        try {
            // Same direction rule as setImgVisible, but here a null observable does nothing at
            // all.
            if (isVisible.get()) {
                when(RecommendSwipeAdapter.DIRECTION) {
                    0 -> ComAnim.slideLeftFrom(view, view.width.toFloat(), 400)
                    1 -> ComAnim.slideLeftFrom(view, -view.width.toFloat(), 400)
                }
            }
            else {
                view.visibility = View.INVISIBLE
            }
        }
        catch(e: Exception) {
        }
    }
}

@BindingAdapter("setImage")
fun setImage(iv: ImageView, url: String){
    iv.setImageUrl(url)
}

@BindingAdapter("setVm", "setOwner", "setIndicator")
fun setViewPager(viewPager: ViewPager2, homeVm: ViewModel, owner: LifecycleOwner, indicator :DotsIndicator) {
    val tranformer = ZoomOutPageTransformer()
    // Only the pager with id footerQnaPager gets an adapter; for any other id the indicator is
    // attached to whatever adapter the pager already has.
    if(viewPager.id == R.id.footerQnaPager) {
        val faqViewPagerAdapter = QnaViewPagerAdapter(viewPager.context)
        if (homeVm is MainFragVM) {
            // Each list that faqItems emits for owner is passed to addItems on the same adapter.
            homeVm.faqItems.observe(owner, {
                faqViewPagerAdapter.addItems(it)
            })
        }
        viewPager.adapter = faqViewPagerAdapter
    }
    // Attached last, so the indicator reads the adapter set above when it counts its dots.
    indicator.setViewPager2(viewPager)
}

@BindingAdapter("onPageChangeListener")
fun setonPageChangeListener(viewPager2: ViewPager2, listener: ViewPager2.OnPageChangeCallback?) {
    // A null callback registers nothing.
    listener?.let {
        viewPager2.registerOnPageChangeCallback(it)
    }
}

/**
 * Checked rows use color c_002c5f and unchecked rows black; a view that is not a TextView throws
 * ClassCastException.
 */
@BindingAdapter("recyclerCheckTextColor")
fun setRecyclerCheckTextColor(view: View, isChecked: ObservableBoolean) {
    (view as TextView).setTextColor(ContextCompat.getColor(view.context, if(isChecked.get()) R.color.c_002c5f else R.color.black))
}

/**
 * Swaps between the on and off check icons; a view that is not an ImageView throws
 * ClassCastException.
 */
@BindingAdapter("recyclerCheckButton")
fun setRecyclerCheckButton(view: View, isChecked: ObservableBoolean) {
    (view as ImageView).setImageResource(if(isChecked.get()) R.drawable.check_icon_on else R.drawable.check_icon_off)
}
