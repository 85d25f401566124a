/*
 * Renders one select-car popup row from its item. The constructor maps six view slots and requests
 * a full bind. setItem marks the item dirty, and executeBindings reads the item's text and
 * selectCheck to set the label, its color, the check icon and the background of the bar view.
 * setViewModel only stores its value: it sets no flag and requests no rebind, and onFieldChange
 * observes nothing.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class GhqMainSelectCarPopupItemBindingImpl extends GhqMainSelectCarPopupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The container and the image have ids only and take slots
        // 4 and 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_select_popup_layout, 4);
        sViewsWithIds.put(R.id.main_select_popup_img, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public GhqMainSelectCarPopupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root, 1 text, 2 check icon, 3 bar, 4 container, 5 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GhqMainSelectCarPopupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mainSelectPopupCheck.setTag(null);
        this.mainSelectPopupText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. executeBindings tests 0x5, which is the item bit
                // (0x1) or this bit, so a full bind renders every view.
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
            // Bit 0x1 marks the item, so the next executeBindings pass rereads its text and
            // selected state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.MainSelectCarPopup ViewModel) {
        // No dirty bit is set here, so changing the view model alone does not refresh any view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem call made during
            // binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemItemText = null;
        com.welvara.cuv.app.api.bean.main.VoMdlGrList.VoSubItem item = mItem;
        boolean itemSelectCheck = false;

        // A null item leaves the text null and selectCheck false, so the row is drawn with the
        // unselected ("off") resources.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.itemText
                    itemItemText = item.getItemText();
                    // read item.selectCheck
                    itemSelectCheck = item.getSelectCheck();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (itemSelectCheck) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        int mainSelectPopupTextJavaLangStringItemItemTextTextD = 0;
        android.graphics.drawable.Drawable mainSelectPopupCheckAndroidGraphicsDrawableDrawableItemSelectCheckIdGhqBulletCheckOnIdGhqBulletCheckOffItemSelectCheck = null;
        int mboundView3AndroidxAppcompatResContextColorCompatGetColorMboundView3ItemSelectCheckIdColorSelectOnBarIdColorSelectOffBarItemSelectCheck = 0;

        // For example, selectCheck true picks color_select_on_text and false picks
        // color_select_off_text. The color is resolved through the text view's resources.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read getColorFromResource(mainSelectPopupText, item.selectCheck ? R.color.color_select_on_text : R.color.color_select_off_text)
                mainSelectPopupTextJavaLangStringItemItemTextTextD = androidx.databinding.ViewDataBinding.getColorFromResource(mainSelectPopupText, itemSelectCheck ? R.color.color_select_on_text : R.color.color_select_off_text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    // read getColorFromResource(mboundView3, item.selectCheck ? R.color.color_select_on_bar : R.color.color_select_off_bar)
                mboundView3AndroidxAppcompatResContextColorCompatGetColorMboundView3ItemSelectCheckIdColorSelectOnBarIdColorSelectOffBarItemSelectCheck = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, itemSelectCheck ? R.color.color_select_on_bar : R.color.color_select_off_bar);
        }
        // Resolving the drawable through AppCompatResources with the view's context applies that
        // context's theme and supports vector drawables on older platforms.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mainSelectPopupCheck.getContext(), item.selectCheck ? R.drawable.ghq_bullet_check_on : R.drawable.ghq_bullet_check_off)
                mainSelectPopupCheckAndroidGraphicsDrawableDrawableItemSelectCheckIdGhqBulletCheckOnIdGhqBulletCheckOffItemSelectCheck = androidx.appcompat.content.res.AppCompatResources.getDrawable(mainSelectPopupCheck.getContext(), itemSelectCheck ? R.drawable.ghq_bullet_check_on : R.drawable.ghq_bullet_check_off);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainSelectPopupCheck, mainSelectPopupCheckAndroidGraphicsDrawableDrawableItemSelectCheckIdGhqBulletCheckOnIdGhqBulletCheckOffItemSelectCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainSelectPopupText, itemItemText);
            this.mainSelectPopupText.setTextColor(mainSelectPopupTextJavaLangStringItemItemTextTextD);
            // The bar's color int is converted to a drawable by convertColorToDrawable before it
            // is set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(mboundView3AndroidxAppcompatResContextColorCompatGetColorMboundView3ItemSelectCheckIdColorSelectOnBarIdColorSelectOffBarItemSelectCheck));
        }
    }
    /**
     * The all-ones start value is replaced with 0x4 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
