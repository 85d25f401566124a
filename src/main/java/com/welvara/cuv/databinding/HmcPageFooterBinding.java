/*
 * Declares the views, nested bindings and two bindable slots (a LifecycleOwner and a MainFragVM)
 * of the hmc_page_footer layout, plus static helpers to inflate it or attach to a view that is
 * already inflated. A subclass supplies both setters and the binding work. This class only stores
 * what its constructor receives and returns the bindable fields from its getters. Each inflate and
 * bind overload ends in ViewDataBinding, using the default component when none is given.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class HmcPageFooterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btQnaPagerLeft;

  @NonNull
  public final RelativeLayout btQnaPagerRight;

  @NonNull
  public final ViewPager2 footerQnaPager;

  @NonNull
  public final DotsIndicator footerQnaPagerIndicator;

  @NonNull
  public final ImageView ivFooterSell;

  @NonNull
  public final ConstraintLayout layoutQnaPager;

  @NonNull
  public final NestedScrollableHost lyFooterQnaPagerWrap;

  @NonNull
  public final ConstraintLayout mainContentsFooter;

  @NonNull
  public final TextView tvQnATitle;

  /**
   * Included layouts appear as binding objects of their own, so their views are reached through
   * viewFooterCenter and viewFooterCopy rather than through fields here.
   */
  @NonNull
  public final HmcPageFooterCenterBinding viewFooterCenter;

  @NonNull
  public final HmcPageFooterCopyBinding viewFooterCopy;

  /**
   * Both bindable fields are written only by the subclass's setters. The getters return them
   * unchanged, and each is null until the subclass stores a value.
   */
  @Bindable
  protected LifecycleOwner mOwner;

  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * Each argument is stored in the public field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of fields the subclass observes.
   */
  protected HmcPageFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btQnaPagerLeft, RelativeLayout btQnaPagerRight, ViewPager2 footerQnaPager,
      DotsIndicator footerQnaPagerIndicator, ImageView ivFooterSell,
      ConstraintLayout layoutQnaPager, NestedScrollableHost lyFooterQnaPagerWrap,
      ConstraintLayout mainContentsFooter, TextView tvQnATitle,
      HmcPageFooterCenterBinding viewFooterCenter, HmcPageFooterCopyBinding viewFooterCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btQnaPagerLeft = btQnaPagerLeft;
    this.btQnaPagerRight = btQnaPagerRight;
    this.footerQnaPager = footerQnaPager;
    this.footerQnaPagerIndicator = footerQnaPagerIndicator;
    this.ivFooterSell = ivFooterSell;
    this.layoutQnaPager = layoutQnaPager;
    this.lyFooterQnaPagerWrap = lyFooterQnaPagerWrap;
    this.mainContentsFooter = mainContentsFooter;
    this.tvQnATitle = tvQnATitle;
    this.viewFooterCenter = viewFooterCenter;
    this.viewFooterCopy = viewFooterCopy;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcPageFooterBinding>inflateInternal(inflater, R.layout.hmc_page_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<HmcPageFooterBinding>inflateInternal(inflater, R.layout.hmc_page_footer, null, false, component);
  }

  public static HmcPageFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type, so view should
    // come from hmc_page_footer.
    return (HmcPageFooterBinding)bind(component, view, R.layout.hmc_page_footer);
  }
}
