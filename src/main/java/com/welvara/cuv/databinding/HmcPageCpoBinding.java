/*
 * Declares the typed handle for the hmc_page_cpo layout: sixteen public final view references and
 * the bound MainFragVM. All of these are assigned once through the protected constructor by the
 * concrete subclass. The static inflate and bind methods fill in the default binding component
 * when none is passed, then either inflate the layout or wrap an existing root view, and return
 * the result cast to this type.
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
import com.welvara.cuv.app.view.custom.layout.DummyLayout;
import com.welvara.cuv.app.view.custom.layout.SlideLayout;
import com.welvara.cuv.app.view.custom.scroll.TouchlessHorScrollView;
import com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;

public abstract class HmcPageCpoBinding extends ViewDataBinding {
  @NonNull
  public final View blackBg;

  @NonNull
  public final AppCompatButton btCpoService;

  @NonNull
  public final DummyLayout cpoCarBtmHeiDummy;

  @NonNull
  public final ImageView ivCpoCar1;

  @NonNull
  public final View ivCpoCar1RightDummy;

  @NonNull
  public final ImageView ivCpoCar2;

  @NonNull
  public final View ivCpoCarTopDummy;

  @NonNull
  public final LinearLayout lyCpo3Car;

  @NonNull
  public final ConstraintLayout lyCpoText;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final SlideLayout slCpoTextEx;

  /**
   * One vertical and one horizontal scroll view of custom types; this class only holds them.
   */
  @NonNull
  public final TouchlessVerScrollView svCpoCar;

  @NonNull
  public final TouchlessHorScrollView svCpoCarImg1;

  @NonNull
  public final TextView tvTitleBlack;

  @NonNull
  public final TextView tvTitleWhite;

  @NonNull
  public final View whiteBg;

  /**
   * Written by the subclass setter and read through getMainFragVm; it is null until a model is
   * set.
   */
  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * The subclass passes each view already cast from its bindings array, in this parameter order.
   */
  protected HmcPageCpoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View blackBg, AppCompatButton btCpoService, DummyLayout cpoCarBtmHeiDummy, ImageView ivCpoCar1,
      View ivCpoCar1RightDummy, ImageView ivCpoCar2, View ivCpoCarTopDummy,
      LinearLayout lyCpo3Car, ConstraintLayout lyCpoText, ConstraintLayout lyRoot,
      SlideLayout slCpoTextEx, TouchlessVerScrollView svCpoCar, TouchlessHorScrollView svCpoCarImg1,
      TextView tvTitleBlack, TextView tvTitleWhite, View whiteBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackBg = blackBg;
    this.btCpoService = btCpoService;
    this.cpoCarBtmHeiDummy = cpoCarBtmHeiDummy;
    this.ivCpoCar1 = ivCpoCar1;
    this.ivCpoCar1RightDummy = ivCpoCar1RightDummy;
    this.ivCpoCar2 = ivCpoCar2;
    this.ivCpoCarTopDummy = ivCpoCarTopDummy;
    this.lyCpo3Car = lyCpo3Car;
    this.lyCpoText = lyCpoText;
    this.lyRoot = lyRoot;
    this.slCpoTextEx = slCpoTextEx;
    this.svCpoCar = svCpoCar;
    this.svCpoCarImg1 = svCpoCarImg1;
    this.tvTitleBlack = tvTitleBlack;
    this.tvTitleWhite = tvTitleWhite;
    this.whiteBg = whiteBg;
  }

  /**
   * Abstract so that the subclass can mark dirty state and schedule a rebind.
   */
  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageCpoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component overload with a null root and attachToRoot false, so the caller
    // attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageCpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageCpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component overloads reach inflateInternal with the hmc_page_cpo layout id.
    return ViewDataBinding.<HmcPageCpoBinding>inflateInternal(inflater, R.layout.hmc_page_cpo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageCpoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HmcPageCpoBinding>inflateInternal(inflater, R.layout.hmc_page_cpo, null, false, component);
  }

  public static HmcPageCpoBinding bind(@NonNull View view) {
    // The view must be the root of an inflated hmc_page_cpo layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageCpoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind and casts the result to this type.
    return (HmcPageCpoBinding)bind(component, view, R.layout.hmc_page_cpo);
  }
}
