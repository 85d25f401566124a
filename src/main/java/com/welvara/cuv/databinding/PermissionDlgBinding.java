/*
 * Declares the typed view holder for the permission_dlg layout. It exposes seven of the layout's
 * views as final fields and keeps the dialog object bound as its view model. Every static inflate
 * and bind overload ends in the data-binding library's inflateInternal or bind with
 * R.layout.permission_dlg, and that call returns the concrete subclass already filled with the
 * views. Callers set the model through setViewModel, which the subclass implements, and read it
 * back with getViewModel.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.PermissionDialog;

public abstract class PermissionDlgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView permissionClose;

  @NonNull
  public final Button permissionConfirm;

  @NonNull
  public final LinearLayout permissionTable;

  @NonNull
  public final TextView permissionText1;

  @NonNull
  public final TextView permissionText2;

  @NonNull
  public final LinearLayout permissionText3;

  @NonNull
  public final LinearLayout permissionText4;

  /**
   * Holds the model given to setViewModel. getViewModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected PermissionDialog mViewModel;

  protected PermissionDlgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView permissionClose, Button permissionConfirm, LinearLayout permissionTable,
      TextView permissionText1, TextView permissionText2, LinearLayout permissionText3,
      LinearLayout permissionText4) {
    // The view references are assigned once here and can never change afterwards, because the
    // fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.permissionClose = permissionClose;
    this.permissionConfirm = permissionConfirm;
    this.permissionTable = permissionTable;
    this.permissionText1 = permissionText1;
    this.permissionText2 = permissionText2;
    this.permissionText3 = permissionText3;
    this.permissionText4 = permissionText4;
  }

  public abstract void setViewModel(@Nullable PermissionDialog viewModel);

  @Nullable
  public PermissionDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PermissionDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library default component and delegates to the two-argument overload, so the view
    // is created without a parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout inflation and the choice of concrete binding class happen inside inflateInternal.
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<PermissionDlgBinding>inflateInternal(inflater, R.layout.permission_dlg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PermissionDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionDlgBinding>inflateInternal(inflater, R.layout.permission_dlg, null, false, component);
  }

  @NonNull
  public static PermissionDlgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDlgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // result is cast to this type.
    return (PermissionDlgBinding)bind(component, view, R.layout.permission_dlg);
  }
}
