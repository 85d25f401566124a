/*
 * Binds the third view pager row layout to an item with one name string and a banner image
 * address, and passes row taps to the view model. setItem and setViewModel record a dirty bit (0x1
 * and 0x2) and request a rebind, and invalidateAll replaces all bits with 0x4. executeBindings
 * copies and clears the bits under a lock and rebinds the image and text only for 0x1 or 0x4. The
 * click listener goes on only for 0x4. Taps call back into _internalCallbackOnClick, which reads
 * the item and view model as they are at that moment.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GhqMainBodyItemViewpagerRow3BindingImpl extends GhqMainBodyItemViewpagerRow3Binding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 1 identifies this row's only clickable view; the callback ignores sourceId, so any
     * id would reach the same handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // runtime flag for databinding
    private long mDirtyFlags = -1L;

    public GhqMainBodyItemViewpagerRow3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root ConstraintLayout, 1 clickable row layout, 2 image, 3 text,
        // in the order the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemViewpagerRow3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mainBodyItem2Row3Img.setTag(null);
        this.mainBodyItem2Row3Layout.setTag(null);
        this.mainBodyItem2Row3Text1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, so the first pass binds the item views and
        // sets the listener once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 4 and 10 match the ids that setItem and setViewModel pass to notifyPropertyChanged;
        // an unknown id returns false and stores nothing.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo.VoItem) variable);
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
    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo.VoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new item.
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
        // No observable fields are registered (local field count 0), so this is never asked to
        // react to one.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // item
        com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo.VoItem item = mItem;
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A missing view model makes the tap a no-op, while a null item is passed through
        // unchanged.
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
            // Clearing inside the lock keeps a concurrent setter's bit from being lost: it lands
            // either in this copy or in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemBnrImgUrlAddr = null;
        java.lang.String viewModelItemContsNm = null;
        com.welvara.cuv.app.api.bean.main.ghq.VoSpdpInfo.VoItem item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // For example, after only setViewModel the flags are 0x2, 0x2 & 0x5 = 0, and neither the
        // image nor the text is touched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, and loadImage and setText are still called
                // with them.
                if (item != null) {
                    // read item.bnrImgUrlAddr
                    viewModelItemBnrImgUrlAddr = item.getBnrImgUrlAddr();
                    // read item.contsNm
                    viewModelItemContsNm = item.getContsNm();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem2Row3Img, viewModelItemBnrImgUrlAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2Row3Text1, viewModelItemContsNm);
        }
        // Only a full invalidation passes this mask; item updates keep the listener that was set
        // earlier.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainBodyItem2Row3Layout.setOnClickListener(mItemClickCallback);
        }
    }
}
