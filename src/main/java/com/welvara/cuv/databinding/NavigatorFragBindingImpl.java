/*
 * Keeps the navigator_frag views in step with a VoCommonNavigator item and sends five clicks to a
 * PCViewModel. Each setter stores its model, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and applies only the
 * groups they select: item-driven icons, visibility, backgrounds and title under mask 0x9, and
 * listener wiring under bit 0x8, which only invalidateAll sets. Clicks pass through five callback
 * objects that each carry a source id back into _internalCallbackOnClick, which looks up
 * mViewModel at click time.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

/**
 * Implements the callback Listener interface so each OnClickListener built in the constructor can
 * call back into _internalCallbackOnClick with its own source id.
 */
public class NavigatorFragBindingImpl extends NavigatorFragBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found by id alone, so
        // mapBindings finds all twelve views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The second right-hand icon; it is bound to rightImg_2 and shares its visibility with
     * vRight2.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * The second left-hand icon; it is bound to leftImg_2 and shares its visibility with vLeft2.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    /**
     * mCallback16 to mCallback20 hold source ids 1 to 5 and are attached to vLeft1, vLeft2,
     * vRight1, vRight2 and tvTitle respectively.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NavigatorFragBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array in the order the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayoutCompat. The casts below fix which slot feeds each public
     * field, for example ivLeft1 from slot 6 and headerBottomMargin from slot 11, so the slot
     * order must match the layout mapping.
     */
    private NavigatorFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags now that each view is held in a field.
        this.headerBottomMargin.setTag(null);
        this.ivLeft1.setTag(null);
        this.ivRight1.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.rlBackground.setTag(null);
        this.tvTitle.setTag(null);
        this.vLeft1.setTag(null);
        this.vLeft2.setTag(null);
        this.vRight1.setTag(null);
        this.vRight2.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.welvara.cuv.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        // Runs last, after every view field and callback exists, because the first binding pass
        // reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags (including the all-ones starting value) with 0x8 alone. Since
                // 0x8 lies inside mask 0x9, the next pass re-reads the item and also attaches the
                // listeners, which no other setter triggers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 4 goes to setItem, 1 to setContext and 10 to setViewModel.
        // Any other id returns false, so the caller learns this layout has no such variable. A
        // value of the wrong type for its id throws ClassCastException at the cast.
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.VoCommonNavigator) variable);
        }
        else if (1 == variableId) {
            setContext((com.welvara.cuv.app.CPOApplication) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.api.bean.VoCommonNavigator Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x9, so a new item refreshes every item-driven view but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 4 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setContext(@Nullable com.welvara.cuv.app.CPOApplication Context) {
        // Only stores the value: no flag is set and no rebind is requested. executeBindings never
        // reads mContext, so changing it alters no view.
        this.mContext = Context;
    }

    public void setViewModel(@Nullable com.welvara.cuv.app.base.PCViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is covered by neither mask in executeBindings, so no view changes. The next
            // click still reaches the new view model because the click handler reads mViewModel
            // when it runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because the constructor registered zero observable
        // fields. Changes inside the item only show after setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running on another thread
        // during this pass then sets its bit into a fresh value and schedules another pass, so the
        // change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.welvara.cuv.app.api.bean.VoCommonNavigator item = mItem;
        int itemPaddingColor = 0;
        int itemLeftImg1 = 0;
        int itemRightImg1 = 0;
        boolean itemRightImg2Visible = false;
        int itemLeftImg2 = 0;
        boolean itemTb = false;
        boolean itemRightImg1Visible = false;
        android.graphics.drawable.Drawable vLeft2ViewImplementationsAppCompatResourcesGetDrawableVLeft2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = null;
        com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable vLeft1ViewImplementationsAppCompatResourcesGetDrawableVLeft1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = null;
        boolean itemLeftImg1Visible = false;
        android.graphics.drawable.Drawable vRight2ViewImplementationsAppCompatResourcesGetDrawableVRight2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = null;
        int rlBackgroundTbTransparentPrimaryWhite = 0;
        android.graphics.drawable.Drawable vRight1ViewImplementationsAppCompatResourcesGetDrawableVRight1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = null;
        int itemRightImg2 = 0;
        boolean itemLeftImg2Visible = false;
        boolean itemPaddingColorInt0 = false;
        int itemPaddingColorInt0ViewGONEViewVISIBLE = 0;
        int itemRightImg2VisibleViewVISIBLEViewINVISIBLE = 0;
        int itemLeftImg1VisibleViewVISIBLEViewINVISIBLE = 0;
        int itemRightImg1VisibleViewVISIBLEViewINVISIBLE = 0;
        int itemLeftImg2VisibleViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x9 matches a new item (0x1) or a full invalidation (0x8). For example, after
        // setItem alone dirtyFlags is 0x1, so this block and the view updates below run while the
        // listener block (0x8) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every local keeps its default: paddingColor 0, all visibility
                // flags false, tb false and a null title. The bar then gets the primary_white
                // background, invisible icons, white ripples and a hidden margin view.
                if (item != null) {
                    // read item.paddingColor
                    itemPaddingColor = item.getPaddingColor();
                    // read item.leftImg_1
                    itemLeftImg1 = item.getLeftImg_1();
                    // read item.rightImg_2
                    itemRightImg2 = item.getRightImg_2();
                    // read item.rightImg_2_visible
                    itemRightImg2Visible = item.getRightImg_2_visible();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.leftImg_1_visible
                    itemLeftImg1Visible = item.getLeftImg_1_visible();
                    // read item.leftImg_2
                    itemLeftImg2 = item.getLeftImg_2();
                    // read item.rightImg_1
                    itemRightImg1 = item.getRightImg_1();
                    // read item.tb
                    itemTb = item.getTb();
                    // read item.rightImg_1_visible
                    itemRightImg1Visible = item.getRightImg_1_visible();
                    // read item.leftImg_2_visible
                    itemLeftImg2Visible = item.getLeftImg_2_visible();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemRightImg2Visible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemLeftImg1Visible) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemTb) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemRightImg1Visible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemLeftImg2Visible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read item.paddingColor == 0
                itemPaddingColorInt0 = (itemPaddingColor) == (0);
                // read item.rightImg_2_visible ? View.VISIBLE : View.INVISIBLE
                itemRightImg2VisibleViewVISIBLEViewINVISIBLE = itemRightImg2Visible  ? 
                        android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.leftImg_1_visible ? View.VISIBLE : View.INVISIBLE
                itemLeftImg1VisibleViewVISIBLEViewINVISIBLE = itemLeftImg1Visible  ? 
                        android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.tb ? @drawable/round_transparent_ripple_almost_trans : @drawable/round_white_ripple
                vRight1ViewImplementationsAppCompatResourcesGetDrawableVRight1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = itemTb  ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vRight1.getContext(), R.drawable.round_transparent_ripple_almost_trans) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vRight1.getContext(), R.drawable.round_white_ripple);
                // Each touch view gets its own drawable, loaded through its own context: the
                // almost-transparent round ripple when tb is true, the round white ripple
                // otherwise.
                vLeft2ViewImplementationsAppCompatResourcesGetDrawableVLeft2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = itemTb  ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vLeft2.getContext(), R.drawable.round_transparent_ripple_almost_trans) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vLeft2.getContext(), R.drawable.round_white_ripple);
                vLeft1ViewImplementationsAppCompatResourcesGetDrawableVLeft1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = itemTb  ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vLeft1.getContext(), R.drawable.round_transparent_ripple_almost_trans) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vLeft1.getContext(), R.drawable.round_white_ripple);
                // read item.tb ? @color/transparent : @color/primary_white
                rlBackgroundTbTransparentPrimaryWhite = itemTb  ? getColorFromResource(rlBackground, R.color.transparent) : getColorFromResource(rlBackground, R.color.primary_white);
                vRight2ViewImplementationsAppCompatResourcesGetDrawableVRight2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue = itemTb  ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vRight2.getContext(), R.drawable.round_transparent_ripple_almost_trans) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vRight2.getContext(), R.drawable.round_white_ripple);
                // read item.rightImg_1_visible ? View.VISIBLE : View.INVISIBLE
                itemRightImg1VisibleViewVISIBLEViewINVISIBLE = itemRightImg1Visible  ? 
                        android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read item.leftImg_2_visible ? View.VISIBLE : View.INVISIBLE
                itemLeftImg2VisibleViewVISIBLEViewINVISIBLE = itemLeftImg2Visible  ? 
                        android.view.View.VISIBLE : android.view.View.INVISIBLE;
            if((dirtyFlags & 0x9L) != 0) {
                if(itemPaddingColorInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read item.paddingColor == 0 ? View.GONE : View.VISIBLE
                itemPaddingColorInt0ViewGONEViewVISIBLE = itemPaddingColorInt0  ? 
                        android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Listener wiring runs only when bit 0x8 is set, that is after invalidateAll. The
        // callbacks never change, and because they look up mViewModel on each click, a new view
        // model needs no rewiring.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvTitle.setOnClickListener(mCallback20);
            this.vLeft1.setOnClickListener(mCallback16);
            this.vLeft2.setOnClickListener(mCallback17);
            this.vRight1.setOnClickListener(mCallback18);
            this.vRight2.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A paddingColor of exactly 0 hides the margin view with GONE, so it takes no space.
            // Any other value shows the view and is passed to convertColorToDrawable for its
            // background.
            this.headerBottomMargin.setVisibility(itemPaddingColorInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerBottomMargin, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(itemPaddingColor));
            // Icons use INVISIBLE rather than GONE, so a hidden icon keeps its space in the
            // layout. loadImage still receives the item's value either way.
            this.ivLeft1.setVisibility(itemLeftImg1VisibleViewVISIBLEViewINVISIBLE);
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.ivLeft1, itemLeftImg1);
            this.ivRight1.setVisibility(itemRightImg1VisibleViewVISIBLEViewINVISIBLE);
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.ivRight1, itemRightImg1);
            this.mboundView10.setVisibility(itemRightImg2VisibleViewVISIBLEViewINVISIBLE);
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mboundView10, itemRightImg2);
            this.mboundView7.setVisibility(itemLeftImg2VisibleViewVISIBLEViewINVISIBLE);
            com.welvara.cuv.utils.MethodBindingKt.loadImage(this.mboundView7, itemLeftImg2);
            // rlBackground gets the transparent colour when tb is true and primary_white
            // otherwise, converted to a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBackground, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(rlBackgroundTbTransparentPrimaryWhite));
            // A null title, as with a null item, is passed through to the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLeft1, vLeft1ViewImplementationsAppCompatResourcesGetDrawableVLeft1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue);
            // Each touch view copies the visibility of its icon: vLeft1 with ivLeft1, vLeft2 with
            // mboundView7, vRight1 with ivRight1 and vRight2 with mboundView10.
            this.vLeft1.setVisibility(itemLeftImg1VisibleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vLeft2, vLeft2ViewImplementationsAppCompatResourcesGetDrawableVLeft2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue);
            this.vLeft2.setVisibility(itemLeftImg2VisibleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vRight1, vRight1ViewImplementationsAppCompatResourcesGetDrawableVRight1ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue);
            this.vRight1.setVisibility(itemRightImg1VisibleViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.vRight2, vRight2ViewImplementationsAppCompatResourcesGetDrawableVRight2ContextRandItemTbRoundTransparentRippleAlmostTransRoundWhiteRippleValue);
            this.vRight2.setVisibility(itemRightImg2VisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids run the same steps: read mViewModel now and, if it is non-null, pass
        // it the clicked view; with no view model the click does nothing. The source id is not
        // forwarded, so onClicking must tell the sources apart by the view argument.
        switch(sourceId) {
            case 4: {
                // viewModel
                com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel
                com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel
                com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel
                com.welvara.cuv.app.base.PCViewModel viewModel = mViewModel;
                // viewModel.onClicking
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
