/*
 * Declares the views of the hmc_voice_act screen and a bindable VoiceSearchActivity view model,
 * plus static factories that inflate or bind that layout. The concrete subclass fills the final
 * view fields through the constructor and implements setViewModel. The layout then reads the model
 * through mViewModel. The factory overloads without a component use DataBindingUtil's default
 * component and delegate to the overloads that pass the layout id to the base class.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.search.VoiceSearchActivity;

public abstract class HmcVoiceActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final RelativeLayout btRetry;

  @NonNull
  public final LinearLayout lyEqualizer;

  @NonNull
  public final LinearLayout lyRetry;

  @NonNull
  public final LinearLayout lyWordEx;

  @NonNull
  public final TextView tvEqualizer1;

  @NonNull
  public final TextView tvEqualizer2;

  @NonNull
  public final TextView tvEqualizer3;

  @NonNull
  public final TextView tvEqualizer4;

  @NonNull
  public final TextView tvEqualizer5;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWordEx1;

  @NonNull
  public final TextView tvWordEx2;

  @NonNull
  public final TextView tvWordEx3;

  @Bindable
  protected VoiceSearchActivity mViewModel;

  /**
   * Every view argument arrives already looked up from the inflated layout. The subclass must pass
   * them in this exact order, because the types repeat and a swap would still compile.
   */
  protected HmcVoiceActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, RelativeLayout btRetry, LinearLayout lyEqualizer, LinearLayout lyRetry,
      LinearLayout lyWordEx, TextView tvEqualizer1, TextView tvEqualizer2, TextView tvEqualizer3,
      TextView tvEqualizer4, TextView tvEqualizer5, TextView tvResult, TextView tvWordEx1,
      TextView tvWordEx2, TextView tvWordEx3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btRetry = btRetry;
    this.lyEqualizer = lyEqualizer;
    this.lyRetry = lyRetry;
    this.lyWordEx = lyWordEx;
    this.tvEqualizer1 = tvEqualizer1;
    this.tvEqualizer2 = tvEqualizer2;
    this.tvEqualizer3 = tvEqualizer3;
    this.tvEqualizer4 = tvEqualizer4;
    this.tvEqualizer5 = tvEqualizer5;
    this.tvResult = tvResult;
    this.tvWordEx1 = tvWordEx1;
    this.tvWordEx2 = tvWordEx2;
    this.tvWordEx3 = tvWordEx3;
  }

  /**
   * Abstract so the concrete subclass can also mark the binding dirty and schedule a rebind.
   * Writing mViewModel directly would skip that.
   */
  public abstract void setViewModel(@Nullable VoiceSearchActivity viewModel);

  @Nullable
  public VoiceSearchActivity getViewModel() {
    // Returns null if no model has been set.
    return mViewModel;
  }

  @NonNull
  public static HmcVoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HmcVoiceActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HmcVoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands R.layout.hmc_voice_act to the base class, which creates the matching concrete binding.
    return ViewDataBinding.<HmcVoiceActBinding>inflateInternal(inflater, R.layout.hmc_voice_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HmcVoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<HmcVoiceActBinding>inflateInternal(inflater, R.layout.hmc_voice_act, null, false, component);
  }

  public static HmcVoiceActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HmcVoiceActBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from hmc_voice_act. The cast assumes the view came from
    // that layout.
    return (HmcVoiceActBinding)bind(component, view, R.layout.hmc_voice_act);
  }
}
