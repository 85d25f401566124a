/*
 * Gives typed access to the views of the holder_hashtag_car_triple layout: the same car image,
 * heart icon, dim view and four ShadowTextView texts as the single holder, but without the
 * conner_other container. inflate builds the view tree and hands its root to bind. bind looks up
 * the seven children in a fixed order, casts each to its declared type and returns one holder
 * whose fields are all final. The first absent child ends in a NullPointerException naming its id.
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

public final class HolderHashtagCarTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast to it.
   */
  @NonNull
  public final View dim;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHart;

  /**
   * The layout root itself, the same object getRoot returns.
   */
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

  private HolderHashtagCarTripleBinding(@NonNull ConstraintLayout rootView, @NonNull View dim,
      @NonNull ImageView ivCar, @NonNull ImageView ivHart, @NonNull ConstraintLayout lyVehicle,
      @NonNull ShadowTextView tvCarName, @NonNull ShadowTextView tvCarPrice,
      @NonNull ShadowTextView tvCarPriceUnit, @NonNull ShadowTextView tvFavorCnt) {
    this.rootView = rootView;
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
  public static HolderHashtagCarTripleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagCarTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent is honoured by addView below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.holder_hashtag_car_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagCarTripleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.dim;
      View dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.ivCar;
      // A view found with this id but of another type throws ClassCastException here, not the
      // missing-view error.
      ImageView ivCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivHart;
      ImageView ivHart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHart == null) {
        break missingId;
      }

      // The root needs no lookup, so lyVehicle is never the reported id; only a root that is not a
      // ConstraintLayout fails, at the cast.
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

      return new HolderHashtagCarTripleBinding((ConstraintLayout) rootView, dim, ivCar, ivHart,
          lyVehicle, tvCarName, tvCarPrice, tvCarPriceUnit, tvFavorCnt);
    }
    // Only reached by break, with id left on the failed lookup; a layout lacking ivHart gives a
    // message ending in com.welvara.cuv:id/ivHart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
