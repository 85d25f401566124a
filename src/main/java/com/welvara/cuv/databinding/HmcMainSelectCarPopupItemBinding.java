/*
 * Declares a binding for one item of a car selection popup: four view references fixed at
 * construction and two bindable values, a VoMdlGrList.VoSubItem and the MainSelectCarPopup.
 * Setting the two values is left abstract to a subclass, while the getters return the stored
 * fields. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. Each creation path then goes through ViewDataBinding with the
 * hmc_main_select_car_popup_item layout.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.VoMdlGrList;
import com.welvara.cuv.app.view.common.popup.MainSelectCarPopup;

public abstract class HmcMainSelectCarPopupItemBinding extends ViewDataBinding {
  public final ImageView mainSelectPopupCheck;

  public final ImageView mainSelectPopupImg;

  public final ConstraintLayout mainSelectPopupLayout;

  public final TextView mainSelectPopupText;

  @Bindable
  protected VoMdlGrList.VoSubItem mItem;

  @Bindable
  protected MainSelectCarPopup mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding; the four views are stored in final public
   * fields for direct access.
   */
  protected HmcMainSelectCarPopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainSelectPopupCheck, ImageView mainSelectPopupImg,
      ConstraintLayout mainSelectPopupLayout, TextView mainSelectPopupText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSelectPopupCheck = mainSelectPopupCheck;
    this.mainSelectPopupImg = mainSelectPopupImg;
    this.mainSelectPopupLayout = mainSelectPopupLayout;
    this.mainSelectPopupText = mainSelectPopupText;
  }

  public abstract void setItem(VoMdlGrList.VoSubItem item);

  public VoMdlGrList.VoSubItem getItem() {
    return mItem;
  }

  public abstract void setViewModel(MainSelectCarPopup viewModel);

  public MainSelectCarPopup getViewModel() {
    return mViewModel;
  }

  public static HmcMainSelectCarPopupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  public static HmcMainSelectCarPopupItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcMainSelectCarPopupItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HmcMainSelectCarPopupItemBinding>inflateInternal(inflater, R.layout.hmc_main_select_car_popup_item, root, attachToRoot, component);
  }

  @Deprecated
  public static HmcMainSelectCarPopupItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the item is inflated without a parent and is not attached
    // anywhere.
    return ViewDataBinding.<HmcMainSelectCarPopupItemBinding>inflateInternal(inflater, R.layout.hmc_main_select_car_popup_item, null, false, component);
  }

  public static HmcMainSelectCarPopupItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcMainSelectCarPopupItemBinding bind(View view,
      Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (HmcMainSelectCarPopupItemBinding)bind(component, view, R.layout.hmc_main_select_car_popup_item);
  }
}
