/*
 * Concrete binding for setting_act. The constructor finds the root and eight id'd views through
 * mapBindings, hands them to SettingActBinding, tags the root and marks itself dirty so that a
 * first rebind is requested. The view model can be set directly or through setVariable with id 10.
 * executeBindings only clears the dirty flags, so no view reads the view model and no observable
 * field is watched.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class SettingActBindingImpl extends SettingActBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is taken by the root, which is
    // why mapBindings is asked for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameBody, 1);
    sViewsWithIds.put(R.id.frameTop, 2);
    sViewsWithIds.put(R.id.frameBottom, 3);
    sViewsWithIds.put(R.id.pb, 4);
    sViewsWithIds.put(R.id.ivLoading, 5);
    sViewsWithIds.put(R.id.layout_toast_long, 6);
    sViewsWithIds.put(R.id.top, 7);
    sViewsWithIds.put(R.id.tvDesc, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SettingActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private SettingActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in parameter order: frameBottom comes from slot 3, frameTop from slot 2 and pb
    // from slot 4. Any change to the id table above must keep these indexes matching. The 0 means
    // no observable fields are tracked, in line with onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag that mapBindings read from the root; setRootTag then stores this
    // binding on the root so the library can find it from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single set bit keeps hasPendingBindings true until executeBindings resets the flags to
        // 0; it also replaces the field's all-ones starting value.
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
    // 10 is the generated id of the viewModel variable
    if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
    }
    else {
      // Any other id returns false, so a caller can tell the variable does not belong to this
      // layout; a value for id 10 that is not a PViewModel throws ClassCastException at the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a pass just clears the flags and ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
