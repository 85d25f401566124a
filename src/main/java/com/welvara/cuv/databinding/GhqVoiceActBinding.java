/*
 * Declares the binding for the voice search screen layout ghq_voice_act. It holds references to
 * its twelve views (animation bars, bottom containers, close and mic buttons, and the main, retry
 * and four sub-text labels) and a view model variable typed as VoiceSearchActivity. Static inflate
 * and bind factories create or attach the binding, defaulting to DataBindingUtil's default
 * component. Subclasses supply setViewModel and the work of applying values.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.search.VoiceSearchActivity;

public abstract class GhqVoiceActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView voiceAniBar1;

  @NonNull
  public final ImageView voiceAniBar2;

  @NonNull
  public final ConstraintLayout voiceBottomLayout1;

  @NonNull
  public final ConstraintLayout voiceBottomLayout2;

  @NonNull
  public final ImageView voiceBtnClose;

  @NonNull
  public final ImageView voiceBtnMic;

  @NonNull
  public final TextView voiceMainContent;

  @NonNull
  public final TextView voiceReText;

  @NonNull
  public final TextView voiceSubText1;

  @NonNull
  public final TextView voiceSubText2;

  @NonNull
  public final TextView voiceSubText3;

  @NonNull
  public final TextView voiceSubText4;

  /**
   * The view model variable. It stays null until setViewModel is called, and getViewModel returns
   * the value last stored.
   */
  @Bindable
  protected VoiceSearchActivity mViewModel;

  /**
   * Each view argument is stored in a final field, so the references are fixed for the life of the
   * binding. _localFieldCount tells the base class how many observed fields to track.
   */
  protected GhqVoiceActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView voiceAniBar1, ImageView voiceAniBar2, ConstraintLayout voiceBottomLayout1,
      ConstraintLayout voiceBottomLayout2, ImageView voiceBtnClose, ImageView voiceBtnMic,
      TextView voiceMainContent, TextView voiceReText, TextView voiceSubText1,
      TextView voiceSubText2, TextView voiceSubText3, TextView voiceSubText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceAniBar1 = voiceAniBar1;
    this.voiceAniBar2 = voiceAniBar2;
    this.voiceBottomLayout1 = voiceBottomLayout1;
    this.voiceBottomLayout2 = voiceBottomLayout2;
    this.voiceBtnClose = voiceBtnClose;
    this.voiceBtnMic = voiceBtnMic;
    this.voiceMainContent = voiceMainContent;
    this.voiceReText = voiceReText;
    this.voiceSubText1 = voiceSubText1;
    this.voiceSubText2 = voiceSubText2;
    this.voiceSubText3 = voiceSubText3;
    this.voiceSubText4 = voiceSubText4;
  }

  /**
   * Subclasses store the view model here and decide which views it refreshes.
   */
  public abstract void setViewModel(@Nullable VoiceSearchActivity viewModel);

  @Nullable
  public VoiceSearchActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GhqVoiceActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GhqVoiceActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates ghq_voice_act through inflateInternal. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static GhqVoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_voice_act, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GhqVoiceActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.ghq_voice_act, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from ghq_voice_act, using the default
   * component.
   */
  public static GhqVoiceActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GhqVoiceActBinding bind(@NonNull View view, @Nullable Object component) {
    return (GhqVoiceActBinding)bind(component, view, R.layout.ghq_voice_act);
  }
}
