/*
 * Holds typed references to the views of the main_bottom_frag layout and two layout variables, a
 * MainBottomFrag item and a PViewModel, so callers reach the bottom bar's views without looking
 * them up by id. Instances come from the static inflate methods, which inflate
 * R.layout.main_bottom_frag, or from bind, which wraps a view already inflated from that layout.
 * Each convenience overload fills in DataBindingUtil's default component and delegates to a
 * deprecated overload that takes the component explicitly. A concrete subclass passes every view
 * to the protected constructor and implements the two abstract setters.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.main.MainBottomFrag;

/**
 * Abstract because the setters for the layout variables are left to a subclass; callers obtain
 * instances through the static factories, since the constructor is protected.
 */
public abstract class MainBottomFragBinding extends ViewDataBinding {
  /**
   * The bottom bar views fall into three groups: one with the ghq prefix, one with hmc, and one
   * with no prefix. The ghq group has an image for each of home, lab, like, my and search. The hmc
   * group has layouts for the same tabs but images only for like and its badge. The unprefixed
   * group covers home, lab, my and search images plus two icons.
   */
  @NonNull
  public final ConstraintLayout chatUtteranceBg;

  @NonNull
  public final ImageView ghqMainBottomHomeImg;

  @NonNull
  public final LinearLayout ghqMainBottomHomeLayout;

  @NonNull
  public final ImageView ghqMainBottomLabImg;

  @NonNull
  public final LinearLayout ghqMainBottomLabLayout;

  @NonNull
  public final ConstraintLayout ghqMainBottomLayout;

  @NonNull
  public final ImageView ghqMainBottomLikeBadge;

  @NonNull
  public final ImageView ghqMainBottomLikeImg;

  @NonNull
  public final LinearLayout ghqMainBottomLikeLayout;

  @NonNull
  public final ImageView ghqMainBottomMyImg;

  @NonNull
  public final LinearLayout ghqMainBottomMyLayout;

  @NonNull
  public final ImageView ghqMainBottomSearchImg;

  @NonNull
  public final LinearLayout ghqMainBottomSearchLayout;

  @NonNull
  public final LinearLayout hmcMainBottomHomeLayout;

  @NonNull
  public final LinearLayout hmcMainBottomLabLayout;

  @NonNull
  public final ConstraintLayout hmcMainBottomLayout;

  @NonNull
  public final ImageView hmcMainBottomLikeBadge;

  @NonNull
  public final ImageView hmcMainBottomLikeImg;

  @NonNull
  public final LinearLayout hmcMainBottomLikeLayout;

  @NonNull
  public final LinearLayout hmcMainBottomMyLayout;

  @NonNull
  public final LinearLayout hmcMainBottomSearchLayout;

  @NonNull
  public final ImageView mainBottomHomeImg;

  @NonNull
  public final ConstraintLayout mainBottomIcon1;

  @NonNull
  public final ImageView mainBottomIcon2;

  @NonNull
  public final ImageView mainBottomLabImg;

  @NonNull
  public final ImageView mainBottomMyImg;

  @NonNull
  public final ImageView mainBottomSearchImg;

  /**
   * Text view paired with the chatUtteranceBg container declared first.
   */
  @NonNull
  public final AppCompatTextView tvChatUtterance;

  @Bindable
  protected MainBottomFrag mItem;

  @Bindable
  protected PViewModel mViewModel;

