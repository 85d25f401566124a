/*
 * Gives typed access to the ok_dialog layout. It holds public references to the main layout, the
 * description text and the positive container, one bindable OkDialog field, and static factories
 * that inflate the layout or bind an existing view. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. The subclass implements setViewModel
 * to refresh the views, and getViewModel returns the stored field.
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
import com.welvara.cuv.app.view.common.popup.OkDialog;

public abstract class OkDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogMainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout tvPositive;

  @Bindable
  protected OkDialog mViewModel;

  /**
   * Keeps the views already located by the subclass; _localFieldCount tells the base class how
   * many observable fields to track.
   */
  protected OkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogMainLayout, TextView tvDesc, LinearLayout tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainLayout = dialogMainLayout;
    this.tvDesc = tvDesc;
    this.tvPositive = tvPositive;
  }

  public abstract void setViewModel(@Nullable OkDialog viewModel);

  @Nullable
  public OkDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as part of this call.
    return ViewDataBinding.<OkDialogBinding>inflateInternal(inflater, R.layout.ok_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static OkDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OkDialogBinding>inflateInternal(inflater, R.layout.ok_dialog, null, false, component);
  }

  public static OkDialogBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static OkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from ok_dialog.
    return (OkDialogBinding)bind(component, view, R.layout.ok_dialog);
  }
}
