/*
 * Gives typed access to the web body fragment layout (a ConstraintLayout, a SwipeRefreshLayout and
 * a WebView) plus a bindable PCViewModel slot. Every static inflate and bind overload reaches
 * ViewDataBinding with R.layout.web_body_frag. A subclass fills the final fields through the
 * protected constructor and implements setViewModel.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PCViewModel;

public abstract class WebBodyFragBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chatParent;

  @NonNull
  public final SwipeRefreshLayout mainSwipeLayout;

  @NonNull
  public final WebView mainWebview;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it, or null until it is
   * set.
   */
  @Bindable
  protected PCViewModel mViewModel;

  /**
   * The fields are final, so each view reference is fixed for the binding's life.
   */
  protected WebBodyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatParent, SwipeRefreshLayout mainSwipeLayout, WebView mainWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatParent = chatParent;
    this.mainSwipeLayout = mainSwipeLayout;
    this.mainWebview = mainWebview;
  }

  @NonNull
  public static WebBodyFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument inflate paths end here; when attachToRoot is false, root only supplies
    // layout parameters for the inflated view.
    return ViewDataBinding.<WebBodyFragBinding>inflateInternal(inflater, R.layout.web_body_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WebBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebBodyFragBinding>inflateInternal(inflater, R.layout.web_body_frag, null, false, component);
  }

  public static WebBodyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBodyFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the given view, so the view must come from web_body_frag.
    return (WebBodyFragBinding)bind(component, view, R.layout.web_body_frag);
  }

  /**
   * The subclass decides whether storing a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable PCViewModel viewModel);

  @Nullable
  public PCViewModel getViewModel() {
    return mViewModel;
  }
}
