/*
 * Binds a settings screen layout to a VoSetting item and a PViewModel through the androidx data
 * binding runtime. The constructor maps the inflated views into 41 slots, creates the listener
 * objects and calls invalidateAll, so the first executeBindings pass both pushes item values into
 * the views and attaches the click and checked-change listeners. setItem and setViewModel store
 * their argument, set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the same lock and updates only what the bits select. User events flow
 * back the other way: each listener object carries a source id and calls into this binding, which
 * forwards the event to the current view model.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvara.cuv.R;

/**
 * Implementing both Listener interfaces lets each callback object created in the constructor hand
 * its event back here with its source id. _internalCallbackOnCheckedChanged or
 * _internalCallbackOnClick then picks the matching case.
 */
public class SettingFragBindingImpl extends SettingFragBinding implements com.welvara.cuv.generated.callback.OnCheckedChangeListener.Listener, com.welvara.cuv.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts that need their own binding object.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with an id but no binding expression. Each id maps to the slot, 35 to
        // 40, where mapBindings stores that view so the superclass constructor can receive it.
        // Removing an entry would leave that slot, and the matching superclass field, null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_layout_1, 35);
        sViewsWithIds.put(R.id.setting_line1, 36);
        sViewsWithIds.put(R.id.setting_layout_2, 37);
        sViewsWithIds.put(R.id.setting_layout_3, 38);
        sViewsWithIds.put(R.id.setting_line2, 39);
        sViewsWithIds.put(R.id.setting_layout_4, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Shown or hidden by item.versionCheck in executeBindings. It is not passed to the superclass,
     * so it is kept here.
     */
    @NonNull
    private final android.widget.ImageView settingIcon;
    /**
     * Only its text style is bound, from item.brandTitleFont.
     */
    @NonNull
    private final android.widget.TextView settingTitle;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;
    /**
     * Each listener holds this binding and a fixed source id equal to the number in its name. Ids
     * 1 to 6, 9 and 10 land in _internalCallbackOnCheckedChanged, and ids 7, 8 and 11 to 13 land
     * in _internalCallbackOnClick. A new listener therefore needs a new id and a matching case
     * there.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated tree once and returns an array of 41 entries, index 0 to 40,
     * filled from view tags and from sViewsWithIds. The private constructor then reads views out
     * of it by index.
     */
    public SettingFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private SettingFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor parameter for parameter,
        // because each cast picks a view by slot. The 0 means no observable fields are tracked,
        // which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[27]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[21]
            , (android.widget.Switch) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // Slots 0, 25 and 29 hold views this class binds but the superclass does not expose, so
        // they are stored here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping leaves each bound view's tag free. The lookup tags are
        // not needed once the views sit in fields.
        this.rootLayout.setTag(null);
        this.settingIcon = (android.widget.ImageView) bindings[25];
        this.settingIcon.setTag(null);
        this.settingTitle = (android.widget.TextView) bindings[29];
        this.settingTitle.setTag(null);
        this.settingBtn1.setTag(null);
        this.settingBtn2.setTag(null);
        this.settingLayout5.setTag(null);
        this.settingLayout6.setTag(null);
        this.settingLayout7.setTag(null);
        this.settingLayout8.setTag(null);
        this.settingLine3.setTag(null);
        this.settingLine4.setTag(null);
        this.settingSwitchPush1Ghq.setTag(null);
        this.settingSwitchPush1Hmc.setTag(null);
        this.settingSwitchPush2Ghq.setTag(null);
        this.settingSwitchPush2Hmc.setTag(null);
        this.settingSwitchPush3Ghq.setTag(null);
        this.settingSwitchPush3Hmc.setTag(null);
        this.settingSwitchPush4Ghq.setTag(null);
        this.settingSwitchPush4Hmc.setTag(null);
        this.settingText1.setTag(null);
        this.settingText10.setTag(null);
        this.settingText11.setTag(null);
        this.settingText12.setTag(null);
        this.settingText13.setTag(null);
        this.settingText2.setTag(null);
        this.settingText3.setTag(null);
        this.settingText4.setTag(null);
        this.settingText5.setTag(null);
        this.settingText6.setTag(null);
        this.settingText7.setTag(null);
        this.settingText8.setTag(null);
        this.settingText9.setTag(null);
        this.settingTextServer.setTag(null);
        this.settingTextVersion.setTag(null);
        this.settingTextVersionContent.setTag(null);
        // Ties the root view to this binding object so the data binding runtime can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mCallback10 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 10);
        // Listeners are built before invalidateAll so that the first pass, which attaches them
        // under bit 0x4, finds them non-null.
        mCallback12 = new com.welvara.cuv.generated.callback.OnClickListener(this, 12);
        mCallback4 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback8 = new com.welvara.cuv.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback1 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback13 = new com.welvara.cuv.generated.callback.OnClickListener(this, 13);
        mCallback2 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback9 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback5 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback3 = new com.welvara.cuv.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback11 = new com.welvara.cuv.generated.callback.OnClickListener(this, 11);
        mCallback7 = new com.welvara.cuv.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x4 and requests the first pass. Until that pass runs, no view shows item data
        // and no listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is replaced by the full
                // refresh, which reruns every update those bits would select.
                mDirtyFlags = 0x4L;
        }
        // Requests a later executeBindings pass from the runtime rather than running it here.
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
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.api.bean.VoSetting) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.welvara.cuv.app.base.PViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvara.cuv.app.api.bean.VoSetting Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 4 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when item is null: null texts, every flag
        // false and every font value 0.
        java.lang.String itemServerName = null;
        java.lang.String itemStrVersion = null;
        java.lang.String itemDebugModeURL = null;
        java.lang.String versionContentText = null;
        boolean itemIsBrand = false;
        boolean itemIsCorp = false;
        boolean itemDebugMode = false;
        boolean itemIsLogin = false;
        boolean itemIsVersionCheck = false;
        boolean itemIsAutoPlay = false;
        boolean itemIsAutoLogin = false;
        boolean itemIsPushEvent = false;
        boolean itemIsPushInfo = false;
        int itemBrandTitleFont = 0;
        int itemBrandContentFont = 0;
        int itemBrandBtnFont = 0;
        int itemBrandVerFont = 0;
        int settingText2TextColor = 0;
        int settingText4TextColor = 0;
        int settingText6TextColor = 0;
        int settingText9TextColor = 0;
        int settingText13TextColor = 0;
        int settingTextServerTextColor = 0;
        int settingTextVersionTextColor = 0;
        int settingTextVersionContentTextColor = 0;
        int bgColor = 0;
        int ghqVisible = 0;
        int hmcVisible = 0;
        int notCorpVisible = 0;
        int debugModeVisible = 0;
        int loginVisible = 0;
        int versionCheckVisible = 0;
        int push4GhqVisible = 0;
        int push4HmcVisible = 0;
        // The fields are read once into locals, so every value applied in this pass comes from the
        // same item and view model.
        com.welvara.cuv.app.api.bean.VoSetting item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // 0x5 is bit 0x1 (item changed) or bit 0x4 (full refresh). A pass triggered only by
        // setViewModel skips everything below.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null item none of the getters run, and every derived value below takes its
            // false branch.
            if (item != null) {
                // read item.brand
                itemIsBrand = item.getBrand();
                // read item.brandTitleFont
                itemBrandTitleFont = item.getBrandTitleFont();
                // read item.debugMode
                itemDebugMode = item.isDebugMode();
                // read item.brandContentFont
                itemBrandContentFont = item.getBrandContentFont();
                // read item.brandBtnFont
                itemBrandBtnFont = item.getBrandBtnFont();
                // read item.login
                itemIsLogin = item.isLogin();
                // read item.strVersion
                itemStrVersion = item.getStrVersion();
                // read item.pushInfo
                itemIsPushInfo = item.isPushInfo();
                // read item.versionCheck
                itemIsVersionCheck = item.isVersionCheck();
                // read item.serverName
                itemServerName = item.getServerName();
                // read item.brandVerFont
                itemBrandVerFont = item.getBrandVerFont();
                // read item.pushEvent
                itemIsPushEvent = item.isPushEvent();
                // read item.corp
                itemIsCorp = item.isCorp();
                // read item.debugModeURL
                itemDebugModeURL = item.getDebugModeURL();
                // read item.autoLogin
                itemIsAutoLogin = item.isAutoLogin();
                // read item.autoPlay
                itemIsAutoPlay = item.isAutoPlay();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBrand) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemIsBrand) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x205L) != 0) {
                if(itemIsBrand) {
                        dirtyFlags |= 0x10000000L;
                } else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDebugMode) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsLogin) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsVersionCheck) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCorp) {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

                // Every color, visibility and string choice below depends only on five flags read
                // above: brand, debugMode, login, versionCheck and corp. Example: with brand
                // false, settingText2 and the other colored texts get R.color.c_767676 and the
                // root background uses R.color.c_f7f7f7. With brand true they get c_727272 and
                // c_f8f8f8.
                if (itemIsBrand) {
                    settingText2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText2, R.color.c_727272);
                } else {
                    settingText2TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText2, R.color.c_767676);
                }
                // ghqVisible and hmcVisible are always opposite, so in each of the first three
                // Ghq/Hmc switch pairs exactly one switch is shown. Brand true shows the Ghq
                // switches and hides the Hmc ones; brand false does the reverse.
                if (itemIsBrand) {
                    ghqVisible = View.VISIBLE;
                } else {
                    ghqVisible = View.GONE;
                }
                if (itemIsBrand) {
                    settingText6TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText6, R.color.c_727272);
                } else {
                    settingText6TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText6, R.color.c_767676);
                }
                if (itemIsBrand) {
                    settingTextVersionContentTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextVersionContent, R.color.c_727272);
                } else {
                    settingTextVersionContentTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextVersionContent, R.color.c_767676);
                }
                if (itemIsBrand) {
                    settingTextVersionTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextVersion, R.color.c_727272);
                } else {
                    settingTextVersionTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextVersion, R.color.c_767676);
                }
                if (itemIsBrand) {
                    hmcVisible = View.GONE;
                } else {
                    hmcVisible = View.VISIBLE;
                }
                if (itemIsBrand) {
                    settingText4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText4, R.color.c_727272);
                } else {
                    settingText4TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText4, R.color.c_767676);
                }
                if (itemIsBrand) {
                    settingText9TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText9, R.color.c_727272);
                } else {
                    settingText9TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText9, R.color.c_767676);
                }
                if (itemIsBrand) {
                    settingText13TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText13, R.color.c_727272);
                } else {
                    settingText13TextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingText13, R.color.c_767676);
                }
                if (itemIsBrand) {
                    settingTextServerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextServer, R.color.c_727272);
                } else {
                    settingTextServerTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(settingTextServer, R.color.c_767676);
                }
                if (itemIsBrand) {
                    // The root background color is chosen here and turned into a drawable by
                    // convertColorToDrawable when it is applied.
                    bgColor = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.c_f8f8f8);
                } else {
                    bgColor = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.c_f7f7f7);
                }
                // Debug mode controls only the visibility of settingLayout7. Its URL is shown in
                // settingText13 regardless.
                if (itemDebugMode) {
                    debugModeVisible = View.VISIBLE;
                } else {
                    debugModeVisible = View.GONE;
                }
                // loginVisible drives both settingLayout6 and settingLine4, so the row and its
                // line appear together.
                if (itemIsLogin) {
                    loginVisible = View.VISIBLE;
                } else {
                    loginVisible = View.GONE;
                }
                if (itemIsVersionCheck) {
                    versionCheckVisible = View.VISIBLE;
                } else {
                    versionCheckVisible = View.GONE;
                }
                // Picks one of two string resources for the version row text: setting_text15 when
                // versionCheck is true and setting_text14 otherwise. The same flag also shows or
                // hides settingIcon.
                if (itemIsVersionCheck) {
                    versionContentText = this.settingTextVersionContent.getResources().getString(R.string.setting_text15);
                } else {
                    versionContentText = this.settingTextVersionContent.getResources().getString(R.string.setting_text14);
                }
                // notCorpVisible hides settingLine3 and settingText10 for a corp item and shows
                // them otherwise.
                if (itemIsCorp) {
                    notCorpVisible = View.GONE;
                } else {
                    notCorpVisible = View.VISIBLE;
                }
            }

        // the auto-login switches stay hidden for corporate accounts
        if ((dirtyFlags & 0x5L) != 0) {
            // The fourth switch pair also depends on corp. With brand true and corp false,
            // push4GhqVisible is VISIBLE and push4HmcVisible is GONE, matching the other pairs.
            // With corp true both are GONE, whatever brand is. This step reuses ghqVisible and
            // hmcVisible, so it must stay after they are computed.
            if (itemIsCorp) {
                push4GhqVisible = View.GONE;
                push4HmcVisible = View.GONE;
            } else {
                push4GhqVisible = ghqVisible;
                push4HmcVisible = hmcVisible;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // Applies every item-driven value in one place. Fonts go through bindTextViewStyle
                // with one of four font values from the item: title, content, button or version.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, com.welvara.cuv.utils.MethodBindingKt.convertColorToDrawable(bgColor));
                this.settingIcon.setVisibility(versionCheckVisible);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingTitle, itemBrandTitleFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingBtn1, itemBrandBtnFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingBtn2, itemBrandBtnFont);
                this.settingLayout6.setVisibility(loginVisible);
                this.settingLayout7.setVisibility(debugModeVisible);
                this.settingLine3.setVisibility(notCorpVisible);
                this.settingLine4.setVisibility(loginVisible);
                // Each switch pair shares one item flag: pair 1 pushInfo, pair 2 pushEvent, pair 3
                // autoPlay and pair 4 autoLogin. On the first pass these run before the listeners
                // below are attached, so the initial state does not reach onSwitchChanged. On
                // later passes a changed value can reach it, since the listener is already in
                // place.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush1Ghq, itemIsPushInfo);
                this.settingSwitchPush1Ghq.setVisibility(ghqVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush1Hmc, itemIsPushInfo);
                this.settingSwitchPush1Hmc.setVisibility(hmcVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush2Ghq, itemIsPushEvent);
                this.settingSwitchPush2Ghq.setVisibility(ghqVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush2Hmc, itemIsPushEvent);
                this.settingSwitchPush2Hmc.setVisibility(hmcVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush3Ghq, itemIsAutoPlay);
                this.settingSwitchPush3Ghq.setVisibility(ghqVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush3Hmc, itemIsAutoPlay);
                this.settingSwitchPush3Hmc.setVisibility(hmcVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush4Ghq, itemIsAutoLogin);
                this.settingSwitchPush4Ghq.setVisibility(push4GhqVisible);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.settingSwitchPush4Hmc, itemIsAutoLogin);
                this.settingSwitchPush4Hmc.setVisibility(push4HmcVisible);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText1, itemBrandTitleFont);
                this.settingText10.setVisibility(notCorpVisible);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText10, itemBrandTitleFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText11, itemBrandTitleFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText12, itemBrandTitleFont);
                // settingText13 shows debugModeURL; with a null item its text is set to null.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingText13, itemDebugModeURL);
                this.settingText13.setTextColor(settingText13TextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText13, itemBrandContentFont);
                this.settingText2.setTextColor(settingText2TextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText2, itemBrandContentFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText3, itemBrandTitleFont);
                this.settingText4.setTextColor(settingText4TextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText4, itemBrandContentFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText5, itemBrandTitleFont);
                this.settingText6.setTextColor(settingText6TextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText6, itemBrandContentFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText7, itemBrandTitleFont);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText8, itemBrandTitleFont);
                this.settingText9.setTextColor(settingText9TextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingText9, itemBrandContentFont);
                // Server name and version string come straight from the item and use the version
                // font.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTextServer, itemServerName);
                this.settingTextServer.setTextColor(settingTextServerTextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingTextServer, itemBrandVerFont);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTextVersion, itemStrVersion);
                this.settingTextVersion.setTextColor(settingTextVersionTextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingTextVersion, itemBrandVerFont);
                // versionContentText was chosen from the versionCheck flag above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingTextVersionContent, versionContentText);
                this.settingTextVersionContent.setTextColor(settingTextVersionContentTextColor);
                com.welvara.cuv.utils.MethodBindingKt.bindTextViewStyle(this.settingTextVersionContent, itemBrandContentFont);
            }
            // Only a full refresh reaches here, such as the first pass after construction.
            // Listeners and the two fixed strings are therefore set then rather than on every item
            // change.
            if ((dirtyFlags & 0x4L) != 0) {

                // Click source ids are settingBtn1 7, settingBtn2 8, settingLayout5 11,
                // settingLayout6 12 and settingLayout8 13. settingLayout7 gets no click listener
                // here.
                this.settingBtn1.setOnClickListener(mCallback7);
                this.settingBtn2.setOnClickListener(mCallback8);
                this.settingLayout5.setOnClickListener(mCallback11);
                this.settingLayout6.setOnClickListener(mCallback12);
                this.settingLayout8.setOnClickListener(mCallback13);
                // setListeners with a null last argument attaches only the checked-change listener
                // and no two-way listener. Ghq switches use ids 2, 4, 6 and 10, and Hmc switches
                // use 1, 3, 5 and 9, all handled by the same case body.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush1Ghq, mCallback2, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush1Hmc, mCallback1, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush2Ghq, mCallback4, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush2Hmc, mCallback3, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush3Ghq, mCallback6, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush3Hmc, mCallback5, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush4Ghq, mCallback10, null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.settingSwitchPush4Hmc, mCallback9, null);
                // These two texts come from fixed string resources, independent of the item, which
                // is why they sit in the full-refresh block.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingText2, this.settingText2.getResources().getString(R.string.setting_text2));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingText4, this.settingText4.getResources().getString(R.string.setting_text4));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // mViewModel is read at event time, so the view model current when the user acts receives
        // the event, not the one present at bind time.
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Every case forwards the switch and its new checked state to onSwitchChanged, so the view
        // model must tell the switches apart by the CompoundButton it receives. With a null view
        // model the event is dropped. An id with no case is ignored.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSwitchChanged(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Adding a clickable view takes three steps: create a listener with a fresh id in the
        // constructor, attach it in the full-refresh block and add a case here. Without the case,
        // the click is silently dropped.
        switch(sourceId) {
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            case 13: {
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
