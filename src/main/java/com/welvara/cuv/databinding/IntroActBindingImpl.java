/*
 * Concrete binding for intro_act that turns the inflated view tree into the thirty-one fields of
 * IntroActBinding. A static table pairs each view id with a slot number, and mapBindings fills an
 * array by those slots, with the root in slot 0. The private constructor passes the slots to the
 * base constructor in its parameter order. There are no variables or expressions, so the dirty
 * flag only tracks whether a first pass is pending, and executeBindings merely clears it.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class IntroActBindingImpl extends IntroActBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 30 go to views found by id; slot 0 is kept for the root, which is not listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 1);
    sViewsWithIds.put(R.id.lyIntroLeft, 2);
    sViewsWithIds.put(R.id.lySellText, 3);
    sViewsWithIds.put(R.id.lyIntroLeftMove, 4);
    sViewsWithIds.put(R.id.ivIntroLeftMoveArrow, 5);
    sViewsWithIds.put(R.id.tvIntroLeftMoveText01, 6);
    sViewsWithIds.put(R.id.guideline_1, 7);
    sViewsWithIds.put(R.id.ivIntroLeftCar, 8);
    sViewsWithIds.put(R.id.lyIntroRight, 9);
    sViewsWithIds.put(R.id.lyIntroRightHMC, 10);
    sViewsWithIds.put(R.id.guideline_2, 11);
    sViewsWithIds.put(R.id.lyHmcBg, 12);
    sViewsWithIds.put(R.id.ivRightBg, 13);
    sViewsWithIds.put(R.id.guideline_3, 14);
    sViewsWithIds.put(R.id.ivIntroHmcCar, 15);
    sViewsWithIds.put(R.id.lyIntroRightMove, 16);
    sViewsWithIds.put(R.id.ivIntroRightMoveArrow, 17);
    sViewsWithIds.put(R.id.lyIntroRightMoveText01, 18);
    sViewsWithIds.put(R.id.lyIntroRightBrandText, 19);
    sViewsWithIds.put(R.id.lyMoveHMC, 20);
    sViewsWithIds.put(R.id.tvHMC, 21);
    sViewsWithIds.put(R.id.tvHMCEntrance, 22);
    sViewsWithIds.put(R.id.ivHMCEntrance, 23);
    sViewsWithIds.put(R.id.lyIntroRightGHQ, 24);
    sViewsWithIds.put(R.id.ivGhqBg, 25);
    sViewsWithIds.put(R.id.lyMoveGHQ, 26);
    sViewsWithIds.put(R.id.tvGHQ, 27);
    sViewsWithIds.put(R.id.tvGHQEntrance, 28);
    sViewsWithIds.put(R.id.ivGHQEntrance, 29);
    sViewsWithIds.put(R.id.vwGHQBottomLine, 30);
  }

  public IntroActBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 31 is the highest slot, 30, plus one for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private IntroActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument picks its slot by the base constructor's parameter order, not by slot number;
    // for example guideline_1 is put at slot 7 in the table above and passed second, so it lands
    // in guideline1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (android.widget.ImageView) bindings[29]
        , (com.welvara.cuv.app.view.custom.view.RelocateImageView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (com.welvara.cuv.app.view.custom.view.RelocateImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[30]
        );
    // The root is reached through lyIntroMotion, filled from slot 0; its tag is cleared once
    // mapping is done.
    this.lyIntroMotion.setTag(null);
    // Registers this binding on the root view, so DataBindingUtil can return it for that view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing else is tracked; the constructor calls this, so a
        // first pass is always scheduled.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value; there is nothing to store.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no field is observed, so no change can trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; clearing the flag is what makes hasPendingBindings report false
      // afterward.
      mDirtyFlags = 0;
    }
  }
  /**
   * Replaced by 0x1 in the constructor, since field initializers run before the constructor body.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
