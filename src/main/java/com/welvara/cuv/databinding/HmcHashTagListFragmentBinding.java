/*
 * Declares the typed handle for the hashtag list fragment layout: five view references, one
 * bindable view-model slot, and static factories that either inflate the layout or attach to a
 * view that already exists. Callers get an instance from inflate or bind, which return the
 * concrete subclass picked by the data binding runtime. They then pass the model to setHashtagVm
 * so the subclass can push its values into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.baoyz.widget.PullRefreshLayout;
import com.welvara.cuv.R;
import com.welvara.cuv.app.view.main.hmc.HashTagListCwVM;

public abstract class HmcHashTagListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyHashTagTitle;

  @NonNull
  public final PullRefreshLayout lyRefresh;

  @NonNull
  public final ConstraintLayout recentlyLayout;

  @NonNull
  public final RecyclerView recyclerItemList;

  @NonNull
  public final TextView tvHashTagTitle;

  /**
   * Holds the last model passed to setHashtagVm. It is null until then, and getHashtagVm returns
   * it unchanged.
   */
  @Bindable
  protected HashTagListCwVM mHashtagVm;

  /**
   * Views arrive already resolved from the inflated tree. The local field count tells the base
   * class how many observable slots to track for change callbacks.
   */
  protected HmcHashTagListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyHashTagTitle, PullRefreshLayout lyRefresh, ConstraintLayout recentlyLayout,
      RecyclerView recyclerItemList, TextView tvHashTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHashTagTitle = lyHashTagTitle;
    this.lyRefresh = lyRefresh;
    this.recentlyLayout = recentlyLayout;
    this.recyclerItemList = recyclerItemList;
    this.tvHashTagTitle = tvHashTagTitle;
  }

  /**
   * The subclass implements this. It stores the model, raises a dirty bit and schedules a rebind.
   */
  public abstract void setHashtagVm(@Nullable HashTagListCwVM hashtagVm);

  @Nullable
  public HashTagListCwVM getHashtagVm() {
    return mHashtagVm;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static HmcHashTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root comes back detached.
   */
  @NonNull
  public static HmcHashTagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcHashTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcHashTagListFragmentBinding>inflateInternal(inflater, R.layout.hmc_hashtag_list_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcHashTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcHashTagListFragmentBinding>inflateInternal(inflater, R.layout.hmc_hashtag_list_frag, null, false, component);
  }

  /**
   * For a view already inflated from hmc_hashtag_list_frag, using the default component.
   */
  public static HmcHashTagListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcHashTagListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (HmcHashTagListFragmentBinding)bind(component, view, R.layout.hmc_hashtag_list_frag);
  }
}
