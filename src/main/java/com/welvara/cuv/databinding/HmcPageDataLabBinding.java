/*
 * Declares the views and the view-model slot of the hmc_page_data_lab layout, plus static ways to
 * inflate it or attach to a view that is already inflated. A subclass supplies setMainFragVm and
 * the binding work, and the protected constructor only stores the views it is handed. Every
 * inflate and bind overload ends in ViewDataBinding, using the default component unless a caller
 * passes one.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;

public abstract class HmcPageDataLabBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btHiLab;

  @NonNull
  public final View hilabTopMargin;

  @NonNull
  public final ImageView ivBottomCar;

  @NonNull
  public final ConstraintLayout lyScaleRoot;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TextView tvLabTitle01;

  @NonNull
  public final TextView tvLabTitle02;

  /**
   * This field is set by the subclass's setMainFragVm. getMainFragVm returns it unchanged, and it
   * stays null until a view model is stored.
   */
  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observed fields; each remaining
   * argument is stored in the public field of the same name.
   */
  protected HmcPageDataLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btHiLab, View hilabTopMargin, ImageView ivBottomCar,
      ConstraintLayout lyScaleRoot, LinearLayout lyTitle, TextView tvLabTitle01,
      TextView tvLabTitle02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btHiLab = btHiLab;
    this.hilabTopMargin = hilabTopMargin;
    this.ivBottomCar = ivBottomCar;
    this.lyScaleRoot = lyScaleRoot;
    this.lyTitle = lyTitle;
    this.tvLabTitle01 = tvLabTitle01;
    this.tvLabTitle02 = tvLabTitle02;
  }

  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageDataLabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageDataLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageDataLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcPageDataLabBinding>inflateInternal(inflater, R.layout.hmc_page_data_lab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageDataLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root is not added to any container, so the caller must
    // add the returned view itself.
    return ViewDataBinding.<HmcPageDataLabBinding>inflateInternal(inflater, R.layout.hmc_page_data_lab, null, false, component);
  }

  public static HmcPageDataLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageDataLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type, so view should
    // come from hmc_page_data_lab.
    return (HmcPageDataLabBinding)bind(component, view, R.layout.hmc_page_data_lab);
  }
}
