/*
 * Abstract data binding for the intro_act layout that holds thirty-one final references to views
 * of that layout. The generated subclass fills them once through the protected constructor. The
 * static inflate and bind methods either inflate intro_act or attach to a view that is already
 * inflated, in each case through ViewDataBinding helpers given the layout id. The forms without a
 * component argument fall back to DataBindingUtil's default component. No binding variables are
 * declared here.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.view.RelocateImageView;

public abstract class IntroActBinding extends ViewDataBinding {
  /**
   * The other three Guideline fields come from ids guideline_1 to guideline_3; the underscore is
   * dropped in the field names.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivGHQEntrance;

  /**
   * Typed as RelocateImageView rather than ImageView, so the subclass casts its mapped view to
   * that type; ivIntroHmcCar below is the same.
   */
  @NonNull
  public final RelocateImageView ivGhqBg;

  @NonNull
  public final ImageView ivHMCEntrance;

  @NonNull
  public final RelocateImageView ivIntroHmcCar;

  @NonNull
  public final ImageView ivIntroLeftCar;

  @NonNull
  public final ImageView ivIntroLeftMoveArrow;

  @NonNull
  public final ImageView ivIntroRightMoveArrow;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final ConstraintLayout lyHmcBg;

  @NonNull
  public final ConstraintLayout lyIntroLeft;

  @NonNull
  public final ConstraintLayout lyIntroLeftMove;

  /**
   * The root of the layout; the subclass fills it from slot 0 of the mapped views and clears its
   * tag.
   */
  @NonNull
  public final MotionLayout lyIntroMotion;

  @NonNull
  public final ConstraintLayout lyIntroRight;

  @NonNull
  public final LinearLayout lyIntroRightBrandText;

  @NonNull
  public final ConstraintLayout lyIntroRightGHQ;

  @NonNull
  public final ConstraintLayout lyIntroRightHMC;

  @NonNull
  public final ConstraintLayout lyIntroRightMove;

  @NonNull
  public final LinearLayout lyIntroRightMoveText01;

  @NonNull
  public final ConstraintLayout lyMoveGHQ;

  @NonNull
  public final ConstraintLayout lyMoveHMC;

  @NonNull
  public final LinearLayoutCompat lySellText;

  @NonNull
  public final TextView tvGHQ;

  @NonNull
  public final TextView tvGHQEntrance;

  @NonNull
  public final TextView tvHMC;

  @NonNull
  public final TextView tvHMCEntrance;

  @NonNull
  public final TextView tvIntroLeftMoveText01;

  @NonNull
  public final View vwGHQBottomLine;

  /**
   * Parameters are positional and must line up with the subclass's argument list, where each one
   * is cast from a fixed slot of the mapped array. Swapping two parameters of the same type
   * assigns the wrong view without error, while a mismatched type fails the cast.
   */
  protected IntroActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      ImageView ivGHQEntrance, RelocateImageView ivGhqBg, ImageView ivHMCEntrance,
      RelocateImageView ivIntroHmcCar, ImageView ivIntroLeftCar, ImageView ivIntroLeftMoveArrow,
      ImageView ivIntroRightMoveArrow, ImageView ivRightBg, ConstraintLayout lyHmcBg,
      ConstraintLayout lyIntroLeft, ConstraintLayout lyIntroLeftMove, MotionLayout lyIntroMotion,
      ConstraintLayout lyIntroRight, LinearLayout lyIntroRightBrandText,
      ConstraintLayout lyIntroRightGHQ, ConstraintLayout lyIntroRightHMC,
      ConstraintLayout lyIntroRightMove, LinearLayout lyIntroRightMoveText01,
      ConstraintLayout lyMoveGHQ, ConstraintLayout lyMoveHMC, LinearLayoutCompat lySellText,
      TextView tvGHQ, TextView tvGHQEntrance, TextView tvHMC, TextView tvHMCEntrance,
      TextView tvIntroLeftMoveText01, View vwGHQBottomLine) {
    // The base constructor gets the root and the count of observed local fields, which the
    // subclass passes as 0, before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivGHQEntrance = ivGHQEntrance;
    this.ivGhqBg = ivGhqBg;
    this.ivHMCEntrance = ivHMCEntrance;
    this.ivIntroHmcCar = ivIntroHmcCar;
    this.ivIntroLeftCar = ivIntroLeftCar;
    this.ivIntroLeftMoveArrow = ivIntroLeftMoveArrow;
    this.ivIntroRightMoveArrow = ivIntroRightMoveArrow;
    this.ivRightBg = ivRightBg;
    this.lyHmcBg = lyHmcBg;
    this.lyIntroLeft = lyIntroLeft;
    this.lyIntroLeftMove = lyIntroLeftMove;
    this.lyIntroMotion = lyIntroMotion;
    this.lyIntroRight = lyIntroRight;
    this.lyIntroRightBrandText = lyIntroRightBrandText;
    this.lyIntroRightGHQ = lyIntroRightGHQ;
    this.lyIntroRightHMC = lyIntroRightHMC;
    this.lyIntroRightMove = lyIntroRightMove;
    this.lyIntroRightMoveText01 = lyIntroRightMoveText01;
    this.lyMoveGHQ = lyMoveGHQ;
    this.lyMoveHMC = lyMoveHMC;
    this.lySellText = lySellText;
    this.tvGHQ = tvGHQ;
    this.tvGHQEntrance = tvGHQEntrance;
    this.tvHMC = tvHMC;
    this.tvHMCEntrance = tvHMCEntrance;
    this.tvIntroLeftMoveText01 = tvIntroLeftMoveText01;
    this.vwGHQBottomLine = vwGHQBottomLine;
  }

  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so a component set for the whole app
    // applies here too.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller must add the returned root view
    // itself.
    return ViewDataBinding.<IntroActBinding>inflateInternal(inflater, R.layout.intro_act, null, false, component);
  }

  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the root view is added to the given parent during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static IntroActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntroActBinding>inflateInternal(inflater, R.layout.intro_act, root, attachToRoot, component);
  }

  @NonNull
  public static IntroActBinding bind(@NonNull View view) {
    // Same default-component fallback as inflate, for a view that was already inflated from
    // intro_act.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static IntroActBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the intro_act layout id and narrows it to this type.
    return (IntroActBinding)bind(component, view, R.layout.intro_act);
  }
}
