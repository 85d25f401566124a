/*
 * Connects the main screen's layout to an HMCMainAct item and an HMCMainVM view model. The
 * constructor looks up the layout's views, creates four click listeners and asks for a first
 * binding pass. Setters record which input changed as bits in mDirtyFlags and then ask for a
 * rebind. executeBindings takes a snapshot of those bits and, when the item or a full invalidation
 * is dirty, reads two booleans from the item to set the top popup's visibility, its two check
 * marks and its two text colors. Click listeners are attached only on a full pass, and each click
 * goes to whatever view model is set at the moment of the click.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.generated.callback.OnClickListener;

/**
 * The base class supplies the view fields and the mItem/mViewModel variables; implementing
 * OnClickListener.Listener lets each listener created in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class HmcMainActBindingImpl extends HmcMainActBinding implements OnClickListener.Listener {

    /**
     * Stays null because this layout wires no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to their slots 10 through 26;
        // slots 0 to 9 hold the root and the views found by tag, which is why mapBindings is asked
        // for 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_root_layout, 10);
        sViewsWithIds.put(R.id.pager, 11);
        sViewsWithIds.put(R.id.app_bar_layout, 12);
        sViewsWithIds.put(R.id.frameTop, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.brandTooltip, 15);
        sViewsWithIds.put(R.id.lyFloat, 16);
        sViewsWithIds.put(R.id.chatUtteranceBg, 17);
        sViewsWithIds.put(R.id.chatUtteranceContainer, 18);
        sViewsWithIds.put(R.id.tvChatUtterance, 19);
        sViewsWithIds.put(R.id.frameBottom, 20);
        sViewsWithIds.put(R.id.pb, 21);
        sViewsWithIds.put(R.id.ivLoading, 22);
        sViewsWithIds.put(R.id.brand_pb, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.ivLoading1, 25);
        sViewsWithIds.put(R.id.frameCategory, 26);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numbers in these field names do not match their source ids: the constructor gives
     * mCallback24 id 1, mCallback25 id 2, mCallback26 id 3 and mCallback27 id 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public HmcMainActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 27-slot array that the private
        // constructor then casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HmcMainActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange; each slot's
        // cast has to agree with the base constructor's parameter order, and a slot holding a view
        // of another type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to locate these ten views; setRootTag then marks
        // the root so this binding can be found again from the view.
        this.btFloatingChatbotAni.setTag(null);
        this.btFloatingMoveUp.setTag(null);
        this.drawerLayout.setTag(null);
        this.hmcMainTopPopup.setTag(null);
        this.hmcMainTopPopupBuy.setTag(null);
        this.hmcMainTopPopupBuyCheck.setTag(null);
        this.hmcMainTopPopupBuyText.setTag(null);
        this.hmcMainTopPopupSell.setTag(null);
        this.hmcMainTopPopupSellCheck.setTag(null);
        this.hmcMainTopPopupSellText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 4);
        // Source ids 1 to 4 select the branch in _internalCallbackOnClick; the listeners exist
        // before invalidateAll so the first pass can attach them.
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        // Replaces the initial -1 with the full-pass bit, so the first executeBindings both
        // attaches the listeners and applies the item state.
        invalidateAll();
    }

    /**
     * Bit 0x4 means a full pass, 0x1 a new item and 0x2 a new view model. Setting only 0x4 is
     * enough because every view update in executeBindings tests mask 0x5, which includes 0x4, and
     * the item is read fresh there anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still unprocessed, including the all-set -1 that
        // exists before the constructor's invalidateAll.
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
            setItem((com.welvara.cuv.app.view.main.hmc.HMCMainAct) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.main.hmc.HMCMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.view.main.hmc.HMCMainAct Item) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new item; requestRebind then schedules that pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvara.cuv.BR.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.view.main.hmc.HMCMainVM ViewModel) {
        // Sets bit 0x2, which no check in executeBindings tests, so a new view model updates no
        // view; the click callbacks read mViewModel only when a click happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvara.cuv.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because no observable fields are registered and so none of them can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and resets it under the same lock the setters use; a setter that runs
        // during this pass sets fresh bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs into locals so the whole pass uses one item reference even if setItem
        // runs at the same time.
        com.welvara.cuv.app.view.main.hmc.HMCMainAct item = mItem;
        com.welvara.cuv.app.view.main.hmc.HMCMainVM viewModel = mViewModel;
        int viewModelIsTopPopupStateViewGONEViewVISIBLE = 0;
        boolean viewModelMTopPopupSelect = false;
        int viewModelMTopPopupSelectViewINVISIBLEViewVISIBLE = 0;
        int hmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff = 0;
        boolean viewModelIsTopPopupState = false;
        int viewModelMTopPopupSelectHmcMainTopPopupBuyTextAndroidColorHmcColorTopOffHmcMainTopPopupBuyTextAndroidColorHmcColorTopOnJavaLangObjectNullHmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff = 0;
        int viewModelMTopPopupSelectViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;

        // Despite the viewModel prefix on these locals, both booleans are read from item; with a
        // null item both stay false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.mTopPopupSelect
            if (item != null) {
                viewModelMTopPopupSelect = item.getMTopPopupSelect();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These bits go only into the local copy and record which branch each value took;
            // mDirtyFlags itself is not changed.
            if(viewModelMTopPopupSelect) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            if(viewModelMTopPopupSelect) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        if((dirtyFlags & 0x5L) != 0) {
            // Worked case: when mTopPopupSelect is true the sell check is INVISIBLE, the buy check
            // is VISIBLE, the buy text gets hmc_color_top_on and the sell text gets
            // hmc_color_top_off; when it is false each pair is swapped, so exactly one side shows
            // its check and the on color.
            viewModelMTopPopupSelectViewINVISIBLEViewVISIBLE = ((viewModelMTopPopupSelect) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            viewModelMTopPopupSelectViewGONEViewVISIBLEViewGONEViewVISIBLE = ((viewModelMTopPopupSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            viewModelMTopPopupSelectHmcMainTopPopupBuyTextAndroidColorHmcColorTopOffHmcMainTopPopupBuyTextAndroidColorHmcColorTopOnJavaLangObjectNullHmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff = ((viewModelMTopPopupSelect) ? (getColorFromResource(hmcMainTopPopupBuyText, R.color.hmc_color_top_on)) : (getColorFromResource(hmcMainTopPopupBuyText, R.color.hmc_color_top_off)));
            hmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff = ((viewModelMTopPopupSelect) ? (getColorFromResource(hmcMainTopPopupSellText, R.color.hmc_color_top_off)) : (getColorFromResource(hmcMainTopPopupSellText, R.color.hmc_color_top_on)));
            // read item.isTopPopupState()
            if (item != null) {
                viewModelIsTopPopupState = item.isTopPopupState();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(viewModelIsTopPopupState) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // When isTopPopupState is true the whole popup is shown; when it is false the popup is
            // GONE and takes no space, which is also the result for a null item.
            viewModelIsTopPopupStateViewGONEViewVISIBLE = ((viewModelIsTopPopupState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full pass, because the four listener objects never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btFloatingChatbotAni.setOnClickListener(mCallback24);
            this.btFloatingMoveUp.setOnClickListener(mCallback25);
            this.hmcMainTopPopupBuy.setOnClickListener(mCallback26);
            this.hmcMainTopPopupSell.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.hmcMainTopPopup.setVisibility(viewModelIsTopPopupStateViewGONEViewVISIBLE);
            this.hmcMainTopPopupBuyCheck.setVisibility(viewModelMTopPopupSelectViewGONEViewVISIBLEViewGONEViewVISIBLE);
            this.hmcMainTopPopupBuyText.setTextColor(viewModelMTopPopupSelectHmcMainTopPopupBuyTextAndroidColorHmcColorTopOffHmcMainTopPopupBuyTextAndroidColorHmcColorTopOnJavaLangObjectNullHmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff);
            this.hmcMainTopPopupSellCheck.setVisibility(viewModelMTopPopupSelectViewINVISIBLEViewVISIBLE);
            this.hmcMainTopPopupSellText.setTextColor(hmcMainTopPopupSellTextAndroidColorHmcColorTopOnHmcMainTopPopupSellTextAndroidColorHmcColorTopOff);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                // Reads mViewModel once into a local so the null check and the call use the same
                // reference.
                com.welvara.cuv.app.view.main.hmc.HMCMainVM viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.welvara.cuv.app.view.main.hmc.HMCMainVM viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.welvara.cuv.app.view.main.hmc.HMCMainVM viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 4: {
                com.welvara.cuv.app.view.main.hmc.HMCMainVM viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
