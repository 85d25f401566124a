/*
 * Renders a two-choice dialog from a YNDialog model. executeBindings reads the description, the
 * positive and negative texts, a brand flag and a brand font. The brand flag switches the divider
 * visibility, the button background colours and the description text size. Clicks on the two
 * buttons go through listeners to _internalCallbackOnClick, which passes the clicked view to the
 * model's onClicking. setViewModel and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind; executeBindings takes and clears those bits before touching any view.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.common.popup.YNDialog;

public class YnDialogBindingImpl extends YnDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the main LinearLayout is found by id, at index 6; the other views come from binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_main_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    public YnDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root RelativeLayout at 0, tvDesc at 1, a divider view at 2, tvNegative
        // at 3, another divider at 4, tvPositive at 5 and the main layout at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YnDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDesc.setTag(null);
        this.tvNegative.setTag(null);
        this.tvPositive.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the rebind after invalidateAll both refreshes
                // the model values and attaches the listeners.
                mDirtyFlags = 0x2l;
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
        if (10 == variableId) {
            setViewModel((YNDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YNDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone refreshes texts, colours and sizes but leaves the listeners as they
            // are, since they read mViewModel at click time.
            mDirtyFlags |= 0x1l;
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
            // Copying and clearing under the lock means a setViewModel during the view updates
            // sets new bits and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String positiveTxt = null;
        java.lang.String negativeTxt = null;
        java.lang.String desc = null;
        int brandFont = 0;
        boolean brand = false;
        int dividerVisibility = 0;
        int positiveBackgroundColor = 0;
        int negativeBackgroundColor = 0;
        float descTextSize = 0;

        YNDialog viewModel = mViewModel;

        if ((dirtyFlags & 0x3l) != 0) {
                // A null model leaves brand false, brandFont 0 and all texts null, so the dialog
                // gets the non-brand styling with null texts.
                if (viewModel != null) {
                    // read viewModel.brand
                    brand = viewModel.getBrand();
                    // read viewModel.negativeTxt
                    negativeTxt = viewModel.getNegativeTxt();
                    // read viewModel.positiveTxt
                    positiveTxt = viewModel.getPositiveTxt();
                    // read viewModel.desc
                    desc = viewModel.getDesc();
                    // read viewModel.brandFont
                    brandFont = viewModel.getBrandFont();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(brand) {
                        dirtyFlags |= 0x8l;
                        dirtyFlags |= 0x20l;
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x200l;
                } else {
                        dirtyFlags |= 0x4l;
                        dirtyFlags |= 0x10l;
                        dirtyFlags |= 0x40l;
                        dirtyFlags |= 0x100l;
                }
            }

                // Example: brand true hides both dividers and gives the positive button c_1a1a1a,
                // the negative button c_727272 and the description font_size_13. Brand false shows
                // the dividers, makes both buttons primary_white and uses font_size_14.
                dividerVisibility = ((brand) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                positiveBackgroundColor = ((brand) ? (getColorFromResource(tvPositive, R.color.c_1a1a1a)) : (getColorFromResource(tvPositive, R.color.primary_white)));
                negativeBackgroundColor = ((brand) ? (getColorFromResource(tvNegative, R.color.c_727272)) : (getColorFromResource(tvNegative, R.color.primary_white)));
                // getDimension yields a pixel value, and the TextViewBindingAdapter.setTextSize
                // call below applies it in pixels.
                descTextSize = ((brand) ? (tvDesc.getResources().getDimension(R.dimen.font_size_13)) : (tvDesc.getResources().getDimension(R.dimen.font_size_14)));
        }
        if ((dirtyFlags & 0x3l) != 0) {
            // mboundView2 and mboundView4 share one visibility value, so both dividers show or
            // hide together.
            this.mboundView2.setVisibility(dividerVisibility);
            this.mboundView4.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, desc);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDesc, descTextSize);
            // The resolved colour int is turned into a drawable by convertColorToDrawable before
            // it is set as the background; the same brandFont goes to both buttons through
            // bindTextViewStyle.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNegative, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(negativeBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegative, negativeTxt);
            com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.tvNegative, brandFont);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPositive, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(positiveBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositive, positiveTxt);
            com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.tvPositive, brandFont);
        }
        // Listeners are set only when 0x2 is present, which invalidateAll sets.
        if ((dirtyFlags & 0x2l) != 0) {
            this.tvNegative.setOnClickListener(mCallback91);
            this.tvPositive.setOnClickListener(mCallback92);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mViewModel when the click happens and call onClicking with the clicked
        // view, so the model tells the buttons apart by that view; a click with no model set is
        // ignored.
        switch(sourceId) {
            case 2: {
                com.welvara.cuv.app.view.common.popup.YNDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.welvara.cuv.app.view.common.popup.YNDialog viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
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
