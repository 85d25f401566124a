/*
 * Holds direct references to the views of the ghq_main_body_item_footer layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the same layout id, and every bind
 * overload ends in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass constructor looks up the views and hands them
 * to the protected constructor here, and the final fields are fixed from then on.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

/**
 * Declares no data variables, so the binding only exposes views; a subclass supplies the lookup
 * and the rebind cycle.
 */
public abstract class GhqMainBodyItemFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerCsCenter;

  @NonNull
  public final TextView footerDefaulturl;

  @NonNull
  public final TextView footerPrivacy;

  @NonNull
  public final TextView footerTerms;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  @NonNull
  public final TextView footerText3;

  @NonNull
  public final TextView footerText4;

  @NonNull
  public final TextView footerText5;

  @NonNull
  public final TextView footerText6;

  @NonNull
  public final TextView footerText7;

  @NonNull
  public final TextView footerText8;

  @NonNull
  public final ImageView ivFooterSell;

  @NonNull
  public final LinearLayoutCompat lyFooterDefaultUrl;

  @NonNull
  public final ImageView mainBodyItemFooterLogo;

  @NonNull
  public final ConstraintLayout mainBodyItemFooterMainLayout;

  @NonNull
  public final TextView mainBodyItemFooterText1;

  @NonNull
  public final LinearLayout mainBodyItemFooterText2;

  @NonNull
  public final ConstraintLayout mainBodyItemFooterText4;

  @NonNull
  public final LinearLayout mainBodyItemFooterTextLayout1;

  @NonNull
  public final LinearLayout mainBodyItemFooterTextLayout2;

  @NonNull
  public final LinearLayout mainBodyItemFooterTextLayout3;

  /**
   * Only stores the arguments, so their order must match the order the subclass passes them in.
   * Most of them are TextView, so a swapped pair would still compile and would point a field at
   * the wrong view.
   */
  protected GhqMainBodyItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerCsCenter, TextView footerDefaulturl, TextView footerPrivacy,
      TextView footerTerms, TextView footerText1, TextView footerText2, TextView footerText3,
      TextView footerText4, TextView footerText5, TextView footerText6, TextView footerText7,
      TextView footerText8, ImageView ivFooterSell, LinearLayoutCompat lyFooterDefaultUrl,
      ImageView mainBodyItemFooterLogo, ConstraintLayout mainBodyItemFooterMainLayout,
      TextView mainBodyItemFooterText1, LinearLayout mainBodyItemFooterText2,
      ConstraintLayout mainBodyItemFooterText4, LinearLayout mainBodyItemFooterTextLayout1,
      LinearLayout mainBodyItemFooterTextLayout2, LinearLayout mainBodyItemFooterTextLayout3) {
    // _localFieldCount tells the base class how many observable objects it must watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.footerCsCenter = footerCsCenter;
    this.footerDefaulturl = footerDefaulturl;
    this.footerPrivacy = footerPrivacy;
    this.footerTerms = footerTerms;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
    this.footerText3 = footerText3;
    this.footerText4 = footerText4;
    this.footerText5 = footerText5;
    this.footerText6 = footerText6;
    this.footerText7 = footerText7;
    this.footerText8 = footerText8;
    this.ivFooterSell = ivFooterSell;
    this.lyFooterDefaultUrl = lyFooterDefaultUrl;
    this.mainBodyItemFooterLogo = mainBodyItemFooterLogo;
    this.mainBodyItemFooterMainLayout = mainBodyItemFooterMainLayout;
    this.mainBodyItemFooterText1 = mainBodyItemFooterText1;
    this.mainBodyItemFooterText2 = mainBodyItemFooterText2;
    this.mainBodyItemFooterText4 = mainBodyItemFooterText4;
    this.mainBodyItemFooterTextLayout1 = mainBodyItemFooterTextLayout1;
    this.mainBodyItemFooterTextLayout2 = mainBodyItemFooterTextLayout2;
    this.mainBodyItemFooterTextLayout3 = mainBodyItemFooterTextLayout3;
  }

  @NonNull
  public static GhqMainBodyItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, a null root and attachToRoot false, so the returned root view
    // has no parent and the caller must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from, so layout_*
    // attributes on the layout's root element are not applied.
    return ViewDataBinding.<GhqMainBodyItemFooterBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_footer, null, false, component);
  }

  @NonNull
  public static GhqMainBodyItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets LayoutInflater build layout params from it; the view is added to that
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the other overloads, so every inflate path yields a binding over the same
    // view tree.
    return ViewDataBinding.<GhqMainBodyItemFooterBinding>inflateInternal(inflater, R.layout.ghq_main_body_item_footer, root, attachToRoot, component);
  }

  @NonNull
  public static GhqMainBodyItemFooterBinding bind(@NonNull View view) {
    // The view must be the root of a layout inflated from ghq_main_body_item_footer, because the
    // layout id passed below decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainBodyItemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when that layout id maps to a subclass of this type.
    return (GhqMainBodyItemFooterBinding)bind(component, view, R.layout.ghq_main_body_item_footer);
  }
}
