/*
 * Holds the views of center_dialog, a ViewPager2 with previous and next arrows and a dots
 * indicator, a button row and close controls, along with bindable LifecycleOwner and CenterDialog
 * variables. Static inflate and bind factories all go through ViewDataBinding with
 * R.layout.center_dialog, which builds the concrete subclass and passes the located views to this
 * constructor. Callers set viewModel so that clicks on btLeft and btClose reach its onClicking;
 * owner is kept for callers to read back through getOwner.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.CenterDialog;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class CenterDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat btClose;

  @NonNull
  public final AppCompatTextView btLeft;

  @NonNull
  public final ViewPager2 centerPopupViewPager;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ConstraintLayout lyButton;

  @NonNull
  public final DotsIndicator popupIndicator;

  @NonNull
  public final AppCompatTextView tvCLose;

  /**
   * Bindable variable set through setOwner and read through getOwner; the subclass's setter only
   * assigns it.
   */
  @Bindable
  protected LifecycleOwner mOwner;

  /**
   * Dialog object whose onClicking receives clicks from btLeft and btClose.
   */
  @Bindable
  protected CenterDialog mViewModel;

  /**
   * Parameter order differs from the subclass's slot order: btClose comes from slot 2 and btLeft
   * from slot 1.
   */
  protected CenterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat btClose, AppCompatTextView btLeft, ViewPager2 centerPopupViewPager,
      ImageView ivNext, ImageView ivPrev, ConstraintLayout lyButton, DotsIndicator popupIndicator,
      AppCompatTextView tvCLose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btLeft = btLeft;
    this.centerPopupViewPager = centerPopupViewPager;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.lyButton = lyButton;
    this.popupIndicator = popupIndicator;
    this.tvCLose = tvCLose;
  }

  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  public abstract void setViewModel(@Nullable CenterDialog viewModel);

  @Nullable
  public CenterDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics; root may be null when attachToRoot is false.
    return ViewDataBinding.<CenterDialogBinding>inflateInternal(inflater, R.layout.center_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CenterDialogBinding>inflateInternal(inflater, R.layout.center_dialog, null, false, component);
  }

  public static CenterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CenterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from center_dialog.
    return (CenterDialogBinding)bind(component, view, R.layout.center_dialog);
  }
}
