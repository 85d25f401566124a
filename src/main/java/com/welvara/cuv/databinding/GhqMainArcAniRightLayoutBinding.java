package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Binding for ghq_main_arc_ani_right_layout. Nothing in the app reads its views, so it exposes none.
 */
public abstract class GhqMainArcAniRightLayoutBinding extends ViewDataBinding {
  protected GhqMainArcAniRightLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GhqMainArcAniRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainArcAniRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainArcAniRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GhqMainArcAniRightLayoutBinding>inflateInternal(inflater, R.layout.ghq_main_arc_ani_right_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainArcAniRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainArcAniRightLayoutBinding>inflateInternal(inflater, R.layout.ghq_main_arc_ani_right_layout, null, false, component);
  }

  public static GhqMainArcAniRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainArcAniRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GhqMainArcAniRightLayoutBinding)bind(component, view, R.layout.ghq_main_arc_ani_right_layout);
  }
}
