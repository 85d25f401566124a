/*
 * Declares the typed view fields and the two bindable variables (a VoServiceInfo.VoItem item and a
 * view model) for the second view-pager row layout. A subclass supplies the setters and the actual
 * binding logic. The static inflate and bind methods create an instance from the
 * ghq_main_body_item_viewpager_row_2 layout. The overloads without a component use the default
 * component from DataBindingUtil.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo;
import com.welvara.cuv.app.base.PViewModel;

public abstract class GhqMainBodyItemViewpagerRow2Binding extends ViewDataBinding {

 /**
  * Each view field is final and set once in the constructor, from whichever slot the subclass
  * passes in.
  */
 public final ImageView mainBodyItem2Row2Img;

 public final ConstraintLayout mainBodyItem2Row2Layout;

 public final TextView mainBodyItem2Row2Text1;

 public final TextView mainBodyItem2Row2Text2;

 /**
  * The item type is the nested VoItem of VoServiceInfo, not the VoViewPagerData type that row 1
  * uses.
  */
 @Bindable
 protected VoServiceInfo.VoItem mItem;

 @Bindable
 protected PViewModel mViewModel;

 /**
  * _localFieldCount is the number of observable fields the base class tracks for this binding.
  */
 protected GhqMainBodyItemViewpagerRow2Binding(Object _bindingComponent, View _root,
  int _localFieldCount, ImageView mainBodyItem2Row2Img,
  ConstraintLayout mainBodyItem2Row2Layout, TextView mainBodyItem2Row2Text1,
  TextView mainBodyItem2Row2Text2) {
  super(_bindingComponent, _root, _localFieldCount);
  this.mainBodyItem2Row2Img = mainBodyItem2Row2Img;
  this.mainBodyItem2Row2Layout = mainBodyItem2Row2Layout;
  this.mainBodyItem2Row2Text1 = mainBodyItem2Row2Text1;
  this.mainBodyItem2Row2Text2 = mainBodyItem2Row2Text2;
 }

 /**
  * An implementation is expected to store the item in mItem and schedule a rebind.
  */
 public abstract void setItem(@Nullable VoServiceInfo.VoItem item);

 public VoServiceInfo.VoItem getItem() {
  return mItem;
 }

 public abstract void setViewModel(@Nullable PViewModel viewModel);

 public PViewModel getViewModel() {
  return mViewModel;
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot) {
  // These overloads pass the default component from DataBindingUtil to the overloads that take a
  // component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // The cast depends on the row_2 layout resource producing a binding of this type.
  return (GhqMainBodyItemViewpagerRow2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_2, root, attachToRoot, component);
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding inflate(@NonNull LayoutInflater inflater,
  @Nullable Object component) {
  // The layout is inflated with no parent, so the root view is not attached to any parent.
  return (GhqMainBodyItemViewpagerRow2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_2, null, false, component);
 }

 @Deprecated
 @NonNull
 public static GhqMainBodyItemViewpagerRow2Binding bind(@NonNull View view,
  @Nullable Object component) {
  // The given view must be the root of a row_2 layout, or the cast fails.
  return (GhqMainBodyItemViewpagerRow2Binding)bind(component, view, R.layout.ghq_main_body_item_viewpager_row_2);
 }
}
