/*
 * Holds typed references into the holder_category_quick layout: two image views, ivImage and
 * ivImageBg, a title text view, and the root ConstraintLayout, which is also exposed as parent.
 * Inflating through either inflate overload and calling bind on an existing view both yield the
 * same kind of holder. bind resolves ivImage, ivImageBg and tvTitle in that order. It throws a
 * NullPointerException naming the first id it cannot find, so callers never receive a holder with
 * a null field.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderCategoryQuickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderCategoryQuickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageBg, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageBg = ivImageBg;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_category_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryQuickBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id keeps the value it was last given. If ivImageBg is missing, the
    // exception reports R.id.ivImageBg and tvTitle is never looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageBg;
      ImageView ivImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivImageBg == null) {
        break missingId;
      }

      // parent is simply the root cast to ConstraintLayout, so it and getRoot() refer to the same
      // view.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderCategoryQuickBinding((ConstraintLayout) rootView, ivImage, ivImageBg, parent,
          tvTitle);
    }
    // The id is turned into its resource name only on failure, so the successful path does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
