/*
 * Typed view holder for the remote_act layout, holding a PViewModel as its bound model. It exposes
 * twenty-eight views as final fields: ten digit keypad views, a delete key, an OK key, six number
 * text views, a WebView with its close view, buttons, and several container layouts. Every static
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.remote_act, and the concrete subclass returned there decides which views get listeners.
 * setViewModel is left to that subclass; getViewModel returns whatever it stored.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;

public abstract class RemoteActBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout remoteBottomLayout;

  @NonNull
  public final TextView remoteBtnArgee;

  @NonNull
  public final TextView remoteBtnCancel;

  @NonNull
  public final ImageView remoteClose;

  @NonNull
  public final TextView remoteKeypad0;

  @NonNull
  public final TextView remoteKeypad1;

  @NonNull
  public final TextView remoteKeypad2;

  @NonNull
  public final TextView remoteKeypad3;

  @NonNull
  public final TextView remoteKeypad4;

  @NonNull
  public final TextView remoteKeypad5;

  @NonNull
  public final TextView remoteKeypad6;

  @NonNull
  public final TextView remoteKeypad7;

  @NonNull
  public final TextView remoteKeypad8;

  @NonNull
  public final TextView remoteKeypad9;

  @NonNull
  public final ImageView remoteKeypadDel;

  @NonNull
  public final TextView remoteKeypadOk;

  @NonNull
  public final ConstraintLayout remoteMainLayout;

  @NonNull
  public final TextView remoteMainText1;

  @NonNull
  public final ConstraintLayout remoteMainWebLayout;

  @NonNull
  public final TextView remoteNumtext1;

  @NonNull
  public final TextView remoteNumtext2;

  @NonNull
  public final TextView remoteNumtext3;

  @NonNull
  public final TextView remoteNumtext4;

  @NonNull
  public final TextView remoteNumtext5;

  @NonNull
  public final TextView remoteNumtext6;

  @NonNull
  public final ConstraintLayout remoteTopLayout;

  @NonNull
  public final WebView remoteWebview;

  @NonNull
  public final ImageView remoteWebviewClose;

  /**
   * Stores the last model given to setViewModel. It is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected PViewModel mViewModel;

  protected RemoteActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout remoteBottomLayout, TextView remoteBtnArgee, TextView remoteBtnCancel,
      ImageView remoteClose, TextView remoteKeypad0, TextView remoteKeypad1, TextView remoteKeypad2,
      TextView remoteKeypad3, TextView remoteKeypad4, TextView remoteKeypad5, TextView remoteKeypad6,
      TextView remoteKeypad7, TextView remoteKeypad8, TextView remoteKeypad9,
      ImageView remoteKeypadDel, TextView remoteKeypadOk, ConstraintLayout remoteMainLayout,
      TextView remoteMainText1, ConstraintLayout remoteMainWebLayout, TextView remoteNumtext1,
      TextView remoteNumtext2, TextView remoteNumtext3, TextView remoteNumtext4,
      TextView remoteNumtext5, TextView remoteNumtext6, ConstraintLayout remoteTopLayout,
      WebView remoteWebview, ImageView remoteWebviewClose) {
    // Parameters arrive in alphabetical field order, not layout order. A subclass must pass views
    // in exactly this order: most neighbours share the type TextView, so a swap would still
    // compile and silently bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.remoteBottomLayout = remoteBottomLayout;
    this.remoteBtnArgee = remoteBtnArgee;
    this.remoteBtnCancel = remoteBtnCancel;
    this.remoteClose = remoteClose;
    this.remoteKeypad0 = remoteKeypad0;
    this.remoteKeypad1 = remoteKeypad1;
    this.remoteKeypad2 = remoteKeypad2;
    this.remoteKeypad3 = remoteKeypad3;
    this.remoteKeypad4 = remoteKeypad4;
    this.remoteKeypad5 = remoteKeypad5;
    this.remoteKeypad6 = remoteKeypad6;
    this.remoteKeypad7 = remoteKeypad7;
    this.remoteKeypad8 = remoteKeypad8;
    this.remoteKeypad9 = remoteKeypad9;
    this.remoteKeypadDel = remoteKeypadDel;
    this.remoteKeypadOk = remoteKeypadOk;
    this.remoteMainLayout = remoteMainLayout;
    this.remoteMainText1 = remoteMainText1;
    this.remoteMainWebLayout = remoteMainWebLayout;
    this.remoteNumtext1 = remoteNumtext1;
    this.remoteNumtext2 = remoteNumtext2;
    this.remoteNumtext3 = remoteNumtext3;
    this.remoteNumtext4 = remoteNumtext4;
    this.remoteNumtext5 = remoteNumtext5;
    this.remoteNumtext6 = remoteNumtext6;
    this.remoteTopLayout = remoteTopLayout;
    this.remoteWebview = remoteWebview;
    this.remoteWebviewClose = remoteWebviewClose;
  }

  public abstract void setViewModel(@Nullable PViewModel viewModel);

  @Nullable
  public PViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RemoteActBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are handed unchanged to the four-argument overload, together with the
    // library default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Inflation and creation of the concrete binding happen in inflateInternal,
    // keyed by R.layout.remote_act.
    return ViewDataBinding.<RemoteActBinding>inflateInternal(inflater, R.layout.remote_act, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemoteActBinding>inflateInternal(inflater, R.layout.remote_act, null, false, component);
  }

  @NonNull
  public static RemoteActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for an already inflated view; the
    // result is cast to this type.
    return (RemoteActBinding)bind(component, view, R.layout.remote_act);
  }
}
