/*
 * Gives typed access to the views of one car card from the holder_hashtag_car_single layout:
 * ivCar, ivHart, the four ShadowTextView texts, a dim view and the conner_other container. It is
 * used on its own through inflate, and as the nested item binding of the double-left and
 * double-right holders, which call bind directly on an already inflated child. bind checks the
 * eight children in a fixed order and stops at the first absent one with a NullPointerException
 * naming its id.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.view.ShadowTextView;

public final class HolderHashtagCarSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout connerOther;

  /**
   * Declared as a plain View, so no cast is made and any view type with this id is accepted.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHart;

  @NonNull
  public final ConstraintLayout lyVehicle;

  @NonNull
  public final ShadowTextView tvCarName;

  @NonNull
  public final ShadowTextView tvCarPrice;

  @NonNull
  public final ShadowTextView tvCarPriceUnit;

  @NonNull
  public final ShadowTextView tvFavorCnt;

  private HolderHashtagCarSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout connerOther, @NonNull View dim, @NonNull ImageView ivCar,
      @NonNull ImageView ivHart, @NonNull ConstraintLayout lyVehicle,
      @NonNull ShadowTextView tvCarName, @NonNull ShadowTextView tvCarPrice,
      @NonNull ShadowTextView tvCarPriceUnit, @NonNull ShadowTextView tvFavorCnt) {
    this.rootView = rootView;
    this.connerOther = connerOther;
    this.dim = dim;
    this.ivCar = ivCar;
    this.ivHart = ivHart;
    this.lyVehicle = lyVehicle;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCarPriceUnit = tvCarPriceUnit;
    this.tvFavorCnt = tvFavorCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHashtagCarSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagCarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; addView below does it on request, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.holder_hashtag_car_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagCarSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.conner_other;
      // A null result passes the cast and reaches the null check, but a view with this id of
      // another type throws ClassCastException rather than the missing-view error.
      ConstraintLayout connerOther = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (connerOther == null) {
        break missingId;
      }

      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivHart;
      ImageView ivHart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHart == null) {
        break missingId;
      }

      // Taken from the root between lookups; it needs no id and cannot fail the null checks, only
      // the ConstraintLayout cast.
      ConstraintLayout lyVehicle = (ConstraintLayout) rootView;

      id = R.id.tvCarName;
      ShadowTextView tvCarName = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      ShadowTextView tvCarPrice = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tvCarPriceUnit;
      ShadowTextView tvCarPriceUnit = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarPriceUnit == null) {
        break missingId;
      }

      id = R.id.tvFavorCnt;
      ShadowTextView tvFavorCnt = (ShadowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavorCnt == null) {
        break missingId;
      }

      // All eight children were found; the root is passed both as rootView and as lyVehicle, so
      // getRoot() == lyVehicle.
      return new HolderHashtagCarSingleBinding((ConstraintLayout) rootView, connerOther, dim, ivCar,
          ivHart, lyVehicle, tvCarName, tvCarPrice, tvCarPriceUnit, tvFavorCnt);
    }
    // id names the first view that failed; for example, a card without tvCarPrice yields 'Missing
    // required view with ID: com.welvara.cuv:id/tvCarPrice'.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
