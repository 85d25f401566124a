/*
 * Binds the car-selection popup layout to a MainSelectCarPopup view model. The constructor maps
 * the inflated views, builds three click listeners and marks everything dirty; executeBindings
 * later applies the pending work. Two dirty bits drive it: 0x1 when setViewModel stores a new
 * model, and 0x2 when invalidateAll asks for a full rebind. Listeners are attached only on a full
 * rebind, while the view model's brand flag decides which of the two button/text pairs is visible
 * whenever either bit is set. Every click goes back through _internalCallbackOnClick to the view
 * model's onClicking.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class MainSelectCarPopupBindingImpl extends MainSelectCarPopupBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is located by id, into slot 6; the other bound views fill slots 0 to 5 of
        // the array mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_select_popup_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainSelectCarPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: index 0 is the root ConstraintLayout, 1 to 5 are the close
        // image, texts and buttons passed below, and 6 is the list registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainSelectCarPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Tags are cleared once the views have been mapped, so they no longer carry the binding
        // markers used to find them.
        this.ghqMainSelectPopupBtn.setTag(null);
        this.ghqMainSelectPopupText.setTag(null);
        this.hmcMainSelectPopupBtn.setTag(null);
        this.hmcMainSelectPopupText.setTag(null);
        this.mainSelectPopupClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback129 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback128 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings both
        // attaches listeners and computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; because 0x2 lies inside the 0x3 mask, the
                // visibility step still runs even if a pending 0x1 is dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting for executeBindings, which is the only place the
            // flags return to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged; a value of another type fails the cast with ClassCastException,
        // and unknown ids return false without changing anything.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.MainSelectCarPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.MainSelectCarPopup ViewModel) {
        // The field is written before the flag is raised, so the rebind requested afterwards reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use, so a change made
        // during this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.common.popup.MainSelectCarPopup viewModel = mViewModel;
        int viewModelBrandViewVISIBLEViewINVISIBLE = 0;
        int viewModelBrandViewINVISIBLEViewVISIBLE = 0;
        boolean androidXDataBindingViewDataBindingSafeUnboxbrandViewModelBrand = false;

        // Example: with brand true, the ghq button and text get VISIBLE and the hmc pair
        // INVISIBLE; with brand false, or with no view model (brand then stays false), the hmc
        // pair shows instead.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.brand
                        androidXDataBindingViewDataBindingSafeUnboxbrandViewModelBrand = viewModel.getBrand();
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidXDataBindingViewDataBindingSafeUnboxbrandViewModelBrand) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.brand ? View.VISIBLE : View.INVISIBLE
            viewModelBrandViewVISIBLEViewINVISIBLE = ((androidXDataBindingViewDataBindingSafeUnboxbrandViewModelBrand) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.brand ? View.INVISIBLE : View.VISIBLE
            viewModelBrandViewINVISIBLEViewVISIBLE = ((androidXDataBindingViewDataBindingSafeUnboxbrandViewModelBrand) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Listeners are bound only on a full rebind; they read mViewModel at click time, so they
        // need no update when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ghqMainSelectPopupBtn.setOnClickListener(mCallback130);
            this.hmcMainSelectPopupBtn.setOnClickListener(mCallback129);
            this.mainSelectPopupClose.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // INVISIBLE keeps the hidden pair's space in the layout, so switching brands does not
            // shift the surrounding views.
            this.ghqMainSelectPopupBtn.setVisibility(viewModelBrandViewVISIBLEViewINVISIBLE);
            this.ghqMainSelectPopupText.setVisibility(viewModelBrandViewVISIBLEViewINVISIBLE);
            this.hmcMainSelectPopupBtn.setVisibility(viewModelBrandViewINVISIBLEViewVISIBLE);
            this.hmcMainSelectPopupText.setVisibility(viewModelBrandViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvara.cuv.app.view.common.popup.MainSelectCarPopup viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // All three sources do the same thing and hand the clicked view to onClicking, so the view
        // model must tell the buttons apart by that view; clicks made while no view model is set
        // are ignored.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
