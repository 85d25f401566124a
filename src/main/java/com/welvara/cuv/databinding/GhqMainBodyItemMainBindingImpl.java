/*
 * Concrete binding for the main body item layout. It collects 29 views by tag or id, keeps a
 * nested paging binding in step, and turns clicks on seven views into calls to the view model's
 * onClicking method. Bits in mDirtyFlags record what changed: 0x1 for the included paging binding,
 * 0x2 for the view model and 0x4 for a full invalidation. Setters and change callbacks set bits
 * and request a rebind, and executeBindings later takes and clears the bits under the same lock.
 * Only a full invalidation attaches the click listeners, while each click reads mViewModel at that
 * moment, so swapping the view model needs no listener work.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;
import com.welvara.cuv.generated.callback.OnClickListener;

public class GhqMainBodyItemMainBindingImpl extends GhqMainBodyItemMainBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array that mapBindings fills, and every index the
        // constructor reads, 0 to 28, must fall inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The view at index 1 (mainBodyItemMainLayout) holds one included ghq_pageing_layout,
        // whose binding is placed in slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"ghq_pageing_layout"},
            new int[] {9},
            new int[] {R.layout.ghq_pageing_layout});
        // Views listed here are found by resource id and stored at the given index, covering slots
        // 10 to 28. Slots 0 to 8 hold views that carry binding tags, and slot 9 holds the included
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_body_item_text_1, 10);
        sViewsWithIds.put(R.id.main_body_item_text_2, 11);
        sViewsWithIds.put(R.id.main_body_item_sub_layout1, 12);
        sViewsWithIds.put(R.id.main_ani_select_img, 13);
        sViewsWithIds.put(R.id.main_body_item_motionlayout, 14);
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.main_ani_text_4, 16);
        sViewsWithIds.put(R.id.main_ani_text_5, 17);
        sViewsWithIds.put(R.id.main_ani_text_3, 18);
        sViewsWithIds.put(R.id.main_ani_text_6, 19);
        sViewsWithIds.put(R.id.main_ani_text_2, 20);
        sViewsWithIds.put(R.id.main_ani_text_1, 21);
        // mainAniImg1 is reached only by id, and unlike the other five images it never gets a
        // click listener in executeBindings.
        sViewsWithIds.put(R.id.main_ani_img_1, 22);
        sViewsWithIds.put(R.id.main_body_item_text_3, 23);
        sViewsWithIds.put(R.id.main_body_item_text_4, 24);
        sViewsWithIds.put(R.id.main_body_item_text_4_under, 25);
        sViewsWithIds.put(R.id.main_body_item_arrow, 26);
        sViewsWithIds.put(R.id.margin_bottom, 27);
        sViewsWithIds.put(R.id.main_body_item_alpha, 28);
    }
    /**
     * Each callback carries a source id from 1 to 7, which _internalCallbackOnClick switches on.
     * The number in the field name is not that id; for example, mCallback118 has source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    /**
     * mapBindings walks the root view's hierarchy using sIncludes and sViewsWithIds and fills a
     * 29-element array, which the private constructor then unpacks.
     */
    public GhqMainBodyItemMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick array slots in the order the superclass constructor expects. The 1 is the
        // count of observed local fields, matching the single case in onFieldChange. For example,
        // mainAniImg4 comes from slot 2, a tagged view, while mainAniImg1 comes from slot 22, an
        // id lookup.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (com.welvara.cuv.databinding.GhqPageingLayoutBinding) bindings[9]
            , (android.view.View) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the tagged views in slots 0 to 8 after they have been
        // collected. The included binding in slot 9 is registered as a contained binding instead.
        this.mainAniImg2.setTag(null);
        this.mainAniImg3.setTag(null);
        this.mainAniImg4.setTag(null);
        this.mainAniImg5.setTag(null);
        this.mainAniImg6.setTag(null);
        this.mainBodyItemButton.setTag(null);
        this.mainBodyItemLayout.setTag(null);
        this.mainBodyItemMainLayout.setTag(null);
        // Links the included binding to this one, so a rebind it requests is carried out through
        // this binding.
        setContainedBinding(this.mainBodyPageingLayout);
        this.parent.setTag(null);
        // Stores this binding as the root view's tag, which lets a later bind call on the same
        // view find it.
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 2);
        mCallback122 = new OnClickListener(this, 6);
        mCallback120 = new OnClickListener(this, 4);
        mCallback117 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 7);
        mCallback121 = new OnClickListener(this, 5);
        mCallback119 = new OnClickListener(this, 3);
        // Replaces the all-ones initial flags with 0x4 alone, so the first executeBindings
        // attaches the click listeners and runs the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR: pending 0x1 or 0x2 bits are dropped, because 0x4 by
                // itself already makes executeBindings do all its work.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, since executeBindings here only forwards to it and
        // does not rebind its views itself.
        mainBodyPageingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit or the included binding still
        // has its own, so callers waiting for a settled view account for both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainBodyPageingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the only variable id accepted, the same id setViewModel announces. A value of
        // another type throws ClassCastException at the cast, and any other id returns false.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before raising 0x2 and notifying, so observers that read getViewModel
     * during the notification see the new value. The 0x2 bit alone changes nothing in
     * executeBindings; the click callbacks pick up the new view model because they read mViewModel
     * at click time.
     */
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so its lifecycle-aware observation
        // follows this binding's owner.
        mainBodyPageingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included paging binding, the only observed field; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMainBodyPageingLayout((com.welvara.cuv.databinding.GhqPageingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainBodyPageingLayout(com.welvara.cuv.databinding.GhqPageingLayoutBinding MainBodyPageingLayout, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true, which makes the
        // library schedule a rebind. Other field ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while bindings
        // run sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // Listeners are attached only on a full invalidation, such as the one the constructor
        // triggers. Later view model changes (0x2) or paging changes (0x1) skip this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainAniImg2.setOnClickListener(mCallback121);
            this.mainAniImg3.setOnClickListener(mCallback119);
            this.mainAniImg4.setOnClickListener(mCallback117);
            this.mainAniImg5.setOnClickListener(mCallback118);
            this.mainAniImg6.setOnClickListener(mCallback120);
            this.mainBodyItemButton.setOnClickListener(mCallback123);
            this.mainBodyItemLayout.setOnClickListener(mCallback122);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(mainBodyPageingLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 7 ends in the same call, viewModel.onClicking with the clicked
        // view. Only that view argument tells onClicking whether mainAniImg2 to 6,
        // mainBodyItemLayout or mainBodyItemButton was tapped. A click while no view model is set
        // does nothing.
        switch(sourceId) {
            // Source id 2 comes from mCallback118, which is set on mainAniImg5.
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
            // Source id 6 comes from mCallback122, which is set on mainBodyItemLayout.
            case 6: {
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
            case 4: {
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
            // Source id 1 comes from mCallback117, which is set on mainAniImg4.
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
            // Source id 7 comes from mCallback123, which is set on mainBodyItemButton.
            case 7: {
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
            case 5: {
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
            case 3: {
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
        flag 0 (0x1L): mainBodyPageingLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
