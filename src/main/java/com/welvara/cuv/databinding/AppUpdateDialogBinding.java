/*
 * Declares the data-binding contract for the app_update_dialog layout: six view references and a
 * bindable AppUpdateDialog model. Each static inflate and bind entry point hands off to
 * ViewDataBinding with R.layout.app_update_dialog and returns the concrete subclass. The overloads
 * without a component argument fill in DataBindingUtil's default component. setViewModel is left
 * abstract so the concrete binding can record the change and schedule a rebind whenever the model
 * is swapped.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.AppUpdateDialog;

public abstract class AppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogMainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final LinearLayout tvPositive;

  @NonNull
  public final TextView tvPositive1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getViewModel and read by the concrete binding during binding and clicks. Writing
   * it directly, without setViewModel, records no dirty flag, so the views would not refresh.
   */
  @Bindable
  protected AppUpdateDialog mViewModel;

  protected AppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogMainLayout, TextView tvDesc, TextView tvNegative, LinearLayout tvPositive,
      TextView tvPositive1, TextView tvTitle) {
    // _localFieldCount is the number of observable fields this binding watches; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainLayout = dialogMainLayout;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvPositive1 = tvPositive1;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AppUpdateDialog viewModel);

  @Nullable
  public AppUpdateDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUpdateDialogBinding>inflateInternal(inflater, R.layout.app_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<AppUpdateDialogBinding>inflateInternal(inflater, R.layout.app_update_dialog, null, false, component);
  }

  public static AppUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data-binding lookup which binding class to build for this view.
    return (AppUpdateDialogBinding)bind(component, view, R.layout.app_update_dialog);
  }
}
