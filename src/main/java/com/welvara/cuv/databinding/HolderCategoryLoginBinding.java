/*
 * Wraps the inflated holder_category_login layout in a typed holder that exposes its root
 * ConstraintLayout and one title text view. Both inflate overloads end in bind, and a caller that
 * already has the inflated view can call bind directly. bind looks up the title child by id and
 * throws a NullPointerException naming the missing resource if it is absent, so a returned holder
 * always has non-null fields.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderCategoryLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderCategoryLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so adding the root to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // parent still supplies layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.holder_category_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the parent field, so parent and getRoot() return the same view. The
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        // Leaving the labelled block with id still holding the failed lookup lets the code below
        // name exactly which view was missing.
        break missingId;
      }

      return new HolderCategoryLoginBinding((ConstraintLayout) rootView, parent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
