/*
 * Gives typed access to the yes/no dialog layout's container and four text views, plus a bindable
 * TitleYNDialog model whose getters supply the texts. Every static inflate and bind overload
 * reaches ViewDataBinding with R.layout.title_yn_dialog. The concrete subclass both fills the
 * final fields and implements setViewModel, and until a model is set the text views receive null.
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
import com.welvara.cuv.app.view.common.popup.TitleYNDialog;

public abstract class TitleYnDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogMainLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TitleYNDialog mViewModel;

  /**
   * The subclass supplies the five views in this parameter order; tvDesc, tvNegative, tvPositive
   * and tvTitle share one type, so swapping two of them would still compile but bind the wrong
   * view.
   */
  protected TitleYnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogMainLayout, TextView tvDesc, TextView tvNegative, TextView tvPositive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMainLayout = dialogMainLayout;
    this.tvDesc = tvDesc;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleYnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleYnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleYnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate paths end here, with root and attachToRoot forwarded unchanged.
    return ViewDataBinding.<TitleYnDialogBinding>inflateInternal(inflater, R.layout.title_yn_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleYnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleYnDialogBinding>inflateInternal(inflater, R.layout.title_yn_dialog, null, false, component);
  }

  public static TitleYnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleYnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleYnDialogBinding)bind(component, view, R.layout.title_yn_dialog);
  }

  /**
   * The subclass implements this, and it also marks the texts dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TitleYNDialog viewModel);

  @Nullable
  public TitleYNDialog getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }
}
