/*
 * Declares the typed binding for the setting_frag layout. It holds final references to its
 * buttons, layout containers, plain View fields, switches and text views, plus two bindable slots,
 * a PViewModel and a VoSetting item, whose setters a concrete subclass supplies. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal or
 * bind with R.layout.setting_frag. Callers reach the views through the public fields and hand over
 * data with setViewModel and setItem.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.VoSetting;
import com.welvara.cuv.app.base.PViewModel;

/**
 * Every view field is final and assigned once in the constructor, so the set of reachable views is
 * fixed when the binding is built.
 */
public abstract class SettingFragBinding extends ViewDataBinding {
  @NonNull
  public final Button settingBtn1;

  @NonNull
  public final Button settingBtn2;

  @NonNull
  public final ConstraintLayout settingLayout1;

  @NonNull
  public final ConstraintLayout settingLayout2;

  @NonNull
  public final ConstraintLayout settingLayout3;

  @NonNull
  public final ConstraintLayout settingLayout4;

  @NonNull
  public final LinearLayout settingLayout5;

  @NonNull
  public final RelativeLayout settingLayout6;

  @NonNull
  public final ConstraintLayout settingLayout7;

  @NonNull
  public final LinearLayout settingLayout8;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View settingLine1;

  @NonNull
  public final View settingLine2;

  @NonNull
  public final View settingLine3;

  @NonNull
  public final View settingLine4;

  /**
   * The switches come as four numbered pairs, each with a Ghq and an Hmc member. Adding a pair
   * means a new field, a new constructor parameter and a new assignment.
   */
  @NonNull
  public final Switch settingSwitchPush1Ghq;

  @NonNull
  public final Switch settingSwitchPush1Hmc;

  @NonNull
  public final Switch settingSwitchPush2Ghq;

  @NonNull
  public final Switch settingSwitchPush2Hmc;

  @NonNull
  public final Switch settingSwitchPush3Ghq;

  @NonNull
  public final Switch settingSwitchPush3Hmc;

  @NonNull
  public final Switch settingSwitchPush4Ghq;

  @NonNull
  public final Switch settingSwitchPush4Hmc;

  @NonNull
  public final TextView settingText1;

  /**
   * Fields are in sorted name order, so settingText10 to settingText13 sit between settingText1
   * and settingText2.
   */
  @NonNull
  public final TextView settingText10;

  @NonNull
  public final TextView settingText11;

  @NonNull
  public final TextView settingText12;

  @NonNull
  public final TextView settingText13;

  @NonNull
  public final TextView settingText2;

  @NonNull
  public final TextView settingText3;

  @NonNull
  public final TextView settingText4;

  @NonNull
  public final TextView settingText5;

  @NonNull
  public final TextView settingText6;

  @NonNull
  public final TextView settingText7;

  @NonNull
  public final TextView settingText8;

  @NonNull
  public final TextView settingText9;

  @NonNull
  public final TextView settingTextServer;

  @NonNull
  public final TextView settingTextVersion;

  @NonNull
  public final TextView settingTextVersionContent;

  /**
   * Both bindable fields start null and change only through the abstract setters below.
   */
  @Bindable
  protected PViewModel mViewModel;

  @Bindable
  protected VoSetting mItem;

  /**
   * Parameters follow the same sorted name order as the fields, so settingText10 comes before
   * settingText2. A subclass must pass views in exactly this order. Long runs share a type, such
   * as the eight Switch and sixteen TextView parameters, so a swap compiles and only shows up as
   * the wrong view behind a field.
   */
  protected SettingFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button settingBtn1, Button settingBtn2, ConstraintLayout settingLayout1,
      ConstraintLayout settingLayout2, ConstraintLayout settingLayout3,
      ConstraintLayout settingLayout4, LinearLayout settingLayout5, RelativeLayout settingLayout6,
      ConstraintLayout settingLayout7, LinearLayout settingLayout8, View settingLine1,
      View settingLine2, View settingLine3, View settingLine4, Switch settingSwitchPush1Ghq,
      Switch settingSwitchPush1Hmc, Switch settingSwitchPush2Ghq, Switch settingSwitchPush2Hmc,
      Switch settingSwitchPush3Ghq, Switch settingSwitchPush3Hmc, Switch settingSwitchPush4Ghq,
      Switch settingSwitchPush4Hmc, TextView settingText1, TextView settingText10,
      TextView settingText11, TextView settingText12, TextView settingText13, TextView settingText2,
      TextView settingText3, TextView settingText4, TextView settingText5, TextView settingText6,
      TextView settingText7, TextView settingText8, TextView settingText9,
      TextView settingTextServer, TextView settingTextVersion, TextView settingTextVersionContent) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.settingBtn1 = settingBtn1;
    this.settingBtn2 = settingBtn2;
    this.settingLayout1 = settingLayout1;
    this.settingLayout2 = settingLayout2;
    this.settingLayout3 = settingLayout3;
    this.settingLayout4 = settingLayout4;
    this.settingLayout5 = settingLayout5;
    this.settingLayout6 = settingLayout6;
    this.settingLayout7 = settingLayout7;
    this.settingLayout8 = settingLayout8;
    this.settingLine1 = settingLine1;
    this.settingLine2 = settingLine2;
    this.settingLine3 = settingLine3;
    this.settingLine4 = settingLine4;
    this.settingSwitchPush1Ghq = settingSwitchPush1Ghq;
    this.settingSwitchPush1Hmc = settingSwitchPush1Hmc;
    this.settingSwitchPush2Ghq = settingSwitchPush2Ghq;
    this.settingSwitchPush2Hmc = settingSwitchPush2Hmc;
    this.settingSwitchPush3Ghq = settingSwitchPush3Ghq;
    this.settingSwitchPush3Hmc = settingSwitchPush3Hmc;
    this.settingSwitchPush4Ghq = settingSwitchPush4Ghq;
    this.settingSwitchPush4Hmc = settingSwitchPush4Hmc;
    this.settingText1 = settingText1;
    this.settingText10 = settingText10;
    this.settingText11 = settingText11;
    this.settingText12 = settingText12;
    this.settingText13 = settingText13;
    this.settingText2 = settingText2;
    this.settingText3 = settingText3;
    this.settingText4 = settingText4;
    this.settingText5 = settingText5;
    this.settingText6 = settingText6;
    this.settingText7 = settingText7;
    this.settingText8 = settingText8;
    this.settingText9 = settingText9;
    this.settingTextServer = settingTextServer;
    this.settingTextVersion = settingTextVersion;
    this.settingTextVersionContent = settingTextVersionContent;
  }

  /**
   * Left to a subclass, which decides whether setting it marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also left to a subclass; the annotation allows a null item.
   */
  public abstract void setItem(@Nullable VoSetting item);

  @Nullable
  public VoSetting getItem() {
    return mItem;
  }

  /**
   * Goes through the (inflater, component) overload, so the view is inflated without a parent and
   * is not attached.
   */
  @NonNull
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params; with true, the inflated view is
   * added to it.
   */
  @NonNull
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingFragBinding>inflateInternal(inflater, R.layout.setting_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with root null and attachToRoot false.
    return ViewDataBinding.<SettingFragBinding>inflateInternal(inflater, R.layout.setting_frag, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static SettingFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast; R.layout.setting_frag tells
    // the library which binding to create for the view.
    return (SettingFragBinding)bind(component, view, R.layout.setting_frag);
  }
}
