/*
 * Describes the views of the hmc_page_footer_copy layout and the MainFragVM bound to it, and
 * leaves the wiring of that model to a concrete subclass. The static inflate and bind methods
 * attach an instance to that layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass constructor hands every view reference up to the constructor
 * here, and the view fields never change after that. Callers supply the view model through the
 * abstract setMainFragVm and read it back with getMainFragVm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;

public abstract class HmcPageFooterCopyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFooterHyLogo;

  @NonNull
  public final ConstraintLayout layoutFooterFlip;

  @NonNull
  public final LinearLayout lyBusinessInfo;

  @NonNull
  public final ConstraintLayout lyCallCenter;

  @NonNull
  public final LinearLayout lyCallEmail;

  @NonNull
  public final LinearLayoutCompat lyFooterBusinessInfo;

  @NonNull
  public final LinearLayoutCompat lyFooterInfo;

  @NonNull
  public final TextView tvFooterBizRegNum;

  @NonNull
  public final TextView tvFooterBusinessInfo;

  @NonNull
  public final TextView tvFooterCenter;

  @NonNull
  public final TextView tvFooterCeoName;

  @NonNull
  public final TextView tvFooterContactCenter;

  @NonNull
  public final TextView tvFooterCopyright;

  @NonNull
  public final TextView tvFooterCorpAddr;

  @NonNull
  public final TextView tvFooterCorpName;

  @NonNull
  public final TextView tvFooterEmail;

  @NonNull
  public final TextView tvFooterHostService;

  @NonNull
  public final TextView tvFooterPrivacy;

  @NonNull
  public final TextView tvFooterTerms;

  @NonNull
  public final TextView tvMailOrdRegNo;

  /**
   * Storage for the bound view model. It is protected so that the subclass setter can store it and
   * the subclass click handling can read it, and it stays null until a setter runs.
   */
  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * Keeps the view references that a subclass resolved from the inflated hierarchy. The count of
   * observed local fields is passed straight on to ViewDataBinding.
   */
  protected HmcPageFooterCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFooterHyLogo, ConstraintLayout layoutFooterFlip, LinearLayout lyBusinessInfo,
      ConstraintLayout lyCallCenter, LinearLayout lyCallEmail,
      LinearLayoutCompat lyFooterBusinessInfo, LinearLayoutCompat lyFooterInfo,
      TextView tvFooterBizRegNum, TextView tvFooterBusinessInfo, TextView tvFooterCenter,
      TextView tvFooterCeoName, TextView tvFooterContactCenter, TextView tvFooterCopyright,
      TextView tvFooterCorpAddr, TextView tvFooterCorpName, TextView tvFooterEmail,
      TextView tvFooterHostService, TextView tvFooterPrivacy, TextView tvFooterTerms,
      TextView tvMailOrdRegNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFooterHyLogo = ivFooterHyLogo;
    this.layoutFooterFlip = layoutFooterFlip;
    this.lyBusinessInfo = lyBusinessInfo;
    this.lyCallCenter = lyCallCenter;
    this.lyCallEmail = lyCallEmail;
    this.lyFooterBusinessInfo = lyFooterBusinessInfo;
    this.lyFooterInfo = lyFooterInfo;
    this.tvFooterBizRegNum = tvFooterBizRegNum;
    this.tvFooterBusinessInfo = tvFooterBusinessInfo;
    this.tvFooterCenter = tvFooterCenter;
    this.tvFooterCeoName = tvFooterCeoName;
    this.tvFooterContactCenter = tvFooterContactCenter;
    this.tvFooterCopyright = tvFooterCopyright;
    this.tvFooterCorpAddr = tvFooterCorpAddr;
    this.tvFooterCorpName = tvFooterCorpName;
    this.tvFooterEmail = tvFooterEmail;
    this.tvFooterHostService = tvFooterHostService;
    this.tvFooterPrivacy = tvFooterPrivacy;
    this.tvFooterTerms = tvFooterTerms;
    this.tvMailOrdRegNo = tvMailOrdRegNo;
  }

  /**
   * The subclass implements this: it stores the model, sets its dirty bit, notifies property 6 and
   * asks for a rebind.
   */
  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageFooterCopyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageFooterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. The root and attachToRoot
    // arguments behave as they do in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageFooterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hmc_page_footer_copy and returns the binding for it. With attachToRoot true, the
    // new views are added to root.
    return ViewDataBinding.<HmcPageFooterCopyBinding>inflateInternal(inflater, R.layout.hmc_page_footer_copy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageFooterCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<HmcPageFooterCopyBinding>inflateInternal(inflater, R.layout.hmc_page_footer_copy, null, false, component);
  }

  @NonNull
  public static HmcPageFooterCopyBinding bind(@NonNull View view) {
    // Binds a view hierarchy of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageFooterCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id and casts the result to this type.
    return (HmcPageFooterCopyBinding)bind(component, view, R.layout.hmc_page_footer_copy);
  }
}
