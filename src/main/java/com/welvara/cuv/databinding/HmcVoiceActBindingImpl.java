/*
 * Concrete binding for hmc_voice_act: it resolves the layout's views, wires the close and retry
 * buttons to the VoiceSearchActivity view model, and tracks pending work in the mDirtyFlags bit
 * mask. The constructor collects 15 views, clears their tags, creates two click callbacks with
 * source ids 1 and 2, and calls invalidateAll. That call makes the first executeBindings attach
 * the callbacks. setViewModel and setVariable only store the model and schedule a rebind. Clicks
 * pass through _internalCallbackOnClick, which reads mViewModel at click time. Every read or write
 * of mDirtyFlags happens inside synchronized(this).
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;
import com.welvara.cuv.generated.callback.OnClickListener;

public class HmcVoiceActBindingImpl extends HmcVoiceActBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array filled by mapBindings. Slots 0 to 2 (root,
        // btClose, btRetry) are not listed here, which is why their tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvResult, 3);
        sViewsWithIds.put(R.id.lyWordEx, 4);
        sViewsWithIds.put(R.id.tvWordEx1, 5);
        sViewsWithIds.put(R.id.tvWordEx2, 6);
        sViewsWithIds.put(R.id.tvWordEx3, 7);
        sViewsWithIds.put(R.id.lyRetry, 8);
        sViewsWithIds.put(R.id.lyEqualizer, 9);
        sViewsWithIds.put(R.id.tvEqualizer1, 10);
        sViewsWithIds.put(R.id.tvEqualizer2, 11);
        sViewsWithIds.put(R.id.tvEqualizer3, 12);
        sViewsWithIds.put(R.id.tvEqualizer4, 13);
        sViewsWithIds.put(R.id.tvEqualizer5, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;

    public HmcVoiceActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 through 14 as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HmcVoiceActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields are registered. Array indexes follow sViewsWithIds: for
        // example, bindings[3] is tvResult and bindings[9] is lyEqualizer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btClose.setTag(null);
        this.btRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup of the binding for that root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        mCallback116 = new OnClickListener(this, 2);
        // Required for the buttons to respond, since executeBindings attaches listeners only when
        // bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is the listener-setup bit that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the viewModel property id, the same one passed to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.view.search.VoiceSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvara.cuv.app.view.search.VoiceSearchActivity ViewModel) {
        // Only bit 0x1 is set, so listeners are not reattached. They do not need to be, because
        // the callbacks read mViewModel on every click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running concurrently re-marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.search.VoiceSearchActivity viewModel = mViewModel;
        // Only bit 0x2 triggers work. For example, flags 0x1 from setViewModel skip this block
        // entirely.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btClose.setOnClickListener(mCallback115);
            this.btRetry.setOnClickListener(mCallback116);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is btClose and 2 is btRetry; both forward the clicked view to the same
        // onClick. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull1 = false;
                com.welvara.cuv.app.view.search.VoiceSearchActivity viewModel1 = mViewModel;


                // Copying mViewModel into a local before the null check keeps that check valid if
                // the field changes meanwhile. A click with no model set is ignored.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull2 = false;
                com.welvara.cuv.app.view.search.VoiceSearchActivity viewModel2 = mViewModel;


                // Same null guard for the retry button.
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel2.onClick(callbackArg_0);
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
