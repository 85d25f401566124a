/*
 * Declares the typed binding for the setting_act layout: a final public reference to each view the
 * constructor receives, plus a bindable PViewModel slot whose setter a concrete subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.setting_act, and
 * every bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;

public abstract class SettingActBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameBody;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout layoutToastLong;

  @NonNull
  public final LinearLayout pb;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvDesc;

  /**
   * Null until a subclass's setViewModel stores into it; getViewModel returns whatever is held,
   * null included.
   */
  @Bindable
  protected PViewModel mViewModel;

  /**
   * Several parameters share a type, so a subclass that passes two views in swapped order still
   * compiles and only shows up as the wrong view behind a field.
   */
  protected SettingActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameBody, FrameLayout frameBottom, FrameLayout frameTop, ImageView ivLoading,
      RelativeLayout layoutToastLong, LinearLayout pb, LinearLayout top, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBody = frameBody;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.ivLoading = ivLoading;
    this.layoutToastLong = layoutToastLong;
    this.pb = pb;
    this.top = top;
    this.tvDesc = tvDesc;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Goes through the (inflater, component) overload, so the view is inflated with no parent and is
   * not attached.
   */
  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingActBinding>inflateInternal(inflater, R.layout.setting_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingActBinding>inflateInternal(inflater, R.layout.setting_act, null, false, component);
  }

  public static SettingActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; the layout id tells the
    // library which binding to create.
    return (SettingActBinding)bind(component, view, R.layout.setting_act);
  }
}
