/*
 * Fills one end-variant pager row from a VoViewPagerData: its banner image, its model name text
 * and its colour text. Setting the item or view model marks a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then applies only the changes those bits call for. The single click
 * listener on the motion root forwards to the view model.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class GhqMainBodyItemFullViewpagerRowEndBindingImpl extends GhqMainBodyItemFullViewpagerRowEndBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so only id-only views need slot entries.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views take slots 4 and 5, after the bound views in slots 0 to 3.
        sViewsWithIds.put(R.id.main_body_item3_row_temp1, 4);
        sViewsWithIds.put(R.id.main_body_item3_main_layout, 5);
    }
    /**
     * The text view in slot 3 has no id-based field in the base class, so it is kept here; it
     * shows viewContentColor.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The only listener, with source id 1.
     */
    private final android.view.View.OnClickListener mCallback96;

    public GhqMainBodyItemFullViewpagerRowEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: four bound views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemFullViewpagerRowEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mainBodyItem3RowImg.setTag(null);
        this.mainBodyItem3RowMotion.setTag(null);
        this.mainBodyItem3RowName.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass once all fields and the listener exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x4 masks, so the first pass sets all three
                // views and attaches the listener.
                mDirtyFlags = 0x4L;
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
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so a new item refreshes image and texts only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask tests 0x2; clicks still reach the new view model because the callback reads
            // mViewModel when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running meanwhile keeps its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMdlTrimGra = null;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        java.lang.String itemViewContentColor = null;
        java.lang.String itemBnrImgUrlAddr = null;
        com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData item = mItem;

        // 0x5 is the item bit plus the full-invalidate bit; for example, after setItem only, dirty
        // is 0x1, 0x1 & 0x5 is nonzero so the views refresh, and 0x1 & 0x4 is zero so the listener
        // is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item all three strings stay null and are still applied.
                if (item != null) {
                    // read item.mdlTrimGra
                    itemMdlTrimGra = item.getMdlTrimGra();
                    // read item.viewContentColor
                    itemViewContentColor = item.getViewContentColor();
                    // read item.bnrImgUrlAddr
                    itemBnrImgUrlAddr = item.getBnrImgUrlAddr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem3RowImg, itemBnrImgUrlAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem3RowName, itemMdlTrimGra);
            // The colour value is set as the text of this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemViewContentColor);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on full invalidation.
            this.mainBodyItem3RowMotion.setOnClickListener(mCallback96);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only one listener exists; a null view model ignores the
        // click.
        if (viewModelJavaLangObjectNull) {



            viewModel.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
