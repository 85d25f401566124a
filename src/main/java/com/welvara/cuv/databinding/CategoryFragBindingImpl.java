/*
 * Concrete binding for category_frag that wires three image buttons to the view model's onClicking
 * and shows or hides a badge image from item.isTopAlarmBadge(). Setters record which variable
 * changed in mDirtyFlags and request a rebind; executeBindings later snapshots and clears the
 * flags, attaches listeners only on a full rebind and updates the badge when the item or
 * full-rebind bit is set. Clicks go through three OnClickListener wrappers carrying source ids 1
 * to 3 that call back into _internalCallbackOnClick, which reads the current view model at click
 * time.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class CategoryFragBindingImpl extends CategoryFragBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is located by id; slots 0 to 4 hold the root and the views that have
    // binding expressions.
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  /**
   * Badge image in slot 3 whose visibility follows item.topAlarmBadge.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback61;
  @Nullable
  private final android.view.View.OnClickListener mCallback62;
  @Nullable
  private final android.view.View.OnClickListener mCallback60;

  public CategoryFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CategoryFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    this.btnClose.setTag(null);
    this.btnNoti.setTag(null);
    this.btnSetting.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    // Each wrapper carries the source id _internalCallbackOnClick switches on: 1 for btnSetting, 2
    // for btnNoti, 3 for btnClose.
    mCallback61 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
    mCallback62 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
    mCallback60 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit tied to no variable; it alone attaches the click listeners and also
        // satisfies the badge mask 0x5.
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
    // 4 is item's variable id and 10 viewModel's; the setters pass the same numbers to
    // notifyPropertyChanged.
    if (4 == variableId) {
      setItem((com.welvara.cuv.app.view.main.category.CategoryFrag) variable);
    }
    else if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.welvara.cuv.app.view.main.category.CategoryFrag Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings recompute the badge, since its mask 0x5 includes
      // it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // No mask in executeBindings tests 0x2, so this counts only as pending work; clicks see the
      // new view model anyway because they read mViewModel when fired.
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
        // With a null item the flag stays false and the badge becomes INVISIBLE rather than GONE,
        // so it still occupies space.
        boolean itemTopAlarmBadge = false;
        int itemTopAlarmBadgeViewVISIBLEViewINVISIBLE = 0;
        com.welvara.cuv.app.view.main.category.CategoryFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Mask 0x5 is item (0x1) or full rebind (0x4); after only setViewModel the flags are 0x2,
        // 0x2 & 0x5 is 0, and the badge is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.topAlarmBadge
                    itemTopAlarmBadge = item.isTopAlarmBadge();
                }
            // Records the branch in bit 0x10 for visible and 0x8 for invisible; nothing later in
            // the pass reads these bits.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemTopAlarmBadge) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read itemTopAlarmBadge ? View.VISIBLE : View.INVISIBLE
                itemTopAlarmBadgeViewVISIBLEViewINVISIBLE = ((itemTopAlarmBadge) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per full rebind: btnClose uses source id 3, btnNoti 2 and btnSetting
            // 1.
            this.btnClose.setOnClickListener(mCallback62);
            this.btnNoti.setOnClickListener(mCallback61);
            this.btnSetting.setOnClickListener(mCallback60);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setVisibility(itemTopAlarmBadgeViewVISIBLEViewINVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases pass the clicked view to onClicking, so the view model tells the buttons
        // apart by that argument.
        switch(sourceId) {
            case 2: {
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click arriving before any view model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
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
     * The initial all-ones value makes the first pass behave as if every variable had changed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.topAlarmBadge ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): item.topAlarmBadge ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
