/*
 * Declares the typed handle for the hmc_page_chart layout: one public final field per view that
 * code reaches by name, plus the bound MainFragVM reference that a subclass sets. The static
 * inflate and bind methods fill in the default binding component when none is given. They then
 * either inflate the layout or wrap an existing root view, and return the result cast to this
 * type. The concrete subclass for the layout assigns every field once through the protected
 * constructor.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.layout.SlideLayout;
import com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView;
import com.welvara.cuv.app.view.custom.view.MultiScrollNumber;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;

public abstract class HmcPageChartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSeeAllCar;

  @NonNull
  public final AppCompatButton btSeeRealPrice;

  /**
   * These are candle and scatter charts from the MPAndroidChart library; this class only holds
   * them and configures neither.
   */
  @NonNull
  public final CandleStickChart candleStickChart;

  @NonNull
  public final MultiScrollNumber cvReadyCarNum;

  @NonNull
  public final ScatterChart dotChart;

  @NonNull
  public final ImageView ivImgBg;

  @NonNull
  public final ConstraintLayout lyCandleStickChart;

  @NonNull
  public final ConstraintLayout lyDotChart;

  @NonNull
  public final ConstraintLayout lyMarketPrice;

  @NonNull
  public final ConstraintLayout lyReadyCar;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final LinearLayout lyTitleEx;

  /**
   * Plain View references; nothing in this class reads or sizes them.
   */
  @NonNull
  public final View scrollHeiUnderTop3;

  @NonNull
  public final View scrollHeiUpperDataLab;

  @NonNull
  public final SlideLayout slTitleShow;

  /**
   * Two vertical scroll views of a custom type; holding them here has no effect on their
   * scrolling.
   */
  @NonNull
  public final TouchlessVerScrollView svChartUnderTop3;

  @NonNull
  public final TouchlessVerScrollView svChartUpperDataLab;

  @NonNull
  public final TextView tvC4Step1InfoCar;

  @NonNull
  public final TextView tvC4Step1Title;

  @NonNull
  public final TextView tvC4TopTitle;

  @NonNull
  public final TextView tvCandleStickChartLabel2;

  @NonNull
  public final TextView tvChartCarName;

  @NonNull
  public final TextView tvChartTopCarName;

  @NonNull
  public final TextView tvChartTopTitle;

  @NonNull
  public final TextView tvDotChartLabel1;

  @NonNull
  public final TextView tvMarketPriceLable1;

  @NonNull
  public final TextView tvMarketPriceLable2;

  @NonNull
  public final TextView tvRealPrice;

  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * Each view arrives already cast by the subclass, and the local field count passes straight
   * through to ViewDataBinding.
   */
  protected HmcPageChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btSeeAllCar, AppCompatButton btSeeRealPrice,
      CandleStickChart candleStickChart, MultiScrollNumber cvReadyCarNum, ScatterChart dotChart,
      ImageView ivImgBg, ConstraintLayout lyCandleStickChart, ConstraintLayout lyDotChart,
      ConstraintLayout lyMarketPrice, ConstraintLayout lyReadyCar, LinearLayout lyTitle,
      LinearLayout lyTitleEx, View scrollHeiUnderTop3, View scrollHeiUpperDataLab,
      SlideLayout slTitleShow, TouchlessVerScrollView svChartUnderTop3,
      TouchlessVerScrollView svChartUpperDataLab, TextView tvC4Step1InfoCar, TextView tvC4Step1Title,
      TextView tvC4TopTitle, TextView tvCandleStickChartLabel2, TextView tvChartCarName,
      TextView tvChartTopCarName, TextView tvChartTopTitle, TextView tvDotChartLabel1,
      TextView tvMarketPriceLable1, TextView tvMarketPriceLable2, TextView tvRealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSeeAllCar = btSeeAllCar;
    this.btSeeRealPrice = btSeeRealPrice;
    this.candleStickChart = candleStickChart;
    this.cvReadyCarNum = cvReadyCarNum;
    this.dotChart = dotChart;
    this.ivImgBg = ivImgBg;
    this.lyCandleStickChart = lyCandleStickChart;
    this.lyDotChart = lyDotChart;
    this.lyMarketPrice = lyMarketPrice;
    this.lyReadyCar = lyReadyCar;
    this.lyTitle = lyTitle;
    this.lyTitleEx = lyTitleEx;
    this.scrollHeiUnderTop3 = scrollHeiUnderTop3;
    this.scrollHeiUpperDataLab = scrollHeiUpperDataLab;
    this.slTitleShow = slTitleShow;
    this.svChartUnderTop3 = svChartUnderTop3;
    this.svChartUpperDataLab = svChartUpperDataLab;
    this.tvC4Step1InfoCar = tvC4Step1InfoCar;
    this.tvC4Step1Title = tvC4Step1Title;
    this.tvC4TopTitle = tvC4TopTitle;
    this.tvCandleStickChartLabel2 = tvCandleStickChartLabel2;
    this.tvChartCarName = tvChartCarName;
    this.tvChartTopCarName = tvChartTopCarName;
    this.tvChartTopTitle = tvChartTopTitle;
    this.tvDotChartLabel1 = tvDotChartLabel1;
    this.tvMarketPriceLable1 = tvMarketPriceLable1;
    this.tvMarketPriceLable2 = tvMarketPriceLable2;
    this.tvRealPrice = tvRealPrice;
  }

  /**
   * Abstract so that the subclass can mark dirty state and schedule a rebind when the model
   * changes.
   */
  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcPageChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload with a null root and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads end here, in inflateInternal with the hmc_page_chart layout id.
    return ViewDataBinding.<HmcPageChartBinding>inflateInternal(inflater, R.layout.hmc_page_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPageChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcPageChartBinding>inflateInternal(inflater, R.layout.hmc_page_chart, null, false, component);
  }

  public static HmcPageChartBinding bind(@NonNull View view) {
    // The view must be the root of an inflated hmc_page_chart layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPageChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (HmcPageChartBinding)bind(component, view, R.layout.hmc_page_chart);
  }
}
