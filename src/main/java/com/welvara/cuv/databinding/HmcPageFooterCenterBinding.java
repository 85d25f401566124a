/*
 * Declares the binding type for the center footer layout. It holds final references to the
 * layout's three rows, each made of a container, an icon and a text view, plus a bindable
 * MainFragVM slot whose setter is left to the concrete binding. The static inflate and bind
 * helpers either create a new view hierarchy for that layout or attach to an existing one. They do
 * so through the default DataBindingComponent or a component passed in by the caller.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.R;
import com.welvara.cuv.app.view.main.hmc.MainFragVM;

public abstract class HmcPageFooterCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCenterIcon;
    @NonNull
    public final ImageView ivChatbotIcon;
    @NonNull
    public final ImageView ivCorpIcon;
    @NonNull
    public final LinearLayout lyCenterIcon;
    @NonNull
    public final LinearLayout lyChatbotIcon;
    @NonNull
    public final LinearLayout lyCorpIcon;
    @NonNull
    public final TextView tvCenterText;
    @NonNull
    public final TextView tvChatbotText;
    @NonNull
    public final TextView tvCorpText;
    /**
     * Subclasses assign this in setMainFragVm, and getMainFragVm returns it. It is null until the
     * first call.
     */
    @Bindable
    protected MainFragVM mMainFragVm;

    /**
     * Each view reference is assigned once here from the slots the subclass unpacks.
     * _localFieldCount is passed through to the base class as the number of observed fields.
     */
    protected HmcPageFooterCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCenterIcon,
        ImageView ivChatbotIcon, ImageView ivCorpIcon, LinearLayout lyCenterIcon,
        LinearLayout lyChatbotIcon, LinearLayout lyCorpIcon, TextView tvCenterText,
        TextView tvChatbotText, TextView tvCorpText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenterIcon = ivCenterIcon;
        this.ivChatbotIcon = ivChatbotIcon;
        this.ivCorpIcon = ivCorpIcon;
        this.lyCenterIcon = lyCenterIcon;
        this.lyChatbotIcon = lyChatbotIcon;
        this.lyCorpIcon = lyCorpIcon;
        this.tvCenterText = tvCenterText;
        this.tvChatbotText = tvChatbotText;
        this.tvCorpText = tvCorpText;
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setMainFragVm(@Nullable MainFragVM mainFragVm);
    @Nullable
    public MainFragVM getMainFragVm() {
        return mMainFragVm;
    }

    @NonNull
    public static HmcPageFooterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default component and
        // delegate to the deprecated forms.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HmcPageFooterCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmcPageFooterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root gets no parent layout params and is not attached
        // anywhere.
        return (HmcPageFooterCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hmc_page_footer_center, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HmcPageFooterCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HmcPageFooterCenterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hmc_page_footer_center, root, attachToRoot, component);
    }
    @NonNull
    public static HmcPageFooterCenterBinding bind(@NonNull View view) {
        // Both bind overloads wrap a view already inflated from the center footer layout instead
        // of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HmcPageFooterCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (HmcPageFooterCenterBinding)bind(component, view, R.layout.hmc_page_footer_center);
    }
}
