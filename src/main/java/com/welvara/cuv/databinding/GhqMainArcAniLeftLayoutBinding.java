/*
 * Declares typed references for the ghq_main_arc_ani_left_layout views: six numbered images, six
 * numbered texts and a MotionLayout. No bindable variables are declared, so instances only expose
 * these views. The plain factories supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads inflate or bind the layout through ViewDataBinding, which
 * picks the concrete binding from the layout id.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class GhqMainArcAniLeftLayoutBinding extends ViewDataBinding {
  /**
   * The images and texts are separate numbered fields rather than arrays, so code that updates all
   * six of a kind must name each field.
   */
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

  /**
   * Typed as MotionLayout so callers can use its transition methods without a cast.
   */
  @NonNull
  public final MotionLayout mainBodyItemMotionlayout;

  /**
   * The binding component, root and local field count go to ViewDataBinding first; the thirteen
   * view arguments are then stored in the fields of the same name.
   */
  protected GhqMainArcAniLeftLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mainAniImg1, ImageView mainAniImg2, ImageView mainAniImg3,
      ImageView mainAniImg4, ImageView mainAniImg5, ImageView mainAniImg6, TextView mainAniText1,
      TextView mainAniText2, TextView mainAniText3, TextView mainAniText4, TextView mainAniText5,
      TextView mainAniText6, MotionLayout mainBodyItemMotionlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainAniImg1 = mainAniImg1;
    this.mainAniImg2 = mainAniImg2;
    this.mainAniImg3 = mainAniImg3;
    this.mainAniImg4 = mainAniImg4;
    this.mainAniImg5 = mainAniImg5;
    this.mainAniImg6 = mainAniImg6;
    this.mainAniText1 = mainAniText1;
    this.mainAniText2 = mainAniText2;
    this.mainAniText3 = mainAniText3;
    this.mainAniText4 = mainAniText4;
    this.mainAniText5 = mainAniText5;
    this.mainAniText6 = mainAniText6;
    this.mainBodyItemMotionlayout = mainBodyItemMotionlayout;
  }

  @NonNull
  public static GhqMainArcAniLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainArcAniLeftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainArcAniLeftLayoutBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainArcAniLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return ViewDataBinding.<GhqMainArcAniLeftLayoutBinding>inflateInternal(inflater, R.layout.ghq_main_arc_ani_left_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainArcAniLeftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<GhqMainArcAniLeftLayoutBinding>inflateInternal(inflater, R.layout.ghq_main_arc_ani_left_layout, null, false, component);
  }

  @Nullable
  @Deprecated
  public static GhqMainArcAniLeftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view before the cast.
    return (GhqMainArcAniLeftLayoutBinding)bind(component, view, R.layout.ghq_main_arc_ani_left_layout);
  }
}
