/*
 * Holds the image and title views of the hmc_view_hash_set_link layout and offers static factories
 * that either inflate that layout or attach to an existing view. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and pass it on. The
 * overloads that take a component give the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The class is abstract, so the instance returned is a subclass that the
 * data binding library supplies for that layout id.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class HmcViewHashSetLinkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHashtagLink;

  @NonNull
  public final TextView tvHashtagLinkTitle;

  protected HmcViewHashSetLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHashtagLink, TextView tvHashtagLinkTitle) {
    // _localFieldCount tells the base class how many observable fields to track; the two view
    // references stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHashtagLink = ivHashtagLink;
    this.tvHashtagLinkTitle = tvHashtagLinkTitle;
  }

  @NonNull
  public static HmcViewHashSetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcViewHashSetLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcViewHashSetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class for
    // hmc_view_hash_set_link.
    return ViewDataBinding.<HmcViewHashSetLinkBinding>inflateInternal(inflater, R.layout.hmc_view_hash_set_link, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcViewHashSetLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is left unattached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<HmcViewHashSetLinkBinding>inflateInternal(inflater, R.layout.hmc_view_hash_set_link, null, false, component);
  }

  public static HmcViewHashSetLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcViewHashSetLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (HmcViewHashSetLinkBinding)bind(component, view, R.layout.hmc_view_hash_set_link);
  }
}
