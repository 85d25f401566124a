/*
 * Declares the view references and the view-model slot for the full_dialog layout, and leaves the
 * binding work to a subclass. The factories without a component argument add DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate or bind
 * R.layout.full_dialog through ViewDataBinding. Callers read the model with getViewModel but can
 * change it only through the abstract setViewModel, so the subclass can schedule a rebind on every
 * change.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.FullDialog;

public abstract class FullDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final AppCompatButton btLeft;

  @NonNull
  public final AppCompatButton btRight;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout lyButton;

  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final ScrollView lyImageView;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final WebView webView;

  /**
   * Last value given to setViewModel and null until one is set; getViewModel returns it as stored.
   */
  @Bindable
  protected FullDialog mViewModel;

  /**
   * The binding component, root and local field count go to ViewDataBinding; each view argument is
   * stored in the field of the same name.
   */
  protected FullDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btClose, AppCompatButton btLeft, AppCompatButton btRight, ImageView imgView,
      ConstraintLayout lyButton, ConstraintLayout lyContent, ScrollView lyImageView,
      LinearLayout lyRoot, TextView tvDesc, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.imgView = imgView;
    this.lyButton = lyButton;
    this.lyContent = lyContent;
    this.lyImageView = lyImageView;
    this.lyRoot = lyRoot;
    this.tvDesc = tvDesc;
    this.webView = webView;
  }

  /**
   * Implementations store the value and schedule a bindings pass so the views show the new model.
   */
  public abstract void setViewModel(@Nullable FullDialog viewModel);

  @Nullable
  public FullDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id; with attachToRoot true the new view is added to root.
    return ViewDataBinding.<FullDialogBinding>inflateInternal(inflater, R.layout.full_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FullDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FullDialogBinding>inflateInternal(inflater, R.layout.full_dialog, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FullDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view before the cast.
    return (FullDialogBinding)bind(component, view, R.layout.full_dialog);
  }
}
