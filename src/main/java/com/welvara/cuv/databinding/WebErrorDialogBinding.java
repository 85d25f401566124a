/*
 * Declares the typed view references of the web_error_dialog layout (two ConstraintLayout groups,
 * each holding a home and a retry TextView) plus the WebErrorDialog view model slot that
 * WebErrorDialogBindingImpl fills. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.web_error_dialog, and each bind overload ends in ViewDataBinding.bind. The shorter
 * forms supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.WebErrorDialog;

public abstract class WebErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ghqBtnHome;

  @NonNull
  public final TextView ghqBtnRetry;

  @NonNull
  public final ConstraintLayout ghqLayout;

  @NonNull
  public final TextView hmcBtnHome;

  @NonNull
  public final TextView hmcBtnRetry;

  @NonNull
  public final ConstraintLayout hmcLayout;

  /**
   * Written through the abstract setViewModel and returned unchanged by getViewModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected WebErrorDialog mViewModel;

  /**
   * The subclass passes views it has already located in the inflated layout; the fields are final
   * and keep these references for the binding's lifetime.
   */
  protected WebErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ghqBtnHome, TextView ghqBtnRetry, ConstraintLayout ghqLayout, TextView hmcBtnHome,
      TextView hmcBtnRetry, ConstraintLayout hmcLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ghqBtnHome = ghqBtnHome;
    this.ghqBtnRetry = ghqBtnRetry;
    this.ghqLayout = ghqLayout;
    this.hmcBtnHome = hmcBtnHome;
    this.hmcBtnRetry = hmcBtnRetry;
    this.hmcLayout = hmcLayout;
  }

  public abstract void setViewModel(@Nullable WebErrorDialog viewModel);

  @Nullable
  public WebErrorDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebErrorDialogBinding>inflateInternal(inflater, R.layout.web_error_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<WebErrorDialogBinding>inflateInternal(inflater, R.layout.web_error_dialog, null, false, component);
  }

  @NonNull
  public static WebErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned by bind is narrowed to this type with a cast.
    return (WebErrorDialogBinding)bind(component, view, R.layout.web_error_dialog);
  }
}
