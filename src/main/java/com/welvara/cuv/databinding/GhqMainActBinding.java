/*
 * Declares typed references to the views of the ghq_main_act layout, whose root is held as
 * drawerLayout. No bindable variables are declared, so the class only exposes views and the
 * inflate and bind entry points. The plain factories supply DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads inflate or bind R.layout.ghq_main_act
 * through ViewDataBinding, which creates the concrete subclass.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvara.cuv.R;

public abstract class GhqMainActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout brandPb;

  @NonNull
  public final ImageView brandTooltip;

  /**
   * The layout root; the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameCategory;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoading1;

  @NonNull
  public final LinearLayout pb;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each argument is stored as received; the subclass supplies them from its mapped view array, so
   * its cast list must follow this parameter order.
   */
  protected GhqMainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout brandPb, ImageView brandTooltip, DrawerLayout drawerLayout,
      FrameLayout frameBody, FrameLayout frameBottom, FrameLayout frameCategory,
      FrameLayout frameTop, ImageView ivLoading, ImageView ivLoading1, LinearLayout pb,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandPb = brandPb;
    this.brandTooltip = brandTooltip;
    this.drawerLayout = drawerLayout;
    this.frameBody = frameBody;
    this.frameBottom = frameBottom;
    this.frameCategory = frameCategory;
    this.frameTop = frameTop;
    this.ivLoading = ivLoading;
    this.ivLoading1 = ivLoading1;
    this.pb = pb;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GhqMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainActBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainActBinding bind(@NonNull View view) {
    // Expects a view that was inflated from ghq_main_act.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<GhqMainActBinding>inflateInternal(inflater, R.layout.ghq_main_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainActBinding>inflateInternal(inflater, R.layout.ghq_main_act, null, false, component);
  }

  @Nullable
  @Deprecated
  public static GhqMainActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view before the cast.
    return (GhqMainActBinding)bind(component, view, R.layout.ghq_main_act);
  }
}
