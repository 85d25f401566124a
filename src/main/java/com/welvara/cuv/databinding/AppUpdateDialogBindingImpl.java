/*
 * Keeps the app-update dialog's button visibility and click handling in step with its
 * AppUpdateDialog model. The constructor maps the view tree into an 8-slot array, clears the
 * views' tags, creates three click listeners and then marks every binding dirty. setViewModel sets
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those bits under a lock,
 * recomputes visibility from isOneBtn when either bit is set, and attaches the listeners only
 * after invalidateAll. A click on any of the three buttons goes to the model's onClicking with the
 * clicked view, or is dropped when no model is set.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class AppUpdateDialogBindingImpl extends AppUpdateDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an ID but no binding expression get slots 5 to 7; slots 0 to 4 hold the root
    // and the views that carry expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialog_main_layout, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvDesc, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView2;
  // listeners
  private final android.view.View.OnClickListener mCallback113;
  private final android.view.View.OnClickListener mCallback114;
  private final android.view.View.OnClickListener mCallback112;

  public AppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the total number of slots: 0 to 4 for bound views plus the three from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags served only to locate these views while mapping; clearing them leaves setTag free
    // for other code.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvNegative.setTag(null);
    this.tvPositive.setTag(null);
    this.tvPositive1.setTag(null);
    // Stores this binding on the root, so a later bind on the same view returns this instance
    // instead of building a new one.
    setRootTag(root);
    // listeners
    mCallback113 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
    mCallback114 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
    mCallback112 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings both sets visibility and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: because executeBindings tests the mask 0x3, the single bit 0x2 runs
        // both the visibility block and the listener block.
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
    // 10 is the ID of the viewModel variable; any other ID returns false, telling the caller this
    // layout does not use it.
    if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.view.common.popup.AppUpdateDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.AppUpdateDialog ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged tells observers of this binding that the model changed; requestRebind
    // schedules executeBindings instead of running it now.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no watched fields, changes made inside the model never trigger a rebind; only
    // setViewModel and invalidateAll do.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a flag set while binding is running
    // starts another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsOneBtn = false;
    com.welvara.cuv.app.view.common.popup.AppUpdateDialog viewModel = mViewModel;
    int viewModelIsOneBtnViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsOneBtn = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With no model, isOneBtn stays false, so the two-button layout is shown.
      if (viewModel != null) {
        // read viewModel.isOneBtn
        viewModelIsOneBtn = viewModel.isOneBtn();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsOneBtn) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
        // read viewModel.isOneBtn ? View.GONE : View.VISIBLE
        viewModelIsOneBtnViewGONEViewVISIBLE = ((viewModelIsOneBtn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOneBtn)
      androidxDatabindingViewDataBindingSafeUnboxViewModelIsOneBtn = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOneBtn);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Exactly one button area is visible: isOneBtn true hides mboundView2 and shows tvPositive;
      // false shows mboundView2 and hides tvPositive.
      this.mboundView2.setVisibility(viewModelIsOneBtnViewGONEViewVISIBLE);
      this.tvPositive.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsOneBtn ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Bit 0x2 comes only from invalidateAll, so a setViewModel call (0x1) does not reattach
    // listeners. That works because each listener reads mViewModel when it is clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.tvNegative.setOnClickListener(mCallback113);
      this.tvPositive.setOnClickListener(mCallback112);
      this.tvPositive1.setOnClickListener(mCallback114);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case reads mViewModel at click time, so after a model swap, clicks go to the new
    // model.
    switch(sourceId) {
      case 2: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.AppUpdateDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
      case 3: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.AppUpdateDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
      case 1: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.AppUpdateDialog viewModel = mViewModel;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
