/*
 * Concrete binding for the group car-selection popup. The constructor maps five views, creates one
 * click listener with source id 1 and calls invalidateAll, so the first executeBindings attaches
 * that listener to the close image. Setting a view model raises bit 0x1 and requests a rebind, but
 * executeBindings acts only on bit 0x2, so no view reads data from the model. The model is used
 * only when the close image is clicked, through _internalCallbackOnClick to onClicking.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class MainSelectGroupCarPopupBindingImpl extends MainSelectGroupCarPopupBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Header, header line and list are located by id into slots 2 to 4; the close image fills
        // slot 1 and the root fills slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyHeader, 2);
        sViewsWithIds.put(R.id.vwHeaderLine, 3);
        sViewsWithIds.put(R.id.main_group_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainSelectGroupCarPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainSelectGroupCarPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mainGroupSelectPopupClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback64 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2, the bit that attaches the close listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is viewModel; any other id returns false, and a value of the wrong type
        // throws ClassCastException on the cast.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, then requests a rebind, even though the 0x1 bit
        // raised here changes no view.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so concurrent setters schedule a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full rebind; the listener looks up mViewModel when clicked, so a
            // model set later is still used.
            this.mainGroupSelectPopupClose.setOnClickListener(mCallback64);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvara.cuv.app.view.common.popup.MainSelectGroupCarPopup viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a single listener the source id is not checked; a click while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClicking(callbackArg_0);
        }
    }
}
