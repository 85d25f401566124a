/*
 * Binds a view-pager section layout to an item fragment object and a view model. The layout holds
 * a motion layout, a title, a scroll host and three included layouts (paging, empty and footer).
 * The setters and the callbacks from the included layouts set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits under the lock and updates only the views they
 * cover, and finally runs each included binding. Clicks on the motion layout and the title go
 * through two callback objects, with ids 1 and 2, to _internalCallbackOnClick. That method passes
 * the clicked view to the view model when one is set.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class GhqMainBodyItemViewpagerEndBindingImpl extends GhqMainBodyItemViewpagerEndBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 16 slots, the same count that mapBindings receives in the public
        // constructor. Slot 1 (the motion layout) contains the empty and footer includes, placed
        // in slots 5 and 6. Slot 2 (the constraint layout) contains the paging include, placed in
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"ghq_main_body_item_empty", "ghq_main_body_item_footer"},
            new int[] {5, 6},
            new int[] {com.welvara.cuv.R.layout.ghq_main_body_item_empty,
                com.welvara.cuv.R.layout.ghq_main_body_item_footer});
        sIncludes.setIncludes(2, 
            new String[] {"ghq_pageing_layout"},
            new int[] {4},
            new int[] {com.welvara.cuv.R.layout.ghq_pageing_layout});
        // These views are found by their resource id rather than a binding tag, and they fill
        // slots 7 to 15. Any slot number changed here must also change in the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_back, 7);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_back1, 8);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_temp1, 9);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_arrow, 10);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_itme2_scrollHost, 11);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_itme2_viewpager, 12);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_temp, 13);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_temp2, 14);
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_alpha, 15);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public GhqMainBodyItemViewpagerEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 16-element array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemViewpagerEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three included bindings that onFieldChange handles
        // as cases 0 to 2. Each cast takes the view or binding for one base-class field from a
        // fixed slot.
        super(bindingComponent, root, 3
            , (com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) bindings[5]
            , (com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView) bindings[0]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.welvara.cuv.databinding.GhqPageingLayoutBinding) bindings[4]
            );
        setContainedBinding(this.mainBodyEmptyLayout);
        setContainedBinding(this.mainBodyFooterLayout);
        // The tags that were used to find these views during mapping are cleared once each view is
        // held in a field.
        this.mainBodyItem2Layout.setTag(null);
        this.mainBodyItem2Motion.setTag(null);
        this.mainBodyItem2Scroll.setTag(null);
        this.mainBodyItem2Title.setTag(null);
        setContainedBinding(this.mainBodyPageingLayout);
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // the view returns this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // This call comes after both callbacks are assigned, because the first binding pass
        // attaches mCallback1 and mCallback2 to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0x20, not every bit. That bit alone attaches the
                // listeners, and it is also part of mask 0x28, so the title is re-read. The
                // included bindings are invalidated separately just below.
                mDirtyFlags = 0x20L;
        }
        mainBodyPageingLayout.invalidateAll();
        mainBodyEmptyLayout.invalidateAll();
        mainBodyFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A binding is reported pending when either this object's own flags or any of the three
        // included bindings still has work to do.
        if (mainBodyPageingLayout.hasPendingBindings()) {
            return true;
        }
        if (mainBodyEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mainBodyFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 sets the item and id 10 sets the view model. Any other id returns false,
        // so the caller knows the variable does not belong to this layout. A value of the wrong
        // type fails at the cast.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is covered by mask 0x28 in executeBindings, so a new item causes the title
            // to be read again on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x10. The click handler reads mViewModel at
            // click time, so a new view model takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the included bindings so that they observe with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mainBodyPageingLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 stand for the empty, footer and paging includes, and they set
        // bits 0x1, 0x2 and 0x4 in turn. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBodyEmptyLayout((com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMainBodyFooterLayout((com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding) object, fieldId);
            case 2 :
                return onChangeMainBodyPageingLayout((com.welvara.cuv.databinding.GhqPageingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBodyEmptyLayout(com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding MainBodyEmptyLayout, int fieldId) {
        // Only a change with id BR._all marks this binding dirty. Any other field id returns
        // false, which leaves the flags unchanged.
        if (fieldId == com.welvara.cuv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyFooterLayout(com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding MainBodyFooterLayout, int fieldId) {
        if (fieldId == com.welvara.cuv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyPageingLayout(com.welvara.cuv.databinding.GhqPageingLayoutBinding MainBodyPageingLayout, int fieldId) {
        if (fieldId == com.welvara.cuv.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass then sets new bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMTitle = null;
        com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Mask 0x28 combines the item bit (0x8) and the invalidate-all bit (0x20). For example,
        // after setItem alone the flags are 0x8, so the title is read, but 0x8 & 0x20 is 0 and the
        // listeners are not attached again.
        if ((dirtyFlags & 0x28L) != 0) {
                // With a null item, itemMTitle stays null and the title text is set to null.
                if (item != null) {
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mainBodyItem2Motion.setOnClickListener(mCallback1);
            this.mainBodyItem2Title.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2Title, itemMTitle);
        }
        // The included bindings run on every pass, after this binding's own views are updated.
        executeBindingsOn(mainBodyPageingLayout);
        executeBindingsOn(mainBodyEmptyLayout);
        executeBindingsOn(mainBodyFooterLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
                // viewModel != null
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
        flag 0 (0x1L): mainBodyEmptyLayout
        flag 1 (0x2L): mainBodyFooterLayout
        flag 2 (0x4L): mainBodyPageingLayout
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
