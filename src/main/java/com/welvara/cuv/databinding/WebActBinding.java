/*
 * Gives typed access to the web activity layout: two frame containers, several loading indicators
 * with their wrapping layouts, a toast layout, title and description texts, and a bindable
 * PCViewModel slot. Every static inflate and bind overload reaches ViewDataBinding with
 * R.layout.web_act. The concrete subclass maps the views into these final fields and implements
 * setViewModel.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PCViewModel;

public abstract class WebActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandPb;

  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView ghqIvLoading;

  @NonNull
  public final RelativeLayout ghqIvLoadingLayout;

  @NonNull
  public final ImageView hmcIvLoading;

  @NonNull
  public final RelativeLayout hmcIvLoadingLayout;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final ConstraintLayout layoutToastLong;

  @NonNull
  public final LinearLayout pb;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model passed to setViewModel; getViewModel returns it, or null until it is set.
   */
  @Bindable
  protected PCViewModel mViewModel;

  /**
   * Thirteen views arrive in the order the subclass supplies them. Several share a type, such as
   * frameBody and frameTop (both FrameLayout), so swapping arguments would still compile but bind
   * the wrong view.
   */
  protected WebActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandPb, FrameLayout frameBody, FrameLayout frameTop, ImageView ghqIvLoading,
      RelativeLayout ghqIvLoadingLayout, ImageView hmcIvLoading,
      RelativeLayout hmcIvLoadingLayout, ImageView ivLoading1,
      ConstraintLayout layoutToastLong, LinearLayout pb, LinearLayout top, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandPb = brandPb;
    this.frameBody = frameBody;
    this.frameTop = frameTop;
    this.ghqIvLoading = ghqIvLoading;
    this.ghqIvLoadingLayout = ghqIvLoadingLayout;
    this.hmcIvLoading = hmcIvLoading;
    this.hmcIvLoadingLayout = hmcIvLoadingLayout;
    this.ivLoading1 = ivLoading1;
    this.layoutToastLong = layoutToastLong;
    this.pb = pb;
    this.top = top;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true the inflated view is added
    // to root.
    return ViewDataBinding.<WebActBinding>inflateInternal(inflater, R.layout.web_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent and no attachment.
    return ViewDataBinding.<WebActBinding>inflateInternal(inflater, R.layout.web_act, null, false, component);
  }

  public static WebActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the cast relies on the view being a web_act root.
    return (WebActBinding)bind(component, view, R.layout.web_act);
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PCViewModel viewModel);

  @Nullable
  public PCViewModel getViewModel() {
    return mViewModel;
  }
}
