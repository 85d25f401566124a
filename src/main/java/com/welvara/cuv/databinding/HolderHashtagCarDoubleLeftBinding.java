/*
 * Gives typed access to the views of the holder_hashtag_car_double_left layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id, wraps both item children in HolderHashtagCarSingleBinding and returns one holder whose
 * fields are all final. The first absent view ends in a NullPointerException naming its id.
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

public final class HolderHashtagCarDoubleLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View guide1;

  @NonNull
  public final View guide2;

  @NonNull
  public final View guide3;

  @NonNull
  public final HolderHashtagCarSingleBinding item1;

  @NonNull
  public final HolderHashtagCarSingleBinding item2;

  /**
   * Same object as the root from getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout lyVehicle;

  private HolderHashtagCarDoubleLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guide1, @NonNull View guide2, @NonNull View guide3,
      @NonNull HolderHashtagCarSingleBinding item1, @NonNull HolderHashtagCarSingleBinding item2,
      @NonNull ConstraintLayout lyVehicle) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.item1 = item1;
    this.item2 = item2;
    this.lyVehicle = lyVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHashtagCarDoubleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagCarDoubleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the root; it is added below
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.holder_hashtag_car_double_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagCarDoubleLeftBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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
      // Bound at once, so a view missing inside item1 throws from that bind, naming its own id,
      // before item2 is checked.
      HolderHashtagCarSingleBinding binding_item1 = HolderHashtagCarSingleBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      HolderHashtagCarSingleBinding binding_item2 = HolderHashtagCarSingleBinding.bind(item2);

      // The root doubles as lyVehicle, so it needs no lookup; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout lyVehicle = (ConstraintLayout) rootView;

      return new HolderHashtagCarDoubleLeftBinding((ConstraintLayout) rootView, guide1, guide2,
          guide3, binding_item1, binding_item2, lyVehicle);
    }
    // Reached only by break, with id set to the view that failed; for example, an absent guide3
    // gives a message ending in com.welvara.cuv:id/guide3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
