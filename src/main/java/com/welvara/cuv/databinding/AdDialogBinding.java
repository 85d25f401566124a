/*
 * Gives typed access to the views of the ad_dialog layout, so callers can reach them without
 * looking each one up themselves. Either inflate overload builds the tree from R.layout.ad_dialog
 * and passes its root to bind. bind finds each required child by ID and then either returns a
 * binding that holds all nine views or throws an exception naming the first ID it could not find.
 * The root view must be a ConstraintLayout, because bind casts it to one. Every field is final and
 * set once in the private constructor, so a binding never changes after it is built.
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

public final class AdDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; unlike the child views it is reached only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNoti;

  @NonNull
  public final ConstraintLayout lyConts;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvCont1;

  @NonNull
  public final AppCompatTextView tvCont2;

  @NonNull
  public final AppCompatTextView tvDismiss;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivNoti, @NonNull ConstraintLayout lyConts,
      @NonNull AppCompatTextView tvAgree, @NonNull AppCompatTextView tvCont1,
      @NonNull AppCompatTextView tvCont2, @NonNull AppCompatTextView tvDismiss,
      @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNoti = ivNoti;
    this.lyConts = lyConts;
    this.tvAgree = tvAgree;
    this.tvCont1 = tvCont1;
    this.tvCont2 = tvCont2;
    this.tvDismiss = tvDismiss;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller gets back a detached tree and must
    // add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false on purpose: with true, LayoutInflater returns the parent instead of the layout
    // root, and bind would then search the wrong tree and fail its ConstraintLayout cast.
    // Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.ad_dialog, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id still holding the ID that failed, which
    // falls through to the throw below. The success path returns from inside the block.
    missingId: {
      id = R.id.ivClose;
      // The lookups run in a fixed order, so when several views are missing, the one reported is
      // the first in this order, starting with ivClose.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNoti;
      ImageView ivNoti = ViewBindings.findChildViewById(rootView, id);
      if (ivNoti == null) {
        break missingId;
      }

      id = R.id.lyConts;
      ConstraintLayout lyConts = ViewBindings.findChildViewById(rootView, id);
      if (lyConts == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvCont1;
      AppCompatTextView tvCont1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont1 == null) {
        break missingId;
      }

      id = R.id.tvCont2;
      AppCompatTextView tvCont2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCont2 == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      AppCompatTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though every
      // child was found.
      return new AdDialogBinding((ConstraintLayout) rootView, ivClose, ivNoti, lyConts, tvAgree,
          tvCont1, tvCont2, tvDismiss, tvMsg, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
