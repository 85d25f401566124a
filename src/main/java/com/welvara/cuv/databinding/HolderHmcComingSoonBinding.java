/*
 * Gives typed access to the views of the holder_hmc_coming_soon layout: two LinearLayoutCompat
 * containers, an image, a title area and four text views. inflate builds the tree from the layout
 * and passes its root to bind. bind looks up all eight children in a fixed order, casts each to
 * its declared type and returns one holder whose fields are all final, and the first absent child
 * ends in a NullPointerException naming its id. Unlike the car holders, no field aliases the root,
 * so getRoot is the only way to reach it.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderHmcComingSoonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a LinearLayoutCompat, so the layout's btnLink must be that type or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnLink;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayoutCompat lyBottom;

  @NonNull
  public final ConstraintLayout titleArea;

  @NonNull
  public final AppCompatTextView tvCarCnt;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvPlanSale;

  /**
   * Plain TextView, while the other three texts are AppCompatTextView; a change of type in the
   * layout has to match these casts.
   */
  @NonNull
  public final TextView tvSample;

  private HolderHmcComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnLink, @NonNull ImageView ivImage,
      @NonNull LinearLayoutCompat lyBottom, @NonNull ConstraintLayout titleArea,
      @NonNull AppCompatTextView tvCarCnt, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvPlanSale, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.btnLink = btnLink;
    this.ivImage = ivImage;
    this.lyBottom = lyBottom;
    this.titleArea = titleArea;
    this.tvCarCnt = tvCarCnt;
    this.tvCarName = tvCarName;
    this.tvPlanSale = tvPlanSale;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHmcComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHmcComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; addView below attaches it when asked, and throws if parent is
    // null then.
    View root = inflater.inflate(R.layout.holder_hmc_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHmcComingSoonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnLink;
      // A null result passes the cast, so absence reaches the null check; a wrong view type throws
      // ClassCastException instead.
      LinearLayoutCompat btnLink = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lyBottom;
      LinearLayoutCompat lyBottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.titleArea;
      ConstraintLayout titleArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tvCarCnt;
      AppCompatTextView tvCarCnt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarCnt == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      AppCompatTextView tvCarName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvPlanSale;
      AppCompatTextView tvPlanSale = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSale == null) {
        break missingId;
      }

      id = R.id.tvSample;
      TextView tvSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new HolderHmcComingSoonBinding((ConstraintLayout) rootView, btnLink, ivImage, lyBottom,
          titleArea, tvCarCnt, tvCarName, tvPlanSale, tvSample);
    }
    // id still holds the failed lookup, so a layout without tvPlanSale yields a message ending in
    // com.welvara.cuv:id/tvPlanSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
