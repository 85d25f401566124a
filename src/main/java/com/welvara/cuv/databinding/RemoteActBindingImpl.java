/*
 * Concrete binding for remote_act that maps the layout into twenty-nine slots, wires sixteen
 * clickable views to click callbacks, and sends each click to the PViewModel's onClicking.
 * Construction fills the parent's fields from the slot array, creates one callback per clickable
 * view and calls invalidateAll. The next executeBindings pass then sees bit 0x2 and attaches all
 * sixteen listeners. mDirtyFlags, read and written under synchronized(this), is the state shared
 * between setters and the binding pass: 0x2 asks for a full rebind and 0x1 marks a new model.
 * Clicks arrive in _internalCallbackOnClick with the callback's source id and are passed on
 * together with the clicked view.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;

public class RemoteActBindingImpl extends RemoteActBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id and placed in slots 17 to 28. None of them gets a listener,
        // so they are only exposed through the parent's fields.
        sViewsWithIds.put(R.id.remote_top_layout, 17);
        sViewsWithIds.put(R.id.remote_main_web_layout, 18);
        sViewsWithIds.put(R.id.remote_webview, 19);
        sViewsWithIds.put(R.id.remote_main_layout, 20);
        sViewsWithIds.put(R.id.remote_main_text1, 21);
        sViewsWithIds.put(R.id.remote_numtext_1, 22);
        sViewsWithIds.put(R.id.remote_numtext_2, 23);
        sViewsWithIds.put(R.id.remote_numtext_3, 24);
        sViewsWithIds.put(R.id.remote_numtext_4, 25);
        sViewsWithIds.put(R.id.remote_numtext_5, 26);
        sViewsWithIds.put(R.id.remote_numtext_6, 27);
        sViewsWithIds.put(R.id.remote_bottom_layout, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback79;
    /**
     * Each listener's field number is 70 plus its source id; for example, mCallback79 has id 9.
     * The declaration order here does not follow the ids and has no effect.
     */
    private final View.OnClickListener mCallback77;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback78;
    private final View.OnClickListener mCallback76;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback75;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback71;

    public RemoteActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 sizes the slot array: slot 0 is the root, 1 to 16 are the clickable views, and 17 to
        // 28 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RemoteActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed over in the parent's alphabetical parameter order, so the indices jump:
        // bindings[28] is remoteBottomLayout, bindings[4] is remoteBtnArgee, and bindings[15] is
        // remoteKeypad0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.webkit.WebView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            );
        // The root ConstraintLayout in slot 0 is kept privately and is not exposed through the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared only on the root and the sixteen views in slots 1 to 16; views found by
        // id keep whatever tag they had.
        this.mboundView0.setTag(null);
        this.remoteBtnArgee.setTag(null);
        this.remoteBtnCancel.setTag(null);
        this.remoteClose.setTag(null);
        this.remoteKeypad0.setTag(null);
        this.remoteKeypad1.setTag(null);
        this.remoteKeypad2.setTag(null);
        this.remoteKeypad3.setTag(null);
        this.remoteKeypad4.setTag(null);
        this.remoteKeypad5.setTag(null);
        this.remoteKeypad6.setTag(null);
        this.remoteKeypad7.setTag(null);
        this.remoteKeypad8.setTag(null);
        this.remoteKeypad9.setTag(null);
        this.remoteKeypadDel.setTag(null);
        this.remoteKeypadOk.setTag(null);
        this.remoteWebviewClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.welvara.cuv.generated.callback.OnClickListener(this, 9);
        mCallback77 = new com.welvara.cuv.generated.callback.OnClickListener(this, 7);
        mCallback74 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.welvara.cuv.generated.callback.OnClickListener(this, 16);
        mCallback72 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback84 = new com.welvara.cuv.generated.callback.OnClickListener(this, 14);
        mCallback82 = new com.welvara.cuv.generated.callback.OnClickListener(this, 12);
        mCallback80 = new com.welvara.cuv.generated.callback.OnClickListener(this, 10);
        mCallback78 = new com.welvara.cuv.generated.callback.OnClickListener(this, 8);
        mCallback76 = new com.welvara.cuv.generated.callback.OnClickListener(this, 6);
        mCallback85 = new com.welvara.cuv.generated.callback.OnClickListener(this, 15);
        mCallback75 = new com.welvara.cuv.generated.callback.OnClickListener(this, 5);
        mCallback83 = new com.welvara.cuv.generated.callback.OnClickListener(this, 13);
        mCallback73 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.welvara.cuv.generated.callback.OnClickListener(this, 11);
        mCallback71 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Ends construction with mDirtyFlags at 0x2, replacing the all-ones start value, and
        // schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing discards a pending 0x1. Nothing is lost, because
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass, and again after any
            // setViewModel or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 maps to a variable here, matching the id that setViewModel sends through
        // notifyPropertyChanged; other ids return false. A value that is not a PViewModel throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings, so swapping the model leaves the listeners
            // as they are. The listeners read mViewModel on each click and so reach the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Requests a pass even though that pass attaches nothing unless 0x2 is also set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the parent, so no observable is tracked and this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a setter that runs during the pass
            // sets bits anew and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;
        // All sixteen listeners are attached together; a later invalidateAll re-attaches the same
        // callback objects.
        if ((dirtyFlags & 0x2L) != 0) {
            this.remoteBtnArgee.setOnClickListener(mCallback74);
            this.remoteBtnCancel.setOnClickListener(mCallback73);
            this.remoteClose.setOnClickListener(mCallback71);
            this.remoteKeypad0.setOnClickListener(mCallback85);
            this.remoteKeypad1.setOnClickListener(mCallback75);
            this.remoteKeypad2.setOnClickListener(mCallback76);
            this.remoteKeypad3.setOnClickListener(mCallback77);
            this.remoteKeypad4.setOnClickListener(mCallback78);
            this.remoteKeypad5.setOnClickListener(mCallback79);
            this.remoteKeypad6.setOnClickListener(mCallback80);
            this.remoteKeypad7.setOnClickListener(mCallback81);
            this.remoteKeypad8.setOnClickListener(mCallback82);
            this.remoteKeypad9.setOnClickListener(mCallback83);
            this.remoteKeypadDel.setOnClickListener(mCallback84);
            this.remoteKeypadOk.setOnClickListener(mCallback86);
            this.remoteWebviewClose.setOnClickListener(mCallback72);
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



        // Example: tapping remoteKeypad5 fires mCallback79 with source id 9, so case 9 calls
        // onClicking with the remoteKeypad5 view. Every case does the same thing, so the id only
        // picks a branch and never reaches the model, which must tell the keys apart by the View
        // it receives. A click before a model is set, or after it is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 2 is remoteWebviewClose, which goes to the same onClicking as the other close
            // view with id 1.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Ids 5 to 13 are remoteKeypad1 to remoteKeypad9 in order, so the digit is the id
            // minus 4: id 5 is digit 1 and id 13 is digit 9.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 11: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 12: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 13: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 14 is remoteKeypadDel, which sits between digit 9 (id 13) and digit 0 (id 15).
            case 14: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 15: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 16 is remoteKeypadOk, the highest slot that has a listener; no callback uses a
            // larger id.
            case 16: {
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
