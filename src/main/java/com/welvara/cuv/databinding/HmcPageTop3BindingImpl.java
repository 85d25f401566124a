/*
 * Wires the three Top3Image views to MainFragVM.onItemClick, passing the clicked view, whenever a
 * model is set. The constructor maps the hierarchy into 16 slots and hands them to the parent. It
 * then creates OnClickListeners with source ids 1 to 3 and calls invalidateAll, whose 0x4 flag
 * makes executeBindings attach the listeners. The mainFragVm setter sets bit 0x2 and requests a
 * rebind, yet each click reads the model from the field when the click happens. The top3Act setter
 * only stores its value.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageTop3BindingImpl extends HmcPageTop3Binding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 4 to 15. Slots 0 to 3 hold the root and the three Top3Image views, which are
     * the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.slTop3Text, 4);
        sViewsWithIds.put(R.id.lyTop2Text, 5);
        sViewsWithIds.put(R.id.lyText, 6);
        sViewsWithIds.put(R.id.btTop3Btn, 7);
        sViewsWithIds.put(R.id.tvText01, 8);
        sViewsWithIds.put(R.id.tvText02, 9);
        sViewsWithIds.put(R.id.lyTop3SubText, 10);
        sViewsWithIds.put(R.id.tvText03, 11);
        sViewsWithIds.put(R.id.tvText04, 12);
        sViewsWithIds.put(R.id.tvText05, 13);
        sViewsWithIds.put(R.id.svTop3Car, 14);
        sViewsWithIds.put(R.id.lyTop3Car, 15);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 0x4 before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public HmcPageTop3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, three Top3Image views and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HmcPageTop3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // lyRoot comes from slot 0 and top3Car1 to top3Car3 from slots 1 to 3; the remaining slots
        // follow the order of the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.welvara.cuv.app.view.custom.layout.SlideLayout) bindings[4]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView) bindings[14]
            , (com.welvara.cuv.app.view.main.hmc.action.Top3Image) bindings[1]
            , (com.welvara.cuv.app.view.main.hmc.action.Top3Image) bindings[2]
            , (com.welvara.cuv.app.view.main.hmc.action.Top3Image) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the lookup tags of the four tagged views. setRootTag then records this binding on
        // the root view.
        this.lyRoot.setTag(null);
        this.top3Car1.setTag(null);
        this.top3Car2.setTag(null);
        this.top3Car3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word with the listener bit, which drops any pending 0x1 or 0x2
                // bit; executeBindings tests neither of them.
                mDirtyFlags = 0x4L;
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
        // 9 selects top3Act and 6 selects mainFragVm. Any other id returns false and changes
        // nothing.
        if (9 == variableId) {
            setTop3Act((com.welvara.cuv.app.view.main.hmc.action.PageTop3Action) variable);
        }
        else if (6 == variableId) {
            setMainFragVm((com.welvara.cuv.app.view.main.hmc.MainFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTop3Act(@Nullable com.welvara.cuv.app.view.main.hmc.action.PageTop3Action Top3Act) {
        // Only stores the action. No flag, notification or rebind follows, and executeBindings
        // does not read it.
        this.mTop3Act = Top3Act;
    }

    public void setMainFragVm(@Nullable com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // Bit 0x2 marks mainFragVm. Since executeBindings tests only 0x4, the rebind that this
            // triggers changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and the flags cleared under the lock, so that bits set by a
        // concurrent setter survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;

        // True after invalidateAll. For example, flags of 0x6 attach the three listeners, while
        // 0x2 alone skips everything.
        if ((dirtyFlags & 0x4L) != 0) {

            this.top3Car1.setOnClickListener(mCallback8);
            this.top3Car2.setOnClickListener(mCallback9);
            this.top3Car3.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the three bound click sources forward to the view model
        if (sourceId < 1 || sourceId > 3) {
            return;
        }
        // localize variables for thread safety
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull = false;
        // mainFragVm
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;



        mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
        if (mainFragVmJavaLangObjectNull) {




            // The click is passed on with its view only; the source id goes no further than this
            // method.
            mainFragVm.onItemClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): top3Act
        flag 1 (0x2L): mainFragVm
        flag 2 (0x4L): null
    flag mapping end*/
}
