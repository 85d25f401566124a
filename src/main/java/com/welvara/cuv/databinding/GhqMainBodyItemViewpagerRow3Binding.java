/*
 * Holds the third view pager row's views and its bindable state: final references to the row
 * image, the clickable row layout and one text view, plus item and view model fields whose setters
 * a concrete subclass supplies. Every static inflate and bind method resolves to the
 * ghq_main_body_item_viewpager_row_3 layout and casts the result to this type, so the view must
 * come from that layout.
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
import com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo;
import com.welvara.cuv.app.base.PViewModel;

@SuppressWarnings("deprecation")
public abstract class GhqMainBodyItemViewpagerRow3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView mainBodyItem2Row3Img;
    @NonNull
    public final ConstraintLayout mainBodyItem2Row3Layout;
    @NonNull
    public final TextView mainBodyItem2Row3Text1;
    /**
     * The subclass's setItem writes this field and getItem only reads it, so a direct assignment
     * here records no dirty bit and causes no rebind.
     */
    @Bindable
    protected VoSpdpInfo.VoItem mItem;
    /**
     * Same rule as mItem: only setViewModel marks a change, and a direct write here goes
     * unnoticed.
     */
    @Bindable
    protected PViewModel mViewModel;

    protected GhqMainBodyItemViewpagerRow3Binding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mainBodyItem2Row3Img, ConstraintLayout mainBodyItem2Row3Layout,
        TextView mainBodyItem2Row3Text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBodyItem2Row3Img = mainBodyItem2Row3Img;
        this.mainBodyItem2Row3Layout = mainBodyItem2Row3Layout;
        this.mainBodyItem2Row3Text1 = mainBodyItem2Row3Text1;
    }

    public abstract void setItem(@Nullable VoSpdpInfo.VoItem item);

    @Nullable
    public VoSpdpInfo.VoItem getItem() {
        return mItem;
    }

    public abstract void setViewModel(@Nullable PViewModel viewModel);

    @Nullable
    public PViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GhqMainBodyItemViewpagerRow3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated row is
        // added to root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GhqMainBodyItemViewpagerRow3Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout parameters of the row's root element are not resolved
        // against any container during inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GhqMainBodyItemViewpagerRow3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GhqMainBodyItemViewpagerRow3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GhqMainBodyItemViewpagerRow3Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same result as the four-argument form called with a null root and attachToRoot false.
        return (GhqMainBodyItemViewpagerRow3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_row_3, null, false, component);
    }

    public static GhqMainBodyItemViewpagerRow3Binding bind(@NonNull View view) {
        // Binds a view tree that already exists instead of inflating one; a view from another
        // layout makes the cast fail.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GhqMainBodyItemViewpagerRow3Binding bind(@NonNull View view,
        @Nullable Object component) {
        return (GhqMainBodyItemViewpagerRow3Binding)bind(component, view, R.layout.ghq_main_body_item_viewpager_row_3);
    }
}
