/*
 * Exposes the views of the ghq_main_body_item_full_viewpager_end layout together with two bindable
 * variables, a MainBodyItemFullViewPagerFrag item and a PViewModel view model. Two nested layouts
 * appear as their own binding objects rather than as plain views. Callers get an instance through
 * the static factories, all of which route to ViewDataBinding with this layout id. They then call
 * setItem and setViewModel, whose bodies a subclass provides, while the getters here read the
 * protected fields mItem and mViewModel.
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

public abstract class GhqMainBodyItemFullViewpagerEndBinding extends ViewDataBinding {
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
   * A nested binding rather than a View: its views are reached through its own fields, and its
   * root view through getRoot().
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

  @NonNull
  public final ViewPager2 mainBodyItem3Viewpager;

  /**
   * Also a nested binding; use getRoot() when the view itself is needed, for example to change its
   * visibility.
   */
  @NonNull
  public final GhqPageingLayoutBinding mainBodyPageingLayout;

  @NonNull
  public final View mainBodyTempLayout;

  @Bindable
  protected MainBodyItemFullViewPagerFrag mItem;

  /**
   * Protected so the subclass setter can write it; getViewModel returns whatever it holds.
   */
  @Bindable
  protected PViewModel mViewModel;

  /**
   * Like the constructor of the footer binding, it only stores what it is given, so the argument
   * order must match the field order the subclass uses.
   */
  protected GhqMainBodyItemFullViewpagerEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mainBodyItem3Alpha, View mainBodyItem3Back,
      LinearLayout mainBodyItem3Button, ImageView mainBodyItem3ButtonImg,
      TextView mainBodyItem3ButtonText, GhqMainBodyItemEmptyBinding mainBodyItem3EmptyLayout,
      ImageView mainBodyItem3Img, ConstraintLayout mainBodyItem3MainLayout,
      ConstraintLayout mainBodyItem3MainLayout1, MotionLayout mainBodyItem3Motion,
      LinearLayout mainBodyItem3Temp1, TextView mainBodyItem3Text1, TextView mainBodyItem3Text2,
      TextView mainBodyItem3Title, TextView mainBodyItem3Title1, ViewPager2 mainBodyItem3Viewpager,
      GhqPageingLayoutBinding mainBodyPageingLayout, View mainBodyTempLayout) {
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
  }

  public abstract void setItem(@Nullable MainBodyItemFullViewPagerFrag item);

  @Nullable
  public MainBodyItemFullViewPagerFrag getItem() {
    // Null until something assigns mItem, since the constructor leaves it unset.
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem; null is allowed here too.
   */
  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    // Null until something assigns mViewModel, since the constructor leaves it unset.
    return mViewModel;
  }

  @NonNull
  public static GhqMainBodyItemFullViewpagerEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFullViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<GhqMainBodyItemFullViewpagerEndBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_end, null, false, component);
  }

  @NonNull
  public static GhqMainBodyItemFullViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFullViewpagerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the returned binding always covers
    // ghq_main_body_item_full_viewpager_end.
    return ViewDataBinding.<GhqMainBodyItemFullViewpagerEndBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_end, root, attachToRoot, component);
  }

  @NonNull
  public static GhqMainBodyItemFullViewpagerEndBinding bind(@NonNull View view) {
    // The view must come from this layout; the default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFullViewpagerEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the layout id resolves to a subclass of this type.
    return (GhqMainBodyItemFullViewpagerEndBinding)bind(component, view, R.layout.ghq_main_body_item_full_viewpager_end);
  }
}
