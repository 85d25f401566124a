/*
 * Gives typed access to the views of the hmc_item_hashtag_list layout and holds one bindable item,
 * a VoHashtagTemplateList.VoItem, whose values the layout shows. Callers get an instance from the
 * inflate overloads, which create the view tree, or from the bind overloads, which wrap a view
 * that already exists. All of them pass R.layout.hmc_item_hashtag_list to ViewDataBinding, which
 * picks the concrete subclass. The subclass's setItemVm stores the item and schedules the rebind
 * that copies its values into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList;

public abstract class HmcItemHashtagListBinding extends ViewDataBinding {
    @Bindable
    protected VoHashtagTemplateList.VoItem mItemVm;
    @NonNull
    public final ImageView ivCar;
    @NonNull
    public final ImageView ivHart;
    @NonNull
    public final ConstraintLayout lyConner;
    @NonNull
    public final ConstraintLayout lyRecommTitle;
    @NonNull
    public final ConstraintLayout lyRoot;
    @NonNull
    public final ConstraintLayout lyVehicle;
    @NonNull
    public final TextView tvCarName;
    @NonNull
    public final TextView tvCarPrice;
    @NonNull
    public final TextView tvCarPriceUnit;
    @NonNull
    public final TextView tvFavorCnt;
    @NonNull
    public final ImageView tvHashtagLinkImg;
    @NonNull
    public final TextView tvRecommTitle;
    /**
     * Stores each view the subclass has already looked up. Because the fields are final, the set
     * of views is fixed for the life of the binding. _localFieldCount goes on to ViewDataBinding
     * unchanged.
     */
    protected HmcItemHashtagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCar, ImageView ivHart, ConstraintLayout lyConner,
        ConstraintLayout lyRecommTitle, ConstraintLayout lyRoot, ConstraintLayout lyVehicle,
        TextView tvCarName, TextView tvCarPrice, TextView tvCarPriceUnit, TextView tvFavorCnt,
        ImageView tvHashtagLinkImg, TextView tvRecommTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCar = ivCar;
        this.ivHart = ivHart;
        this.lyConner = lyConner;
        this.lyRecommTitle = lyRecommTitle;
        this.lyRoot = lyRoot;
        this.lyVehicle = lyVehicle;
        this.tvCarName = tvCarName;
        this.tvCarPrice = tvCarPrice;
        this.tvCarPriceUnit = tvCarPriceUnit;
        this.tvFavorCnt = tvFavorCnt;
        this.tvHashtagLinkImg = tvHashtagLinkImg;
        this.tvRecommTitle = tvRecommTitle;
    }

    /**
     * In HmcItemHashtagListBindingImpl this stores the item, raises its dirty bit and requests a
     * rebind. Null is accepted and makes the bound texts null.
     */
    public abstract void setItemVm(@Nullable VoHashtagTemplateList.VoItem ItemVm);

    @Nullable
    public VoHashtagTemplateList.VoItem getItemVm() {
        return mItemVm;
    }

    @NonNull
    public static HmcItemHashtagListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent from DataBindingUtil, which is
        // null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HmcItemHashtagListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HmcItemHashtagListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.hmc_item_hashtag_list and returns the binding the
        // library maps to that layout. When attachToRoot is true, the new view is also added to
        // root.
        return ViewDataBinding.<HmcItemHashtagListBinding>inflateInternal(inflater, R.layout.hmc_item_hashtag_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HmcItemHashtagListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HmcItemHashtagListBinding>inflateInternal(inflater, R.layout.hmc_item_hashtag_list, null, false, component);
    }

    /**
     * The view passed in must be the root of a hierarchy inflated from hmc_item_hashtag_list,
     * because the lookup is keyed by that layout.
     */
    public static HmcItemHashtagListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmcItemHashtagListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the lookup uses this layout id, so the library returns this
        // binding type.
        return (HmcItemHashtagListBinding)bind(component, view, R.layout.hmc_item_hashtag_list);
    }
}
