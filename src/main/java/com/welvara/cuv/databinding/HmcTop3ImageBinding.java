package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Binding for hmc_top3_image, which Top3Image inflates into itself: the car image over its
 * background, the rank and the title.
 */
public abstract class HmcTop3ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarBg;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  protected HmcTop3ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCar, ImageView ivCarBg, TextView tvIndex, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.ivCarBg = ivCarBg;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HmcTop3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcTop3ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcTop3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcTop3ImageBinding>inflateInternal(inflater, R.layout.hmc_top3_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcTop3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcTop3ImageBinding>inflateInternal(inflater, R.layout.hmc_top3_image, null, false, component);
  }

  public static HmcTop3ImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcTop3ImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcTop3ImageBinding)bind(component, view, R.layout.hmc_top3_image);
  }
}
