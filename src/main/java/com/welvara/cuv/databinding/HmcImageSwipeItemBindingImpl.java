/*
 * Concrete binding for one swipe page that ties two observable visibility flags on the current
 * item to the image view and the info container. setItemVm marks the whole item dirty. Each flag,
 * once registered during executeBindings, calls back through onFieldChange to mark only its own
 * bit. executeBindings snapshots and clears the bits under the lock, re-reads and re-registers
 * only the flags whose masks are hit, and hands each flag object to its MethodBindingKt setter.
 * The four text views are resolved but never bound here.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class HmcImageSwipeItemBindingImpl extends HmcImageSwipeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from this table. Slots 0 to 2 (root, image, info container) are
        // reached without ids, and the constructor clears their tags.
        sViewsWithIds.put(R.id.tvModel, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.tvSoldOut, 6);
    }

    public HmcImageSwipeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the seven views passed up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmcImageSwipeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches isInfoVisible and slot 1 watches isImgVisible. These
        // ids must match updateRegistration and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[5]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[3]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[4]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[6]
            );
        this.ivRecommendCar.setTag(null);
        this.lyCarInfo.setTag(null);
        this.lyRoot.setTag(null);
        setRootTag(root);
        // The first pass reads both flags and registers their observers, so flag callbacks can
        // only arrive after it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone satisfies both 0xd and 0xe, so a full invalidate refreshes both views.
                mDirtyFlags = 0x8L;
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
        // Only id 5 is accepted; other ids return false.
        if (5 == variableId) {
            setItemVm((com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoMdlGrListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemVm(@Nullable com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoMdlGrListItem ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            // Raises the item bit, which both masks include, so both flags are re-read from the
            // new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routed by local field id: 0 is the info flag and 1 the image flag. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVmIsInfoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemVmIsImgVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVmIsInfoVisible(androidx.databinding.ObservableBoolean ItemVmIsInfoVisible, int fieldId) {
        // Only fieldId 0 marks the info bit. Returning true tells the base class a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVmIsImgVisible(androidx.databinding.ObservableBoolean ItemVmIsImgVisible, int fieldId) {
        // Same rule as the info flag, but it marks bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemVmIsInfoVisible = null;
        androidx.databinding.ObservableBoolean itemVmIsImgVisible = null;
        com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoMdlGrListItem itemVm = mItemVm;

        // 0xf covers all four bits, so any set bit enters this block.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is info 0x1 | item 0x4 | invalidate 0x8. Example: isInfoVisible fires and the
            // flags become 0x1. Then 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so only the info
            // container is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemVm != null) {
                    // read itemVm.isInfoVisible()
                    itemVmIsInfoVisible = itemVm.isInfoVisible();
                }
                // Re-registers slot 0 on the flag just read. When the flag is null, the observer
                // on the previous item's flag is dropped.
                updateRegistration(0, itemVmIsInfoVisible);

                if (itemVmIsInfoVisible != null) {
                    // read itemVm.isInfoVisible().get()
                    itemVmIsInfoVisible.get();
                }
            }
            // 0xe is image 0x2 | item 0x4 | invalidate 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                if (itemVm != null) {
                    // read itemVm.isImgVisible()
                    itemVmIsImgVisible = itemVm.isImgVisible();
                }
                updateRegistration(1, itemVmIsImgVisible);

                if (itemVmIsImgVisible != null) {
                    // read itemVm.isImgVisible().get()
                    itemVmIsImgVisible.get();
                }
            }
        }
        // The flag object itself is passed, not its value. It is null when the item or its flag is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.setImgVisible(this.ivRecommendCar, itemVmIsImgVisible);
        }
        // Same as the image view: this receives the info flag object, or null.
        if ((dirtyFlags & 0xdL) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.setInfoVisible(this.lyCarInfo, itemVmIsInfoVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm.isInfoVisible
        flag 1 (0x2L): itemVm.isImgVisible
        flag 2 (0x4L): itemVm
        flag 3 (0x8L): null
    flag mapping end*/
}
