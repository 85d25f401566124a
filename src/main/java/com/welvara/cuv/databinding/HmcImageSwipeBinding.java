/*
 * Declares the typed handle for the image swipe layout: seven view references and one bindable
 * RecommendSwipe slot. The views include a ViewPager2, an indicator row, a play button with its
 * holder and a show-all row. Callers get an instance through inflate or bind, store the model with
 * setSwipeVm, and reach the views directly through the public fields. The factories differ only in
 * whether a parent is given and which binding component is used.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.layout.NestedViewPagerSwipe;
import com.welvara.cuv.app.view.custom.view.PlayButton;
import com.welvara.cuv.app.view.main.hmc.action.RecommendSwipe;

public abstract class HmcImageSwipeBinding extends ViewDataBinding {
  @NonNull
  public final PlayButton btPlay;

  @NonNull
  public final ViewPager2 imgSwipePager;

  @NonNull
  public final LinearLayout lyIndicator;

  @NonNull
  public final NestedViewPagerSwipe lyNestedPagerSwipe;

  @NonNull
  public final RelativeLayout lyPlayBtn;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final LinearLayout lyShowAllModel;

  /**
   * Last value passed to setSwipeVm; null until then.
   */
  @Bindable
  protected RecommendSwipe mSwipeVm;

  /**
   * Parameter order must match the subclass argument list, which picks each view from its slot in
   * the bindings array.
   */
  protected HmcImageSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayButton btPlay, ViewPager2 imgSwipePager, LinearLayout lyIndicator,
      NestedViewPagerSwipe lyNestedPagerSwipe, RelativeLayout lyPlayBtn, ConstraintLayout lyRoot,
      LinearLayout lyShowAllModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlay = btPlay;
    this.imgSwipePager = imgSwipePager;
    this.lyIndicator = lyIndicator;
    this.lyNestedPagerSwipe = lyNestedPagerSwipe;
    this.lyPlayBtn = lyPlayBtn;
    this.lyRoot = lyRoot;
    this.lyShowAllModel = lyShowAllModel;
  }

  /**
   * The subclass only stores the reference here.
   */
  public abstract void setSwipeVm(@Nullable RecommendSwipe swipeVm);

  @Nullable
  public RecommendSwipe getSwipeVm() {
    return mSwipeVm;
  }

  /**
   * With attachToRoot true the view is added to root at once. Either way, root supplies the layout
   * params.
   */
  @NonNull
  public static HmcImageSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static HmcImageSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both load hmc_image_swipe.
   */
  @NonNull
  @Deprecated
  public static HmcImageSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcImageSwipeBinding>inflateInternal(inflater, R.layout.hmc_image_swipe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcImageSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcImageSwipeBinding>inflateInternal(inflater, R.layout.hmc_image_swipe, null, false, component);
  }

  /**
   * For a view already inflated from hmc_image_swipe, using the default component.
   */
  public static HmcImageSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcImageSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (HmcImageSwipeBinding)bind(component, view, R.layout.hmc_image_swipe);
  }
}
