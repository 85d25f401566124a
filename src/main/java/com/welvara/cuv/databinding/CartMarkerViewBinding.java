/*
 * View-binding holder for the cart_marker_view layout: inflate builds the hierarchy and bind
 * collects its children by id into an immutable instance. The root RelativeLayout serves both as
 * getRoot() and as the tvContent field. bind checks ivContentTail, then tvContentHead, and on the
 * first one absent throws a NullPointerException naming that id's resource.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvara.cuv.R;

public final class CartMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivContentTail;

  @NonNull
  public final RelativeLayout tvContent;

  @NonNull
  public final TextView tvContentHead;

  private CartMarkerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContentTail,
      @NonNull RelativeLayout tvContent, @NonNull TextView tvContentHead) {
    this.rootView = rootView;
    this.ivContentTail = ivContentTail;
    this.tvContent = tvContent;
    this.tvContentHead = tvContentHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params still come from parent, then adds the view
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cart_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartMarkerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.ivContentTail;
      ImageView ivContentTail = ViewBindings.findChildViewById(rootView, id);
      if (ivContentTail == null) {
        break missingId;
      }

      // tvContent is the root itself rather than a child lookup, so it cannot be missing.
      RelativeLayout tvContent = (RelativeLayout) rootView;

      id = R.id.tvContentHead;
      TextView tvContentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHead == null) {
        break missingId;
      }

      return new CartMarkerViewBinding((RelativeLayout) rootView, ivContentTail, tvContent,
          tvContentHead);
    }
    // Turns the numeric id into its full resource name for the message, such as
    // package:id/tvContentHead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
