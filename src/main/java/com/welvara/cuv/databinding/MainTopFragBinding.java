/*
 * Declares the typed binding for the main top fragment layout. It exposes its seven views as
 * fields and holds two bindable variables: an item of type MainTopFrag and a PViewModel view
 * model, both set through abstract setters that the subclass implements. The static inflate and
 * bind methods route into ViewDataBinding for R.layout.main_top_frag, with the shorter overloads
 * supplying DataBindingUtil's default component.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class MainTopFragBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnGhqCategory;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnHmcCategory;
    @NonNull
    public final android.widget.ImageView ghqMainTopIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat hmcMainTopIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout logoContainer;
    @NonNull
    public final android.widget.ImageView mainTopOpenBrand;
    /**
     * The subclass calls isBrand on this item to decide which brand's controls are visible; it is
     * null until setItem is called.
     */
    @Bindable
    protected com.welvara.cuv.app.view.main.MainTopFrag mItem;
    /**
     * Receives every click on the bound views; it is null until setViewModel is called.
     */
    @Bindable
    protected com.welvara.cuv.app.base.PViewModel mViewModel;

    protected MainTopFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView btnGhqCategory
        , androidx.appcompat.widget.AppCompatImageView btnHmcCategory
        , android.widget.ImageView ghqMainTopIcon
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.appcompat.widget.LinearLayoutCompat hmcMainTopIcon
        , androidx.constraintlayout.widget.ConstraintLayout logoContainer
        , android.widget.ImageView mainTopOpenBrand
    ) {
        // Views are stored exactly as the subclass passes them, so the parameter order here must
        // match the subclass's constructor call.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGhqCategory = btnGhqCategory;
        this.btnHmcCategory = btnHmcCategory;
        this.ghqMainTopIcon = ghqMainTopIcon;
        this.header = header;
        this.hmcMainTopIcon = hmcMainTopIcon;
        this.logoContainer = logoContainer;
        this.mainTopOpenBrand = mainTopOpenBrand;
    }
    /**
     * Abstract so that the subclass can raise its own dirty bit and request a rebind along with
     * storing the value.
     */
    public abstract void setItem(@Nullable com.welvara.cuv.app.view.main.MainTopFrag item);
    @Nullable
    public com.welvara.cuv.app.view.main.MainTopFrag getItem() {
        return mItem;
    }
    public abstract void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel viewModel);
    @Nullable
    public com.welvara.cuv.app.base.PViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MainTopFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; pass attachToRoot false when the caller will add the
        // view to root itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTopFragBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainTopFragBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTopFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with the layout id fixed to main_top_frag.
        return ViewDataBinding.<MainTopFragBinding>inflateInternal(inflater, R.layout.main_top_frag, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MainTopFragBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainTopFragBinding>inflateInternal(inflater, R.layout.main_top_frag, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MainTopFragBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from main_top_frag instead of inflating a new one.
        return (MainTopFragBinding)bind(component, view, R.layout.main_top_frag);
    }
}
