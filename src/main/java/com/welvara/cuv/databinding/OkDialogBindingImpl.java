/*
 * Binds an OkDialog to the ok_dialog views. setViewModel sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings applies texts, styling and the positive listener according to those bits.
 * The brand flag chooses between two looks for the slot-2 view's visibility, the button background
 * and the description text size. A click on tvPositive is sent to the current OkDialog.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class OkDialogBindingImpl extends OkDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // dialog_main_layout is found by its id rather than a binding tag and lands in slot 5 of
        // the six-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OkDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OkDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots hold 0 the root, 1 tvDesc, 2 a plain view, 3 tvPositive, 4 a text view and 5
        // dialogMainLayout. The casts must match that order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvPositive.setTag(null);
        // Attaches this binding to the root view after the tags are cleared.
        setRootTag(root);
        // listeners
        mCallback126 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which lies inside mask 0x3, so the next pass reapplies all
                // view-model values and also attaches the click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.OkDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.OkDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes texts and styles on the next pass but does not reattach the
            // listener, which reads mViewModel on each click anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside OkDialog after it is set only
        // show once setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a concurrent setter's bit is kept for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPositiveTxt = null;
        boolean viewModelBrand = false;
        com.welvara.cuv.app.view.common.popup.OkDialog viewModel = mViewModel;
        int viewModelBrandTvPositiveContextColorC_1A1A1AContextColorPrimaryWhite = 0;
        float viewModelBrandTvDescGetResourcesGetDimensionR_dimen_font_size_13TvDescGetResourcesGetDimensionR_dimen_font_size_14 = 0;
        java.lang.String viewModelDesc = null;
        int viewModelBrandView8View0 = 0;
        int viewModelBrandFont = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewModel leaves the defaults: null texts, brand false and brandFont 0,
                // so the non-brand look is applied and bindTextViewStyle receives 0.
                if (viewModel != null) {
                    // read viewModel.positiveTxt
                    viewModelPositiveTxt = viewModel.getPositiveTxt();
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                    // read viewModel.desc
                    viewModelDesc = viewModel.getDesc();
                    // read viewModel.brandFont
                    viewModelBrandFont = viewModel.getBrandFont();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelBrand) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.brand ? View.GONE : View.VISIBLE
                viewModelBrandView8View0 = viewModelBrand  ? 
                        android.view.View.GONE : android.view.View.VISIBLE;
                // read viewModel.brand ? @color/c_1a1a1a : @color/primary_white
                viewModelBrandTvPositiveContextColorC_1A1A1AContextColorPrimaryWhite = viewModelBrand  ? getColorFromResource(tvPositive, R.color.c_1a1a1a) : getColorFromResource(tvPositive, R.color.primary_white);


                // read viewModel.brand ? tvDesc.getResources().getDimension(R.dimen.font_size_13) : tvDesc.getResources().getDimension(R.dimen.font_size_14)
                viewModelBrandTvDescGetResourcesGetDimensionR_dimen_font_size_13TvDescGetResourcesGetDimensionR_dimen_font_size_14 = viewModelBrand  ? tvDesc.getResources().getDimension(R.dimen.font_size_13) : tvDesc.getResources().getDimension(R.dimen.font_size_14);
        }
        // Example: brand true gives the slot-2 view GONE, a c_1a1a1a button background and a
        // font_size_13 description; brand false gives VISIBLE, primary_white and font_size_14.
        // getDimension returns pixels, and setTextSize applies that value as a pixel size.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(viewModelBrandView8View0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPositiveTxt);
            com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.mboundView4, viewModelBrandFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDesc);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPositive, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(viewModelBrandTvPositiveContextColorC_1A1A1AContextColorPrimaryWhite));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDesc, viewModelBrandTvDescGetResourcesGetDimensionR_dimen_font_size_13TvDescGetResourcesGetDimensionR_dimen_font_size_14);
        }
        // The listener is set only on a pass that follows invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPositive.setOnClickListener(mCallback126);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only source id, 1, comes from mCallback126 on tvPositive. The click reaches
        // onClicking only when a view model is set at that moment.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.welvara.cuv.app.view.common.popup.OkDialog viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
