/*
 * Declares the typed view references of the yn_dialog layout (a LinearLayout and three TextViews
 * for the description and the negative and positive choices) plus the YNDialog view model slot
 * that YnDialogBindingImpl fills. All inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.yn_dialog, and both bind overloads end in ViewDataBinding.bind. The shorter forms
 * supply DataBindingUtil.getDefaultComponent().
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
import com.welvara.cuv.app.view.common.popup.YNDialog;

public abstract class YnDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogMainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it is null
   * until a model is set.
   */
  @Bindable
  protected YNDialog mViewModel;

  /**
   * The subclass locates these views before this constructor runs; they are held in final fields.
   */
  protected YnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogMainLayout, TextView tvDesc, TextView tvNegative, TextView tvPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainLayout = dialogMainLayout;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  public abstract void setViewModel(@Nullable YNDialog viewModel);

  @Nullable
  public YNDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static YnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YnDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YnDialogBinding>inflateInternal(inflater, R.layout.yn_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<YnDialogBinding>inflateInternal(inflater, R.layout.yn_dialog, null, false, component);
  }

  @NonNull
  public static YnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic binding returned by bind is narrowed to YnDialogBinding by a cast.
    return (YnDialogBinding)bind(component, view, R.layout.yn_dialog);
  }
}
