/*
 * Holds typed references to the splash layout's six views and offers static entry points that
 * build a binding either by inflating R.layout.activity_splash or by attaching to a view that is
 * already inflated. Every public inflate and bind overload ends in a deprecated component-taking
 * overload. That overload hands the fixed splash layout id to ViewDataBinding's inflateInternal or
 * bind, and the concrete subclass picked there fills the final view fields through the protected
 * constructor.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final View ghqBottomLine;

  @NonNull
  public final ImageView ghqLogo;

  @NonNull
  public final View ghqTopLine;

  @NonNull
  public final ImageView hmcLogo;

  @NonNull
  public final ImageView hmcLogoTxt;

  @NonNull
  public final ImageView logoBg;

  /**
   * Receives views the subclass has already resolved; the fields are final, so each reference is
   * set once here and stays fixed for the binding's life.
   */
  protected SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ghqBottomLine, ImageView ghqLogo, View ghqTopLine, ImageView hmcLogo,
      ImageView hmcLogoTxt, ImageView logoBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ghqBottomLine = ghqBottomLine;
    this.ghqLogo = ghqLogo;
    this.ghqTopLine = ghqTopLine;
    this.hmcLogo = hmcLogo;
    this.hmcLogoTxt = hmcLogoTxt;
    this.logoBg = logoBg;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, and with no parent the four-argument path inflates detached
    // (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated view
    // is added to root.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * The layout id is fixed, so the view must be the root of an activity_splash layout.
   */
  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SplashActivityBinding)bind(component, view, R.layout.activity_splash);
  }
}
