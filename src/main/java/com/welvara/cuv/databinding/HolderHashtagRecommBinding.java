/*
 * Gives typed access to the holder_hashtag_recomm layout: a ConstraintLayout root with a title
 * container and a TextView. inflate builds the view tree and hands the root to bind. bind finds
 * lyRecommTitle, then tvRecommTitle, and throws a NullPointerException naming the first one
 * absent.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderHashtagRecommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the ly fields of the car holders, this is a child found by id, not the root.
   */
  @NonNull
  public final ConstraintLayout lyRecommTitle;

  @NonNull
  public final TextView tvRecommTitle;

  private HolderHashtagRecommBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyRecommTitle, @NonNull TextView tvRecommTitle) {
    this.rootView = rootView;
    this.lyRecommTitle = lyRecommTitle;
    this.tvRecommTitle = tvRecommTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderHashtagRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHashtagRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below attaches it on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_hashtag_recomm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHashtagRecommBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.lyRecommTitle;
      ConstraintLayout lyRecommTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyRecommTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommTitle;
      // A view with this id that is not a TextView throws ClassCastException rather than the
      // missing-view error.
      TextView tvRecommTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecommTitle == null) {
        break missingId;
      }

      return new HolderHashtagRecommBinding((ConstraintLayout) rootView, lyRecommTitle,
          tvRecommTitle);
    }
    // id holds the lookup that failed, so a missing title gives a message ending in
    // com.welvara.cuv:id/tvRecommTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
