package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvara.cuv.R;
import com.baoyz.widget.PullRefreshLayout;
import com.welvara.cuv.app.view.main.hmc.HashTagListCwVM;

/**
 * Binding for hmc_hashtag_cw_list_frag: title and description, the pull-to-refresh list, the
 * empty view, and the HashTagListCwVM held as hashtagVm.
 */
public abstract class HmcHashTagListCwFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout lyHashTagTitle;

  @NonNull
  public final PullRefreshLayout lyRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHashTagDesc;

  @NonNull
  public final TextView tvHashTagTitle;

  @Bindable
  protected HashTagListCwVM mHashtagVm;

  protected HmcHashTagListCwFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, LinearLayout lyHashTagTitle, PullRefreshLayout lyRefresh,
      RecyclerView recyclerView, TextView tvHashTagDesc, TextView tvHashTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.lyHashTagTitle = lyHashTagTitle;
    this.lyRefresh = lyRefresh;
    this.recyclerView = recyclerView;
    this.tvHashTagDesc = tvHashTagDesc;
    this.tvHashTagTitle = tvHashTagTitle;
  }

  public abstract void setHashtagVm(@Nullable HashTagListCwVM hashtagVm);

  @Nullable
  public HashTagListCwVM getHashtagVm() {
    return mHashtagVm;
  }

  @NonNull
  public static HmcHashTagListCwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcHashTagListCwFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcHashTagListCwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcHashTagListCwFragmentBinding>inflateInternal(inflater, R.layout.hmc_hashtag_cw_list_frag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcHashTagListCwFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcHashTagListCwFragmentBinding>inflateInternal(inflater, R.layout.hmc_hashtag_cw_list_frag, null, false, component);
  }

  public static HmcHashTagListCwFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcHashTagListCwFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcHashTagListCwFragmentBinding)bind(component, view, R.layout.hmc_hashtag_cw_list_frag);
  }
}
