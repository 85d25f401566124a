/*
 * Binds one view-pager row to a VoViewPagerData item. It shows an image URL, two texts, a
 * formatted sale price, a favorite count and a min-max price, and it controls whether the min-max
 * layout is visible. setItem sets bit 0x1 and invalidateAll sets bit 0x4. executeBindings updates
 * the item views when either bit is set, and attaches the row's click listener only for bit 0x4. A
 * click passes the view and the current item to the view model's onClicking.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GhqMainBodyItemViewpagerRow1BindingImpl extends GhqMainBodyItemViewpagerRow1Binding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Only row_layout_2 is found by its id, in slot 9. Every
        // other view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvara.cuv.R.id.main_body_item2_row_layout_2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public GhqMainBodyItemViewpagerRow1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, numbered 0 to 9, which matches the highest slot used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemViewpagerRow1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, and that is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mainBodyItem2RowImg.setTag(null);
        this.mainBodyItem2RowLayout.setTag(null);
        this.mainBodyItem2RowLayout3.setTag(null);
        this.mainBodyItem2RowText1.setTag(null);
        this.mainBodyItem2RowText2.setTag(null);
        // The mboundView fields hold the bound views that have no public field in the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 also passes the 0x5 mask, so a full invalidation updates both the
                // item views and the click listener.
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
        // Variable id 4 sets the item and id 10 sets the view model. Any other id returns false.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, because the click handler reads mViewModel
            // directly when the row is clicked.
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
        // These defaults apply when the item is null: the sale price is 0, the min-max flag is
        // false (which gives GONE), and every string is null.
        int itemMinMaxVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String itemMinMaxPrc = null;
        java.lang.String textA = null;
        java.lang.String itemBnrImgUrlAddr = null;
        java.lang.String textB = null;
        java.lang.String priceFormatItemSalePrice = null;
        com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData item = mItem;
        java.lang.String itemFavoriteCnt = null;
        int itemSalePrice = 0;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        boolean itemMinMaxVisibility = false;

        // Mask 0x5 combines the item bit (0x1) and the invalidate-all bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.salePrice
                    itemSalePrice = item.getSalePrice();
                    // read item.mdlTrimGra
                    textA = item.getMdlTrimGra();
                    // read item.favoriteCnt
                    itemFavoriteCnt = item.getFavoriteCnt();
                    // read item.bnrImgUrlAddr
                    itemBnrImgUrlAddr = item.getBnrImgUrlAddr();
                    // read item.minMaxVisibility
                    itemMinMaxVisibility = item.isMinMaxVisibility();
                    // read item.minMaxPrc
                    itemMinMaxPrc = item.getMinMaxPrc();
                    // read item.viewContent
                    textB = item.getViewContent();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemMinMaxVisibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read @string/price_format with item.salePrice
            priceFormatItemSalePrice = mboundView5.getResources().getString(com.welvara.cuv.R.string.price_format, itemSalePrice);
            // read item.minMaxVisibility ? View.VISIBLE : View.GONE
            itemMinMaxVisibilityViewVISIBLEViewGONE = (itemMinMaxVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mainBodyItem2RowImg, itemBnrImgUrlAddr);
            this.mainBodyItem2RowLayout3.setVisibility(itemMinMaxVisibilityViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2RowText1, textA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem2RowText2, textB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, priceFormatItemSalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemFavoriteCnt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemMinMaxPrc);
        }
        // The click listener is attached only on a full invalidation, because it never depends on
        // the item.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mainBodyItem2RowLayout.setOnClickListener(mCallback63);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClicking(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.minMaxVisibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.minMaxVisibility ? View.VISIBLE : View.GONE
    flag mapping end*/
}