  protected MainBottomFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatUtteranceBg, ImageView ghqMainBottomHomeImg,
      LinearLayout ghqMainBottomHomeLayout, ImageView ghqMainBottomLabImg,
      LinearLayout ghqMainBottomLabLayout, ConstraintLayout ghqMainBottomLayout,
      ImageView ghqMainBottomLikeBadge, ImageView ghqMainBottomLikeImg,
      LinearLayout ghqMainBottomLikeLayout, ImageView ghqMainBottomMyImg,
      LinearLayout ghqMainBottomMyLayout, ImageView ghqMainBottomSearchImg,
      LinearLayout ghqMainBottomSearchLayout, LinearLayout hmcMainBottomHomeLayout,
      LinearLayout hmcMainBottomLabLayout, ConstraintLayout hmcMainBottomLayout,
      ImageView hmcMainBottomLikeBadge, ImageView hmcMainBottomLikeImg,
      LinearLayout hmcMainBottomLikeLayout, LinearLayout hmcMainBottomMyLayout,
      LinearLayout hmcMainBottomSearchLayout, ImageView mainBottomHomeImg,
      ConstraintLayout mainBottomIcon1, ImageView mainBottomIcon2, ImageView mainBottomLabImg,
      ImageView mainBottomMyImg, ImageView mainBottomSearchImg,
      AppCompatTextView tvChatUtterance) {
    // _localFieldCount tells the base class how many observable objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are assigned by position, so views must be passed in exactly the parameter order;
    // swapping two views of the same type, such as two ImageViews, still compiles but binds the
    // wrong view.
    this.chatUtteranceBg = chatUtteranceBg;
    this.ghqMainBottomHomeImg = ghqMainBottomHomeImg;
    this.ghqMainBottomHomeLayout = ghqMainBottomHomeLayout;
    this.ghqMainBottomLabImg = ghqMainBottomLabImg;
    this.ghqMainBottomLabLayout = ghqMainBottomLabLayout;
    this.ghqMainBottomLayout = ghqMainBottomLayout;
    this.ghqMainBottomLikeBadge = ghqMainBottomLikeBadge;
    this.ghqMainBottomLikeImg = ghqMainBottomLikeImg;
    this.ghqMainBottomLikeLayout = ghqMainBottomLikeLayout;
    this.ghqMainBottomMyImg = ghqMainBottomMyImg;
    this.ghqMainBottomMyLayout = ghqMainBottomMyLayout;
    this.ghqMainBottomSearchImg = ghqMainBottomSearchImg;
    this.ghqMainBottomSearchLayout = ghqMainBottomSearchLayout;
    this.hmcMainBottomHomeLayout = hmcMainBottomHomeLayout;
    this.hmcMainBottomLabLayout = hmcMainBottomLabLayout;
    this.hmcMainBottomLayout = hmcMainBottomLayout;
    this.hmcMainBottomLikeBadge = hmcMainBottomLikeBadge;
    this.hmcMainBottomLikeImg = hmcMainBottomLikeImg;
    this.hmcMainBottomLikeLayout = hmcMainBottomLikeLayout;
    this.hmcMainBottomMyLayout = hmcMainBottomMyLayout;
    this.hmcMainBottomSearchLayout = hmcMainBottomSearchLayout;
    this.mainBottomHomeImg = mainBottomHomeImg;
    this.mainBottomIcon1 = mainBottomIcon1;
    this.mainBottomIcon2 = mainBottomIcon2;
    this.mainBottomLabImg = mainBottomLabImg;
    this.mainBottomMyImg = mainBottomMyImg;
    this.mainBottomSearchImg = mainBottomSearchImg;
    this.tvChatUtterance = tvChatUtterance;
  }

  /**
   * Left abstract so the concrete binding decides how the item is stored and whether storing it
   * triggers a rebind.
   */
  public abstract void setItem(@Nullable MainBottomFrag item);

  @Nullable
  public MainBottomFrag getItem() {
    // Returns the field as it stands, so the result is null before any setter has stored a value.
    return mItem;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainBottomFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBottomFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_bottom_frag and returns the binding for its root view; with
    // attachToRoot true the root is also added to the given parent.
    return ViewDataBinding.<MainBottomFragBinding>inflateInternal(inflater, R.layout.main_bottom_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainBottomFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<MainBottomFragBinding>inflateInternal(inflater, R.layout.main_bottom_frag, null, false, component);
  }

  public static MainBottomFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MainBottomFragBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from main_bottom_frag, which is the layout id passed
    // to the base bind.
    return (MainBottomFragBinding)bind(component, view, R.layout.main_bottom_frag);
  }
}
