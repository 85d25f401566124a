/*
 * Builds the footer binding by finding all the layout's views in one pass. The static table maps
 * each view id to a slot, mapBindings fills a 22-slot array by walking the root, and the private
 * constructor casts each slot into the matching parent field. No view properties are ever set
 * afterwards. The dirty flag only records whether executeBindings has run since the last
 * invalidation, so hasPendingBindings turns false once that method clears it.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class GhqMainBodyItemFooterBindingImpl extends GhqMainBodyItemFooterBinding {

    /**
     * Null, so mapBindings receives no table of included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root, which is later cast to
        // mainBodyItemFooterMainLayout. For example, R.id.footer_cs_center maps to 7, so
        // bindings[7] becomes footerCsCenter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_footer_sell, 1);
        sViewsWithIds.put(R.id.main_body_item_footer_logo, 2);
        sViewsWithIds.put(R.id.main_body_item_footer_text1, 3);
        sViewsWithIds.put(R.id.main_body_item_footer_text2, 4);
        sViewsWithIds.put(R.id.footer_terms, 5);
        sViewsWithIds.put(R.id.footer_privacy, 6);
        sViewsWithIds.put(R.id.footer_cs_center, 7);
        sViewsWithIds.put(R.id.main_body_item_footer_text4, 8);
        sViewsWithIds.put(R.id.main_body_item_footer_text_layout1, 9);
        sViewsWithIds.put(R.id.footer_text_1, 10);
        sViewsWithIds.put(R.id.footer_text_2, 11);
        sViewsWithIds.put(R.id.footer_text_4, 12);
        sViewsWithIds.put(R.id.main_body_item_footer_text_layout2, 13);
        sViewsWithIds.put(R.id.footer_text_5, 14);
        sViewsWithIds.put(R.id.lyFooterDefaultUrl, 15);
        sViewsWithIds.put(R.id.footer_defaulturl, 16);
        sViewsWithIds.put(R.id.footer_text_6, 17);
        sViewsWithIds.put(R.id.main_body_item_footer_text_layout3, 18);
        sViewsWithIds.put(R.id.footer_text_7, 19);
        sViewsWithIds.put(R.id.footer_text_8, 20);
        sViewsWithIds.put(R.id.footer_text_3, 21);
    }

    public GhqMainBodyItemFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 ids in the table, in slots 1 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the plain tag the inflated root carried; setRootTag then records this binding on
        // the root so a later bind on the same view can find it.
        this.mainBodyItemFooterMainLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here, and it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that every write of the flag uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
