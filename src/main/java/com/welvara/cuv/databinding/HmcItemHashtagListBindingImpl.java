/*
 * Binds a VoItem to the hashtag list item by copying its price into tvCarPrice and its heart count
 * into tvFavorCnt. The constructor resolves the views once, through mapBindings, into a 12-slot
 * array and hands them to the parent constructor. A long of dirty flags, guarded by
 * synchronized(this), records what has changed. setItemVm and invalidateAll set bits and request a
 * rebind; executeBindings later reads and clears the bits in one step, then writes the views.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class HmcItemHashtagListBindingImpl extends HmcItemHashtagListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts to resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 (root, tvCarPrice,
        // tvFavorCnt) are absent: those views are found by tag, and the constructor clears the
        // tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyVehicle, 3);
        sViewsWithIds.put(R.id.ivCar, 4);
        sViewsWithIds.put(R.id.tvCarName, 5);
        sViewsWithIds.put(R.id.tvCarPriceUnit, 6);
        sViewsWithIds.put(R.id.ivHart, 7);
        sViewsWithIds.put(R.id.lyConner, 8);
        sViewsWithIds.put(R.id.tv_hashtag_link_img, 9);
        sViewsWithIds.put(R.id.lyRecommTitle, 10);
        sViewsWithIds.put(R.id.tvRecommTitle, 11);
    }

    public HmcItemHashtagListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmcItemHashtagListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds and the tagged views. For example, bindings[4] is ivCar
        // because R.id.ivCar maps to 4, and bindings[0] is the root passed as lyRoot. Zero local
        // fields means no observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the lookup tags on the three bound views. setRootTag then ties the root to this
        // binding so that bind can find it again.
        this.lyRoot.setTag(null);
        this.tvCarPrice.setTag(null);
        this.tvFavorCnt.setTag(null);
        setRootTag(root);
        // Forces a first rebind so the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping. executeBindings tests 0x3L, so this bit alone
                // makes it write both texts, which are null if no item has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this class uses for itemVm, as in notifyPropertyChanged below. Any other id
        // is ignored and reported as false.
        if (5 == variableId) {
            // Throws ClassCastException if a non-null object is not a VoItem.
            setItemVm((com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList.VoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVm(@Nullable com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList.VoItem ItemVm) {
        this.mItemVm = ItemVm;
        synchronized(this) {
            // OR keeps any pending 0x2L bit, so invalidateAll followed by setItemVm still leads to
            // a single full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setItemVm made while the views are
            // being written raises its bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVmPrice = null;
        com.welvara.cuv.app.api.bean.main.hmc.VoHashtagTemplateList.VoItem itemVm = mItemVm;
        java.lang.String itemVmHartCount = null;

        // Example: after setItemVm the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read.
        // After invalidateAll they are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and null is passed to the text adapter.
                if (itemVm != null) {
                    // read itemVm.price
                    itemVmPrice = itemVm.getPrice();
                    // read itemVm.hartCount
                    itemVmHartCount = itemVm.getHartCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written under the same test, from the same itemVm snapshot read
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarPrice, itemVmPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorCnt, itemVmHartCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemVm
        flag 1 (0x2L): null
    flag mapping end*/
}
