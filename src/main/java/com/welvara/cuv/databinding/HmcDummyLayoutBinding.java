package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Binding for hmc_dummy_layout, which DummyLayout inflates into itself: the name, top and bottom
 * debug texts and the middle line.
 */
public abstract class HmcDummyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divLine;

  @NonNull
  public final TextView tvDummyName;

  @NonNull
  public final TextView tvEndText;

  @NonNull
  public final TextView tvStartText;

  protected HmcDummyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divLine, TextView tvDummyName, TextView tvEndText, TextView tvStartText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divLine = divLine;
    this.tvDummyName = tvDummyName;
    this.tvEndText = tvEndText;
    this.tvStartText = tvStartText;
  }

  @NonNull
  public static HmcDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcDummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcDummyLayoutBinding>inflateInternal(inflater, R.layout.hmc_dummy_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcDummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcDummyLayoutBinding>inflateInternal(inflater, R.layout.hmc_dummy_layout, null, false, component);
  }

  public static HmcDummyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcDummyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcDummyLayoutBinding)bind(component, view, R.layout.hmc_dummy_layout);
  }
}
