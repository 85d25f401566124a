/*
 * Resolves thirteen views from the web activity layout into slots, passes them to the parent and
 * keeps a dirty word for rebind scheduling. No view reads the model, so executeBindings only
 * clears the flag. setViewModel only stores the reference, without marking anything dirty or
 * requesting a rebind.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class WebActBindingImpl extends WebActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot; the root takes slot 0, so the thirteen ids use 1 to 13 and
        // mapBindings is sized 14. Adding a view means a new slot and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameTop, 1);
        sViewsWithIds.put(R.id.frameBody, 2);
        sViewsWithIds.put(R.id.pb, 3);
        sViewsWithIds.put(R.id.hmc_ivLoading_layout, 4);
        sViewsWithIds.put(R.id.hmc_ivLoading, 5);
        sViewsWithIds.put(R.id.ghq_ivLoading_layout, 6);
        sViewsWithIds.put(R.id.ghq_ivLoading, 7);
        sViewsWithIds.put(R.id.brand_pb, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivLoading1, 10);
        sViewsWithIds.put(R.id.layout_toast_long, 11);
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.tvDesc, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WebActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WebActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example slot 8
        // (brand_pb) comes first as brandPb and slot 9 (tvTitle) last as tvTitle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is taken; passing an object that is not a PCViewModel throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PCViewModel ViewModel) {
        // Sets no dirty bit and calls no notifyPropertyChanged, so changing the model neither
        // schedules a pass nor alerts observers.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
