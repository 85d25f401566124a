/*
 * Resolves the 15 views of the Cw item layout once, through mapBindings, and passes 14 of them to
 * the parent. The root is kept in mboundView0. Nothing is bound to data, so the rebind cycle only
 * maintains its dirty-flag state. There is one flag bit: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it without writing any view.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class HmcItemHashtagListCwBindingImpl extends HmcItemHashtagListCwBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every view except the root has an id slot, from 1 to 14. Slot 0 is the root, found by
        // its tag.
        sViewsWithIds.put(R.id.lyVehicle, 1);
        sViewsWithIds.put(R.id.ivCar, 2);
        sViewsWithIds.put(R.id.dim, 3);
        sViewsWithIds.put(R.id.tvCarName, 4);
        sViewsWithIds.put(R.id.tvCarPrice, 5);
        sViewsWithIds.put(R.id.tvCarPriceUnit, 6);
        sViewsWithIds.put(R.id.ivHart, 7);
        sViewsWithIds.put(R.id.tvFavorCnt, 8);
        sViewsWithIds.put(R.id.lyConner, 9);
        sViewsWithIds.put(R.id.tv_hashtag_link_img, 10);
        sViewsWithIds.put(R.id.lyRecommTitle, 11);
        sViewsWithIds.put(R.id.tvRecommTitle, 12);
        sViewsWithIds.put(R.id.tvRecommTitleEtc, 13);
        sViewsWithIds.put(R.id.lySpace, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HmcItemHashtagListCwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the 14 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmcItemHashtagListCwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the table above. For example, dim gets bindings[3]
        // because R.id.dim maps to 3, and lySpace gets bindings[14].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[4]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[5]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[6]
            , (com.welvara.cuv.app.view.custom.view.ShadowTextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The parent has no field for the root, so it is held here. Its lookup tag is then
        // cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single flag so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and value without storing them, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag only. After this, hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
