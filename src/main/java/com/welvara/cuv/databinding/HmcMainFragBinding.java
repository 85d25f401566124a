/*
 * Declares the typed handle for the hmc_main_frag layout: one final field for each view that has
 * an id, nested bindings for the included page layouts, and two bindable variables, a lifecycle
 * owner and a MainFragVM. The static inflate and bind methods resolve the layout through
 * ViewDataBinding, which returns the concrete subclass for this layout. That subclass fills the
 * fields through the protected constructor and implements the two abstract setters, and the
 * getters return the stored variables.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.baoyz.widget.PullRefreshLayout;
import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.layout.DummyLayout;
import com.welvara.cuv.app.view.custom.layout.NestedViewPagerSwipe;
import com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView;
import com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView;
import com.welvara.cuv.app.view.custom.view.CondAlarm;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;
import com.welvara.cuv.app.view.main.hmc.action.RecommendSwipe;

/**
 * The class is abstract, so callers hold this type and reach views through its fields, while the
 * concrete subclass supplies the variable setters.
 */
public abstract class HmcMainFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comingIndicator;

  @NonNull
  public final ViewPager2 comingViewPager;

  @NonNull
  public final CondAlarm cwCondAlarm;

  @NonNull
  public final View cwCondAlarmBtmDummy;

  @NonNull
  public final View cwCondAlarmTopDummy;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDownArrow;

  @NonNull
  public final ImageView ivMainBg;

  /**
   * layoutRefresh is a PullRefreshLayout from the com.baoyz widget library, not a platform view.
   */
  @NonNull
  public final PullRefreshLayout layoutRefresh;

  @NonNull
  public final DummyLayout lineChartTitleShow;

  @NonNull
  public final DummyLayout lineCpoCarMove;

  @NonNull
  public final DummyLayout lineCpoTitleShow;

  @NonNull
  public final DummyLayout lineDataLabSlideDown;

  @NonNull
  public final DummyLayout lineTop3TitleShow;

  @NonNull
  public final DummyLayout lyChartMove;

  @NonNull
  public final DummyLayout lyCpoMove;

  @NonNull
  public final DummyLayout lyDataLabMove01;

  @NonNull
  public final DummyLayout lyDataLabPosSync01;

  @NonNull
  public final DummyLayout lyFooterMovePosSync;

  @NonNull
  public final RelativeLayout lyMainBtmBg;

  @NonNull
  public final NestedViewPagerSwipe lyNestedPagerSwipe;

  /**
   * Fields typed as another binding class stand for included layouts; each is a complete binding
   * of its own, so the views inside it are reached through that binding, for example through
   * lyPageChart's fields, not directly on this class.
   */
  @NonNull
  public final HmcPageChartBinding lyPageChart;

  @NonNull
  public final ConstraintLayout lyPageComing;

  @NonNull
  public final HmcPageCpoBinding lyPageCpo;

  @NonNull
  public final HmcPageDataLabBinding lyPageDataLab;

  @NonNull
  public final HmcPageFooterBinding lyPageFooter;

  @NonNull
  public final ConstraintLayout lyPageMain;

  @NonNull
  public final ConstraintLayout lyPageRoot;

  @NonNull
  public final HmcPageTop3Binding lyPageTop3;

  @NonNull
  public final ConstraintLayout lyRecommend;

  @NonNull
  public final ConstraintLayout lySearchWrap;

  @NonNull
  public final LinearLayout lySellAll;

  @NonNull
  public final DummyLayout lyTop3CarMove;

  @NonNull
  public final DummyLayout lyTop3CarMoveStart;

  @NonNull
  public final DummyLayout lyTop3YPosSync01;

  @NonNull
  public final DummyLayout lyTop3YPosSync02;

  @NonNull
  public final TextView startTitle01;

  @NonNull
  public final TextView startTitle02;

  @NonNull
  public final TextView startTitle03;

  @NonNull
  public final LinearLayout startTitleView;

  @NonNull
  public final TouchlessVerScrollView svCondAlarm;

  @NonNull
  public final LockableNestedScrollView svMain;

  @NonNull
  public final RecommendSwipe swRecommend;

  @NonNull
  public final TextView tvComingText;

  @NonNull
  public final TextView tvComingTitle;

  @NonNull
  public final TextView tvMdlCnt;

  @NonNull
  public final View vwSearch;

  @Bindable
  protected LifecycleOwner mOwner;

  @Bindable
  protected MainFragVM mMainFragVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Every
   * view argument is stored, unchanged and by position, in the field of the same name.
   */
  protected HmcMainFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comingIndicator, ViewPager2 comingViewPager, CondAlarm cwCondAlarm,
      View cwCondAlarmBtmDummy, View cwCondAlarmTopDummy, EditText etSearch, ImageView ivDownArrow,
      ImageView ivMainBg, PullRefreshLayout layoutRefresh, DummyLayout lineChartTitleShow,
      DummyLayout lineCpoCarMove, DummyLayout lineCpoTitleShow, DummyLayout lineDataLabSlideDown,
      DummyLayout lineTop3TitleShow, DummyLayout lyChartMove, DummyLayout lyCpoMove,
      DummyLayout lyDataLabMove01, DummyLayout lyDataLabPosSync01, DummyLayout lyFooterMovePosSync,
      RelativeLayout lyMainBtmBg, NestedViewPagerSwipe lyNestedPagerSwipe,
      HmcPageChartBinding lyPageChart, ConstraintLayout lyPageComing, HmcPageCpoBinding lyPageCpo,
      HmcPageDataLabBinding lyPageDataLab, HmcPageFooterBinding lyPageFooter,
      ConstraintLayout lyPageMain, ConstraintLayout lyPageRoot, HmcPageTop3Binding lyPageTop3,
      ConstraintLayout lyRecommend, ConstraintLayout lySearchWrap, LinearLayout lySellAll,
      DummyLayout lyTop3CarMove, DummyLayout lyTop3CarMoveStart, DummyLayout lyTop3YPosSync01,
      DummyLayout lyTop3YPosSync02, TextView startTitle01, TextView startTitle02,
      TextView startTitle03, LinearLayout startTitleView, TouchlessVerScrollView svCondAlarm,
      LockableNestedScrollView svMain, RecommendSwipe swRecommend, TextView tvComingText,
      TextView tvComingTitle, TextView tvMdlCnt, View vwSearch) {
    // The base constructor has to run first; the view references are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.comingIndicator = comingIndicator;
    this.comingViewPager = comingViewPager;
    this.cwCondAlarm = cwCondAlarm;
    this.cwCondAlarmBtmDummy = cwCondAlarmBtmDummy;
    this.cwCondAlarmTopDummy = cwCondAlarmTopDummy;
    this.etSearch = etSearch;
    this.ivDownArrow = ivDownArrow;
    this.ivMainBg = ivMainBg;
    this.layoutRefresh = layoutRefresh;
    this.lineChartTitleShow = lineChartTitleShow;
    this.lineCpoCarMove = lineCpoCarMove;
    this.lineCpoTitleShow = lineCpoTitleShow;
    this.lineDataLabSlideDown = lineDataLabSlideDown;
    this.lineTop3TitleShow = lineTop3TitleShow;
    this.lyChartMove = lyChartMove;
    this.lyCpoMove = lyCpoMove;
    this.lyDataLabMove01 = lyDataLabMove01;
    this.lyDataLabPosSync01 = lyDataLabPosSync01;
    this.lyFooterMovePosSync = lyFooterMovePosSync;
    this.lyMainBtmBg = lyMainBtmBg;
    this.lyNestedPagerSwipe = lyNestedPagerSwipe;
    this.lyPageChart = lyPageChart;
    this.lyPageComing = lyPageComing;
    this.lyPageCpo = lyPageCpo;
    this.lyPageDataLab = lyPageDataLab;
    this.lyPageFooter = lyPageFooter;
    this.lyPageMain = lyPageMain;
    this.lyPageRoot = lyPageRoot;
    this.lyPageTop3 = lyPageTop3;
    this.lyRecommend = lyRecommend;
    this.lySearchWrap = lySearchWrap;
    this.lySellAll = lySellAll;
    this.lyTop3CarMove = lyTop3CarMove;
    this.lyTop3CarMoveStart = lyTop3CarMoveStart;
    this.lyTop3YPosSync01 = lyTop3YPosSync01;
    this.lyTop3YPosSync02 = lyTop3YPosSync02;
    this.startTitle01 = startTitle01;
    this.startTitle02 = startTitle02;
    this.startTitle03 = startTitle03;
    this.startTitleView = startTitleView;
    this.svCondAlarm = svCondAlarm;
    this.svMain = svMain;
    this.swRecommend = swRecommend;
    this.tvComingText = tvComingText;
    this.tvComingTitle = tvComingTitle;
    this.tvMdlCnt = tvMdlCnt;
    this.vwSearch = vwSearch;
  }

  /**
   * The subclass implements this setter; getOwner returns null until a value has been stored.
   */
  public abstract void setOwner(@Nullable LifecycleOwner owner);

  @Nullable
  public LifecycleOwner getOwner() {
    return mOwner;
  }

  /**
   * The subclass implements this setter too; getMainFragVm returns null until a view model has
   * been stored.
   */
  public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);

  @Nullable
  public MainFragVM getMainFragVm() {
    return mMainFragVm;
  }

  @NonNull
  public static HmcMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true the inflated tree
    // is added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcMainFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object; inflateInternal inflates R.layout.hmc_main_frag and
    // returns the binding as this type.
    return ViewDataBinding.<HmcMainFragBinding>inflateInternal(inflater, R.layout.hmc_main_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcMainFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<HmcMainFragBinding>inflateInternal(inflater, R.layout.hmc_main_frag, null, false, component);
  }

  public static HmcMainFragBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from hmc_main_frag, without inflating it again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcMainFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the matching binding for hmc_main_frag; the
    // cast to this type relies on the view coming from that layout.
    return (HmcMainFragBinding)bind(component, view, R.layout.hmc_main_frag);
  }
}
