/*
 * Wraps the holder_category_space layout, and its root ConstraintLayout is the only view the
 * holder keeps. There are no child lookups, so bind cannot fail on a missing id. It rejects a null
 * view and casts the root.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welvara.cuv.R;

public final class HolderCategorySpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private HolderCategorySpaceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategorySpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategorySpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_category_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategorySpaceBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new HolderCategorySpaceBinding((ConstraintLayout) rootView);
  }
}
