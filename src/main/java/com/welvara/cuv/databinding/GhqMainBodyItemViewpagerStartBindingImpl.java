/*
 * Binds one view-pager page layout to its item and view model. The constructor maps 17 view slots,
 * including three included child bindings (empty, footer and paging), into the base-class fields
 * and creates two click listeners. Setters record what changed as bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes those bits, updates only the affected views (the title text
 * and the one-time listener wiring) and runs the child bindings. Clicks on the motion layout or
 * the title reach _internalCallbackOnClick, which forwards them to the view model's onClicking.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.welvara.cuv.R;

public class GhqMainBodyItemViewpagerStartBindingImpl extends GhqMainBodyItemViewpagerStartBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count passed to mapBindings. setIncludes(1, ...) records
        // that the container in slot 1 holds the empty and footer layouts, which are placed in
        // slots 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"ghq_main_body_item_empty", "ghq_main_body_item_footer"},
            new int[] {5, 6},
            new int[] { com.welvara.cuv.R.layout.ghq_main_body_item_empty,
                com.welvara.cuv.R.layout.ghq_main_body_item_footer});
        // The container in slot 2 holds the paging layout, which goes into slot 4; these slot
        // numbers must agree with the casts in the private constructor.
        sIncludes.setIncludes(2, 
            new String[] {"ghq_pageing_layout"},
            new int[] {4},
            new int[] {com.welvara.cuv.R.layout.ghq_pageing_layout});
        // Views that have an id but no binding expression get fixed slots 7 to 16, so the
        // constructor can cast bindings[n] without searching the view tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_body_item2_scroll, 7);
        sViewsWithIds.put(R.id.main_body_item2_back, 8);
        sViewsWithIds.put(R.id.main_body_item2_back1, 9);
        sViewsWithIds.put(R.id.main_body_item2_temp1, 10);
        sViewsWithIds.put(R.id.main_body_item2_arrow, 11);
        sViewsWithIds.put(R.id.main_body_itme2_scrollHost, 12);
        sViewsWithIds.put(R.id.main_body_itme2_viewpager, 13);
        sViewsWithIds.put(R.id.main_body_item2_temp, 14);
        sViewsWithIds.put(R.id.main_body_item2_temp2, 15);
        sViewsWithIds.put(R.id.main_body_item2_alpha, 16);
    }
    /**
     * Both listeners are built once in the constructor. Their ids, 1 and 2, pick the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public GhqMainBodyItemViewpagerStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-element array, indexed by slot, with
        // views and child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemViewpagerStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per child binding, matching cases 0 to
        // 2 in onFieldChange. Slots 0 to 3 are views that carry binding tags in the layout.
        super(bindingComponent, root, 3
            , (com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) bindings[5]
            , (com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding) bindings[6]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.welvara.cuv.databinding.GhqPageingLayoutBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registering the child bindings lets their changes come back through onFieldChange and
        // their pending work show up in hasPendingBindings.
        setContainedBinding(this.mainBodyEmptyLayout);
        setContainedBinding(this.mainBodyFooterLayout);
        // Clearing the tags removes the markers that were used to find bound views, now that they
        // are mapped.
        this.mainBodyItem2Layout.setTag(null);
        this.mainBodyItem2Motion.setTag(null);
        this.mainBodyItem2Title.setTag(null);
        setContainedBinding(this.mainBodyPageingLayout);
        this.parent.setTag(null);
        setRootTag(root);
        mCallback28 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so the listeners and title are set even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value, rather than OR-ing it, replaces any earlier bits with flag
                // 5 (0x20). Both masks in executeBindings include that flag, so a full pass
                // rewires the listeners and rereads the title.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, because a full rebind of this layout must refresh
        // the included views too.
        mainBodyPageingLayout.invalidateAll();
        mainBodyEmptyLayout.invalidateAll();
        mainBodyFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has dirty bits or if any child binding still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Variable ids 4 and 10 select item and viewModel. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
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

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 marks the item. executeBindings rereads the title whenever 0x8 or 0x20 is
            // set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches no mask in executeBindings, because the click handlers read
            // mViewModel at the moment of the click rather than at bind time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included layouts observe lifecycle-aware data with the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mainBodyPageingLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration order: 0 is empty, 1 is footer, 2 is paging.
        // Unknown ids return false, so no rebind is requested.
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
        // Only fieldId 0, meaning the whole child object, marks this binding dirty. Any other
        // field change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyFooterLayout(com.welvara.cuv.databinding.GhqMainBodyItemFooterBinding MainBodyFooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyPageingLayout(com.welvara.cuv.databinding.GhqPageingLayoutBinding MainBodyPageingLayout, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and cleared under the lock. A change made while views are being
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMTitle = null;
        com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // 0x28 is item (0x8) or full invalidation (0x20). For example, after setItem only the
        // flags are 0x8, and 0x8 & 0x28 is nonzero, so the title is read. A null item leaves
        // itemMTitle null, which clears the text.
        if ((dirtyFlags & 0x28L) != 0) {
                if (item != null) {
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                }
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mainBodyItem2Motion.setOnClickListener(mCallback28);
            this.mainBodyItem2Title.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2Title, itemMTitle);
        }
        // The child bindings apply their own pending changes after this layout's views are
        // updated.
        executeBindingsOn(mainBodyPageingLayout);
        executeBindingsOn(mainBodyEmptyLayout);
        executeBindingsOn(mainBodyFooterLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the motion layout and source 2 is the title. Both forward the clicked view
        // to the same handler, and a click that arrives while the view model is null is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                com.welvara.cuv.app.base.PViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                com.welvara.cuv.app.base.PViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is overwritten with 0x20 by invalidateAll in the constructor before
     * any bind runs.
     */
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
