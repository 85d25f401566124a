/*
 * Concrete binding for the chart page: it maps 29 slots of the layout, keeps the root, and creates
 * two click callbacks that share one dispatch method. Setting the MainFragVM sets bit 0x1 and
 * schedules a rebind. executeBindings snapshots and clears the flags. On a full rebind (0x2) it
 * attaches both click listeners, and on either bit it reads the model's content height and applies
 * that height to the background image and both vertical scroll views. A click on either button
 * passes the clicked view to the model's onItemClick when a model is set.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;
import com.welvara.cuv.generated.callback.OnClickListener;

public class HmcPageChartBindingImpl extends HmcPageChartBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 28 are found by resource id; slots 0 to 5 are the root, the two scroll views,
        // the background image and the two buttons, all read by index in the constructor.
        sViewsWithIds.put(R.id.scrollHeiUnderTop3, 6);
        sViewsWithIds.put(R.id.slTitleShow, 7);
        sViewsWithIds.put(R.id.lyTitleEx, 8);
        sViewsWithIds.put(R.id.tvChartTopTitle, 9);
        sViewsWithIds.put(R.id.tvChartTopCarName, 10);
        sViewsWithIds.put(R.id.lyTitle, 11);
        sViewsWithIds.put(R.id.tv_c4_top_title, 12);
        sViewsWithIds.put(R.id.tvChartCarName, 13);
        sViewsWithIds.put(R.id.lyCandleStickChart, 14);
        sViewsWithIds.put(R.id.tvCandleStickChartLabel2, 15);
        sViewsWithIds.put(R.id.candleStickChart, 16);
        sViewsWithIds.put(R.id.lyDotChart, 17);
        sViewsWithIds.put(R.id.tvDotChartLabel1, 18);
        sViewsWithIds.put(R.id.dotChart, 19);
        sViewsWithIds.put(R.id.lyReadyCar, 20);
        sViewsWithIds.put(R.id.tvC4Step1Title, 21);
        sViewsWithIds.put(R.id.cvReadyCarNum, 22);
        sViewsWithIds.put(R.id.tvC4Step1InfoCar, 23);
        sViewsWithIds.put(R.id.lyMarketPrice, 24);
        sViewsWithIds.put(R.id.tvMarketPriceLable1, 25);
        sViewsWithIds.put(R.id.tvRealPrice, 26);
        sViewsWithIds.put(R.id.tvMarketPriceLable2, 27);
        sViewsWithIds.put(R.id.scrollHeiUpperDataLab, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSeeRealPrice;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSeeAllCar;

    public HmcPageChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-nine is one past the highest slot index, 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HmcPageChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor; for example, btSeeAllCar takes
        // slot 4 and btSeeRealPrice takes slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.github.mikephil.charting.charts.CandleStickChart) bindings[16]
            , (com.welvara.cuv.app.view.custom.view.MultiScrollNumber) bindings[22]
            , (com.github.mikephil.charting.charts.ScatterChart) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[28]
            , (com.welvara.cuv.app.view.custom.layout.SlideLayout) bindings[7]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView) bindings[2]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag of each view that was located by index.
        this.btSeeAllCar.setTag(null);
        this.btSeeRealPrice.setTag(null);
        this.ivImgBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svChartUnderTop3.setTag(null);
        this.svChartUpperDataLab.setTag(null);
        setRootTag(root);
        // The callbacks are created after the view fields are set and before invalidateAll, so the
        // first rebind has listeners to attach; ids 1 and 2 come back as sourceId in
        // _internalCallbackOnClick.
        mCallbackSeeRealPrice = new OnClickListener(this, 2);
        mCallbackSeeAllCar = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 passes both the 0x2 and the 0x3 tests, so a
                // full rebind also redoes the sizing.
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
        // Only id 6 is accepted; the cast throws if the object is not a MainFragVM, and any other
        // id returns false.
        if (6 == variableId) {
            setMainFragVm((com.welvara.cuv.app.view.main.hmc.MainFragVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainFragVm(@Nullable com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // Set under the lock so the bit is not lost while executeBindings is zeroing the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so changes after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = this.mMainFragVm;
        int mainFragVmContentHeight = 0;

        // Example: with no model set, the height stays 0 and 0 is passed to setSizeView for all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mainFragVm != null) {
                    // read mainFragVm.contentHeight
                    mainFragVmContentHeight = mainFragVm.getContentHeight();
                }
        }
        // Listeners are attached only on a full rebind; replacing the model sets just 0x1 and
        // keeps them, and they read mMainFragVm only when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btSeeAllCar.setOnClickListener(mCallbackSeeAllCar);
            this.btSeeRealPrice.setOnClickListener(mCallbackSeeRealPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same height is applied to all three views.
            com.welvara.cuv.utils.MethodBindingKt.setSizeView(this.ivImgBg, mainFragVmContentHeight);
            com.welvara.cuv.utils.MethodBindingKt.setSizeView(this.svChartUnderTop3, mainFragVmContentHeight);
            com.welvara.cuv.utils.MethodBindingKt.setSizeView(this.svChartUpperDataLab, mainFragVmContentHeight);
        }
    }
    /**
     * Runs for either button; sourceId is the id given when that button's OnClickListener was
     * built.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both buttons (source 1 and 2) forward to the same handler
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // mainFragVm != null
        boolean mainFragVmJavaLangObjectNull = false;
        // mainFragVm
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = mMainFragVm;


        mainFragVmJavaLangObjectNull = (mainFragVm) != (null);
        // With no model set, the click is dropped without any effect.
        if (mainFragVmJavaLangObjectNull) {

            // The clicked view is passed through unchanged, so only the model can tell the two
            // buttons apart.
            mainFragVm.onItemClick(callbackArg_0);
        }
    }
    // 0x1: mainFragVm changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
