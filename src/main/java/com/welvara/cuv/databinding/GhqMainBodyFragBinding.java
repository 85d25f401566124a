package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView;

/**
 * Binding for ghq_main_body_frag: the scroll layout, the body pager, the top and bottom
 * marker images, and the PViewModel held as the view model.
 */
public abstract class GhqMainBodyFragBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 mainBodyItemList;

  @NonNull
  public final ImageView mainBodyMainImgBottom;

  @NonNull
  public final ImageView mainBodyMainImgTop;

  @NonNull
  public final LockableNestedScrollView mainBodyMainScrLayout;

  @Bindable
  protected PViewModel mViewModel;

  protected GhqMainBodyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mainBodyItemList, ImageView mainBodyMainImgBottom, ImageView mainBodyMainImgTop,
      LockableNestedScrollView mainBodyMainScrLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBodyItemList = mainBodyItemList;
    this.mainBodyMainImgBottom = mainBodyMainImgBottom;
    this.mainBodyMainImgTop = mainBodyMainImgTop;
    this.mainBodyMainScrLayout = mainBodyMainScrLayout;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GhqMainBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainBodyFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyFragBinding>inflateInternal(inflater, R.layout.ghq_main_body_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyFragBinding>inflateInternal(inflater, R.layout.ghq_main_body_frag, null, false, component);
  }

  public static GhqMainBodyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainBodyFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (GhqMainBodyFragBinding)bind(component, view, R.layout.ghq_main_body_frag);
  }
}
