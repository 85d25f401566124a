package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Binding for hmc_cond_alarm. Nothing in the app reads its views, so it exposes none.
 */
public abstract class HmcCondAlarmBinding extends ViewDataBinding {
  protected HmcCondAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HmcCondAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcCondAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcCondAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcCondAlarmBinding>inflateInternal(inflater, R.layout.hmc_cond_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcCondAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcCondAlarmBinding>inflateInternal(inflater, R.layout.hmc_cond_alarm, null, false, component);
  }

  public static HmcCondAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcCondAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcCondAlarmBinding)bind(component, view, R.layout.hmc_cond_alarm);
  }
}
