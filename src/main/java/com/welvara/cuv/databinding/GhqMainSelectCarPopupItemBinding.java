/*
 * Declares the binding contract for one row of the select-car popup. It holds references to the
 * check icon, image, container and text views, plus the row item and popup variables. Static
 * inflate and bind factories tie it to the ghq_main_select_car_popup_item layout, and the
 * overloads without a component use DataBindingUtil's default component. Subclasses supply the
 * setters and the binding logic.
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
import com.welvara.cuv.app.api.bean.main.VoMdlGrList;
import com.welvara.cuv.app.view.common.popup.MainSelectCarPopup;

public abstract class GhqMainSelectCarPopupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainSelectPopupCheck;

  @NonNull
  public final ImageView mainSelectPopupImg;

  @NonNull
  public final ConstraintLayout mainSelectPopupLayout;

  @NonNull
  public final TextView mainSelectPopupText;

  /**
   * The row data bound into the views. It stays null until setItem is called, and getItem returns
   * it as it was last set.
   */
  @Bindable
  protected VoMdlGrList.VoSubItem mItem;

  @Bindable
  protected MainSelectCarPopup mViewModel;

  protected GhqMainSelectCarPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainSelectPopupCheck, ImageView mainSelectPopupImg,
      ConstraintLayout mainSelectPopupLayout, TextView mainSelectPopupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSelectPopupCheck = mainSelectPopupCheck;
    this.mainSelectPopupImg = mainSelectPopupImg;
    this.mainSelectPopupLayout = mainSelectPopupLayout;
    this.mainSelectPopupText = mainSelectPopupText;
  }

  public abstract void setItem(@Nullable VoMdlGrList.VoSubItem item);

  @Nullable
  public VoMdlGrList.VoSubItem getItem() {
    return mItem;
  }

  @Nullable
  public MainSelectCarPopup getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainSelectCarPopup viewModel);

  /**
   * Delegates to the component overload, which inflates the layout with no parent and without
   * attaching it.
   */
  @NonNull
  public static GhqMainSelectCarPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqMainSelectCarPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GhqMainSelectCarPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_select_car_popup_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqMainSelectCarPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_select_car_popup_item, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  public static GhqMainSelectCarPopupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqMainSelectCarPopupItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (GhqMainSelectCarPopupItemBinding)bind(component, view, R.layout.ghq_main_select_car_popup_item);
  }
}
