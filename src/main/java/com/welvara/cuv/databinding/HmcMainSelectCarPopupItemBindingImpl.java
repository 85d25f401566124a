/*
 * Binds one selectable row of a car-selection popup. The constructor locates seven views, keeps
 * the five it writes to, and marks the whole layout dirty so that the first pass fills everything.
 * setItem stores a new row item, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under the object's lock. When the item changed or a full rebind
 * was flagged, it copies the item's text and selection state onto the views, where the selection
 * flag drives the check icon, the text color and which of two plain views is shown.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcMainSelectCarPopupItemBindingImpl extends HmcMainSelectCarPopupItemBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_select_popup_layout, 5);
        sViewsWithIds.put(R.id.main_select_popup_img, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView4;

    public HmcMainSelectCarPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one more than the highest slot index used,
        // which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HmcMainSelectCarPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false; the slots go in the order the superclass
        // constructor expects: check icon 2, image 6, layout 5, text 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each view taken by index has its tag cleared once it has been located.
        this.mainSelectPopupCheck.setTag(null);
        this.mainSelectPopupText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because a rebind reads those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone is enough, because executeBindings tests
                // 0x5 and so treats a full rebind like an item change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidateAll call until executeBindings has cleared the
        // flags.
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
        // Variable id 4 goes to setItem and id 10 to setViewModel; any other id returns false and
        // changes nothing, and an object of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoSubItem) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.MainSelectCarPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoSubItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is reading
            // and zeroing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.MainSelectCarPopup ViewModel) {
        // Only stores the reference; executeBindings reads nothing from the view model, so no
        // dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the flags in one locked step, so a setter that runs
        // afterwards marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemText = null;
        boolean itemSelectCheck = false;
        com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoSubItem item = mItem;
        int mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable mainSelectPopupCheckAndroidxAppCompatResourcesGetDrawableMainSelectPopupCheckContextItemItemSelectCheckImgSelectedImgUnSelected = null;
        int mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewGONEViewVISIBLE = 0;
        int mainSelectPopupTextAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckMainSelectPopupTextColorItemItemSelectCheckSelectedColorBlack = 0;

        // 0x5 matches an item change (0x1) or a full rebind (0x4); a null item leaves the text
        // null and the flag false, so the row renders unselected with empty text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.itemText
                    itemItemText = item.getItemText();
                    // read item.selectCheck
                    itemSelectCheck = item.getSelectCheck();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelectCheck) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // Example: selectCheck true gives mboundView3 GONE, icon check_icon_on, color
                // c_002c5f and mboundView4 VISIBLE, while false gives the reverse with black text;
                // the two visibility values are always opposite, so exactly one of the two views
                // shows.
                mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewGONEViewVISIBLE = itemSelectCheck?android.view.View.GONE:android.view.View.VISIBLE;
                // The drawable is loaded through AppCompatResources using the icon view's own
                // context.
                mainSelectPopupCheckAndroidxAppCompatResourcesGetDrawableMainSelectPopupCheckContextItemItemSelectCheckImgSelectedImgUnSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainSelectPopupCheck.getContext(), itemSelectCheck?R.drawable.check_icon_on:R.drawable.check_icon_off);
                mainSelectPopupTextAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckMainSelectPopupTextColorItemItemSelectCheckSelectedColorBlack = getColorFromResource(mainSelectPopupText, itemSelectCheck?R.color.c_002c5f:R.color.black);
                mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewVISIBLEViewGONE = itemSelectCheck?android.view.View.VISIBLE:android.view.View.GONE;
        }
        // Uses the same mask as the block above, so the views are written only when their values
        // were just computed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainSelectPopupCheck, mainSelectPopupCheckAndroidxAppCompatResourcesGetDrawableMainSelectPopupCheckContextItemItemSelectCheckImgSelectedImgUnSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSelectPopupText, itemItemText);
            this.mainSelectPopupText.setTextColor(mainSelectPopupTextAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckMainSelectPopupTextColorItemItemSelectCheckSelectedColorBlack);
            this.mboundView3.setVisibility(mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(mainSelectPopupCheckAndroidxDatabindingViewDataBindingSafeUnboxItemItemSelectCheckViewVISIBLEViewGONE);
        }
    }
    // 0x1: item changed, 0x4: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
