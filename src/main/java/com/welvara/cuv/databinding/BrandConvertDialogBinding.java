/*
 * Typed holder for the views of the brand_convert_dialog layout plus a bindable BrandConvertDialog
 * reference, with static factories that either inflate that layout or attach to a view already
 * built from it. Each inflate and bind overload ends in ViewDataBinding's layout-based lookup,
 * which creates the concrete subclass and hands its constructor the views it located. Callers
 * obtain an instance from a factory and then call setViewModel; getViewModel returns whatever was
 * last stored.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.BrandConvertDialog;

public abstract class BrandConvertDialogBinding extends ViewDataBinding {
  /**
   * Dialog object exposed to layout expressions; written by the subclass's setViewModel and read
   * back by getViewModel.
   */
  @Bindable
  protected BrandConvertDialog mViewModel;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final AppCompatButton btConvert;

  @NonNull
  public final ImageView ivLogoGHQ;

  @NonNull
  public final ImageView ivLogoHMC;

  @NonNull
  public final TextView tvCont;

  /**
   * Receives views already located in the inflated hierarchy; the fields are final, so the set of
   * views is fixed for the binding's lifetime.
   */
  protected BrandConvertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, AppCompatButton btConvert, ImageView ivLogoGHQ, ImageView ivLogoHMC,
      TextView tvCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btConvert = btConvert;
    this.ivLogoGHQ = ivLogoGHQ;
    this.ivLogoHMC = ivLogoHMC;
    this.tvCont = tvCont;
  }

  public abstract void setViewModel(@Nullable BrandConvertDialog viewModel);

  @Nullable
  public BrandConvertDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrandConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, so a custom component needs
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrandConvertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrandConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class is built for the inflated hierarchy.
    return ViewDataBinding.<BrandConvertDialogBinding>inflateInternal(inflater, R.layout.brand_convert_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BrandConvertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrandConvertDialogBinding>inflateInternal(inflater, R.layout.brand_convert_dialog, null, false, component);
  }

  public static BrandConvertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandConvertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from brand_convert_dialog instead of inflating a new one.
    return (BrandConvertDialogBinding)bind(component, view, R.layout.brand_convert_dialog);
  }
}
