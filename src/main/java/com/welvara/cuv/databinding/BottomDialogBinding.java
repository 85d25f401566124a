/*
 * Declares the data-binding contract for the bottom_dialog layout: ten view references (three
 * buttons, layout containers, an image inside a scroll view, a description text and a WebView)
 * plus a bindable BottomDialog model. The static inflate and bind entry points hand off to
 * ViewDataBinding with R.layout.bottom_dialog and return the concrete subclass, using
 * DataBindingUtil's default component when none is given. The concrete binding sets nothing on
 * webView, imgView, lyImageView or lyContent, so any setup for them has to happen in code through
 * these fields.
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
import com.welvara.cuv.app.view.common.popup.BottomDialog;

public abstract class BottomDialogBinding extends ViewDataBinding {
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
   * Set through the subclass's setViewModel, which also records the change; assigning the field
   * directly would leave the views unrefreshed.
   */
  @Bindable
  protected BottomDialog mViewModel;

  protected BottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btClose, AppCompatButton btLeft, AppCompatButton btRight, ImageView imgView,
      ConstraintLayout lyButton, ConstraintLayout lyContent, ScrollView lyImageView,
      LinearLayout lyRoot, TextView tvDesc, WebView webView) {
    // _localFieldCount counts the observable fields being watched; the concrete class passes 0.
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

  public abstract void setViewModel(@Nullable BottomDialog viewModel);

  @Nullable
  public BottomDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, R.layout.bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree the caller must place itself.
    return ViewDataBinding.<BottomDialogBinding>inflateInternal(inflater, R.layout.bottom_dialog, null, false, component);
  }

  public static BottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding class the data-binding lookup builds for this view.
    return (BottomDialogBinding)bind(component, view, R.layout.bottom_dialog);
  }
}
