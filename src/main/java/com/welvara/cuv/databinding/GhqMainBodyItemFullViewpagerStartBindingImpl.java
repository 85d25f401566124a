/*
 * Binds the full pager screen. It maps nineteen slots from the inflated root, two of which are
 * included layouts whose bindings it owns. It loads a banner image and title from the item, and
 * sends clicks from four views to the view model. mDirtyFlags holds the state: 0x1 and 0x2 for
 * changes the nested bindings report, 0x4 for item, 0x8 for view model and 0x10 for full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * on to both nested bindings, so the included layouts refresh in the same pass as this one.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class GhqMainBodyItemFullViewpagerStartBindingImpl extends GhqMainBodyItemFullViewpagerStartBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the MotionLayout) holds the include tagged ghq_main_body_item_empty, which is
        // mapped to slot 8; slot 3 holds the paging include, mapped to slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"ghq_main_body_item_empty"},
            new int[] {8},
            new int[] {com.welvara.cuv.R.layout.ghq_main_body_item_empty});
        sIncludes.setIncludes(3, 
            new String[] {"ghq_pageing_layout"},
            new int[] {7},
            new int[] {com.welvara.cuv.R.layout.ghq_pageing_layout});
        // Views with ids but no bound expressions get slots 9 to 18, after the tagged views and
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_body_item3_back, 9);
        sViewsWithIds.put(R.id.main_body_item3_viewpager, 10);
        sViewsWithIds.put(R.id.main_body_item3_temp1, 11);
        sViewsWithIds.put(R.id.main_body_item3_text1, 12);
        sViewsWithIds.put(R.id.main_body_item3_button_img, 13);
        sViewsWithIds.put(R.id.main_body_item3_button_text, 14);
        sViewsWithIds.put(R.id.main_body_temp_layout, 15);
        sViewsWithIds.put(R.id.main_body_item3_main_layout1, 16);
        sViewsWithIds.put(R.id.main_body_item3_title1, 17);
        sViewsWithIds.put(R.id.main_body_item3_alpha, 18);
    }
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback57;
    @NonNull
    private final android.view.View.OnClickListener mCallback55;
    @NonNull
    private final android.view.View.OnClickListener mCallback58;
    @NonNull
    private final android.view.View.OnClickListener mCallback56;

    public GhqMainBodyItemFullViewpagerStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemFullViewpagerStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange: field 0 is the empty layout binding and field
        // 1 is the paging binding.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (com.welvara.cuv.databinding.GhqPageingLayoutBinding) bindings[7]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mainBodyItem3Button.setTag(null);
        // Links the nested binding to this one so its changes reach onFieldChange.
        setContainedBinding(this.mainBodyItem3EmptyLayout);
        this.mainBodyItem3Img.setTag(null);
        this.mainBodyItem3MainLayout.setTag(null);
        this.mainBodyItem3Motion.setTag(null);
        this.mainBodyItem3Text2.setTag(null);
        this.mainBodyItem3Title.setTag(null);
        setContainedBinding(this.mainBodyPageingLayout);
        this.parent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback58 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback56 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 alone; the item mask 0x14 contains it, so a full invalidation also
                // refreshes the image and title.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated separately because their own flags are not part of this
        // binding's mask.
        mainBodyPageingLayout.invalidateAll();
        mainBodyItem3EmptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings can be pending even when this binding's own flags are 0, because a nested
        // binding may still be dirty.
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
        // Ids 4 and 10 pick the variable; any other id returns false.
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

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is the item bit that the 0x14 mask in executeBindings checks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in no mask, so this only schedules a pass in which the children are
            // rebound; the view model itself is read at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so both included layouts observe against the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainBodyPageingLayout.setLifecycleOwner(lifecycleOwner);
        mainBodyItem3EmptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown local field ids fall through and return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBodyItem3EmptyLayout((com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeMainBodyPageingLayout((com.welvara.cuv.databinding.GhqPageingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBodyItem3EmptyLayout(com.welvara.cuv.databinding.GhqMainBodyItemEmptyBinding MainBodyItem3EmptyLayout, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false. Bit 0x1 is in
        // no mask, but executeBindingsOn rebinds the child on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainBodyPageingLayout(com.welvara.cuv.databinding.GhqPageingLayoutBinding MainBodyPageingLayout, int fieldId) {
        // Same rule for the paging binding, using bit 0x2.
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
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps changes made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.ghq.MainBodyItemFullViewPagerFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        java.lang.String itemMBannerImgUrl = null;
        java.lang.String itemMTitle = null;

        // 0x14 is item (0x4) plus full invalidation (0x10). After setItem the flags are 0x4, and
        // 0x4 & 0x14 is nonzero, so the views refresh; after setViewModel the flags are 0x8, so
        // this block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null item leaves both strings null, and loadImage and setText still receive
                // those nulls.
                if (item != null) {
                    // read item.mBannerImgUrl
                    itemMBannerImgUrl = item.getMBannerImgUrl();
                    // read item.mTitle
                    itemMTitle = item.getMTitle();
                }


                // read item.mBannerImgUrl
                com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem3Img, itemMBannerImgUrl);
                // read item.mTitle
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem3Title, itemMTitle);
        }
        // Listeners are installed only on full invalidation, so later variable changes do not
        // reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mainBodyItem3Button.setOnClickListener(mCallback57);
            this.mainBodyItem3Motion.setOnClickListener(mCallback55);
            this.mainBodyItem3Text2.setOnClickListener(mCallback58);
            this.mainBodyItem3Title.setOnClickListener(mCallback56);
        }
        // Both children are rebound on every pass, whatever the bits say, after this binding's own
        // views.
        executeBindingsOn(mainBodyPageingLayout);
        executeBindingsOn(mainBodyItem3EmptyLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // All four cases run the same code: each reads mViewModel when the tap happens and
            // passes the tapped view to onClicking, or does nothing when the view model is null.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Source id 1 comes from the MotionLayout listener.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from the second text view.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from the title view.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;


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
        flag 0 (0x1L): mainBodyItem3EmptyLayout
        flag 1 (0x2L): mainBodyPageingLayout
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
