/*
 * Concrete binding for permission_dlg that locates the views, wires the close and confirm views to
 * click callbacks, and forwards each click to the view model. The constructor maps the layout into
 * an eight-slot array, hands the slots to the parent, creates one callback per clickable view and
 * calls invalidateAll. That call schedules the executeBindings pass that attaches the listeners.
 * mDirtyFlags, guarded by synchronized(this), records what changed: bit 0x2 asks for a full rebind
 * and bit 0x1 marks a new view model. A click reaches _internalCallbackOnClick with the callback's
 * source id, and the method reads mViewModel at that moment.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class PermissionDlgBindingImpl extends PermissionDlgBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given slot. Slots 0 to 2 are not
        // listed; mapBindings fills them another way, and their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_text1, 3);
        sViewsWithIds.put(R.id.permission_text2, 4);
        sViewsWithIds.put(R.id.permission_table, 5);
        sViewsWithIds.put(R.id.permission_text3, 6);
        sViewsWithIds.put(R.id.permission_text4, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback125;

    public PermissionDlgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array as slots 0 to 7, one per view this class uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PermissionDlgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the layout root; it is kept here but not exposed through the parent's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.permissionClose.setTag(null);
        this.permissionConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // Leaves mDirtyFlags at 0x2 and schedules the first executeBindings, which attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.PermissionDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings does not test, so a new model does not
            // re-attach listeners. Clicks still reach it because the callback reads mViewModel on
            // every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0 in the constructor), so
        // nothing can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a flag set after this point
            // triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.common.popup.PermissionDialog viewModel = mViewModel;
        // True after construction or after invalidateAll; the listeners are attached once per such
        // request.
        if ((dirtyFlags & 0x2L) != 0) {
            this.permissionClose.setOnClickListener(mCallback124);
            this.permissionConfirm.setOnClickListener(mCallback125);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.welvara.cuv.app.view.common.popup.PermissionDialog viewModel = mViewModel;



        // Example: tapping permissionConfirm fires the callback with id 2, so case 2 calls
        // onClicking with the confirm view. Both cases call the same method, so the model must
        // tell the views apart by the View argument. With no model set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
