/*
 * Concrete data binding for the holder_none layout: the constructor maps a single view, the root
 * ConstraintLayout, and keeps the item and view model references handed in through setItem,
 * setViewModel or setVariable. A dirty-flag long, guarded by this object's lock, records whether a
 * rebind is pending. invalidateAll sets it, and executeBindings clears it without touching any
 * view.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.app.view.main.category.CategoryFrag;
import com.welvara.cuv.app.view.main.category.CategoryVm;

public class HolderNoneBindingImpl extends HolderNoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public HolderNoneBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Map size 1 gives an array with only index 0, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private HolderNoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag the root carried while the views were mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 4 and 10 go to their setters; any other id returns false and stores nothing.
    if (4 == variableId) {
      setItem((CategoryFrag) variable);
    }
    else if (10 == variableId) {
      setViewModel((CategoryVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CategoryFrag Item) {
    // Only stores the reference for getItem; no rebind is requested here.
    this.mItem = Item;
  }
  @Override
  public void setViewModel(@Nullable CategoryVm ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Field initializers run before the constructor body, so invalidateAll replaces this all-ones
   * value with 0x4 before construction finishes.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
