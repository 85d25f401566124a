/*
 * Concrete binding for the hashtag list layout that pushes one value from the model into the view
 * tree. Setting the model raises a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the bits under the lock, reads the model's bottom height (zero when the model is
 * null) and applies it as the bottom margin of the title row. Every access to mDirtyFlags
 * synchronizes on the instance, so a setter cannot interleave with the read-and-clear.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class HmcHashTagListFragmentBindingImpl extends HmcHashTagListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 2 to 4 come from this id table. Slots 0 and 1 hold the root and the title
        // row, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHashTagTitle, 2);
        sViewsWithIds.put(R.id.lyRefresh, 3);
        sViewsWithIds.put(R.id.recyclerItemList, 4);
    }

    public HmcHashTagListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, one for each view handed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HmcHashTagListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: the model is watched only through its setter, so changes made
        // inside it never trigger a rebind.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.baoyz.widget.PullRefreshLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.lyHashTagTitle.setTag(null);
        this.recentlyLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the margin is applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone already passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and leaves the binding unchanged.
        if (3 == variableId) {
            setHashtagVm((com.welvara.cuv.app.view.main.hmc.HashTagListCwVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHashtagVm(@Nullable com.welvara.cuv.app.view.main.hmc.HashTagListCwVM HashtagVm) {
        this.mHashtagVm = HashtagVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so the method has no cases and always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter arriving mid-pass therefore
            // marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int hashtagVmBottomHeight = 0;
        com.welvara.cuv.app.view.main.hmc.HashTagListCwVM hashtagVm = mHashtagVm;
        int hashtagVmBottomHeightInt0 = 0;

        // Example: after setHashtagVm the flags are 0x1, and 0x1 & 0x3 is nonzero. A model whose
        // bottom height is 40 then sends 40 to setMarginBottom.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the height at 0, so 0 is applied rather than the update
                // being skipped.
                if (hashtagVm != null) {
                    // read hashtagVm.getBottomHeight()
                    hashtagVmBottomHeight = hashtagVm.getBottomHeight();
                }


                // read (hashtagVm.bottomHeight)
                hashtagVmBottomHeightInt0 = ((int)(hashtagVmBottomHeight));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.setMarginBottom(this.lyHashTagTitle, (int) hashtagVmBottomHeightInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hashtagVm
        flag 1 (0x2L): null
    flag mapping end*/
}
