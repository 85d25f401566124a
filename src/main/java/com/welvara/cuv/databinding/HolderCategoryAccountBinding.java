/*
 * Binds the holder_category_account layout: a login arrow image, a login row container, the root
 * ConstraintLayout, and text views for login, login description and modify. inflate creates the
 * layout unattached, optionally adds it to a parent, then calls bind. bind fetches each child by
 * id in a fixed order and builds the holder only when all five are found. The first missing child
 * stops the search and produces a NullPointerException naming its resource.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class HolderCategoryAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginArrow;

  @NonNull
  public final LinearLayoutCompat lyLogin;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginDesc;

  @NonNull
  public final AppCompatTextView tvModify;

  private HolderCategoryAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginArrow, @NonNull LinearLayoutCompat lyLogin,
      @NonNull ConstraintLayout parent, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvLoginDesc, @NonNull AppCompatTextView tvModify) {
    this.rootView = rootView;
    this.loginArrow = loginArrow;
    this.lyLogin = lyLogin;
    this.parent = parent;
    this.tvLogin = tvLogin;
    this.tvLoginDesc = tvLoginDesc;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done afterwards with addView, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.holder_category_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run loginArrow, lyLogin, tvLogin, tvLoginDesc, then tvModify. If tvLogin is absent,
    // for example, id equals R.id.tvLogin at the break, the error names it, and tvLoginDesc and
    // tvModify are never searched.
    missingId: {
      id = R.id.loginArrow;
      ImageView loginArrow = ViewBindings.findChildViewById(rootView, id);
      if (loginArrow == null) {
        break missingId;
      }

      id = R.id.lyLogin;
      LinearLayoutCompat lyLogin = ViewBindings.findChildViewById(rootView, id);
      if (lyLogin == null) {
        break missingId;
      }

      // The root doubles as parent; the cast assumes the layout's root is a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginDesc;
      AppCompatTextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tvModify;
      AppCompatTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so no field of the holder is null.
      return new HolderCategoryAccountBinding((ConstraintLayout) rootView, loginArrow, lyLogin,
          parent, tvLogin, tvLoginDesc, tvModify);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
