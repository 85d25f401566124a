/*
 * Binds a page layout to a MainFragVM so that taps on three views reach the view model. The
 * constructor finds sixteen views, hands them to the parent binding, creates three click callbacks
 * and marks the binding dirty. The first executeBindings pass then attaches those callbacks. Each
 * callback reads mMainFragVm only when a click happens, so a new view model takes effect without
 * reattaching listeners. Every method here that touches mDirtyFlags does so under the object's
 * lock.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageCpoBindingImpl extends HmcPageCpoBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the 16-slot array that mapBindings fills. Slots 0 to 3 have no
        // entry here, and the constructor clears the tags of exactly those four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.whiteBg, 4);
        sViewsWithIds.put(R.id.blackBg, 5);
        sViewsWithIds.put(R.id.slCpoTextEx, 6);
        sViewsWithIds.put(R.id.lyCpoText, 7);
        sViewsWithIds.put(R.id.tvTitleBlack, 8);
        sViewsWithIds.put(R.id.tvTitleWhite, 9);
        sViewsWithIds.put(R.id.svCpoCar, 10);
        sViewsWithIds.put(R.id.lyCpo3Car, 11);
        sViewsWithIds.put(R.id.ivCpoCarTopDummy, 12);
        sViewsWithIds.put(R.id.svCpoCarImg1, 13);
        sViewsWithIds.put(R.id.ivCpoCar1RightDummy, 14);
        sViewsWithIds.put(R.id.cpoCarBtmHeiDummy, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * The listeners are final and built once in the constructor, so the same instances are
     * reattached on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public HmcPageCpoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HmcPageCpoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvara.cuv.app.view.custom.layout.SlideLayout) bindings[6]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView) bindings[10]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessHorScrollView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the views in slots 0 to 3, then setRootTag associates this binding
        // with root.
        this.btCpoService.setTag(null);
        this.ivCpoCar1.setTag(null);
        this.ivCpoCar2.setTag(null);
        this.lyRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // Source ids route each click in _internalCallbackOnClick: 1 is btCpoService, 2 is
        // ivCpoCar1 and 3 is ivCpoCar2, matching the listeners attached in executeBindings.
        mCallback95 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback93 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones initial value and any pending 0x1
                // bit are dropped; 0x2 is the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, for example 0x1 after setMainFragVm or 0x2 after
            // invalidateAll, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id that setMainFragVm passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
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
            // executeBindings ignores bit 0x1, so a new view model attaches nothing. Clicks still
            // reach it because the callbacks read mMainFragVm when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits raised while bindings run
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btCpoService.setOnClickListener(mCallback93);
            this.ivCpoCar1.setOnClickListener(mCallback94);
            this.ivCpoCar2.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases behave the same way. The tapped view passed to onItemClick is what tells
        // the view model which view was hit, and a null view model makes the click a no-op.
        switch(sourceId) {
            case 2: {
                // mainFragVm != null
                boolean mainFragVmJavaLangObjectNull = false;
                // mainFragVm
                com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;



                mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull) {


                    mainFragVm.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // mainFragVm != null
                boolean mainFragVmJavaLangObjectNull = false;
                // mainFragVm
                com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;



                mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull) {


                    mainFragVm.onItemClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // mainFragVm
                com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
                // mainFragVm != null
                boolean mainFragVmJavaLangObjectNull = false;



                mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull) {


                    mainFragVm.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainFragVm
        flag 1 (0x2L): null
    flag mapping end*/
}
