/*
 * Holds the views of category_frag together with two bindable variables, a CategoryFrag item and a
 * PViewModel, and offers static factories that inflate the layout or attach to an existing view.
 * Every factory routes through ViewDataBinding with R.layout.category_frag, which picks the
 * concrete subclass and passes it the views it found. After obtaining an instance, callers set
 * item to drive the badge visibility and viewModel to receive clicks from the three image buttons;
 * either may stay null.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.main.category.CategoryFrag;

public abstract class CategoryFragBinding extends ViewDataBinding {
  /**
   * Source for the layout's item expressions; the subclass reads its topAlarmBadge state when
   * rebinding.
   */
  @Bindable
  protected CategoryFrag mItem;

  /**
   * Receiver of button clicks; the subclass checks it for null only when a click fires, so it can
   * be set after listeners are attached.
   */
  @Bindable
  protected PViewModel mViewModel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnNoti;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final LinearLayoutCompat parent;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CategoryFragBindingImpl passes 0.
   */
  protected CategoryFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatImageView btnNoti, AppCompatImageView btnSetting,
      LinearLayoutCompat parent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNoti = btnNoti;
    this.btnSetting = btnSetting;
    this.parent = parent;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the item and schedule a rebind so the badge follows it.
   */
  public abstract void setItem(@Nullable CategoryFrag item);

  @Nullable
  public CategoryFrag getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CategoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryFragBinding>inflateInternal(inflater, R.layout.category_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryFragBinding>inflateInternal(inflater, R.layout.category_frag, null, false, component);
  }

  public static CategoryFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from category_frag.
    return (CategoryFragBinding)bind(component, view, R.layout.category_frag);
  }
}
