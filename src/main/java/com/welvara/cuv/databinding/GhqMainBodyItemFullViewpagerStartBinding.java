/*
 * Declares the abstract binding for a full-screen pager layout. It holds seventeen views and two
 * nested bindings (the empty and paging layouts) as public final fields, plus bindable item and
 * view model fields that a subclass fills through abstract setters. The constructor assigns every
 * view once from arguments the subclass unpacks from its mapped array. The static inflate and bind
 * overloads lead to ViewDataBinding.inflateInternal or bind with this layout resource, use the
 * default component when none is passed, and cast the result to this type.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag;

/**
 * Views are reached through these fields; the variables change only through setViewModel and
 * setItem, so the subclass can mark them dirty.
 */
public abstract class GhqMainBodyItemFullViewpagerStartBinding extends ViewDataBinding {
  @NonNull
  public final View mainBodyItem3Alpha;

  @NonNull
  public final View mainBodyItem3Back;

  @NonNull
  public final LinearLayout mainBodyItem3Button;

  @NonNull
  public final ImageView mainBodyItem3ButtonImg;

  @NonNull
  public final TextView mainBodyItem3ButtonText;

  /**
   * Binding of the included empty layout; the implementation registers it as a contained binding
   * and forwards invalidation and rebinding to it.
   */
  @NonNull
  public final GhqMainBodyItemEmptyBinding mainBodyItem3EmptyLayout;

  @NonNull
  public final ImageView mainBodyItem3Img;

  @NonNull
  public final ConstraintLayout mainBodyItem3MainLayout;

  @NonNull
  public final ConstraintLayout mainBodyItem3MainLayout1;

  @NonNull
  public final MotionLayout mainBodyItem3Motion;

  @NonNull
  public final LinearLayout mainBodyItem3Temp1;

  @NonNull
  public final TextView mainBodyItem3Text1;

  @NonNull
  public final TextView mainBodyItem3Text2;

  @NonNull
  public final TextView mainBodyItem3Title;

  @NonNull
  public final TextView mainBodyItem3Title1;

  /**
   * The pager view is only exposed here; no binding expression touches it.
   */
  @NonNull
  public final ViewPager2 mainBodyItem3Viewpager;

  /**
   * Binding of the included paging layout, managed the same way as the empty layout binding.
   */
  @NonNull
  public final GhqPageingLayoutBinding mainBodyPageingLayout;

  @NonNull
  public final View mainBodyTempLayout;

  /**
   * Gets slot 0 of the mapped views, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Read by the click callbacks at tap time rather than during executeBindings.
   */
  @Bindable
  protected PViewModel mViewModel;

  /**
   * Despite its type, it serves as the data source: its banner URL and title fill the image and
   * title views.
   */
  @Bindable
  protected MainBodyItemFullViewPagerFrag mItem;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the implementation
   * passes 2, one for each nested binding.
   */
  protected GhqMainBodyItemFullViewpagerStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mainBodyItem3Alpha, View mainBodyItem3Back,
      LinearLayout mainBodyItem3Button, ImageView mainBodyItem3ButtonImg,
      TextView mainBodyItem3ButtonText, GhqMainBodyItemEmptyBinding mainBodyItem3EmptyLayout,
      ImageView mainBodyItem3Img, ConstraintLayout mainBodyItem3MainLayout,
      ConstraintLayout mainBodyItem3MainLayout1, MotionLayout mainBodyItem3Motion,
      LinearLayout mainBodyItem3Temp1, TextView mainBodyItem3Text1, TextView mainBodyItem3Text2,
      TextView mainBodyItem3Title, TextView mainBodyItem3Title1, ViewPager2 mainBodyItem3Viewpager,
      GhqPageingLayoutBinding mainBodyPageingLayout, View mainBodyTempLayout,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBodyItem3Alpha = mainBodyItem3Alpha;
    this.mainBodyItem3Back = mainBodyItem3Back;
    this.mainBodyItem3Button = mainBodyItem3Button;
    this.mainBodyItem3ButtonImg = mainBodyItem3ButtonImg;
    this.mainBodyItem3ButtonText = mainBodyItem3ButtonText;
    this.mainBodyItem3EmptyLayout = mainBodyItem3EmptyLayout;
    this.mainBodyItem3Img = mainBodyItem3Img;
    this.mainBodyItem3MainLayout = mainBodyItem3MainLayout;
    this.mainBodyItem3MainLayout1 = mainBodyItem3MainLayout1;
    this.mainBodyItem3Motion = mainBodyItem3Motion;
    this.mainBodyItem3Temp1 = mainBodyItem3Temp1;
    this.mainBodyItem3Text1 = mainBodyItem3Text1;
    this.mainBodyItem3Text2 = mainBodyItem3Text2;
    this.mainBodyItem3Title = mainBodyItem3Title;
    this.mainBodyItem3Title1 = mainBodyItem3Title1;
    this.mainBodyItem3Viewpager = mainBodyItem3Viewpager;
    this.mainBodyPageingLayout = mainBodyPageingLayout;
    this.mainBodyTempLayout = mainBodyTempLayout;
    this.parent = parent;
  }

  /**
   * Abstract so the implementation can store the value, set its dirty bit and request a rebind;
   * the getter below only returns the stored field.
   */
  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, but for the item, which does drive view updates.
   */
  public abstract void setItem(@Nullable MainBodyItemFullViewPagerFrag item);

  @Nullable
  public MainBodyItemFullViewPagerFrag getItem() {
    return mItem;
  }

  @NonNull
  public static GhqMainBodyItemFullViewpagerStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component so callers don't have to supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainBodyItemFullViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFullViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout resource and casts the binding the library creates for it to this type.
    return (GhqMainBodyItemFullViewpagerStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_start, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFullViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (GhqMainBodyItemFullViewpagerStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_start, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static GhqMainBodyItemFullViewpagerStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainBodyItemFullViewpagerStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout resource.
    return (GhqMainBodyItemFullViewpagerStartBinding)bind(component, view, R.layout.ghq_main_body_item_full_viewpager_start);
  }
}
