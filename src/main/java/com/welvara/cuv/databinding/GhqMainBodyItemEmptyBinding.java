package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Binding for ghq_main_body_item_empty. emptyLayout is the root itself, shown or hidden by the
 * body pages; layoutEmptyRebtn is the retry button.
 */
public abstract class GhqMainBodyItemEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView layoutEmptyRebtn;

  protected GhqMainBodyItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyLayout, TextView layoutEmptyRebtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.layoutEmptyRebtn = layoutEmptyRebtn;
  }

  @NonNull
  public static GhqMainBodyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainBodyItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyItemEmptyBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyItemEmptyBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_empty, null, false, component);
  }

  public static GhqMainBodyItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainBodyItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (GhqMainBodyItemEmptyBinding)bind(component, view, R.layout.ghq_main_body_item_empty);
  }
}
