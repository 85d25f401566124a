/*
 * Keeps the full_dialog views in step with a FullDialog model: brand, font style values, notice
 * text and the stop-today flag. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the lock, reads the model once, then
 * writes backgrounds, visibility, text styles and text. The three buttons share one click path, in
 * which each listener carries a source id and _internalCallbackOnClick passes the clicked view to
 * whichever model is set at click time.
 */
package com.welvara.cuv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvara.cuv.R;
import com.welvara.cuv.app.api.bean.intro.VoIntro;
import com.welvara.cuv.app.view.common.popup.FullDialog;
import com.welvara.cuv.generated.callback.OnClickListener;
import com.welvara.cuv.utils.MethodBindingKt;

public class FullDialogBindingImpl extends FullDialogBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts five views into fixed slots 5 to 9 of the array that mapBindings fills. Slots 0 to 4
     * hold the root, tvDesc and the three buttons, and those five are the views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyContent, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.lyImageView, 7);
        sViewsWithIds.put(R.id.imgView, 8);
        sViewsWithIds.put(R.id.lyButton, 9);
    }
    /**
     * Bit 0x1 means the model changed and 0x2 means everything must be rebound; the constructor's
     * invalidateAll replaces this initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FullDialogBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        // Ten slots match indexes 0 to 9 in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FullDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[5]
                , (ScrollView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (WebView) bindings[6]
        );
        btClose.setTag(null);
        btLeft.setTag(null);
        btRight.setTag(null);
        lyRoot.setTag(null);
        tvDesc.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);

        // listeners
        mCallback52 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 tie btClose, btLeft and btRight to the cases in
        // _internalCallbackOnClick; the listeners exist before invalidateAll, so the first pass
        // can attach them.
        mCallback50 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks on the same monitor as the writers in setViewModel and invalidateAll; the result
        // is true while any bit is still set.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings still rereads the model because its
            // main checks test the 0x3 mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 10, the id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((FullDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change made during this pass sets
        // new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FullDialog viewModel = mViewModel;
        int viewModelStopToayViewVISIBLEGONE = 0;
        int viewModelBrandFont = 0;
        boolean viewModelBrand = false;
        int viewModelBrandFontText = 0;
        VoIntro.VoNoticeListItem viewModelNoticeItem = null;
        String viewModelNoticeItemNtcCont = null;
        boolean viewModelStopToay = false;
        int btRightBackgroundColor = 0;
        int btLeftBackgroundColor = 0;

        // Runs on a model change or a full invalidation. With a null model the defaults stay:
        // brand false, stop-today false and no notice text, so btLeft is hidden and the c_002c5f
        // and c_767676 colors are used.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.brand
                viewModelBrand = viewModel.getBrand();
                // read viewModel.noticeItem
                viewModelNoticeItem = viewModel.getNoticeItem();
                // read viewModel.brandFont
                viewModelBrandFont = viewModel.getBrandFont();
                // read viewModel.brandFontText
                viewModelBrandFontText = viewModel.getBrandFontText();
                // read viewModel.stopToay
                viewModelStopToay = viewModel.isStopToay();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelBrand) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelStopToay) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // button colors depend on the brand
            btRightBackgroundColor = getColorFromResource(btRight, viewModelBrand ? R.color.c_1a1a1a : R.color.c_002c5f);
            btLeftBackgroundColor = getColorFromResource(btLeft, viewModelBrand ? R.color.c_727272 : R.color.c_767676);
            // read viewModelStopToay ? View.VISIBLE : View.GONE
            viewModelStopToayViewVISIBLEGONE = ((viewModelStopToay) ? (View.VISIBLE) : (View.GONE));
            // The notice item can be null even when the model is set; tvDesc is then given null
            // text.
            if (viewModelNoticeItem != null) {
                // read viewModel.noticeItem.ntcCont
                viewModelNoticeItemNtcCont = viewModelNoticeItem.getNtcCont();
            }
        }
        // Listeners are attached only on a full invalidation, not on each model change, since they
        // look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btClose.setOnClickListener(mCallback50);
            this.btLeft.setOnClickListener(mCallback51);
            this.btRight.setOnClickListener(mCallback52);
        }
        // Every view write comes after all the reads, so one pass uses a single snapshot of the
        // getters. For example, brand true gives btRight c_1a1a1a and btLeft c_727272, each turned
        // into a drawable before setBackground.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(btLeft, MethodBindingKt.convertColorToDrawable(btLeftBackgroundColor));
            btLeft.setVisibility(viewModelStopToayViewVISIBLEGONE);
            MethodBindingKt.bindTextViewStyle(btLeft, viewModelBrandFont);
            ViewBindingAdapter.setBackground(btRight, MethodBindingKt.convertColorToDrawable(btRightBackgroundColor));
            MethodBindingKt.bindTextViewStyle(btRight, viewModelBrandFont);
            TextViewBindingAdapter.setText(this.tvDesc, viewModelNoticeItemNtcCont);
            MethodBindingKt.bindTextViewStyle(tvDesc, viewModelBrandFontText);
        }
    }

    @Override
    public void setViewModel(@Nullable FullDialog viewModel) {
        // The field is written before the flag, so the next pass sees the new model;
        // notifyPropertyChanged(10) informs property listeners and requestRebind schedules the
        // pass.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        FullDialog viewModel = null;
        // All three cases make the same null check and call, so onClicking must tell the buttons
        // apart by the view it receives; a click while no model is set does nothing, as does any
        // other source id.
        switch(sourceId) {
            case 1: {
                viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModel = mViewModel;
                viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }

    // callbacks
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Created once in the constructor and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;
}
