/*
 * Implements the center footer binding by attaching one click callback to each of its three rows
 * and routing every click to the view model's onItemClick with the clicked view. A small
 * dirty-flag word tracks changes: setting the view model raises 0x1 and requests a rebind.
 * invalidateAll raises 0x2, the only bit executeBindings acts on, and that is when the listeners
 * are attached. Nothing here observes LiveData, so onFieldChange never asks for a rebind.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageFooterCenterBindingImpl extends HmcPageFooterCenterBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The ids place the icon and text views in slots 4 to 9,
        // while the root and the three rows in slots 0 to 3 are found through their tags, which
        // the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCenterIcon, 4);
        sViewsWithIds.put(R.id.tvCenterText, 5);
        sViewsWithIds.put(R.id.ivChatbotIcon, 6);
        sViewsWithIds.put(R.id.tvChatbotText, 7);
        sViewsWithIds.put(R.id.ivCorpIcon, 8);
        sViewsWithIds.put(R.id.tvCorpText, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;

    public HmcPageFooterCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HmcPageFooterCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.lyCenterIcon.setTag(null);
        this.lyChatbotIcon.setTag(null);
        this.lyCorpIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the center row, 2 the chatbot row and 3 the corp row.
        // _internalCallbackOnClick switches on these ids.
        mCallback3 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 drives executeBindings. The view model's bit is not needed for the
                // views, because the listeners read mMainFragVm at click time.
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
        // 6 is the same variable id the outer footer binding uses for mainFragVm. Any other id
        // returns false.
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
            // A new model changes nothing on screen. This bit only makes hasPendingBindings report
            // true until the next pass clears it.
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
        // The flags are copied and cleared under the lock so that bits set during binding are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
        // The same three listener objects are reattached after every invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.lyCenterIcon.setOnClickListener(mCallback3);
            this.lyChatbotIcon.setOnClickListener(mCallback4);
            this.lyCorpIcon.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull = false;
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull1 = false;
        // mainFragVm
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull2 = false;



        // Each case forwards to onItemClick with the clicked view, so any distinction between rows
        // is left to that view. A click that arrives before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull) {


                    mainFragVm.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                mainFragVmJavaLangObjectNull1 = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull1) {


                    mainFragVm.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                mainFragVmJavaLangObjectNull2 = (mainFragVm) != (null);
                if (mainFragVmJavaLangObjectNull2) {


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
