/*
 * Wraps one banner entry from the holder_category_banner_item layout: an image view, a title text
 * view, and the root ConstraintLayout, which is also exposed as parent. bind checks ivImage, then
 * tvTitle, and throws a NullPointerException naming the first one not found. inflate creates the
 * layout, adds it to the given parent only on request, then delegates to bind.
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

public final class HolderCategoryBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderCategoryBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout parent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item root even when a parent is given.
    View root = inflater.inflate(R.layout.holder_category_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // On failure, id holds whichever of ivImage or tvTitle was being searched when the lookup
    // returned null.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // parent is not looked up; it is the root view cast to ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderCategoryBannerItemBinding((ConstraintLayout) rootView, ivImage, parent,
          tvTitle);
    }
    // For example, if only tvTitle is missing, the message names tvTitle because ivImage has
    // already been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
