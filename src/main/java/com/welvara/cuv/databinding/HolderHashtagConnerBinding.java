/*
 * Gives typed access to the holder_hashtag_conner layout, a ConstraintLayout root holding one
 * required image. bind checks only ivHashTagConner and returns a holder whose root also serves as
 * lyConner. An absent image ends in a NullPointerException naming its id.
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

public final class HolderHashtagConnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHashTagConner;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout lyConner;

  private HolderHashtagConnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHashTagConner, @NonNull ConstraintLayout lyConner) {
    this.rootView = rootView;
    this.ivHashTagConner = ivHashTagConner;
    this.lyConner = lyConner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHashtagConnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagConnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is inflated unattached; addView below attaches it only when asked, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.holder_hashtag_conner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagConnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.ivHashTagConner;
      ImageView ivHashTagConner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHashTagConner == null) {
        break missingId;
      }

      // No lookup for the root; only a root that is not a ConstraintLayout fails, with
      // ClassCastException.
      ConstraintLayout lyConner = (ConstraintLayout) rootView;

      return new HolderHashtagConnerBinding((ConstraintLayout) rootView, ivHashTagConner, lyConner);
    }
    // id can only be ivHashTagConner here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
