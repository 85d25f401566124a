/*
 * Concrete binding for the image swipe layout that resolves its seven views and stores the swipe
 * model but binds no expressions. setSwipeVm only keeps the reference, and executeBindings only
 * clears the dirty flags, so no method here changes a view after construction. Any view updates
 * come from callers using the public fields.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class HmcImageSwipeBindingImpl extends HmcImageSwipeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from this id table. Slot 0, the root, is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyNestedPagerSwipe, 1);
        sViewsWithIds.put(R.id.imgSwipePager, 2);
        sViewsWithIds.put(R.id.lyIndicator, 3);
        sViewsWithIds.put(R.id.lyPlayBtn, 4);
        sViewsWithIds.put(R.id.btPlay, 5);
        sViewsWithIds.put(R.id.lyShowAllModel, 6);
    }

    public HmcImageSwipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmcImageSwipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (com.welvara.cuv.app.view.custom.view.PlayButton) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.welvara.cuv.app.view.custom.layout.NestedViewPagerSwipe) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the root's tag after the lookup.
        this.lyRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty; the pass that follows only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set here, and executeBindings clears it without testing
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted; other ids return false.
        if (8 == variableId) {
            setSwipeVm((com.welvara.cuv.app.view.main.hmc.action.RecommendSwipe) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without raising a dirty bit or requesting a rebind, since no expression
     * reads it.
     */
    public void setSwipeVm(@Nullable com.welvara.cuv.app.view.main.hmc.action.RecommendSwipe SwipeVm) {
        this.mSwipeVm = SwipeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings turns false. Nothing is written to
        // any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
