/*
 * Binds the holder_hashtag_car_cube_left layout into one holder: three guide views, three nested
 * item holders, and the root ConstraintLayout, which is also exposed as lyVehicle. bind looks up
 * guide1, guide2, guide3, item1, item2 and item3 in that order. Each item view is wrapped with
 * HolderHashtagCarSingleBinding.bind, so callers reach an item's own views through item1 to item3.
 * The first missing id stops the lookup and is reported in a NullPointerException, while an error
 * raised inside a nested bind propagates from that call.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderHashtagCarCubeLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final View guide3;

  /**
   * Nested holder built from the view found under R.id.item1, not a plain View.
   */
  @NonNull
  public final HolderHashtagCarSingleBinding item1;

  @NonNull
  public final HolderHashtagCarSingleBinding item2;

  @NonNull
  public final HolderHashtagCarSingleBinding item3;

  @NonNull
  public final ConstraintLayout lyVehicle;

  private HolderHashtagCarCubeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guide1, @NonNull View guide2, @NonNull View guide3,
      @NonNull HolderHashtagCarSingleBinding item1, @NonNull HolderHashtagCarSingleBinding item2,
      @NonNull HolderHashtagCarSingleBinding item3, @NonNull ConstraintLayout lyVehicle) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.lyVehicle = lyVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHashtagCarCubeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagCarCubeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent uses addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_hashtag_car_cube_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagCarCubeLeftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports the right one. If guide3 is
    // missing, the message names R.id.guide3 and no item is looked up or bound.
    missingId: {
      id = R.id.guide1;
      View guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      View guide2 = ViewBindings.findChildViewById(rootView, id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.guide3;
      View guide3 = ViewBindings.findChildViewById(rootView, id);
      if (guide3 == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found. If item2 is missing, item1 has already
      // been bound, but that result is discarded when the exception is thrown.
      HolderHashtagCarSingleBinding binding_item1 = HolderHashtagCarSingleBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      HolderHashtagCarSingleBinding binding_item2 = HolderHashtagCarSingleBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      HolderHashtagCarSingleBinding binding_item3 = HolderHashtagCarSingleBinding.bind(item3);

      // lyVehicle is the root itself, so lyVehicle and getRoot() return the same view.
      ConstraintLayout lyVehicle = (ConstraintLayout) rootView;

      return new HolderHashtagCarCubeLeftBinding((ConstraintLayout) rootView, guide1, guide2, guide3,
          binding_item1, binding_item2, binding_item3, lyVehicle);
    }
    // Reached only by a break, with id naming the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
