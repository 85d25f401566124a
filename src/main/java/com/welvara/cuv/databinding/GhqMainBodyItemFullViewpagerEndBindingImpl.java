/*
 * Binds a full-width pager panel to an item and a view model. It maps the inflated views,
 * including two nested layout bindings, attaches three click listeners, and on rebind loads the
 * item's banner image and title. The setters and the nested-binding change handlers each OR a bit
 * into mDirtyFlags and schedule a rebind. executeBindings takes and clears those bits under the
 * lock, updates only the views whose inputs changed, then rebinds both nested bindings. Every
 * click from the three listeners goes through _internalCallbackOnClick to the view model's
 * onClicking.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class GhqMainBodyItemFullViewpagerEndBindingImpl extends GhqMainBodyItemFullViewpagerEndBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count given to mapBindings; the empty layout is included under
        // root slot 0 and fills slot 7, and the paging layout is included under slot 2 and fills
        // slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"ghq_main_body_item_empty"},
            new int[] {7},
            new int[] {R.layout.ghq_main_body_item_empty});
        sIncludes.setIncludes(2, 
            new String[] {"ghq_pageing_layout"},
            new int[] {6},
            new int[] {R.layout.ghq_pageing_layout});
        // Views that have only an id and no binding expression are given slots 8 to 17, so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_body_item3_back, 8);
        sViewsWithIds.put(R.id.main_body_item3_viewpager, 9);
        sViewsWithIds.put(R.id.main_body_item3_temp1, 10);
        sViewsWithIds.put(R.id.main_body_item3_text1, 11);
        sViewsWithIds.put(R.id.main_body_item3_button_img, 12);
        sViewsWithIds.put(R.id.main_body_item3_button_text, 13);
        sViewsWithIds.put(R.id.main_body_temp_layout, 14);
        sViewsWithIds.put(R.id.main_body_item3_main_layout1, 15);
        sViewsWithIds.put(R.id.main_body_item3_title1, 16);
        sViewsWithIds.put(R.id.main_body_item3_alpha, 17);
    }
    /**
     * Each listener wraps this binding with its own source id (3, 1 and 2), so
     * _internalCallbackOnClick can tell the clicked view apart.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;

    public GhqMainBodyItemFullViewpagerEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 18-slot array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemFullViewpagerEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: the two nested bindings, seen as local fields 0 and 1 in
        // onFieldChange; the casts must follow the superclass parameter order exactly.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (com.welvara.cuv.databinding.GhqPageingLayoutBinding) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mainBodyItem3Button.setTag(null);
        // Makes this binding the container of the nested empty-layout binding.
        setContainedBinding(this.mainBodyItem3EmptyLayout);
        this.mainBodyItem3Img.setTag(null);
        this.mainBodyItem3MainLayout.setTag(null);
        this.mainBodyItem3Motion.setTag(null);
        this.mainBodyItem3Text2.setTag(null);
        this.mainBodyItem3Title.setTag(null);
        setContainedBinding(this.mainBodyPageingLayout);
        setRootTag(root);
        // listeners
        mCallback23 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener is set, because the first rebind reads them
        // all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x10; since the item mask 0x14 also
                // contains 0x10, one pass both reads the item and attaches listeners.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the nested bindings too makes a full refresh reach the included layouts.
        mainBodyPageingLayout.invalidateAll();
        mainBodyItem3EmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit here, or pending work in either nested binding, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainBodyPageingLayout.hasPendingBindings()) {
            return true;
        }
        if (mainBodyItem3EmptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 10 select item and viewModel; an object of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 lies inside the 0x14 mask, so a new item reloads image and title but does not
            // reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; a new view model only causes a rebind, and
            // clicks reach it because the callback reads mViewModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainBodyPageingLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyItem3EmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the caller a rebind is needed; unknown local fields report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBodyItem3EmptyLayout((com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMainBodyPageingLayout((com.welvara.cuv.databinding.GhqPageingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBodyItem3EmptyLayout(com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding MainBodyItem3EmptyLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyPageingLayout(com.welvara.cuv.databinding.GhqPageingLayoutBinding MainBodyPageingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag item = mItem;
        java.lang.String itemMTitle = null;
        java.lang.String itemMBannerImgUrl = null;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x14L) != 0) {
                // A null item leaves title and URL null, and both are still passed on to loadImage
                // and setText below.
                if (item != null) {
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                    // read item.mBannerImgUrl
                    itemMBannerImgUrl = item.getMBannerImgUrl();
                }
        }
        // Listeners are attached only on full invalidation (0x10), never on a plain item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mainBodyItem3Button.setOnClickListener(mCallback22);
            this.mainBodyItem3Motion.setOnClickListener(mCallback21);
            this.mainBodyItem3Text2.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem3Img, itemMBannerImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem3Title, itemMTitle);
        }
        // Both nested bindings run on every pass, whatever bits were set.
        executeBindingsOn(mainBodyPageingLayout);
        executeBindingsOn(mainBodyItem3EmptyLayout);
    }
    // all three click sources forward to the view model
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Sources 1, 2 and 3 are handled alike; a click while no view model is set is ignored.
        if ((sourceId == 1 || sourceId == 2 || sourceId == 3) && viewModelJavaLangObjectNull) {



            viewModel.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainBodyItem3EmptyLayout
        flag 1 (0x2L): mainBodyPageingLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
