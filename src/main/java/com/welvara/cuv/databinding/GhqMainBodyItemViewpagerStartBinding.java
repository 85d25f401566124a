/*
 * Holds the views of the view pager start layout: a MotionLayout, a LockableNestedScrollView, a
 * RecyclerView inside a NestedScrollableHost, plain views, and three included layouts exposed as
 * their own binding objects. The constructor only stores the references it is given. The bindable
 * item is a MainBodyItemViewPagerFrag, and the setItem and setViewModel bodies are left to a
 * concrete subclass. Every static inflate and bind method resolves to the
 * ghq_main_body_item_viewpager_start layout and casts the result to this type.
 */
package com.welvara.cuv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;
import com.welvara.cuv.app.view.custom.scroll.LockableNestedScrollView;
import com.welvara.cuv.app.view.custom.scroll.NestedScrollableHost;
import com.welvara.cuv.app.view.main.ghq.MainBodyItemViewPagerFrag;

@SuppressWarnings("deprecation")
public abstract class GhqMainBodyItemViewpagerStartBinding extends ViewDataBinding {
    /**
     * An included layout held as a GhqMainBodyItemEmptyBinding, so its views are reached through
     * this object instead of through fields here.
     */
    @NonNull
    public final GhqMainBodyItemEmptyBinding mainBodyEmptyLayout;
    /**
     * Included footer layout, reached through its own GhqMainBodyItemFooterBinding in the same
     * way.
     */
    @NonNull
    public final GhqMainBodyItemFooterBinding mainBodyFooterLayout;
    @NonNull
    public final View mainBodyItem2Alpha;
    @NonNull
    public final ImageView mainBodyItem2Arrow;
    @NonNull
    public final View mainBodyItem2Back;
    @NonNull
    public final View mainBodyItem2Back1;
    @NonNull
    public final ConstraintLayout mainBodyItem2Layout;
    @NonNull
    public final MotionLayout mainBodyItem2Motion;
    @NonNull
    public final LockableNestedScrollView mainBodyItem2Scroll;
    @NonNull
    public final View mainBodyItem2Temp;
    @NonNull
    public final LinearLayout mainBodyItem2Temp1;
    @NonNull
    public final View mainBodyItem2Temp2;
    @NonNull
    public final TextView mainBodyItem2Title;
    /**
     * The NestedScrollableHost that wraps the RecyclerView below.
     */
    @NonNull
    public final NestedScrollableHost mainBodyItme2ScrollHost;
    @NonNull
    public final RecyclerView mainBodyItme2Viewpager;
    /**
     * Included paging layout, bound through its own GhqPageingLayoutBinding.
     */
    @NonNull
    public final GhqPageingLayoutBinding mainBodyPageingLayout;
    @NonNull
    public final ConstraintLayout parent;
    /**
     * Holds the fragment object itself, not a row bean; a direct assignment skips setItem, so no
     * change is recorded.
     */
    @Bindable
    protected MainBodyItemViewPagerFrag mItem;
    @Bindable
    protected PViewModel mViewModel;

    protected GhqMainBodyItemViewpagerStartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GhqMainBodyItemEmptyBinding mainBodyEmptyLayout,
        GhqMainBodyItemFooterBinding mainBodyFooterLayout, View mainBodyItem2Alpha,
        ImageView mainBodyItem2Arrow, View mainBodyItem2Back, View mainBodyItem2Back1,
        ConstraintLayout mainBodyItem2Layout, MotionLayout mainBodyItem2Motion,
        LockableNestedScrollView mainBodyItem2Scroll, View mainBodyItem2Temp,
        LinearLayout mainBodyItem2Temp1, View mainBodyItem2Temp2, TextView mainBodyItem2Title,
        NestedScrollableHost mainBodyItme2ScrollHost, RecyclerView mainBodyItme2Viewpager,
        GhqPageingLayoutBinding mainBodyPageingLayout, ConstraintLayout parent) {
        // _localFieldCount comes from the subclass and sets how many observable fields the base
        // binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBodyEmptyLayout = mainBodyEmptyLayout;
        this.mainBodyFooterLayout = mainBodyFooterLayout;
        this.mainBodyItem2Alpha = mainBodyItem2Alpha;
        this.mainBodyItem2Arrow = mainBodyItem2Arrow;
        this.mainBodyItem2Back = mainBodyItem2Back;
        this.mainBodyItem2Back1 = mainBodyItem2Back1;
        this.mainBodyItem2Layout = mainBodyItem2Layout;
        this.mainBodyItem2Motion = mainBodyItem2Motion;
        this.mainBodyItem2Scroll = mainBodyItem2Scroll;
        this.mainBodyItem2Temp = mainBodyItem2Temp;
        this.mainBodyItem2Temp1 = mainBodyItem2Temp1;
        this.mainBodyItem2Temp2 = mainBodyItem2Temp2;
        this.mainBodyItem2Title = mainBodyItem2Title;
        this.mainBodyItme2ScrollHost = mainBodyItme2ScrollHost;
        this.mainBodyItme2Viewpager = mainBodyItme2Viewpager;
        this.mainBodyPageingLayout = mainBodyPageingLayout;
        this.parent = parent;
    }

    /**
     * Implemented by a concrete subclass, which decides how the new fragment reference is stored
     * and rebound; getItem just returns the last stored mItem.
     */
    public abstract void setItem(@Nullable MainBodyItemViewPagerFrag item);

    @Nullable
    public MainBodyItemViewPagerFrag getItem() {
        return mItem;
    }

    /**
     * As with setItem, the subclass supplies the body, and getViewModel returns whatever
     * mViewModel holds.
     */
    public abstract void setViewModel(@Nullable PViewModel viewModel);

    @Nullable
    public PViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GhqMainBodyItemViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; attachToRoot true also adds the inflated
        // layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GhqMainBodyItemViewpagerStartBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout parameters are not resolved against any
        // container while inflating.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GhqMainBodyItemViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this overload only ever produces a binding for the start
        // layout, whatever component is passed.
        return (GhqMainBodyItemViewpagerStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_start, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GhqMainBodyItemViewpagerStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return (GhqMainBodyItemViewpagerStartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ghq_main_body_item_viewpager_start, null, false, component);
    }

    public static GhqMainBodyItemViewpagerStartBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated; it must come from the start
        // layout, or the cast fails.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GhqMainBodyItemViewpagerStartBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind call checks the view against this layout id, and the cast narrows the
        // result to this type.
        return (GhqMainBodyItemViewpagerStartBinding)bind(component, view, R.layout.ghq_main_body_item_viewpager_start);
    }
}
