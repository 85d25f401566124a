/*
 * Binds one view pager row layout to an item that carries two name strings and a banner image
 * address, and passes taps on the row to the view model. setItem and setViewModel store their
 * value, set a bit in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and updates only the views that the set bits affect. Bit 0x1 marks the item, 0x2 the
 * view model and 0x4 a full invalidation. Taps reach _internalCallbackOnClick through
 * mItemClickCallback, which reads the current item and view model at tap time.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GhqMainBodyItemViewpagerRow2BindingImpl extends GhqMainBodyItemViewpagerRow2Binding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // runtime flag for databinding
    private long mDirtyFlags = -1L;

    public GhqMainBodyItemViewpagerRow2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the clickable row
        // layout, 2 the image, and 3 and 4 the two text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemViewpagerRow2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mainBodyItem2Row2Img.setTag(null);
        this.mainBodyItem2Row2Layout.setTag(null);
        this.mainBodyItem2Row2Text1.setTag(null);
        this.mainBodyItem2Row2Text2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings fills the image and both texts and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also drops any pending 0x1 or 0x2 bit, which loses nothing: 0x4
                // passes the 0x5 mask for the item views, and 0x2 alone never updates a view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id that setItem reports through notifyPropertyChanged, and 10 the one that
        // setViewModel reports. Any other id changes nothing and returns false, and a value of the
        // wrong type for either id fails at the cast.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo.VoItem) variable);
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
    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo.VoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is tracked and
        // no field change can cause a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo.VoItem item = mItem;
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model the tap does nothing; a null item is still passed to onClicking when
        // a view model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClicking(callbackArg_0, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter that runs meanwhile sets its bit
            // either before the copy, so it is handled now, or after the clear, so it is handled
            // on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemContsNm2 = null;
        java.lang.String viewModelItemContsNm1 = null;
        java.lang.String viewModelItemBnrImgUrlAddr = null;
        com.welvara.cuv.app.api.bean.main.ghq.VoServiceInfo.VoItem item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Mask 0x5 matches an item change or a full invalidation. A view-model-only change gives
        // 0x2 & 0x5 = 0 and skips these reads, because the view model is only read on tap.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null and null is what gets passed to
                // loadImage and setText below.
                if (item != null) {
                    // read item.contsNm2
                    viewModelItemContsNm2 = item.getContsNm2();
                    // read item.contsNm1
                    viewModelItemContsNm1 = item.getContsNm1();
                    // read item.bnrImgUrlAddr
                    viewModelItemBnrImgUrlAddr = item.getBnrImgUrlAddr();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem2Row2Img, viewModelItemBnrImgUrlAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2Row2Text1, viewModelItemContsNm1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2Row2Text2, viewModelItemContsNm2);
        }
        // Item changes (0x1) skip this step, because the same callback object stays on the layout
        // once it has been set.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainBodyItem2Row2Layout.setOnClickListener(mItemClickCallback);
        }
    }
}
