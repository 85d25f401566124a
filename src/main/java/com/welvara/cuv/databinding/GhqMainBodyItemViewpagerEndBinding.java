/*
 * Holds typed references to the views of the ghq_main_body_item_viewpager_end layout, three
 * bindings of included layouts, and two bindable variables: a MainBodyItemViewPagerFrag item and a
 * PViewModel. The static inflate and bind factories hand this layout's resource id to
 * ViewDataBinding, which supplies the concrete subclass. That subclass fills the fields through
 * the protected constructor. Callers then set the variables with setItem and setViewModel, both
 * left abstract here.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView;
import com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost;
import com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag;

public abstract class GhqMainBodyItemViewpagerEndBinding extends ViewDataBinding {

  /**
   * Included layouts appear as whole bindings, not views. mainBodyEmptyLayout,
   * mainBodyFooterLayout and mainBodyPageingLayout each give access to their own views and pending
   * work.
   */
  @NonNull
  public final GhqMainBodyItemEmptyBinding mainBodyEmptyLayout;

  @NonNull
  public final GhqMainBodyItemFooterBinding mainBodyFooterLayout;

  @NonNull
  public final View mainBodyItem2Alpha;

  @NonNull
  public final ImageView mainBodyItem2Arrow;

  @NonNull
  public final View mainBodyItem2Back;

  @NonNull
  public final View mainBodyItem2Back1;

  @NonNull
  public final ConstraintLayout mainBodyItem2Layout;

  @NonNull
  public final MotionLayout mainBodyItem2Motion;

  /**
   * Typed as LockableNestedScrollView rather than a plain scroll view, so callers can use what
   * that class adds without casting.
   */
  @NonNull
  public final LockableNestedScrollView mainBodyItem2Scroll;

  @NonNull
  public final View mainBodyItem2Temp;

  @NonNull
  public final LinearLayout mainBodyItem2Temp1;

  @NonNull
  public final View mainBodyItem2Temp2;

  @NonNull
  public final TextView mainBodyItem2Title;

  @NonNull
  public final NestedScrollableHost mainBodyItme2ScrollHost;

  /**
   * Typed as a RecyclerView whatever its name says, so code using it must supply a
   * RecyclerView.Adapter.
   */
  @NonNull
  public final RecyclerView mainBodyItme2Viewpager;

  @NonNull
  public final GhqPageingLayoutBinding mainBodyPageingLayout;

  /**
   * Both bindable variables start null and are set only through the subclass setters; the getters
   * return them without checks.
   */
  @Bindable
  protected MainBodyItemViewPagerFrag mItem;

  @Bindable
  protected PViewModel mViewModel;

  /**
   * Parameters arrive in a fixed order that the subclass must match. Several share the type View,
   * so swapping two of them would compile yet attach the wrong view to a field.
   */
  protected GhqMainBodyItemViewpagerEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GhqMainBodyItemEmptyBinding mainBodyEmptyLayout,
      GhqMainBodyItemFooterBinding mainBodyFooterLayout, View mainBodyItem2Alpha,
      ImageView mainBodyItem2Arrow, View mainBodyItem2Back, View mainBodyItem2Back1,
      ConstraintLayout mainBodyItem2Layout, MotionLayout mainBodyItem2Motion,
      LockableNestedScrollView mainBodyItem2Scroll, View mainBodyItem2Temp,
      LinearLayout mainBodyItem2Temp1, View mainBodyItem2Temp2, TextView mainBodyItem2Title,
      NestedScrollableHost mainBodyItme2ScrollHost, RecyclerView mainBodyItme2Viewpager,
      GhqPageingLayoutBinding mainBodyPageingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBodyEmptyLayout = mainBodyEmptyLayout;
    this.mainBodyFooterLayout = mainBodyFooterLayout;
    this.mainBodyItem2Alpha = mainBodyItem2Alpha;
    this.mainBodyItem2Arrow = mainBodyItem2Arrow;
    this.mainBodyItem2Back = mainBodyItem2Back;
    this.mainBodyItem2Back1 = mainBodyItem2Back1;
    this.mainBodyItem2Layout = mainBodyItem2Layout;
    this.mainBodyItem2Motion = mainBodyItem2Motion;
    this.mainBodyItem2Scroll = mainBodyItem2Scroll;
    this.mainBodyItem2Temp = mainBodyItem2Temp;
    this.mainBodyItem2Temp1 = mainBodyItem2Temp1;
    this.mainBodyItem2Temp2 = mainBodyItem2Temp2;
    this.mainBodyItem2Title = mainBodyItem2Title;
    this.mainBodyItme2ScrollHost = mainBodyItme2ScrollHost;
    this.mainBodyItme2Viewpager = mainBodyItme2Viewpager;
    this.mainBodyPageingLayout = mainBodyPageingLayout;
  }

  /**
   * Abstract so the subclass can store the item and schedule the rebinding that depends on it.
   */
  public abstract void setItem(@Nullable MainBodyItemViewPagerFrag item);

  @Nullable
  public MainBodyItemViewPagerFrag getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the views join root or root only
   * supplies layout parameters.
   */
  @NonNull
  public static GhqMainBodyItemViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainBodyItemViewpagerEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyItemViewpagerEndBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyItemViewpagerEndBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_end, null, false, component);
  }

  /**
   * Binds views already inflated from this layout rather than creating new ones.
   */
  public static GhqMainBodyItemViewpagerEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainBodyItemViewpagerEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (GhqMainBodyItemViewpagerEndBinding)bind(component, view, R.layout.ghq_main_body_item_viewpager_end);
  }
}
