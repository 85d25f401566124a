/*
 * Concrete binding for the holder_ghq_coming_soon layout that routes clicks on the MotionLayout
 * root to the current PViewModel. The constructor maps the layout's views into a six-slot array,
 * hands the slots to the superclass, creates one OnClickListener with source id 1 and marks the
 * binding dirty. Pending work is tracked in mDirtyFlags, which is read and written while
 * synchronized on this. setViewModel sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * consumes both but attaches the listener only when 0x2 is set. Clicks read mViewModel when they
 * happen, so changing the model needs no new listener.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.generated.callback.OnClickListener;

public class HolderGhqComingSoonBindingImpl extends HolderGhqComingSoonBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array read by the private constructor. Slot 0
        // is the root, which the constructor casts to MotionLayout.
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.lyComing, 2);
        sViewsWithIds.put(R.id.tvCarName, 3);
        sViewsWithIds.put(R.id.tvCarMsg, 4);
        sViewsWithIds.put(R.id.tvCarCnt, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public HolderGhqComingSoonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at index 0 plus the five ids above at indexes 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HolderGhqComingSoonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mainBodyItem3RowMotion.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick. With a single callback, that
        // method does not need to check it.
        mCallback = new OnClickListener(this, 1);
        // Sets flag 0x2, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops a pending 0x1 from setViewModel.
                // executeBindings acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag is set, that is, until executeBindings copies and clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id this binding accepts for its view model. Any other id returns
        // false so the caller knows the variable does not belong here. A value that is not a
        // PViewModel throws ClassCastException.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified of property 10 before the rebind is requested. That rebind
        // changes no views for 0x1 alone.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, since the local field count is 0, so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a flag set while the views
            // update below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get the PViewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // later invalidateAll calls, but not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mainBodyItem3RowMotion.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no model set, a click does nothing; otherwise the clicked view is passed to
            // onClicking.
            viewModel.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
