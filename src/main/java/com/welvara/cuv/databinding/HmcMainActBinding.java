/*
 * Gives typed access to 27 views of the hmc_main_act layout and holds two bindable variables, an
 * HMCMainAct item and an HMCMainVM view model. The views include a drawer, an app bar with tabs, a
 * ViewPager2, content frames, a top popup, floating buttons and loading indicators. Both setters
 * are abstract, so the concrete binding for this layout decides how the variables reach the views.
 * The getters return whatever was last stored, which is null before any set. Instances come from
 * the inflate overloads or from bind on an existing view; each passes R.layout.hmc_main_act to
 * ViewDataBinding.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welvara.cuv.R;

public abstract class HmcMainActBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ConstraintLayout brandPb;
    @NonNull
    public final ImageView brandTooltip;
    @NonNull
    public final ConstraintLayout btFloatingChatbotAni;
    @NonNull
    public final ImageView btFloatingMoveUp;
    @NonNull
    public final ConstraintLayout chatUtteranceBg;
    @NonNull
    public final ConstraintLayout chatUtteranceContainer;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameCategory;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final ConstraintLayout hmcMainTopPopup;
    /**
     * The buy and sell parts of the top popup have parallel fields: a ConstraintLayout container,
     * a check ImageView and a TextView label each.
     */
    @NonNull
    public final ConstraintLayout hmcMainTopPopupBuy;
    @NonNull
    public final ImageView hmcMainTopPopupBuyCheck;
    @NonNull
    public final TextView hmcMainTopPopupBuyText;
    @NonNull
    public final ConstraintLayout hmcMainTopPopupSell;
    @NonNull
    public final ImageView hmcMainTopPopupSellCheck;
    @NonNull
    public final TextView hmcMainTopPopupSellText;
    /**
     * ivLoading and ivLoading1 are two separate ImageViews with no naming distinction beyond the
     * suffix, so check the layout before using either.
     */
    @NonNull
    public final ImageView ivLoading;
    @NonNull
    public final ImageView ivLoading1;
    @NonNull
    public final ConstraintLayout lyFloat;
    @NonNull
    public final CoordinatorLayout mainRootLayout;
    /**
     * ViewPager2 from androidx, distinct from the older ViewPager, so adapters must extend
     * RecyclerView.Adapter.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final LinearLayout pb;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView tvChatUtterance;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected com.welvara.cuv.app.view.main.hmc.HMCMainAct mItem;
    /**
     * View model last passed to setViewModel, with the same null-until-set rule and notification
     * support as mItem.
     */
    @Bindable
    protected com.welvara.cuv.app.view.main.hmc.HMCMainVM mViewModel;
    /**
     * Stores each view in the fixed parameter order. Many parameters share a type, such as the
     * ConstraintLayout and ImageView ones, so a subclass passing two of them in swapped order
     * would compile but wire the wrong views.
     */
    protected HmcMainActBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBarLayout, ConstraintLayout brandPb, ImageView brandTooltip,
        ConstraintLayout btFloatingChatbotAni, ImageView btFloatingMoveUp,
        ConstraintLayout chatUtteranceBg, ConstraintLayout chatUtteranceContainer,
        DrawerLayout drawerLayout, FrameLayout frameBottom, FrameLayout frameCategory,
        FrameLayout frameTop, ConstraintLayout hmcMainTopPopup, ConstraintLayout hmcMainTopPopupBuy,
        ImageView hmcMainTopPopupBuyCheck, TextView hmcMainTopPopupBuyText,
        ConstraintLayout hmcMainTopPopupSell, ImageView hmcMainTopPopupSellCheck,
        TextView hmcMainTopPopupSellText, ImageView ivLoading, ImageView ivLoading1,
        ConstraintLayout lyFloat, CoordinatorLayout mainRootLayout, ViewPager2 pager, LinearLayout pb,
        TabLayout tabLayout, AppCompatTextView tvChatUtterance, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.brandPb = brandPb;
        this.brandTooltip = brandTooltip;
        this.btFloatingChatbotAni = btFloatingChatbotAni;
        this.btFloatingMoveUp = btFloatingMoveUp;
        this.chatUtteranceBg = chatUtteranceBg;
        this.chatUtteranceContainer = chatUtteranceContainer;
        this.drawerLayout = drawerLayout;
        this.frameBottom = frameBottom;
        this.frameCategory = frameCategory;
        this.frameTop = frameTop;
        this.hmcMainTopPopup = hmcMainTopPopup;
        this.hmcMainTopPopupBuy = hmcMainTopPopupBuy;
        this.hmcMainTopPopupBuyCheck = hmcMainTopPopupBuyCheck;
        this.hmcMainTopPopupBuyText = hmcMainTopPopupBuyText;
        this.hmcMainTopPopupSell = hmcMainTopPopupSell;
        this.hmcMainTopPopupSellCheck = hmcMainTopPopupSellCheck;
        this.hmcMainTopPopupSellText = hmcMainTopPopupSellText;
        this.ivLoading = ivLoading;
        this.ivLoading1 = ivLoading1;
        this.lyFloat = lyFloat;
        this.mainRootLayout = mainRootLayout;
        this.pager = pager;
        this.pb = pb;
        this.tabLayout = tabLayout;
        this.tvChatUtterance = tvChatUtterance;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract: the layout's concrete binding supplies the storage of mItem and any rebind it
     * triggers.
     */
    public abstract void setItem(@Nullable com.welvara.cuv.app.view.main.hmc.HMCMainAct Item);

    @Nullable
    public com.welvara.cuv.app.view.main.hmc.HMCMainAct getItem() {
        // Returns the stored reference as is, which may be null.
        return mItem;
    }

    /**
     * Abstract as well. The concrete binding stores mViewModel and decides what, if anything, is
     * rebound.
     */
    public abstract void setViewModel(
        @Nullable com.welvara.cuv.app.view.main.hmc.HMCMainVM ViewModel);

    @Nullable
    public com.welvara.cuv.app.view.main.hmc.HMCMainVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HmcMainActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HmcMainActBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HmcMainActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.hmc_main_act and returns the binding mapped to it.
        // When attachToRoot is true, the view is added to root.
        return ViewDataBinding.<HmcMainActBinding>inflateInternal(inflater, R.layout.hmc_main_act, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HmcMainActBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Fixes root to null and attachToRoot to false, then inflates as above.
        return ViewDataBinding.<HmcMainActBinding>inflateInternal(inflater, R.layout.hmc_main_act, null, false, component);
    }

    public static HmcMainActBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from hmc_main_act.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HmcMainActBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library lookup is keyed by R.layout.hmc_main_act.
        return (HmcMainActBinding)bind(component, view, R.layout.hmc_main_act);
    }
}
