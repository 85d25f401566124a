/*
 * Holds typed references to the views of the ghq_main_body_item_main layout, the nested binding of
 * an included paging layout, and a bindable view model slot. Instances come from the static
 * inflate and bind factories. These pass the layout resource id to ViewDataBinding, which builds
 * the concrete subclass, and that subclass fills these fields through the protected constructor.
 * Callers then hand over a PViewModel with setViewModel, whose body lives in the subclass, and
 * read it back with getViewModel.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;

/**
 * Abstract because setting variables and running bindings belong to the subclass; this class fixes
 * only the public shape that callers compile against.
 */
public abstract class GhqMainBodyItemMainBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView mainAniImg1;

  @NonNull
  public final ImageView mainAniImg2;

  @NonNull
  public final ImageView mainAniImg3;

  @NonNull
  public final ImageView mainAniImg4;

  @NonNull
  public final ImageView mainAniImg5;

  @NonNull
  public final ImageView mainAniImg6;

  @NonNull
  public final ImageView mainAniSelectImg;

  @NonNull
  public final TextView mainAniText1;

  @NonNull
  public final TextView mainAniText2;

  @NonNull
  public final TextView mainAniText3;

  @NonNull
  public final TextView mainAniText4;

  @NonNull
  public final TextView mainAniText5;

  @NonNull
  public final TextView mainAniText6;

  @NonNull
  public final View mainBodyItemAlpha;

  @NonNull
  public final ImageView mainBodyItemArrow;

  @NonNull
  public final Button mainBodyItemButton;

  @NonNull
  public final ConstraintLayout mainBodyItemLayout;

  @NonNull
  public final ConstraintLayout mainBodyItemMainLayout;

  @NonNull
  public final MotionLayout mainBodyItemMotionlayout;

  @NonNull
  public final ConstraintLayout mainBodyItemSubLayout1;

  @NonNull
  public final TextView mainBodyItemText1;

  @NonNull
  public final TextView mainBodyItemText2;

  @NonNull
  public final TextView mainBodyItemText3;

  @NonNull
  public final TextView mainBodyItemText4;

  @NonNull
  public final View mainBodyItemText4Under;

  /**
   * Holds the view model last passed to setViewModel. It stays null until a caller sets one, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected PViewModel mViewModel;

  /**
   * Unlike the other fields, this is a whole binding for an included layout. Its own views are
   * reached through it rather than directly, and it keeps its own pending work and lifecycle
   * owner.
   */
  @NonNull
  public final GhqPageingLayoutBinding mainBodyPageingLayout;

  @NonNull
  public final View marginBottom;

  @NonNull
  public final ConstraintLayout parent;

  /**
   * Views arrive in one fixed order, which the subclass must match when casting them from its
   * bindings array. Swapping two arguments of the same type would compile but wire the wrong view
   * to a field. _localFieldCount is the number of observed fields the subclass tracks.
   */
  protected GhqMainBodyItemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView mainAniImg1, ImageView mainAniImg2, ImageView mainAniImg3,
      ImageView mainAniImg4, ImageView mainAniImg5, ImageView mainAniImg6,
      ImageView mainAniSelectImg, TextView mainAniText1, TextView mainAniText2,
      TextView mainAniText3, TextView mainAniText4, TextView mainAniText5, TextView mainAniText6,
      View mainBodyItemAlpha, ImageView mainBodyItemArrow, Button mainBodyItemButton,
      ConstraintLayout mainBodyItemLayout, ConstraintLayout mainBodyItemMainLayout,
      MotionLayout mainBodyItemMotionlayout, ConstraintLayout mainBodyItemSubLayout1,
      TextView mainBodyItemText1, TextView mainBodyItemText2, TextView mainBodyItemText3,
      TextView mainBodyItemText4, View mainBodyItemText4Under,
      GhqPageingLayoutBinding mainBodyPageingLayout, View marginBottom,
      ConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.mainAniImg1 = mainAniImg1;
    this.mainAniImg2 = mainAniImg2;
    this.mainAniImg3 = mainAniImg3;
    this.mainAniImg4 = mainAniImg4;
    this.mainAniImg5 = mainAniImg5;
    this.mainAniImg6 = mainAniImg6;
    this.mainAniSelectImg = mainAniSelectImg;
    this.mainAniText1 = mainAniText1;
    this.mainAniText2 = mainAniText2;
    this.mainAniText3 = mainAniText3;
    this.mainAniText4 = mainAniText4;
    this.mainAniText5 = mainAniText5;
    this.mainAniText6 = mainAniText6;
    this.mainBodyItemAlpha = mainBodyItemAlpha;
    this.mainBodyItemArrow = mainBodyItemArrow;
    this.mainBodyItemButton = mainBodyItemButton;
    this.mainBodyItemLayout = mainBodyItemLayout;
    this.mainBodyItemMainLayout = mainBodyItemMainLayout;
    this.mainBodyItemMotionlayout = mainBodyItemMotionlayout;
    this.mainBodyItemSubLayout1 = mainBodyItemSubLayout1;
    this.mainBodyItemText1 = mainBodyItemText1;
    this.mainBodyItemText2 = mainBodyItemText2;
    this.mainBodyItemText3 = mainBodyItemText3;
    this.mainBodyItemText4 = mainBodyItemText4;
    this.mainBodyItemText4Under = mainBodyItemText4Under;
    this.mainBodyPageingLayout = mainBodyPageingLayout;
    this.marginBottom = marginBottom;
    this.parent = parent;
  }

  /**
   * The subclass both stores the value in mViewModel and schedules a rebind, so writing mViewModel
   * directly would skip that scheduling.
   */
  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. When attachToRoot is true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static GhqMainBodyItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the root view to a container
   * themselves.
   */
  @NonNull
  public static GhqMainBodyItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Routes through ViewDataBinding with this layout's resource id, which is how the matching
    // concrete binding class is picked.
    return ViewDataBinding.<GhqMainBodyItemMainBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GhqMainBodyItemMainBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from ghq_main_body_item_main instead of inflating a new one.
   */
  public static GhqMainBodyItemMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainBodyItemMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (GhqMainBodyItemMainBinding)bind(component, view, R.layout.ghq_main_body_item_main);
  }
}
