/*
 * Holds direct references to the six child views of the dialog_move_brand layout plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind can also be called on a root
 * that was already inflated. bind builds the holder only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find.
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

public final class DialogMoveBrandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ghqUnderLine;

  @NonNull
  public final View hmcUnderLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGhqBrand;

  @NonNull
  public final TextView tvHmcBrand;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogMoveBrandBinding(@NonNull ConstraintLayout rootView, @NonNull View ghqUnderLine,
      @NonNull View hmcUnderLine, @NonNull ImageView ivClose, @NonNull TextView tvGhqBrand,
      @NonNull TextView tvHmcBrand, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.ghqUnderLine = ghqUnderLine;
    this.hmcUnderLine = hmcUnderLine;
    this.ivClose = ivClose;
    this.tvGhqBrand = tvGhqBrand;
    this.tvHmcBrand = tvHmcBrand;
    this.tvSell = tvSell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoveBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoveBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, because inflating with attach set
    // would return the parent instead of the layout root that bind needs; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_move_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoveBrandBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found; for example, if tvHmcBrand is absent, the first four lookups succeed and the message
    // names that id.
    missingId: {
      id = R.id.ghqUnderLine;
      View ghqUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (ghqUnderLine == null) {
        break missingId;
      }

      id = R.id.hmcUnderLine;
      View hmcUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (hmcUnderLine == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvGhqBrand;
      TextView tvGhqBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvGhqBrand == null) {
        break missingId;
      }

      id = R.id.tvHmcBrand;
      TextView tvHmcBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvHmcBrand == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; a root that is not a ConstraintLayout
      // fails here with a cast exception.
      return new DialogMoveBrandBinding((ConstraintLayout) rootView, ghqUnderLine, hmcUnderLine,
          ivClose, tvGhqBrand, tvHmcBrand, tvSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
