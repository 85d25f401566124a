/*
 * Keeps the two button groups of the web error dialog in step with a WebErrorDialog model.
 * executeBindings copies the model's positive text onto both home buttons and uses its brand flag
 * to pick which group is visible. All four buttons have click listeners that route through
 * _internalCallbackOnClick to the model's onClicking with the clicked view. State flows through
 * mDirtyFlags: setViewModel and invalidateAll set bits under the lock and request a rebind, and
 * executeBindings takes and clears those bits before updating views.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.app.view.common.popup.WebErrorDialog;

public class WebErrorDialogBindingImpl extends WebErrorDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all seven entries of the bindings array come from binding
        // tags on the views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public WebErrorDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the hmc layout and its home and retry buttons at 1 to 3, and
        // the ghq layout and its home and retry buttons at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WebErrorDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.ghqBtnHome.setTag(null);
        this.ghqBtnRetry.setTag(null);
        this.ghqLayout.setTag(null);
        this.hmcBtnHome.setTag(null);
        this.hmcBtnRetry.setTag(null);
        this.hmcLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback88 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        // Runs last so the listeners above already exist when the first rebind assigns them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 also falls inside the 0x3 mask, a rebind after this both refreshes
                // text and visibility and attaches the click listeners.
                mDirtyFlags = 0x2l;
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
        if (10 == variableId) {
            setViewModel((WebErrorDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WebErrorDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so the following rebind refreshes text and visibility but skips
            // the listener block guarded by 0x2; the listeners read mViewModel at click time and
            // need no rebind.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change made while views are being
        // updated sets fresh bits and requests its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positive = null;
        boolean isHMCBrand = false;
        int viewModelIsHMCBrandViewVISIBLEViewGONE = 0;
        int viewModelIsHMCBrandViewGONEViewVISIBLE = 0;

        WebErrorDialog viewModel = mViewModel;
        boolean viewModelBrand = false;
        java.lang.String viewModelPositive = null;

        // With a null model the defaults stand: positive stays null and brand false, so both home
        // buttons receive null text, the hmc layout is VISIBLE and the ghq layout is GONE.
        if ((dirtyFlags & 0x3l) != 0) {
                if (viewModel != null) {
                    // read viewModel.positive
                    viewModelPositive = viewModel.getPositive();
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(viewModelBrand) {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                } else {
                        dirtyFlags |= 0x4l;
                        dirtyFlags |= 0x10l;
                }
            }

                positive = viewModelPositive;
                // a set brand flag shows the GHQ layout, otherwise the HMC layout is shown
                isHMCBrand = !viewModelBrand;
                // Example: brand true gives isHMCBrand false, so the hmc layout gets GONE and the
                // ghq layout VISIBLE; the two values are always opposite, so exactly one group
                // shows.
                viewModelIsHMCBrandViewVISIBLEViewGONE = ((isHMCBrand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsHMCBrandViewGONEViewVISIBLE = ((isHMCBrand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // Only the home buttons receive the positive text; the retry buttons' text is not
            // touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ghqBtnHome, positive);
            this.ghqLayout.setVisibility(viewModelIsHMCBrandViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hmcBtnHome, positive);
            this.hmcLayout.setVisibility(viewModelIsHMCBrandViewVISIBLEViewGONE);
        }
        // Listeners are assigned only when 0x2 is set (after invalidateAll), not after
        // setViewModel.
        if ((dirtyFlags & 0x2l) != 0) {
            this.ghqBtnHome.setOnClickListener(mCallback89);
            this.ghqBtnRetry.setOnClickListener(mCallback90);
            this.hmcBtnHome.setOnClickListener(mCallback87);
            this.hmcBtnRetry.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case reads mViewModel at click time and calls onClicking with the clicked view, so
        // the model tells the four buttons apart by that view; a click while no model is set does
        // nothing.
        switch(sourceId) {
            case 3: {
                com.welvara.cuv.app.view.common.popup.WebErrorDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.welvara.cuv.app.view.common.popup.WebErrorDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.welvara.cuv.app.view.common.popup.WebErrorDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.welvara.cuv.app.view.common.popup.WebErrorDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
