/*
 * Binds the footer page layout to a MainFragVM and a lifecycle owner. The setters and the LiveData
 * change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock, rereads only the affected
 * values, and pushes them to the views. It drives the question pager's two arrow buttons, the
 * visibility of those buttons on the first and last page, the pager's current item and its dots
 * indicator. It also forwards the view model to the two included footer layouts and runs their
 * pending bindings after its own. Clicks on the sell image go through one shared click callback
 * into the view model's onItemClick.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class HmcPageFooterBindingImpl extends HmcPageFooterBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 12 slots that mapBindings fills for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The LinearLayout in slot 4 hosts the two included layouts, and their bindings land in
        // slots 6 and 7. The private constructor casts those slots to the included binding types,
        // so the slot numbers here and there must agree.
        sIncludes.setIncludes(4, 
            new String[] {"hmc_page_footer_center", "hmc_page_footer_copy"},
            new int[] {6, 7},
            new int[] {R.layout.hmc_page_footer_center,
                R.layout.hmc_page_footer_copy});
        // These views have ids but no bound expressions, so they are found by id and placed in
        // slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvQnATitle, 8);
        sViewsWithIds.put(R.id.layoutQnaPager, 9);
        sViewsWithIds.put(R.id.lyFooterQnaPagerWrap, 10);
        sViewsWithIds.put(R.id.footerQnaPagerIndicator, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback65;

    public HmcPageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and returns a 12-element array indexed by the
        // slot numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HmcPageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields and matches localFieldId 0 to 4 in
        // onFieldChange. The views are passed in the order the base constructor expects.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.welvara.cuv.databinding.HmcPageFooterCenterBinding) bindings[6]
            , (com.welvara.cuv.databinding.HmcPageFooterCopyBinding) bindings[7]
            );
        // The two arrow buttons keep the tags "-1" and "1", while the other bound views have their
        // tags cleared. Both buttons later receive the same click listener, so these tags are the
        // only per-button difference set here.
        this.btQnaPagerLeft.setTag("-1");
        this.btQnaPagerRight.setTag("1");
        this.footerQnaPager.setTag(null);
        this.ivFooterSell.setTag(null);
        this.mainContentsFooter.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Registers the included bindings as children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.viewFooterCenter);
        setContainedBinding(this.viewFooterCopy);
        setRootTag(root);
        // listeners
        mCallback65 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass writes every view and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask that executeBindings tests (0xf6, 0xc0, 0xc2,
                // 0xc4, 0xd0, 0xe0, 0x80), so this single bit reruns every block.
                mDirtyFlags = 0x80L;
        }
        // The children keep their own dirty flags, so they are invalidated separately.
        viewFooterCenter.invalidateAll();
        viewFooterCopy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewFooterCenter.hasPendingBindings()) {
            return true;
        }
        if (viewFooterCopy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 and 6 are the variable ids for owner and mainFragVm. Any other id returns false, which
        // tells the caller the variable does not belong to this layout.
        if (7 == variableId) {
            setOwner((androidx.lifecycle.LifecycleOwner) variable);
        }
        else if (6 == variableId) {
            setMainFragVm((com.welvara.cuv.app.view.main.hmc.MainFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOwner(@Nullable androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            // 0x20 appears only in the 0xe0 mask, so a new owner reruns only the setViewPager
            // call.
            mDirtyFlags |= 0x20L;
        }
        // The rebind is only requested here; the views change when executeBindings runs later.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMainFragVm(@Nullable com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // 0x40 is in every value mask, so a new view model rereads every value, re-registers
            // each LiveData and replaces the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner so that their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewFooterCenter.setLifecycleOwner(lifecycleOwner);
        viewFooterCopy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the center binding, 1 is isLastPage, 2 is
        // isFirstPage, 3 is the copy binding and 4 is currentPage. Slots 1, 2 and 4 are registered
        // in executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewFooterCenter((com.welvara.cuv.databinding.HmcPageFooterCenterBinding) object, fieldId);
            case 1 :
                return onChangeMainFragVmIsLastPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainFragVmIsFirstPage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewFooterCopy((com.welvara.cuv.databinding.HmcPageFooterCopyBinding) object, fieldId);
            case 4 :
                return onChangeMainFragVmCurrentPage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewFooterCenter(com.welvara.cuv.databinding.HmcPageFooterCenterBinding ViewFooterCenter, int fieldId) {
        // Only fieldId 0 marks the whole object as changed and sets that object's bit. Any other
        // field id returns false and causes no rebind; the four helpers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainFragVmIsLastPage(androidx.lifecycle.LiveData<java.lang.Boolean> MainFragVmIsLastPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainFragVmIsFirstPage(androidx.lifecycle.LiveData<java.lang.Boolean> MainFragVmIsFirstPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewFooterCopy(com.welvara.cuv.databinding.HmcPageFooterCopyBinding ViewFooterCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainFragVmCurrentPage(androidx.lifecycle.LiveData<java.lang.Integer> MainFragVmCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LifecycleOwner owner = mOwner;
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;
        int androidxDatabindingViewDataBindingSafeUnboxMainFragVmCurrentPageGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> mainFragVmCurrentPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainFragVmIsLastPage = null;
        android.view.View.OnClickListener pageChangeClickListener = null;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageChangeCallback = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainFragVmIsFirstPage = null;
        java.lang.Integer mainFragVmCurrentPageGetValue = null;
        java.lang.Boolean mainFragVmIsLastPageGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsLastPageGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsFirstPageGetValue = false;
        int mainFragVmIsLastPageViewINVISIBLEViewVISIBLE = 0;
        int mainFragVmIsFirstPageViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean mainFragVmIsFirstPageGetValue = null;

        // 0xf6 covers bits 1, 2, 4, 5, 6 and 7, meaning some value must be read from the view
        // model. The child bits 0 and 3 are excluded because they only need executeBindingsOn.
        if ((dirtyFlags & 0xf6L) != 0) {


            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null view model both stay null, and the later block then removes the
                    // listeners and the page callback.
                    if (mainFragVm != null) {
                        // read mainFragVm.getPageChangeClickListener()
                        pageChangeClickListener = mainFragVm.getPageChangeClickListener();
                        // read mainFragVm.getPageChangeCallback()
                        pageChangeCallback = mainFragVm.getPageChangeCallback();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (mainFragVm != null) {
                        // read mainFragVm.isLastPage()
                        mainFragVmIsLastPage = mainFragVm.isLastPage();
                    }
                    // Moves observation to the current LiveData, or drops it when that LiveData is
                    // null. Later value changes then come back through onFieldChange as
                    // localFieldId 1.
                    updateLiveDataRegistration(1, mainFragVmIsLastPage);


                    // A null LiveData or a null value unboxes to false, so the right arrow stays
                    // VISIBLE. For example, isLastPage holding true gives INVISIBLE.
                    if (mainFragVmIsLastPage != null) {
                        // read mainFragVm.isLastPage().getValue()
                        mainFragVmIsLastPageGetValue = mainFragVmIsLastPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainFragVm.isLastPage().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsLastPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainFragVmIsLastPageGetValue);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsLastPageGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainFragVm.isLastPage().getValue()) ? View.INVISIBLE : View.VISIBLE
                    mainFragVmIsLastPageViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsLastPageGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Same steps for isFirstPage, which controls the left arrow and uses registration slot
            // 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (mainFragVm != null) {
                        // read mainFragVm.isFirstPage()
                        mainFragVmIsFirstPage = mainFragVm.isFirstPage();
                    }
                    updateLiveDataRegistration(2, mainFragVmIsFirstPage);


                    if (mainFragVmIsFirstPage != null) {
                        // read mainFragVm.isFirstPage().getValue()
                        mainFragVmIsFirstPageGetValue = mainFragVmIsFirstPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainFragVm.isFirstPage().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsFirstPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainFragVmIsFirstPageGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsFirstPageGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainFragVm.isFirstPage().getValue()) ? View.INVISIBLE : View.VISIBLE
                    mainFragVmIsFirstPageViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxMainFragVmIsFirstPageGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // currentPage uses slot 4. A missing LiveData or a null value unboxes to 0, which
            // moves the pager to item 0.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (mainFragVm != null) {
                        // read mainFragVm.getCurrentPage()
                        mainFragVmCurrentPage = mainFragVm.getCurrentPage();
                    }
                    updateLiveDataRegistration(4, mainFragVmCurrentPage);


                    if (mainFragVmCurrentPage != null) {
                        // read mainFragVm.getCurrentPage().getValue()
                        mainFragVmCurrentPageGetValue = mainFragVmCurrentPage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(mainFragVm.getCurrentPage().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxMainFragVmCurrentPageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(mainFragVmCurrentPageGetValue);
            }
        }
        // These are rerun only on a new view model or on the initial pass, because the listeners,
        // the page callback and the children depend on nothing else.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btQnaPagerLeft.setOnClickListener(pageChangeClickListener);
            this.btQnaPagerRight.setOnClickListener(pageChangeClickListener);
            com.welvara.cuv.utils.MethodBindingKt.setonPageChangeListener(this.footerQnaPager, pageChangeCallback);
            // Each child's setMainFragVm marks its own flag and requests its own rebind.
            this.viewFooterCenter.setMainFragVm(mainFragVm);
            this.viewFooterCopy.setMainFragVm(mainFragVm);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // INVISIBLE rather than GONE keeps the button's space, so the pager does not shift
            // when an arrow hides.
            this.btQnaPagerLeft.setVisibility(mainFragVmIsFirstPageViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.btQnaPagerRight.setVisibility(mainFragVmIsLastPageViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.footerQnaPager.setCurrentItem(androidxDatabindingViewDataBindingSafeUnboxMainFragVmCurrentPageGetValue);
        }
        // 0xe0 is owner, view model and the initial pass, because setViewPager takes both the view
        // model and the owner along with the indicator.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.welvara.cuv.utils.MethodBindingKt.setViewPager(this.footerQnaPager, mainFragVm, owner, this.footerQnaPagerIndicator);
        }
        // Only the initial pass sets 0x80, and mCallback65 never changes, so the listener is
        // attached once.
        if ((dirtyFlags & 0x80L) != 0) {

            this.ivFooterSell.setOnClickListener(mCallback65);
        }
        // Child bindings run in the same pass, right after this binding's own updates.
        executeBindingsOn(viewFooterCenter);
        executeBindingsOn(viewFooterCopy);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull = false;
        // mainFragVm
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;



        // The view model is read once into a local, and the click is ignored while none is set.
        // sourceId is not checked because this binding has only one callback.
        mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
        if (mainFragVmJavaLangObjectNull) {


            mainFragVm.onItemClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewFooterCenter
        flag 1 (0x2L): mainFragVm.isLastPage()
        flag 2 (0x4L): mainFragVm.isFirstPage()
        flag 3 (0x8L): viewFooterCopy
        flag 4 (0x10L): mainFragVm.getCurrentPage()
        flag 5 (0x20L): Owner
        flag 6 (0x40L): mainFragVm
        flag 7 (0x80L): null
        flag 8 (0x100L): mainFragVm.isFirstPage().getValue() is false
        flag 9 (0x200L): mainFragVm.isFirstPage().getValue() is true
        flag 10 (0x400L): mainFragVm.isLastPage().getValue() is false
        flag 11 (0x800L): mainFragVm.isLastPage().getValue() is true
    flag mapping end*/
}
