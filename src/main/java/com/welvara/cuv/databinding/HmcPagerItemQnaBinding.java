package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.hmc.VoFaqList;

/**
 * Binding for hmc_pager_item_qna: one FAQ question, whose text comes from faqItem.
 */
public abstract class HmcPagerItemQnaBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvQnaPagerQuestion;

  @Bindable
  protected VoFaqList.VoItem mFaqItem;

  protected HmcPagerItemQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvQnaPagerQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQnaPagerQuestion = tvQnaPagerQuestion;
  }

  public abstract void setFaqItem(@Nullable VoFaqList.VoItem faqItem);

  @Nullable
  public VoFaqList.VoItem getFaqItem() {
    return mFaqItem;
  }

  @NonNull
  public static HmcPagerItemQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcPagerItemQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcPagerItemQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HmcPagerItemQnaBinding>inflateInternal(inflater, R.layout.hmc_pager_item_qna, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcPagerItemQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HmcPagerItemQnaBinding>inflateInternal(inflater, R.layout.hmc_pager_item_qna, null, false, component);
  }

  public static HmcPagerItemQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcPagerItemQnaBinding bind(@NonNull View view, @Nullable Object component) {
    return (HmcPagerItemQnaBinding)bind(component, view, R.layout.hmc_pager_item_qna);
  }
}
