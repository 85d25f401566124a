/*
 * Base type for the start-variant pager row, built from the
 * ghq_main_body_item_full_viewpager_row_start layout. Its view types and item and viewModel
 * variables are the same as the end variant's, but its constructor takes the views in a different
 * order, image first, and it names its layout mainBodyItem3RowMainLayout. A subclass supplies the
 * setters, and the static inflate and bind factories create the binding.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class GhqMainBodyItemFullViewpagerRowStartBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mainBodyItem3RowImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBodyItem3RowMainLayout;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mainBodyItem3RowMotion;
    @NonNull
    public final android.widget.TextView mainBodyItem3RowName;
    @NonNull
    public final android.widget.LinearLayout mainBodyItem3RowTemp1;
    /**
     * Protected so a subclass setter can write it directly before requesting a rebind.
     */
    @Bindable
    protected com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData mItem;
    @Bindable
    protected com.welvara.cuv.app.base.PViewModel mViewModel;
    /**
     * A subclass passes views cast from its bindings array, and they must follow this parameter
     * order.
     */
    protected GhqMainBodyItemFullViewpagerRowStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mainBodyItem3RowImg
        , androidx.constraintlayout.widget.ConstraintLayout mainBodyItem3RowMainLayout
        , androidx.constraintlayout.motion.widget.MotionLayout mainBodyItem3RowMotion
        , android.widget.TextView mainBodyItem3RowName
        , android.widget.LinearLayout mainBodyItem3RowTemp1
    ) {
        // _localFieldCount sets how many observed local fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBodyItem3RowImg = mainBodyItem3RowImg;
        this.mainBodyItem3RowMainLayout = mainBodyItem3RowMainLayout;
        this.mainBodyItem3RowMotion = mainBodyItem3RowMotion;
        this.mainBodyItem3RowName = mainBodyItem3RowName;
        this.mainBodyItem3RowTemp1 = mainBodyItem3RowTemp1;
    }
    public abstract void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData Item);
    @Nullable
    public com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel);
    @Nullable
    public com.welvara.cuv.app.base.PViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GhqMainBodyItemFullViewpagerRowStartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GhqMainBodyItemFullViewpagerRowStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowStartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on row_start producing this binding type.
        return (GhqMainBodyItemFullViewpagerRowStartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_row_start, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller attaches the returned root.
        return (GhqMainBodyItemFullViewpagerRowStartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_row_start, null, false, component);
    }
    public static GhqMainBodyItemFullViewpagerRowStartBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowStartBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from row_start, selecting the binding by layout id.
        return (GhqMainBodyItemFullViewpagerRowStartBinding)bind(component, view, R.layout.ghq_main_body_item_full_viewpager_row_start);
    }
}
