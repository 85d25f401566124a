/*
 * Binds the data-lab layout to a MainFragVM so that a tap on btHiLab reaches the view model. The
 * constructor maps eight views, clears the tags of the two that have no ID entry, creates one
 * click callback with source id 1 and marks the binding dirty. The first executeBindings pass then
 * attaches that callback. Because the callback reads the current view model at click time, a later
 * setMainFragVm takes effect without reattaching anything.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageDataLabBindingImpl extends HmcPageDataLabBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These IDs fill slots 2 to 7 of the 8-slot array. Slot 0 (the root ConstraintLayout) and
        // slot 1 (btHiLab) are not listed, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyScaleRoot, 2);
        sViewsWithIds.put(R.id.ivBottomCar, 3);
        sViewsWithIds.put(R.id.lyTitle, 4);
        sViewsWithIds.put(R.id.tvLabTitle01, 5);
        sViewsWithIds.put(R.id.tvLabTitle02, 6);
        sViewsWithIds.put(R.id.hilabTopMargin, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public HmcPageDataLabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HmcPageDataLabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btHiLab.setTag(null);
        // The root view in slot 0 is held privately because the parent class declares no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback35 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, the only flag executeBindings checks, so the
                // constructor's call leads to the button listener being attached.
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
        if (6 == variableId) {
            setMainFragVm((com.welvara.cuv.app.view.main.hmc.MainFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainFragVm(@Nullable com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // executeBindings ignores bit 0x1. The click callback still sees the new view model
            // because it reads mMainFragVm at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock keeps any bits raised during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btHiLab.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // mainFragVm
            com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
            // mainFragVm != null
            boolean mainFragVmJavaLangObjectNull = false;



            // sourceId is never checked because only one listener (id 1) exists. With no view
            // model the tap does nothing; otherwise the tapped button is passed to onItemClick.
            mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
            if (mainFragVmJavaLangObjectNull) {


                mainFragVm.onItemClick(callbackArg_0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainFragVm
        flag 1 (0x2L): null
    flag mapping end*/
}
