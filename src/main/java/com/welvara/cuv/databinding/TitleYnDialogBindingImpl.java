/*
 * Copies four strings from the TitleYNDialog model into the title, description and button text
 * views, and routes clicks on both buttons back to the model. A 64-bit dirty word tracks what
 * needs rebinding: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * the word under the object lock, refreshes the texts when either bit is set and attaches click
 * listeners only when 0x2 is set. Clicks arrive through _internalCallbackOnClick with the
 * listener's id and are forwarded to the current model.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class TitleYnDialogBindingImpl extends TitleYnDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container is listed. The four text views carry bound expressions, and
        // mapBindings finds them through their binding tags in slots 1 to 4, with the root in slot
        // 0.
        sViewsWithIds.put(R.id.dialog_main_layout, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public TitleYnDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleYnDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to locate these views during mapping.
        this.tvDesc.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        // The ids 1 and 2 given to these listeners are the sourceId values
        // _internalCallbackOnClick receives; executeBindings puts id 1 on tvNegative and id 2 on
        // tvPositive.
        mCallback6 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1 so the first pass attaches listeners; the texts also
                // refresh, because the 0x3 mask covers both bits.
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
        // Only id 10 is accepted, the same id notifyPropertyChanged reports; any other id returns
        // false and leaves the model unchanged.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.common.popup.TitleYNDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.TitleYNDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2; for example, invalidateAll then setViewModel gives 0x3, and
            // one pass sets both texts and listeners.
            mDirtyFlags |= 0x1L;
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
        // Copying and zeroing under the lock means a flag set during this pass schedules another
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.common.popup.TitleYNDialog viewModel = mViewModel;
        java.lang.String viewModelNegativeTxt = null;
        java.lang.String viewModelPositiveTxt = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDesc = null;

        // With a null model all four strings stay null and are still written, so the text views
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.negativeTxt
                viewModelNegativeTxt = viewModel.getNegativeTxt();
                // read viewModel.positiveTxt
                viewModelPositiveTxt = viewModel.getPositiveTxt();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.desc
                viewModelDesc = viewModel.getDesc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegative, viewModelNegativeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositive, viewModelPositiveTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        // Listeners are set only after invalidateAll. A later setViewModel alone (flags 0x1)
        // refreshes the texts but leaves the listeners as they are, which works because the
        // callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvNegative.setOnClickListener(mCallback6);
            this.tvPositive.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the negative (1) and positive (2) buttons are wired
        if (sourceId == 1 || sourceId == 2) {
            // Reads the field at click time, so a model replaced after binding is the one called;
            // with a null model the click does nothing.
            com.welvara.cuv.app.view.common.popup.TitleYNDialog viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // Both buttons call the same method with the clicked view, which is how the model
                // can tell them apart.
                viewModel.onClicking(callbackArg_0);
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
