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
 * Binding for hmc_pager_item_layer_popup. Nothing in the app reads its views, so it exposes none.
 */
public abstract class HmcPagerItemLayerPopupBinding extends ViewDataBinding {
  protected HmcPagerItemLayerPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HmcPagerItemLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPagerItemLayerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPagerItemLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcPagerItemLayerPopupBinding>inflateInternal(inflater, R.layout.hmc_pager_item_layer_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPagerItemLayerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcPagerItemLayerPopupBinding>inflateInternal(inflater, R.layout.hmc_pager_item_layer_popup, null, false, component);
  }

  public static HmcPagerItemLayerPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPagerItemLayerPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcPagerItemLayerPopupBinding)bind(component, view, R.layout.hmc_pager_item_layer_popup);
  }
}
