/*
 * Concrete binding for the main top fragment: it shows one brand's controls according to the
 * item's isBrand flag and routes five click listeners to the view model. Three dirty bits are
 * used: 0x1 when setItem stores an item, 0x2 when setViewModel stores a view model, and 0x4 when
 * invalidateAll asks for a full rebind. executeBindings attaches listeners only on 0x4 and
 * recomputes visibility when 0x1 or 0x4 is set, so replacing the view model alone updates no view.
 * Clicks still reach the new model because _internalCallbackOnClick reads mViewModel when each
 * click arrives.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class MainTopFragBindingImpl extends MainTopFragBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Header and logo container are located by id into slots 7 and 8; the other mapped views
        // fill slots 1 to 6, and the root fills slot 0.
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.logoContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * A plain View from slot 4 that has no public field and is held only here; it is shown or
     * hidden together with the brand flag.
     */
    @NonNull
    private final android.view.View boundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainTopFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainTopFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order must match MainTopFragBinding's constructor; for example, slot 6 becomes
        // btnGhqCategory and slot 1 becomes hmcMainTopIcon.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        this.btnGhqCategory.setTag(null);
        this.btnHmcCategory.setTag(null);
        this.ghqMainTopIcon.setTag(null);
        this.hmcMainTopIcon.setTag(null);
        this.mainTopOpenBrand.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView4 = (android.view.View) bindings[4];
        this.boundView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback69 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback67 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback66 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback70 = new com.welvara.cuv.generated.callback.OnClickListener(this, 5);
        // Sets the flags to 0x4, so the first pass attaches listeners and, because 0x4 lies in the
        // 0x5 mask, also computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 4 is item and id 10 is viewModel, matching the ids each setter passes to
            // notifyPropertyChanged; other ids return false, and a value of the wrong type fails
            // its cast.
            if (4 == variableId) {
                setItem((com.welvara.cuv.app.view.main.MainTopFrag) variable);
            }
            else if (10 == variableId) {
                setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable com.welvara.cuv.app.view.main.MainTopFrag Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings read isBrand again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is outside both masks executeBindings tests, so it shows only in
            // hasPendingBindings; clicks pick up the new field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running meanwhile schedules
            // another pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.MainTopFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        boolean itemIsBrand = false;
        int boundView4VisibilityViewGONEViewVISIBLE = 0;
        int itemIsBrandViewGONEViewVISIBLE = 0;
        int itemIsBrandViewVISIBLEViewGONE = 0;

        // Example: isBrand true makes btnGhqCategory and ghqMainTopIcon VISIBLE and
        // btnHmcCategory, hmcMainTopIcon and boundView4 GONE; isBrand false, or a null item
        // (isBrand then stays false), reverses all five.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (item != null) {
                        // read item.isBrand
                        itemIsBrand = item.isBrand();
                    }

            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBrand) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read item.isBrand ? View.GONE : View.VISIBLE
            boundView4VisibilityViewGONEViewVISIBLE = ((itemIsBrand) ? (View.GONE) : (View.VISIBLE));
            // read item.isBrand ? View.GONE : View.VISIBLE
            itemIsBrandViewGONEViewVISIBLE = ((itemIsBrand) ? (View.GONE) : (View.VISIBLE));
            // read item.isBrand ? View.VISIBLE : View.GONE
            itemIsBrandViewVISIBLEViewGONE = ((itemIsBrand) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners depend on no data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnGhqCategory.setOnClickListener(mCallback70);
            this.btnHmcCategory.setOnClickListener(mCallback69);
            this.ghqMainTopIcon.setOnClickListener(mCallback67);
            this.hmcMainTopIcon.setOnClickListener(mCallback66);
            this.mainTopOpenBrand.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes hidden views from the layout, so the visible brand's controls take the
            // freed space; mainTopOpenBrand is not touched and keeps the visibility the layout
            // gives it.
            this.btnGhqCategory.setVisibility(itemIsBrandViewVISIBLEViewGONE);
            this.btnHmcCategory.setVisibility(itemIsBrandViewGONEViewVISIBLE);
            this.ghqMainTopIcon.setVisibility(itemIsBrandViewVISIBLEViewGONE);
            this.hmcMainTopIcon.setVisibility(itemIsBrandViewGONEViewVISIBLE);
            this.boundView4.setVisibility(boundView4VisibilityViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every source id calls the same onClicking with the clicked view, so the view model must
        // tell the views apart by that argument; with no view model set, the click is dropped.
        switch(sourceId) {
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
}
