/*
 * View-binding holder for the holder_car_model layout: inflate creates the layout and bind looks
 * up the car image and name views. bind throws as soon as one of them is absent. The root
 * ConstraintLayout is exposed both through getRoot and as the parent field, so both refer to the
 * same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvReCarName;

  private HolderCarModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCar,
      @NonNull ConstraintLayout parent, @NonNull TextView tvReCarName) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.parent = parent;
    this.tvReCarName = tvReCarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent. The
    // view is then added by hand when asked, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCarModelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the missing view's id, and
    // that id is used for the error message.
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      // parent is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvReCarName;
      TextView tvReCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvReCarName == null) {
        break missingId;
      }

      return new HolderCarModelBinding((ConstraintLayout) rootView, ivCar, parent, tvReCarName);
    }
    // For example, a missing tvReCarName yields a message ending in its package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
