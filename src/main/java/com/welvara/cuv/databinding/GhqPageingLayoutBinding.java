/*
 * Wraps the ghq_pageing_layout layout, whose only exposed view is the LinearLayout pagingLayout,
 * with no binding variables. It offers inflate and bind factories, and the viewpager-start binding
 * uses it as the included layout in slot 4.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class GhqPageingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pagingLayout;

  protected GhqPageingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pagingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagingLayout = pagingLayout;
  }

  @NonNull
  public static GhqPageingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqPageingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqPageingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ghq_pageing_layout and returns the binding for it. The root and
    // attach flag are passed straight to the inflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_pageing_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqPageingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_pageing_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from ghq_pageing_layout, using the default binding component.
   */
  public static GhqPageingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqPageingLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (GhqPageingLayoutBinding)bind(component, view, R.layout.ghq_pageing_layout);
  }
}
