package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.main.category.CategoryFrag;
import com.welvara.cuv.app.view.main.category.CategoryVm;

/**
 * Binding base for layout holder_none. It holds the two bindable variables, item and viewModel.
 * The subclass decides what setting them does.
 */
public abstract class HolderNoneBinding extends ViewDataBinding {
  @Bindable
  protected CategoryFrag mItem;

  @Bindable
  protected CategoryVm mViewModel;

  protected HolderNoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation only stores the value. Setting it does not mark the binding dirty or
   * schedule a rebind.
   */
  public abstract void setItem(@Nullable CategoryFrag item);

  public CategoryFrag getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable CategoryVm viewModel);

  public CategoryVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HolderNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static HolderNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, so the caller must add it
    // to a container.
    return ViewDataBinding.<HolderNoneBinding>inflateInternal(inflater, R.layout.holder_none, null, false, component);
  }

  @NonNull
  public static HolderNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static HolderNoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderNoneBinding>inflateInternal(inflater, R.layout.holder_none, root, attachToRoot, component);
  }

  @NonNull
  public static HolderNoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the DataBinding Library to avoid
   * compile time dependencies.
   */
  @Deprecated
  @NonNull
  public static HolderNoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a holder_none inflation, or the lookup by layout id cannot
    // produce this type.
    return (HolderNoneBinding)bind(component, view, R.layout.holder_none);
  }
}
