/*
 * Declares the typed binding for the group car-selection popup layout. It exposes the header,
 * header line, group list and close image as fields, and holds a MainSelectGroupCarPopup view
 * model that the subclass sets. The static inflate and bind methods all end in ViewDataBinding,
 * either inflating R.layout.main_select_group_car_popup or binding an existing view of that
 * layout. The shorter overloads just fill in the default binding component.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public abstract class MainSelectGroupCarPopupBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lyHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mainGroupList;
    @NonNull
    public final android.widget.ImageView mainGroupSelectPopupClose;
    @NonNull
    public final android.view.View vwHeaderLine;
    @Bindable
    protected com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup mViewModel;

    protected MainSelectGroupCarPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout lyHeader
        , androidx.recyclerview.widget.RecyclerView mainGroupList
        , android.widget.ImageView mainGroupSelectPopupClose
        , android.view.View vwHeaderLine
    ) {
        // _localFieldCount is the number of observable fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.lyHeader = lyHeader;
        this.mainGroupList = mainGroupList;
        this.mainGroupSelectPopupClose = mainGroupSelectPopupClose;
        this.vwHeaderLine = vwHeaderLine;
    }
    /**
     * Abstract so that the subclass can raise its own dirty bit and request a rebind while it
     * stores the model.
     */
    public abstract void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup viewModel);
    @Nullable
    public com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MainSelectGroupCarPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSelectGroupCarPopupBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainSelectGroupCarPopupBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainSelectGroupCarPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned view itself.
        return ViewDataBinding.<MainSelectGroupCarPopupBinding>inflateInternal(inflater, R.layout.main_select_group_car_popup, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MainSelectGroupCarPopupBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the layout's root parameters are not resolved against any
        // container.
        return ViewDataBinding.<MainSelectGroupCarPopupBinding>inflateInternal(inflater, R.layout.main_select_group_car_popup, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MainSelectGroupCarPopupBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one, and casts
        // the result back to this type.
        return (MainSelectGroupCarPopupBinding)bind(component, view, R.layout.main_select_group_car_popup);
    }
}
