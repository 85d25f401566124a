/*
 * Declares the binding for the main_select_car_popup layout. It holds six non-null views (two
 * buttons, two texts, a close image and a list) and a bindable MainSelectCarPopup view model.
 * Every inflate and bind overload ends in the library's inflateInternal or bind call with that
 * layout id. The overloads not marked deprecated supply DataBindingUtil's default component.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.MainSelectCarPopup;

public abstract class MainSelectCarPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button ghqMainSelectPopupBtn;

  @NonNull
  public final TextView ghqMainSelectPopupText;

  @NonNull
  public final Button hmcMainSelectPopupBtn;

  @NonNull
  public final TextView hmcMainSelectPopupText;

  @NonNull
  public final ImageView mainSelectPopupClose;

  @NonNull
  public final RecyclerView mainSelectPopupList;

  @Bindable
  protected MainSelectCarPopup mViewModel;

  /**
   * Receives views that have already been looked up from the layout. Each is stored once in a
   * final field and never reassigned.
   */
  protected MainSelectCarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ghqMainSelectPopupBtn, TextView ghqMainSelectPopupText, Button hmcMainSelectPopupBtn,
      TextView hmcMainSelectPopupText, ImageView mainSelectPopupClose,
      RecyclerView mainSelectPopupList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ghqMainSelectPopupBtn = ghqMainSelectPopupBtn;
    this.ghqMainSelectPopupText = ghqMainSelectPopupText;
    this.hmcMainSelectPopupBtn = hmcMainSelectPopupBtn;
    this.hmcMainSelectPopupText = hmcMainSelectPopupText;
    this.mainSelectPopupClose = mainSelectPopupClose;
    this.mainSelectPopupList = mainSelectPopupList;
  }

  /**
   * Left abstract, so storing the view model and any rebind it triggers happen in a subclass.
   */
  public abstract void setViewModel(@Nullable MainSelectCarPopup viewModel);

  @Nullable
  public MainSelectCarPopup getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root and false, the
   * tree comes back detached.
   */
  @NonNull
  public static MainSelectCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainSelectCarPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, which fixes the layout to
   * main_select_car_popup.
   */
  @NonNull
  @Deprecated
  public static MainSelectCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSelectCarPopupBinding>inflateInternal(inflater, R.layout.main_select_car_popup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainSelectCarPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to a parent.
    return ViewDataBinding.<MainSelectCarPopupBinding>inflateInternal(inflater, R.layout.main_select_car_popup, null, false, component);
  }

  public static MainSelectCarPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of a main_select_car_popup layout, because the result is
   * cast to this binding type.
   */
  @Deprecated
  public static MainSelectCarPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainSelectCarPopupBinding)bind(component, view, R.layout.main_select_car_popup);
  }
}
