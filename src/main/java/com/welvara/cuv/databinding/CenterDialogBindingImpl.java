/*
 * Concrete binding for center_dialog that forwards clicks on btLeft and btClose to the view
 * model's onClicking. The public constructor maps the hierarchy into nine slots, and the private
 * one spreads them into the parent's fields, creates two click wrappers with source ids 1 and 2
 * and requests a full rebind. executeBindings attaches those wrappers only when the full-rebind
 * bit 0x4 is set. The view model is read at click time in _internalCallbackOnClick, so replacing
 * it needs no rebind.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class CenterDialogBindingImpl extends CenterDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 8 are found by id; slots 0 to 2 are the root ConstraintLayout, btLeft and
    // btClose.
    sViewsWithIds.put(R.id.centerPopupViewPager, 3);
    sViewsWithIds.put(R.id.ivPrev, 4);
    sViewsWithIds.put(R.id.ivNext, 5);
    sViewsWithIds.put(R.id.popupIndicator, 6);
    sViewsWithIds.put(R.id.lyButton, 7);
    sViewsWithIds.put(R.id.tvCLose, 8);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback30;
  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  public CenterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indexes 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CenterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: ivNext is slot 5 and comes before
    // ivPrev in slot 4.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.btClose.setTag(null);
    this.btLeft.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 belongs to btLeft and 2 to btClose, matching the assignments in executeBindings.
    mCallback30 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
    mCallback31 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4, the bit tied to no variable, is what triggers listener attachment.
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
    // 7 is owner's variable id and 10 viewModel's; any other id returns false.
    if (7 == variableId) {
      setOwner((androidx.lifecycle.LifecycleOwner) variable);
    }
    else if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.view.common.popup.CenterDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
    // Only stores the reference; no dirty bit or property notification follows, so no rebind is
    // scheduled.
    this.mOwner = Owner;
  }

  @Override
  public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.CenterDialog ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // executeBindings tests no mask containing 0x2, so this marks pending work without changing
      // any view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.welvara.cuv.app.view.common.popup.CenterDialog viewModel = mViewModel;
    // Listeners are attached on a full rebind such as after invalidateAll, not after setViewModel
    // alone, which leaves the flags at 0x2.
    if ((dirtyFlags & 0x4L) != 0) {

      this.btClose.setOnClickListener(mCallback31);
      this.btLeft.setOnClickListener(mCallback30);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Both cases pass the clicked view to onClicking, so CenterDialog tells btLeft from btClose by
    // that argument.
    switch(sourceId) {
      case 1: {
        com.welvara.cuv.app.view.common.popup.CenterDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click arriving before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
      case 2: {
        com.welvara.cuv.app.view.common.popup.CenterDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
    }
  }
  /**
   * The initial all-ones value includes 0x4, so the first pass attaches the listeners.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): owner
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
