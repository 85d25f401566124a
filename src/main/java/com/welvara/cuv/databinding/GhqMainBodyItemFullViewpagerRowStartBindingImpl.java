/*
 * Binds one row of a paged list. It maps six views from the inflated root. It copies three strings
 * from a VoViewPagerData item into an image loader and two text views, and sends taps on the
 * MotionLayout root to the view model. Each setter stores its variable, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * refreshes only the views the bits cover: 0x1 for item, 0x2 for viewModel, and 0x4 for the full
 * invalidation that also installs the click listener.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;
import com.welvara.cuv.utils.MethodBindingKt;

/**
 * Implements the callback listener so the click listener built with source id 1 reports back
 * through _internalCallbackOnClick.
 */
public class GhqMainBodyItemFullViewpagerRowStartBindingImpl extends GhqMainBodyItemFullViewpagerRowStartBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts to map into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get the last two slots, 4 and 5, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_body_item3_row_temp1, 4);
        sViewsWithIds.put(R.id.main_body_item3_row_main_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback59;

    public GhqMainBodyItemFullViewpagerRowStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array, indices 0 to 5, that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GhqMainBodyItemFullViewpagerRowStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never has a case to
        // handle; slot 0 is the root MotionLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags used to find these views, since the fields now hold them.
        this.mainBodyItem3RowImg.setTag(null);
        this.mainBodyItem3RowMotion.setTag(null);
        this.mainBodyItem3RowName.setTag(null);
        // Slot 3 has no field in the base class, so the text view is kept privately here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the listener and fills the
        // views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone is enough, because the
                // item mask 0x5 and the listener mask 0x4 both contain it.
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
        // Ids 4 and 10 pick the variable; any other id returns false, and a value of the wrong
        // type fails the cast with ClassCastException.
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

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask that executeBindings uses to refresh the image and
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so this rebind changes no views; the
            // view model is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the switch is empty and the method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during binding
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.api.bean.main.ghq.VoViewPagerData item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        java.lang.String bnrImgUrlAddrVal = null;
        java.lang.String mdlTrimGraVal = null;
        java.lang.String viewContentColorVal = null;

        // 0x5 is item (0x1) plus full invalidation (0x4). For example, after setItem alone the
        // flags are 0x1, 0x1 & 0x5 is nonzero, and the views refresh; after setViewModel alone the
        // flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item all three strings stay null, and those nulls are still passed
                // to loadImage and setText below.
                if (item != null) {
                    // read item.mdlTrimGra
                    mdlTrimGraVal = item.getMdlTrimGra();
                    // read item.viewContentColor
                    viewContentColorVal = item.getViewContentColor();
                    // read item.bnrImgUrlAddr
                    bnrImgUrlAddrVal = item.getBnrImgUrlAddr();
                }


                // read item.bnrImgUrlAddr
                MethodBindingKt.loadImage(this.mainBodyItem3RowImg, bnrImgUrlAddrVal);
                // read item.mdlTrimGra
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainBodyItem3RowName, mdlTrimGraVal);
                // read item.viewContentColor
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewContentColorVal);
        }
        // Runs only after invalidateAll, so the listener is set on the first pass and not again on
        // item or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mainBodyItem3RowMotion.setOnClickListener(mCallback59);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;


        // Reads mViewModel at tap time, so a view model set after the listener was installed still
        // gets the click, and a tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClicking(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
