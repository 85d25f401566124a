/*
 * Gives typed access to the navigator_frag layout. It holds nine public view references and three
 * bindable model fields, and its static factories either inflate the layout or attach to a view
 * already inflated from it. Callers get an instance from inflate or bind, then pass models through
 * the abstract setters; the concrete subclass implements those setters to refresh the views. The
 * getters return whatever value was last stored in each protected field. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.CPOApplication;
import com.welvara.cuv.app.api.bean.VoCommonNavigator;
import com.welvara.cuv.app.base.PCViewModel;

/**
 * Subclasses must implement the three setters; they store the value in the matching m-field and
 * decide which views need refreshing.
 */
public abstract class NavigatorFragBinding extends ViewDataBinding {
  @NonNull
  public final View headerBottomMargin;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLeft1;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight1;

  @NonNull
  public final View vRight2;

  /**
   * Read back through getContext; the setter that fills it is implemented by the subclass.
   */
  @Bindable
  protected CPOApplication mContext;

  @Bindable
  protected VoCommonNavigator mItem;

  @Bindable
  protected PCViewModel mViewModel;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected NavigatorFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerBottomMargin, ImageView ivLeft1, ImageView ivRight1, RelativeLayout rlBackground,
      TextView tvTitle, View vLeft1, View vLeft2, View vRight1, View vRight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBottomMargin = headerBottomMargin;
    this.ivLeft1 = ivLeft1;
    this.ivRight1 = ivRight1;
    this.rlBackground = rlBackground;
    this.tvTitle = tvTitle;
    this.vLeft1 = vLeft1;
    this.vLeft2 = vLeft2;
    this.vRight1 = vRight1;
    this.vRight2 = vRight2;
  }

  public abstract void setContext(@Nullable CPOApplication context);

  @Nullable
  public CPOApplication getContext() {
    return mContext;
  }

  public abstract void setItem(@Nullable VoCommonNavigator item);

  @Nullable
  public VoCommonNavigator getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable PCViewModel viewModel);

  @Nullable
  public PCViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigatorFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static NavigatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.navigator_frag and returns the binding built for it. When attachToRoot is
    // true, the new views are added to root during this call.
    return ViewDataBinding.<NavigatorFragBinding>inflateInternal(inflater, R.layout.navigator_frag, root, attachToRoot, component);
  }

  @NonNull
  public static NavigatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static NavigatorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NavigatorFragBinding>inflateInternal(inflater, R.layout.navigator_frag, null, false, component);
  }

  public static NavigatorFragBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component instead of inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static NavigatorFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from navigator_frag, because that layout id decides
    // which binding class is built.
    return (NavigatorFragBinding)bind(component, view, R.layout.navigator_frag);
  }
}
