/*
 * Declares the typed view fields and the two bindable variables (a VoViewPagerData item and a view
 * model) for the first view-pager row layout. A subclass supplies the setters and the actual
 * binding logic. The static inflate and bind methods create an instance from the
 * ghq_main_body_item_viewpager_row_1 layout. The overloads without a component use the default
 * component from DataBindingUtil.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData;
import com.welvara.cuv.app.base.PViewModel;

public abstract class GhqMainBodyItemViewpagerRow1Binding extends ViewDataBinding {

 /**
  * Each view field is final and set once in the constructor, from whichever slot the subclass
  * passes in.
  */
 public final ImageView mainBodyItem2RowImg;

 public final ConstraintLayout mainBodyItem2RowLayout;

 public final LinearLayout mainBodyItem2RowLayout2;

 public final LinearLayout mainBodyItem2RowLayout3;

 public final TextView mainBodyItem2RowText1;

 public final TextView mainBodyItem2RowText2;

 /**
  * mItem holds whatever the subclass's setItem last stored, so getItem can return null.
  */
 @Bindable
 protected VoViewPagerData mItem;

 @Bindable
 protected PViewModel mViewModel;

 /**
  * _localFieldCount is the number of observable fields the base class tracks for this binding.
  */
 protected GhqMainBodyItemViewpagerRow1Binding(Object _bindingComponent, View _root, int _localFieldCount,
  ImageView mainBodyItem2RowImg, ConstraintLayout mainBodyItem2RowLayout,
  LinearLayout mainBodyItem2RowLayout2, LinearLayout mainBodyItem2RowLayout3,
  TextView mainBodyItem2RowText1, TextView mainBodyItem2RowText2) {
  super(_bindingComponent, _root, _localFieldCount);
  this.mainBodyItem2RowImg = mainBodyItem2RowImg;
  this.mainBodyItem2RowLayout = mainBodyItem2RowLayout;
  this.mainBodyItem2RowLayout2 = mainBodyItem2RowLayout2;
  this.mainBodyItem2RowLayout3 = mainBodyItem2RowLayout3;
  this.mainBodyItem2RowText1 = mainBodyItem2RowText1;
  this.mainBodyItem2RowText2 = mainBodyItem2RowText2;
 }

 /**
  * An implementation is expected to store the item in mItem and schedule a rebind.
  */
 public abstract void setItem(@Nullable VoViewPagerData item);

 public VoViewPagerData getItem() {
  return mItem;
 }

 public abstract void setViewModel(@Nullable PViewModel viewModel);

 public PViewModel getViewModel() {
  return mViewModel;
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // These overloads pass the default component from DataBindingUtil to the overloads that take a
  // component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // The cast depends on the row_1 layout resource producing a binding of this type.
  return (GhqMainBodyItemViewpagerRow1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_1, root, attachToRoot, component);
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // The layout is inflated with no parent, so the root view is not attached to any parent.
  return (GhqMainBodyItemViewpagerRow1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_1, null, false, component);
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow1Binding bind(@NonNull View view,
  @Nullable Object component) {
  // The given view must be the root of a row_1 layout, or the cast fails.
  return (GhqMainBodyItemViewpagerRow1Binding)bind(component, view, R.layout.ghq_main_body_item_viewpager_row_1);
 }
}
