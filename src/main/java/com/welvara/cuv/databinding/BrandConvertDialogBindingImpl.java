/*
 * Concrete binding for brand_convert_dialog that locates five id'd views plus the root
 * LinearLayout and keeps the dirty-flag bookkeeping ViewDataBinding expects. The public
 * constructor maps the hierarchy into a six-slot array, and the private constructor spreads those
 * slots into the parent's fields. setViewModel only stores the reference, and executeBindings
 * clears the flags without writing to any view.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class BrandConvertDialogBindingImpl extends BrandConvertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings fills; slots 1 to 5 line up with the
    // casts in the private constructor, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btClose, 1);
    sViewsWithIds.put(R.id.ivLogoGHQ, 2);
    sViewsWithIds.put(R.id.ivLogoHMC, 3);
    sViewsWithIds.put(R.id.tvCont, 4);
    sViewsWithIds.put(R.id.btConvert, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public BrandConvertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BrandConvertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2, the bit tied to no variable, is set to mark a full rebind; requestRebind then
        // schedules executeBindings.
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
    // Id 10 is the viewModel variable, the same number the other bindings here use; any other id
    // returns false.
    if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.view.common.popup.BrandConvertDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.BrandConvertDialog ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is nothing to
    // react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear happen under the lock, so a change landing mid-pass raises the flags
        // again for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
