/*
 * Base type for the end-variant pager row. It holds the row's five views as final fields and two
 * bindable variables, item and viewModel, whose setters a subclass supplies. Static inflate and
 * bind factories create it from the ghq_main_body_item_full_viewpager_row_end layout. Overloads
 * without a component fill in the default component from DataBindingUtil.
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

public abstract class GhqMainBodyItemFullViewpagerRowEndBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBodyItem3MainLayout;
    @NonNull
    public final android.widget.ImageView mainBodyItem3RowImg;
    @NonNull
    public final androidx.constraintlayout.motion.widget.MotionLayout mainBodyItem3RowMotion;
    @NonNull
    public final android.widget.TextView mainBodyItem3RowName;
    @NonNull
    public final android.widget.LinearLayout mainBodyItem3RowTemp1;
    /**
     * Protected so the subclass setter can write it directly before it schedules a rebind.
     */
    @Bindable
    protected com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData mItem;
    @Bindable
    protected com.welvara.cuv.app.base.PViewModel mViewModel;
    /**
     * The view arguments arrive already cast from the subclass's bindings array, in this exact
     * order.
     */
    protected GhqMainBodyItemFullViewpagerRowEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainBodyItem3MainLayout
        , android.widget.ImageView mainBodyItem3RowImg
        , androidx.constraintlayout.motion.widget.MotionLayout mainBodyItem3RowMotion
        , android.widget.TextView mainBodyItem3RowName
        , android.widget.LinearLayout mainBodyItem3RowTemp1
    ) {
        // _localFieldCount tells the base class how many observed local fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBodyItem3MainLayout = mainBodyItem3MainLayout;
        this.mainBodyItem3RowImg = mainBodyItem3RowImg;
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
    public static GhqMainBodyItemFullViewpagerRowEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so every inflate path ends in the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GhqMainBodyItemFullViewpagerRowEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the row_end layout under root; the cast relies on that layout
        // producing this binding type.
        return (GhqMainBodyItemFullViewpagerRowEndBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_row_end, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (GhqMainBodyItemFullViewpagerRowEndBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_full_viewpager_row_end, null, false, component);
    }
    public static GhqMainBodyItemFullViewpagerRowEndBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GhqMainBodyItemFullViewpagerRowEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from row_end, using the layout id to select the
        // binding.
        return (GhqMainBodyItemFullViewpagerRowEndBinding)bind(component, view, R.layout.ghq_main_body_item_full_viewpager_row_end);
    }
}
