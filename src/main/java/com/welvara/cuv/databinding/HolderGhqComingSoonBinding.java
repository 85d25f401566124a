/*
 * Declares the data-binding holder for the holder_ghq_coming_soon layout: a MotionLayout root, a
 * ConstraintLayout, an image view and three text views, plus a bindable PViewModel slot. The
 * constructor sets the view fields once from views located by a subclass. setViewModel is
 * abstract, so the concrete subclass decides how a new model marks the binding dirty and schedules
 * a rebind. Every inflate overload delegates to ViewDataBinding.inflateInternal with this layout
 * id, and bind does the same for an already inflated view. When no component is given, both use
 * the default binding component.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;

public abstract class HolderGhqComingSoonBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setViewModel; getViewModel returns it as is, and it may be null.
   */
  @Bindable
  protected PViewModel mViewModel;

  public final ImageView ivImage;

  public final ConstraintLayout lyComing;

  public final MotionLayout mainBodyItem3RowMotion;

  public final AppCompatTextView tvCarCnt;

  public final AppCompatTextView tvCarMsg;

  public final AppCompatTextView tvCarName;

  protected HolderGhqComingSoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ConstraintLayout lyComing, MotionLayout mainBodyItem3RowMotion,
      AppCompatTextView tvCarCnt, AppCompatTextView tvCarMsg, AppCompatTextView tvCarName) {
    // _localFieldCount tells the base class how many observable local fields it tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.lyComing = lyComing;
    this.mainBodyItem3RowMotion = mainBodyItem3RowMotion;
    this.tvCarCnt = tvCarCnt;
    this.tvCarMsg = tvCarMsg;
    this.tvCarName = tvCarName;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind;
   * HolderGhqComingSoonBindingImpl does both.
   */
  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderGhqComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent() supplies the globally set component, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderGhqComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGhqComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding instance created for
    // this layout id.
    return ViewDataBinding.<HolderGhqComingSoonBinding>inflateInternal(inflater, R.layout.holder_ghq_coming_soon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderGhqComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderGhqComingSoonBinding>inflateInternal(inflater, R.layout.holder_ghq_coming_soon, null, false, component);
  }

  public static HolderGhqComingSoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderGhqComingSoonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (HolderGhqComingSoonBinding)bind(component, view, R.layout.holder_ghq_coming_soon);
  }
}
