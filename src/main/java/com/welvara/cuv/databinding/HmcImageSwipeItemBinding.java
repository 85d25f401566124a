/*
 * Declares the typed handle for one page of the image swipe: an image view, an info container, the
 * root and four shadow text views. Its bindable slot holds a VoMdlGrListItem. Callers create the
 * handle through inflate or bind, then hand the item to setItemVm so the subclass can drive the
 * image and info container from the item's observable flags.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.VoMdlGrList;
import com.welvara.cuv.app.view.custom.view.ShadowTextView;

public abstract class HmcImageSwipeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommendCar;

  @NonNull
  public final ConstraintLayout lyCarInfo;

  @NonNull
  public final ConstraintLayout lyRoot;

  @NonNull
  public final ShadowTextView tvCount;

  @NonNull
  public final ShadowTextView tvModel;

  @NonNull
  public final ShadowTextView tvPrice;

  @NonNull
  public final ShadowTextView tvSoldOut;

  /**
   * Last item passed to setItemVm; null until then. The subclass observes the item's flags, not
   * this field.
   */
  @Bindable
  protected VoMdlGrList.VoMdlGrListItem mItemVm;

  /**
   * The subclass passes 2 as the local field count, one slot for each observed flag.
   */
  protected HmcImageSwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommendCar, ConstraintLayout lyCarInfo, ConstraintLayout lyRoot,
      ShadowTextView tvCount, ShadowTextView tvModel, ShadowTextView tvPrice,
      ShadowTextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommendCar = ivRecommendCar;
    this.lyCarInfo = lyCarInfo;
    this.lyRoot = lyRoot;
    this.tvCount = tvCount;
    this.tvModel = tvModel;
    this.tvPrice = tvPrice;
    this.tvSoldOut = tvSoldOut;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setItemVm(@Nullable VoMdlGrList.VoMdlGrListItem itemVm);

  @Nullable
  public VoMdlGrList.VoMdlGrListItem getItemVm() {
    return mItemVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies the layout params.
   */
  @NonNull
  public static HmcImageSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root comes back detached.
   */
  @NonNull
  public static HmcImageSwipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads load hmc_image_swipe_item.
   */
  @NonNull
  @Deprecated
  public static HmcImageSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcImageSwipeItemBinding>inflateInternal(inflater, R.layout.hmc_image_swipe_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcImageSwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcImageSwipeItemBinding>inflateInternal(inflater, R.layout.hmc_image_swipe_item, null, false, component);
  }

  /**
   * For a view already inflated from hmc_image_swipe_item, using the default component.
   */
  public static HmcImageSwipeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcImageSwipeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (HmcImageSwipeItemBinding)bind(component, view, R.layout.hmc_image_swipe_item);
  }
}
