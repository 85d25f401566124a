/*
 * Binds a home screen layout of 48 view slots to a LifecycleOwner and a MainFragVM, and drives
 * five included page bindings. The constructor fills the slots with mapBindings: slot 0 is the
 * root, 1 to 15 are views with binding expressions, 16 to 20 are the included layouts and 21 to 47
 * are views located by id only. Setters and change callbacks only OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears that mask, reads
 * sizes and three greeting strings from the view model, and applies them as sizes, margins and
 * text. It then passes the view model and owner down to the included bindings and runs their
 * pending bindings in the same pass.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.databinding.ObservableField;

import com.welvara.cuv.utils.MethodBindingKt;

public class HmcMainFragBindingImpl extends HmcMainFragBinding  {

    /**
     * The five included layouts are children of slot 1 (lyPageRoot) and are stored in order at
     * slots 16 to 20, which is where the constructor casts them back to their binding types.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, 
            new String[] {"hmc_page_footer", "hmc_page_cpo", "hmc_page_data_lab", "hmc_page_chart", "hmc_page_top3"},
            new int[] {16, 17, 18, 19, 20},
            new int[] {com.welvara.cuv.R.layout.hmc_page_footer, com.welvara.cuv.R.layout.hmc_page_cpo, com.welvara.cuv.R.layout.hmc_page_data_lab, com.welvara.cuv.R.layout.hmc_page_chart, com.welvara.cuv.R.layout.hmc_page_top3});
        // Views that have an id but no expression get fixed slots 21 to 47 here, so mapBindings
        // can find them by id while walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvara.cuv.R.id.layout_refresh, 21);
        sViewsWithIds.put(com.welvara.cuv.R.id.svMain, 22);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyDataLabMove01, 23);
        sViewsWithIds.put(com.welvara.cuv.R.id.lineChartTitleShow, 24);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyTop3CarMove, 25);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyTop3YPosSync01, 26);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyTop3YPosSync02, 27);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyPageComing, 28);
        sViewsWithIds.put(com.welvara.cuv.R.id.tvComingTitle, 29);
        sViewsWithIds.put(com.welvara.cuv.R.id.tvMdlCnt, 30);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyNestedPagerSwipe, 31);
        sViewsWithIds.put(com.welvara.cuv.R.id.comingViewPager, 32);
        sViewsWithIds.put(com.welvara.cuv.R.id.comingIndicator, 33);
        sViewsWithIds.put(com.welvara.cuv.R.id.lySellAll, 34);
        sViewsWithIds.put(com.welvara.cuv.R.id.tvComingText, 35);
        sViewsWithIds.put(com.welvara.cuv.R.id.lyRecommend, 36);
        sViewsWithIds.put(com.welvara.cuv.R.id.lySearchWrap, 37);
        sViewsWithIds.put(com.welvara.cuv.R.id.etSearch, 38);
        sViewsWithIds.put(com.welvara.cuv.R.id.vwSearch, 39);
        sViewsWithIds.put(com.welvara.cuv.R.id.swRecommend, 40);
        sViewsWithIds.put(com.welvara.cuv.R.id.startTitleView, 41);
        sViewsWithIds.put(com.welvara.cuv.R.id.ivDownArrow, 42);
        sViewsWithIds.put(com.welvara.cuv.R.id.svCondAlarm, 43);
        sViewsWithIds.put(com.welvara.cuv.R.id.cwCondAlarmTopDummy, 44);
        sViewsWithIds.put(com.welvara.cuv.R.id.cwCondAlarm, 45);
        sViewsWithIds.put(com.welvara.cuv.R.id.cwCondAlarmBtmDummy, 46);
        sViewsWithIds.put(com.welvara.cuv.R.id.lineTop3TitleShow, 47);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HmcMainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 is the full slot count: root 0, expression views 1 to 15, includes 16 to 20 and
        // id-only views 21 to 47; a smaller count would drop the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private HmcMainFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, matching localFieldId 0 to 7 in
        // onFieldChange; the casts that follow must stay in the superclass constructor's parameter
        // order, because each slot is matched by position.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            , (com.welvara.cuv.app.view.custom.view.CondAlarm) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[44]
            , (android.widget.EditText) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[11]
            , (com.baoyz.widget.PullRefreshLayout) bindings[21]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[24]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[5]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[4]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[7]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[47]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[8]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[3]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[23]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[6]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.welvara.cuv.app.view.custom.layout.NestedViewPagerSwipe) bindings[31]
            , (com.welvara.cuv.databinding.HmcPageChartBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.welvara.cuv.databinding.HmcPageCpoBinding) bindings[17]
            , (com.welvara.cuv.databinding.HmcPageDataLabBinding) bindings[18]
            , (com.welvara.cuv.databinding.HmcPageFooterBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.welvara.cuv.databinding.HmcPageTop3Binding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[25]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[9]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[26]
            , (com.welvara.cuv.app.view.custom.layout.DummyLayout) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (com.welvara.cuv.app.view.custom.scroll.TouchlessVerScrollView) bindings[43]
            , (com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView) bindings[22]
            , (com.welvara.cuv.app.view.main.hmc.action.RecommendSwipe) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[39]
            );
        // The views in these slots were found through binding tags placed in the layout; once they
        // are mapped, the tags are cleared.
        this.ivMainBg.setTag(null);
        this.lineCpoCarMove.setTag(null);
        this.lineCpoTitleShow.setTag(null);
        this.lineDataLabSlideDown.setTag(null);
        this.lyChartMove.setTag(null);
        this.lyCpoMove.setTag(null);
        this.lyDataLabPosSync01.setTag(null);
        this.lyFooterMovePosSync.setTag(null);
        this.lyMainBtmBg.setTag(null);
        // Registers each included binding as contained by this one, so a rebind request from a
        // child is routed through this binding.
        setContainedBinding(this.lyPageChart);
        setContainedBinding(this.lyPageCpo);
        setContainedBinding(this.lyPageDataLab);
        setContainedBinding(this.lyPageFooter);
        this.lyPageMain.setTag(null);
        this.lyPageRoot.setTag(null);
        setContainedBinding(this.lyPageTop3);
        this.lyTop3CarMoveStart.setTag(null);
        // Slot 0 is the root ConstraintLayout, the only view this class keeps in a field of its
        // own.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTitle01.setTag(null);
        this.startTitle02.setTag(null);
        this.startTitle03.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; without this call the views would
        // keep their layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x400 (flag 10) replaces any pending bits; every
                // mask tested in executeBindings (0x619, 0x601, 0x600, 0x608, 0x610, 0x500)
                // contains 0x400, so each branch runs on the next pass.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so a full refresh also reruns all their
        // expressions.
        lyPageFooter.invalidateAll();
        lyPageCpo.invalidateAll();
        lyPageDataLab.invalidateAll();
        lyPageChart.invalidateAll();
        lyPageTop3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own mask under the lock first; it is true if any bit is set here or
        // any of the five included bindings still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyPageFooter.hasPendingBindings()) {
            return true;
        }
        if (lyPageCpo.hasPendingBindings()) {
            return true;
        }
        if (lyPageDataLab.hasPendingBindings()) {
            return true;
        }
        if (lyPageChart.hasPendingBindings()) {
            return true;
        }
        if (lyPageTop3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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
    public void setOwner(androidx.lifecycle.LifecycleOwner Owner) {
        this.mOwner = Owner;
        synchronized(this) {
            // Bit 0x100 only satisfies the 0x500 branch, so a new owner is passed to the footer
            // binding and nothing else is recomputed.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMainFragVm(com.welvara.cuv.app.view.main.hmc.MainFragVM MainFragVm) {
        this.mMainFragVm = MainFragVm;
        synchronized(this) {
            // Bit 0x200 is part of every mask tested in executeBindings except 0x500, so replacing
            // the view model rereads all sizes and greetings and re-registers the three observable
            // fields.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainFragVmGreeting02((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLyPageDataLab((com.welvara.cuv.databinding.HmcPageDataLabBinding) object, fieldId);
            case 2 :
                return onChangeLyPageFooter((com.welvara.cuv.databinding.HmcPageFooterBinding) object, fieldId);
            case 3 :
                return onChangeMainFragVmGreeting03((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMainFragVmGreeting01((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLyPageCpo((com.welvara.cuv.databinding.HmcPageCpoBinding) object, fieldId);
            case 6 :
                return onChangeLyPageTop3((com.welvara.cuv.databinding.HmcPageTop3Binding) object, fieldId);
            case 7 :
                return onChangeLyPageChart((com.welvara.cuv.databinding.HmcPageChartBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is tested only by the 0x601 masks, so a new greeting02 value refreshes just
     * startTitle02.
     */
    private boolean onChangeMainFragVmGreeting02(androidx.databinding.ObservableField<java.lang.String> MainFragVmGreeting02, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * These bits for included bindings make hasPendingBindings report work, since any nonzero mask
     * counts.
     */
    private boolean onChangeLyPageDataLab(com.welvara.cuv.databinding.HmcPageDataLabBinding LyPageDataLab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyPageFooter(com.welvara.cuv.databinding.HmcPageFooterBinding LyPageFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by the 0x608 masks, which reread greeting03 and set startTitle03.
     */
    private boolean onChangeMainFragVmGreeting03(androidx.databinding.ObservableField<java.lang.String> MainFragVmGreeting03, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyPageCpo(com.welvara.cuv.databinding.HmcPageCpoBinding LyPageCpo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyPageTop3(com.welvara.cuv.databinding.HmcPageTop3Binding LyPageTop3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The greeting01 observable sets bit 0x10 (flag 4), not 0x4, so its bit does not follow its
     * slot number; the 0x610 masks pick it up.
     */
    private boolean onChangeMainFragVmGreeting01(androidx.databinding.ObservableField<java.lang.String> MainFragVmGreeting01, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyPageChart(com.welvara.cuv.databinding.HmcPageChartBinding LyPageChart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The owner and view model are copied to locals once, so the whole pass works from one
        // consistent pair even if a setter runs meanwhile.
        androidx.lifecycle.LifecycleOwner mOwner = this.mOwner;
        java.lang.String startTitle02MainFragVmGreeting02Get = null;
        int mainFragVmContentHeightDiv2 = 0;
        int mainFragVmContentWidth = 0;
        com.welvara.cuv.app.view.main.hmc.MainFragVM mainFragVm = this.mMainFragVm;
        int mainFragVmContentHeightDiv4 = 0;
        int mainFragVmContentHeight48Per = 0;
        int mainFragVmContentHeightDoubleHalf = 0;
        int mainFragVmContentHeight = 0;
        int mainFragVmContentHeightDiv3 = 0;
        int mainFragVmContentHeightDouble = 0;
        int mainFragVmFirstContentHeight = 0;
        int mainFragVmContentHeight10per = 0;
        int mainFragVmMargin138 = 0;
        int mainFragVmMargin80 = 0;
        int cpoMoveHeight = 0;
        int footerMovePosSyncHeight = 0;
        int top3CarMoveStartWidth = 0;
        int cpoTitleShowMarginBottom = 0;
        ObservableField<String> mainFragVmGreeting01 = null;
        ObservableField<String> mainFragVmGreeting02 = null;
        ObservableField<String> mainFragVmGreeting03 = null;
        java.lang.String startTitle03MainFragVmGreeting03Get = null;
        java.lang.String startTitle01MainFragVmGreeting01Get = null;

        // 0x619 is the union of the greeting and size masks; when only the owner changed (0x100),
        // this whole block is skipped.
        if ((dirtyFlags & 0x619L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                if (mainFragVm != null) {
                    mainFragVmGreeting02 = mainFragVm.getGreeting02();
                }
                // Moves the slot 0 listener from the previous observable to the current one, or
                // drops it when the view model is null, so a later set() on greeting02 reaches
                // onFieldChange with localFieldId 0.
                updateRegistration(0, mainFragVmGreeting02);
                if (mainFragVmGreeting02 != null) {
                    startTitle02MainFragVmGreeting02Get = mainFragVmGreeting02.get();
                }
            }
            // With a null view model every size stays 0 and the derived values below are computed
            // from zeros.
            if ((dirtyFlags & 0x600L) != 0) {
                if (mainFragVm != null) {
                    mainFragVmContentHeightDiv2 = mainFragVm.getContentHeightDiv2();
                    mainFragVmContentWidth = mainFragVm.getContentWidth();
                    mainFragVmContentHeightDiv4 = mainFragVm.getContentHeightDiv4();
                    mainFragVmContentHeight48Per = mainFragVm.getContentHeight48Per();
                    mainFragVmContentHeightDoubleHalf = mainFragVm.getContentHeightDoubleHalf();
                    mainFragVmContentHeight = mainFragVm.getContentHeight();
                    mainFragVmContentHeightDiv3 = mainFragVm.getContentHeightDiv3();
                    mainFragVmContentHeightDouble = mainFragVm.getContentHeightDouble();
                    mainFragVmFirstContentHeight = mainFragVm.getFirstContentHeight();
                    mainFragVmContentHeight10per = mainFragVm.getContentHeight10per();
                    mainFragVmMargin138 = mainFragVm.getMargin138();
                    mainFragVmMargin80 = mainFragVm.getMargin80();
                }
                // Plain int arithmetic: with contentHeight 1000 and contentHeightDiv2 500,
                // cpoMoveHeight is 1500; with contentWidth 1080 and margin80 80,
                // top3CarMoveStartWidth is 1000; with contentHeightDiv2 500 and contentHeight10per
                // 100, the CPO title margin is 400; a subtraction goes negative if the right
                // operand is larger.
                cpoMoveHeight = mainFragVmContentHeight + mainFragVmContentHeightDiv2;
                footerMovePosSyncHeight = mainFragVmContentHeightDouble + mainFragVmMargin138;
                top3CarMoveStartWidth = mainFragVmContentWidth - mainFragVmMargin80;
                cpoTitleShowMarginBottom = mainFragVmContentHeightDiv2 - mainFragVmContentHeight10per;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (mainFragVm != null) {
                    mainFragVmGreeting03 = mainFragVm.getGreeting03();
                }
                updateRegistration(3, mainFragVmGreeting03);
                if (mainFragVmGreeting03 != null) {
                    startTitle03MainFragVmGreeting03Get = mainFragVmGreeting03.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (mainFragVm != null) {
                    mainFragVmGreeting01 = mainFragVm.getGreeting01();
                }
                updateRegistration(4, mainFragVmGreeting01);
                if (mainFragVmGreeting01 != null) {
                    startTitle01MainFragVmGreeting01Get = mainFragVmGreeting01.get();
                }
            }
        }
        // Uses the same mask that loaded the sizes, so the values applied here were just read.
        // Four included roots get contentHeight as their size; the footer gets the view model but
        // no size call.
        if ((dirtyFlags & 0x600L) != 0) {
            MethodBindingKt.setSizeView(this.ivMainBg, mainFragVmFirstContentHeight);
            MethodBindingKt.setMarginBottom(this.lineCpoCarMove, mainFragVmContentHeightDiv4);
            MethodBindingKt.setMarginBottom(this.lineCpoTitleShow, cpoTitleShowMarginBottom);
            MethodBindingKt.setMarginBottom(this.lineDataLabSlideDown, mainFragVmContentHeightDiv3);
            MethodBindingKt.setSizeView(this.lyChartMove, mainFragVmContentHeightDoubleHalf);
            MethodBindingKt.setSizeView(this.lyCpoMove, cpoMoveHeight);
            MethodBindingKt.setSizeView(this.lyDataLabPosSync01, mainFragVmContentHeight);
            MethodBindingKt.setSizeView(this.lyFooterMovePosSync, footerMovePosSyncHeight);
            MethodBindingKt.setSizeView(this.lyMainBtmBg, mainFragVmContentHeight);
            MethodBindingKt.setMarginTop(this.lyMainBtmBg, mainFragVmContentHeight48Per);
            MethodBindingKt.setSizeView(this.lyPageChart.getRoot(), mainFragVmContentHeight);
            this.lyPageChart.setMainFragVm(mainFragVm);
            MethodBindingKt.setSizeView(this.lyPageCpo.getRoot(), mainFragVmContentHeight);
            this.lyPageCpo.setMainFragVm(mainFragVm);
            MethodBindingKt.setSizeView(this.lyPageDataLab.getRoot(), mainFragVmContentHeight);
            this.lyPageDataLab.setMainFragVm(mainFragVm);
            this.lyPageFooter.setMainFragVm(mainFragVm);
            MethodBindingKt.setSizeView(this.lyPageMain, mainFragVmFirstContentHeight);
            MethodBindingKt.setSizeView(this.lyPageTop3.getRoot(), mainFragVmContentHeight);
            this.lyPageTop3.setMainFragVm(mainFragVm);
            MethodBindingKt.setSizeView(this.lyTop3CarMoveStart, top3CarMoveStartWidth);
        }
        // 0x500 means the owner changed or a full refresh is under way; the footer is the only
        // included binding that receives the owner.
        if ((dirtyFlags & 0x500L) != 0) {
            this.lyPageFooter.setOwner(mOwner);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // A null greeting, or a null view model, passes null text;
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitle01, startTitle01MainFragVmGreeting01Get);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitle02, startTitle02MainFragVmGreeting02Get);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTitle03, startTitle03MainFragVmGreeting03Get);
        }
        // The included bindings run after this binding has passed them the new view model and
        // owner, so they bind the new values in this same pass rather than a later one.
        executeBindingsOn(lyPageFooter);
        executeBindingsOn(lyPageCpo);
        executeBindingsOn(lyPageDataLab);
        executeBindingsOn(lyPageChart);
        executeBindingsOn(lyPageTop3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainFragVm.greeting02
        flag 1 (0x2L): lyPageDataLab
        flag 2 (0x4L): lyPageFooter
        flag 3 (0x8L): mainFragVm.greeting03
        flag 4 (0x10L): mainFragVm.greeting01
        flag 5 (0x20L): lyPageCpo
        flag 6 (0x40L): lyPageTop3
        flag 7 (0x80L): lyPageChart
        flag 8 (0x100L): owner
        flag 9 (0x200L): mainFragVm
        flag 10 (0x400L): null
    flag mapping end*/
}
