/*
 * Binds the main activity layout, which has no variables or expressions, so the only work is
 * mapping views and tracking one rebind bit. The constructor maps the root and ten views with ids
 * into an eleven-slot array, passes them to the base class, tags the root and invalidates.
 * executeBindings then clears the flag without touching any view.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvara.cuv.R;

public class GhqMainActBindingImpl extends GhqMainActBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 10 by view id; slot 0 is the root, passed on as drawerLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameBody, 1);
        sViewsWithIds.put(R.id.frameTop, 2);
        sViewsWithIds.put(R.id.brandTooltip, 3);
        sViewsWithIds.put(R.id.frameBottom, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
        sViewsWithIds.put(R.id.brand_pb, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.ivLoading1, 9);
        sViewsWithIds.put(R.id.frameCategory, 10);
    }
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public GhqMainActBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Eleven slots cover the root at index 0 and the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GhqMainActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[3]
                , (DrawerLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[4]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[8]
        );
        // Clears the root's tag after mapping; setRootTag then tags the root with this binding.
        drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the next executeBindings pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, the pass only resets the flags, which makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
