/*
 * Connects the footer layout's views to MainFragVM: five views get click listeners, and when a
 * model is set, each click on them is passed to the model's onItemClick together with the clicked
 * view. The constructor resolves the views into a 21-slot array through mapBindings and passes
 * them to the parent. It then creates one OnClickListener for each source id from 1 to 5 and calls
 * invalidateAll. A word of dirty flags, guarded by synchronizing on this binding, records pending
 * work. Bit 0x2 makes executeBindings attach the listeners, while bit 0x1 from setMainFragVm
 * changes no view, because each click reads the current model only when it happens.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageFooterCopyBindingImpl extends HmcPageFooterCopyBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 20 of the bindings array. Slots 0 to 5 are not listed here; they
     * hold the root and the five views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_footer_hy_logo, 6);
        sViewsWithIds.put(R.id.tv_footer_copyright, 7);
        sViewsWithIds.put(R.id.ly_call_center, 8);
        sViewsWithIds.put(R.id.layout_footer_flip, 9);
        sViewsWithIds.put(R.id.lyBusinessInfo, 10);
        sViewsWithIds.put(R.id.tvFooterCorpName, 11);
        sViewsWithIds.put(R.id.tvFooterCeoName, 12);
        sViewsWithIds.put(R.id.lyFooterInfo, 13);
        sViewsWithIds.put(R.id.tvMailOrdRegNo, 14);
        sViewsWithIds.put(R.id.tvFooterBusinessInfo, 15);
        sViewsWithIds.put(R.id.tvFooterHostService, 16);
        sViewsWithIds.put(R.id.lyCallEmail, 17);
        sViewsWithIds.put(R.id.tvFooterContactCenter, 18);
        sViewsWithIds.put(R.id.tvFooterEmail, 19);
        sViewsWithIds.put(R.id.tvFooterCorpAddr, 20);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Each of these listeners carries a fixed source id (this one 5) and calls back into
     * _internalCallbackOnClick. They are created once in the constructor and reused on every bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Bit set of pending work, laid out in the flag mapping at the end. It starts at -1, meaning
     * all bits, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HmcPageFooterCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root, five tagged views and fifteen id-mapped views, at
        // indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HmcPageFooterCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent constructor's parameters; for example,
        // lyFooterBusinessInfo comes from slot 5 and tvFooterTerms from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // The lookup tags on the five bound views and on the root are cleared once the references
        // are held. setRootTag then records this binding on the root view.
        this.lyFooterBusinessInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFooterBizRegNum.setTag(null);
        this.tvFooterCenter.setTag(null);
        this.tvFooterPrivacy.setTag(null);
        this.tvFooterTerms.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.welvara.cuv.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word with the listener bit instead of ORing it in. A
                // pending 0x1 bit is dropped, and executeBindings does not test that bit in any
                // case.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the 0x1 bit, on which executeBindings takes no
            // action.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of mainFragVm, the same id passed to notifyPropertyChanged in the setter.
        // Any other id returns false and leaves the state unchanged.
        if (6 == variableId) {
            setMainFragVm((com.welvara.cuv.app.view.main.hmc.MainFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMainFragVm(@Nullable com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // Sets the mainFragVm bit. Because executeBindings acts only on 0x2, the rebind that
            // follows changes no view; later clicks pick up the new model from the field.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no field change ever
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means that a setter running during the
        // binding leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;

        // True only on the first bind or after invalidateAll. For example, flags of 0x3 attach the
        // listeners, while 0x1 alone does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lyFooterBusinessInfo.setOnClickListener(mCallback15);
            this.tvFooterBizRegNum.setOnClickListener(mCallback14);
            this.tvFooterCenter.setOnClickListener(mCallback13);
            this.tvFooterPrivacy.setOnClickListener(mCallback12);
            this.tvFooterTerms.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the five bound click sources forward to the view model
        if (sourceId < 1 || sourceId > 5) {
            return;
        }
        // localize variables for thread safety
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull = false;
        // mainFragVm
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;



        mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
        if (mainFragVmJavaLangObjectNull) {




            // The model receives only the clicked view; the source id is not passed on.
            mainFragVm.onItemClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mainFragVm
        flag 1 (0x2L): null
    flag mapping end*/
}
