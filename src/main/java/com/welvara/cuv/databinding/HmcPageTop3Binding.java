/*
 * Describes the views of the hmc_page_top3 layout, which include three Top3Image views, a
 * SlideLayout and a TouchlessVerScrollView, together with two bound variables: a PageTop3Action
 * and a MainFragVM. The static inflate and bind methods attach an instance to that layout through
 * ViewDataBinding, and a subclass constructor supplies every view reference. Both setters are
 * abstract, and the subclass decides what each of them triggers.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.layout.SlideLayout;
import com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;
import com.welvara.cuv.app.view.main.hmc.action.PageTop3Action;
import com.welvara.cuv.app.view.main.hmc.action.Top3Image;

public abstract class HmcPageTop3Binding extends ViewDataBinding {
  @NonNull
  public final TextView btTop3Btn;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final LinearLayout lyText;

  @NonNull
  public final LinearLayout lyTop2Text;

  @NonNull
  public final ConstraintLayout lyTop3Car;

  @NonNull
  public final LinearLayout lyTop3SubText;

  @NonNull
  public final SlideLayout slTop3Text;

  @NonNull
  public final TouchlessVerScrollView svTop3Car;

  @NonNull
  public final Top3Image top3Car1;

  @NonNull
  public final Top3Image top3Car2;

  @NonNull
  public final Top3Image top3Car3;

  @NonNull
  public final TextView tvText01;

  @NonNull
  public final TextView tvText02;

  @NonNull
  public final TextView tvText03;

  @NonNull
  public final TextView tvText04;

  @NonNull
  public final TextView tvText05;

  /**
   * Action bound as top3Act. It backs getTop3Act and stays null until a setter stores a value.
   */
  @Bindable
  protected PageTop3Action mTop3Act;

  /**
   * View model bound as mainFragVm. The subclass reads it when one of the Top3Image views is
   * clicked, and it is null until set.
   */
  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * Receives the references that a subclass resolved. In HmcPageTop3BindingImpl, lyRoot is the
   * root of the hierarchy, taken from slot 0.
   */
  protected HmcPageTop3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTop3Btn, ConstraintLayout lyRoot, LinearLayout lyText, LinearLayout lyTop2Text,
      ConstraintLayout lyTop3Car, LinearLayout lyTop3SubText, SlideLayout slTop3Text,
      TouchlessVerScrollView svTop3Car, Top3Image top3Car1, Top3Image top3Car2, Top3Image top3Car3,
      TextView tvText01, TextView tvText02, TextView tvText03, TextView tvText04, TextView tvText05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTop3Btn = btTop3Btn;
    this.lyRoot = lyRoot;
    this.lyText = lyText;
    this.lyTop2Text = lyTop2Text;
    this.lyTop3Car = lyTop3Car;
    this.lyTop3SubText = lyTop3SubText;
    this.slTop3Text = slTop3Text;
    this.svTop3Car = svTop3Car;
    this.top3Car1 = top3Car1;
    this.top3Car2 = top3Car2;
    this.top3Car3 = top3Car3;
    this.tvText01 = tvText01;
    this.tvText02 = tvText02;
    this.tvText03 = tvText03;
    this.tvText04 = tvText04;
    this.tvText05 = tvText05;
  }

  /**
   * Implemented by the subclass. Unlike setMainFragVm, the implementation there only stores the
   * value.
   */
  public abstract void setTop3Act(@Nullable PageTop3Action top3Act);

  @Nullable
  public PageTop3Action getTop3Act() {
    return mTop3Act;
  }

  /**
   * Implemented by the subclass, which stores the model, sets its dirty bit, notifies property 6
   * and asks for a rebind.
   */
  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageTop3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments behave as they do in LayoutInflater.inflate, and the
    // default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hmc_page_top3 and returns its binding. With attachToRoot true, the views are added
    // to root.
    return ViewDataBinding.<HmcPageTop3Binding>inflateInternal(inflater, R.layout.hmc_page_top3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<HmcPageTop3Binding>inflateInternal(inflater, R.layout.hmc_page_top3, null, false, component);
  }

  @NonNull
  public static HmcPageTop3Binding bind(@NonNull View view) {
    // Binds a hierarchy of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageTop3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the hmc_page_top3 layout id and casts the result to this type.
    return (HmcPageTop3Binding)bind(component, view, R.layout.hmc_page_top3);
  }
}
