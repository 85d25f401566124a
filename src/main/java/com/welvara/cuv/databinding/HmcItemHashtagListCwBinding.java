/*
 * Gives typed access to the views of the hmc_item_hashtag_list_cw layout. These include a plain
 * dim View, a RelativeLayout spacer and ShadowTextView fields for the car name, price, price unit
 * and favourite count. No bindable variable is declared, so the binding carries no data, and any
 * content has to be written to the view fields directly. Instances come from the inflate overloads
 * or from bind on an existing view; all of them pass R.layout.hmc_item_hashtag_list_cw to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.custom.view.ShadowTextView;

public abstract class HmcItemHashtagListCwBinding extends ViewDataBinding {
    @NonNull
    public final View dim;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final ImageView ivHart;
    @NonNull
    public final ConstraintLayout lyConner;
    @NonNull
    public final ConstraintLayout lyRecommTitle;
    @NonNull
    public final RelativeLayout lySpace;
    @NonNull
    public final ConstraintLayout lyVehicle;
    /**
     * ShadowTextView is the app's own view class. The subclass casts its slots to it, so the
     * layout must use that class for these ids or the cast fails.
     */
    @NonNull
    public final ShadowTextView tvCarName;
    @NonNull
    public final ShadowTextView tvCarPrice;
    @NonNull
    public final ShadowTextView tvCarPriceUnit;
    @NonNull
    public final ShadowTextView tvFavorCnt;
    @NonNull
    public final ImageView tvHashtagLinkImg;
    @NonNull
    public final TextView tvRecommTitle;
    @NonNull
    public final TextView tvRecommTitleEtc;
    /**
     * Stores each view in the parameter order shown. Several parameters share a type, so a swapped
     * argument would compile but point a field at the wrong view.
     */
    protected HmcItemHashtagListCwBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View dim, ImageView ivCar, ImageView ivHart, ConstraintLayout lyConner,
        ConstraintLayout lyRecommTitle, RelativeLayout lySpace, ConstraintLayout lyVehicle,
        ShadowTextView tvCarName, ShadowTextView tvCarPrice, ShadowTextView tvCarPriceUnit,
        ShadowTextView tvFavorCnt, ImageView tvHashtagLinkImg, TextView tvRecommTitle,
        TextView tvRecommTitleEtc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dim = dim;
        this.ivCar = ivCar;
        this.ivHart = ivHart;
        this.lyConner = lyConner;
        this.lyRecommTitle = lyRecommTitle;
        this.lySpace = lySpace;
        this.lyVehicle = lyVehicle;
        this.tvCarName = tvCarName;
        this.tvCarPrice = tvCarPrice;
        this.tvCarPriceUnit = tvCarPriceUnit;
        this.tvFavorCnt = tvFavorCnt;
        this.tvHashtagLinkImg = tvHashtagLinkImg;
        this.tvRecommTitle = tvRecommTitle;
        this.tvRecommTitleEtc = tvRecommTitleEtc;
    }

    @NonNull
    public static HmcItemHashtagListCwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HmcItemHashtagListCwBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached and has no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HmcItemHashtagListCwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.hmc_item_hashtag_list_cw and returns the binding the
        // library maps to that layout. When attachToRoot is true, the view is added to root.
        return ViewDataBinding.<HmcItemHashtagListCwBinding>inflateInternal(inflater, R.layout.hmc_item_hashtag_list_cw, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HmcItemHashtagListCwBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with root null and attachToRoot false fixed.
        return ViewDataBinding.<HmcItemHashtagListCwBinding>inflateInternal(inflater, R.layout.hmc_item_hashtag_list_cw, null, false, component);
    }

    public static HmcItemHashtagListCwBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from hmc_item_hashtag_list_cw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmcItemHashtagListCwBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the lookup being keyed by this layout id.
        return (HmcItemHashtagListCwBinding)bind(component, view, R.layout.hmc_item_hashtag_list_cw);
    }
}
