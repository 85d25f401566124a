/*
 * Drives the bottom dialog's text, fonts, button row background and optional left button from a
 * BottomDialog model, and routes its three button clicks back to that model. The constructor maps
 * the tree into 11 slots, clears tags, makes three click listeners and marks everything dirty.
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears those
 * bits under a lock, reads brand, font styles, isStopToay and the notice item's text from the
 * model, and pushes them onto the views when either bit is set. Listeners are attached only after
 * invalidateAll, and each click calls the model's onClicking with the clicked view, or does
 * nothing when no model is set.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

public class BottomDialogBindingImpl extends BottomDialogBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 7 to 10 are for views with IDs but no binding expression; slots 0 to 6 hold the root
    // and the expression-bound views.
    sViewsWithIds.put(R.id.lyContent, 7);
    sViewsWithIds.put(R.id.webView, 8);
    sViewsWithIds.put(R.id.lyImageView, 9);
    sViewsWithIds.put(R.id.imgView, 10);
  }
  // views
  @NonNull
  private final android.view.View mboundView5;
  // listeners
  private final android.view.View.OnClickListener mCallback33;
  private final android.view.View.OnClickListener mCallback34;
  private final android.view.View.OnClickListener mCallback32;

  public BottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: 0 to 6 for bound views plus the four from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (androidx.appcompat.widget.AppCompatButton) bindings[6]
      , (android.widget.ImageView) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (android.widget.ScrollView) bindings[9]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.webkit.WebView) bindings[8]
      );
    this.btClose.setTag(null);
    this.btLeft.setTag(null);
    this.btRight.setTag(null);
    this.lyButton.setTag(null);
    this.lyRoot.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.tvDesc.setTag(null);
    // Stores this binding on the root, so binding the same view again returns this instance.
    setRootTag(root);
    // listeners
    mCallback33 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
    mCallback34 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
    mCallback32 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed; the single bit 0x2 still passes the 0x3 test, so it
        // refreshes the values as well as attaching the listeners.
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
    // 10 is the viewModel variable ID; any other ID returns false.
    if (10 == variableId) {
      setViewModel((com.welvara.cuv.app.view.common.popup.BottomDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.welvara.cuv.app.view.common.popup.BottomDialog ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    // notifyPropertyChanged alerts observers of this binding; the view update itself is deferred
    // to the scheduled executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields inside the model are watched, so a change to brand, isStopToay or noticeItem shows
    // only after setViewModel or invalidateAll.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so flags raised during binding start a new pass instead
      // of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsStopToay = false;
    int viewModelBrandBottomFont = 0;
    java.lang.String viewModelNoticeItemNtcCont = null;
    int viewModelIsStopToayViewVISIBLEViewGONE = 0;
    com.welvara.cuv.app.view.common.popup.BottomDialog viewModel = mViewModel;
    int viewModelBrandFontText = 0;
    com.welvara.cuv.app.api.bean.intro.VoIntro.VoNoticeListItem viewModelNoticeItem = null;
    boolean viewModelBrand = false;
    int viewModelBrandColorC1a1a1aColorWhite = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // With no model, every value keeps its default: font styles 0, brand false (white button
      // row), isStopToay false (btLeft and mboundView5 hidden) and null description text.
      if (viewModel != null) {
        // read viewModel.brandBottomFont
        viewModelBrandBottomFont = viewModel.getBrandBottomFont();
        // read viewModel.brand
        viewModelBrand = viewModel.getBrand();
        // read viewModel.noticeItem
        viewModelNoticeItem = viewModel.getNoticeItem();
        // read viewModel.brandFontText
        viewModelBrandFontText = viewModel.getBrandFontText();
        // read viewModel.isStopToay
        viewModelIsStopToay = viewModel.isStopToay();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelBrand) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelIsStopToay) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
        // read viewModel.brand ? @color/c_1a1a1a : @color/white
        viewModelBrandColorC1a1a1aColorWhite = getColorFromResource(this.lyButton, viewModelBrand ? R.color.c_1a1a1a : R.color.white);
        // read viewModel.isStopToay ? View.VISIBLE : View.GONE
        viewModelIsStopToayViewVISIBLEViewGONE = ((viewModelIsStopToay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // ntcCont is read only when a notice item exists; otherwise tvDesc receives null text.
      if (viewModelNoticeItem != null) {
        // read viewModel.noticeItem.ntcCont
        viewModelNoticeItemNtcCont = viewModelNoticeItem.getNtcCont();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // btLeft and mboundView5 get the same value: VISIBLE when isStopToay is true, GONE
      // otherwise.
      this.btLeft.setVisibility(viewModelIsStopToayViewVISIBLEViewGONE);
      com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.btLeft, viewModelBrandBottomFont);
      // Both buttons get the same style value, brandBottomFont, while tvDesc below uses
      // brandFontText.
      com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.btRight, viewModelBrandBottomFont);
      // The resolved color int is wrapped as a drawable, because setBackground takes a drawable
      // rather than a color.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lyButton, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(viewModelBrandColorC1a1a1aColorWhite));
      this.mboundView5.setVisibility(viewModelIsStopToayViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelNoticeItemNtcCont);
      com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.tvDesc, viewModelBrandFontText);
    }
    // Bit 0x2 comes only from invalidateAll; listeners need no rebinding on a model swap because
    // each one reads mViewModel when clicked.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btClose.setOnClickListener(mCallback32);
      this.btLeft.setOnClickListener(mCallback33);
      this.btRight.setOnClickListener(mCallback34);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // All three cases forward to the same onClicking method, so the model tells the buttons apart
    // by the view it receives.
    switch(sourceId) {
      case 2: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.BottomDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
      case 3: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.BottomDialog viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClicking(callbackArg_0);
        }
        break;
      }
      case 1: {
        // viewModel
        com.welvara.cuv.app.view.common.popup.BottomDialog viewModel = mViewModel;
        // viewModel != null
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
}
