/*
 * Holds the views of the holder_category_banner layout: a ViewPager2 for banner pages, an inner
 * container layout, an indicator row, and the root ConstraintLayout, which is also exposed as
 * parent. bind resolves the three children by id in that order and builds the holder only if all
 * are present. inflate creates the layout, optionally adds it to a parent, then delegates to bind.
 * A missing child ends in a NullPointerException carrying that id's resource name.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welvara.cuv.R;

public final class HolderCategoryBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayoutCompat lyIndicator;

  @NonNull
  public final ConstraintLayout parent;

  private HolderCategoryBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull ConstraintLayout container,
      @NonNull LinearLayoutCompat lyIndicator, @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.container = container;
    this.lyIndicator = lyIndicator;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCategoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the banner layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCategoryBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the banner root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.holder_category_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCategoryBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block knows which view was
    // missing. For example, a missing lyIndicator leaves id equal to R.id.lyIndicator.
    missingId: {
      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lyIndicator;
      LinearLayoutCompat lyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lyIndicator == null) {
        break missingId;
      }

      // The root is reused as parent. A root of another type throws ClassCastException here.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      return new HolderCategoryBannerBinding((ConstraintLayout) rootView, bannerViewPager,
          container, lyIndicator, parent);
    }
    // Builds the failure message from the last id tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
