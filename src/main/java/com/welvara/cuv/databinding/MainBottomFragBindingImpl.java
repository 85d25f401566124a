/*
 * Binds a bottom tab bar layout to a MainBottomFrag item and a PViewModel through the Android data
 * binding library. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, reads the item's brand flag and per-tab
 * states, and uses them to pick an icon drawable for each tab, a visibility for both like badges,
 * and which of two bar layouts is shown. Twelve click listeners are attached on a full rebind, and
 * each one calls the current view model's onClicking with the clicked view. The view model's value
 * is used only when a click arrives.
 */
package com.welvara.cuv.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welvara.cuv.R;
import com.welvara.cuv.app.base.PViewModel;

/**
 * Implements the callback Listener so that each OnClickListener built in the constructor can pass
 * its click back here, tagged with an integer source id.
 */
public class MainBottomFragBindingImpl extends MainBottomFragBinding implements com.welvara.cuv.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. mapBindings stores them in slots 27
        // and 28 of the bindings array so the superclass constructor still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chatUtteranceBg, 27);
        sViewsWithIds.put(R.id.tvChatUtterance, 28);
    }
    /**
     * The root ConstraintLayout sits in slot 0 of the bindings array. It has no field in the
     * superclass, so it is kept here, mainly to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback100;
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback101;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback103;
    /**
     * Each listener gets a distinct source id from 1 to 12 in the constructor. The number in the
     * field name is not that id: mCallback98 carries id 1 and mCallback109 carries id 12.
     */
    private final View.OnClickListener mCallback98;

    /**
     * mapBindings walks the inflated tree and fills an array of 29 slots (indices 0 to 28), one
     * for each tagged or id-listed view. The private constructor then casts every slot to its view
     * type.
     */
    public MainBottomFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MainBottomFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered, which is why
        // onFieldChange returns false. The slot order here must match the superclass constructor's
        // parameter order, or views land in the wrong fields or fail their casts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clears the tag that mapBindings used to locate each bound view, once the view has been
        // captured in its field.
        this.ghqMainBottomHomeImg.setTag(null);
        this.ghqMainBottomHomeLayout.setTag(null);
        this.ghqMainBottomLabImg.setTag(null);
        this.ghqMainBottomLabLayout.setTag(null);
        this.ghqMainBottomLayout.setTag(null);
        this.ghqMainBottomLikeBadge.setTag(null);
        this.ghqMainBottomLikeImg.setTag(null);
        this.ghqMainBottomLikeLayout.setTag(null);
        this.ghqMainBottomMyImg.setTag(null);
        this.ghqMainBottomMyLayout.setTag(null);
        this.ghqMainBottomSearchImg.setTag(null);
        this.ghqMainBottomSearchLayout.setTag(null);
        this.hmcMainBottomHomeLayout.setTag(null);
        this.hmcMainBottomLabLayout.setTag(null);
        this.hmcMainBottomLayout.setTag(null);
        this.hmcMainBottomLikeBadge.setTag(null);
        this.hmcMainBottomLikeImg.setTag(null);
        this.hmcMainBottomLikeLayout.setTag(null);
        this.hmcMainBottomMyLayout.setTag(null);
        this.hmcMainBottomSearchLayout.setTag(null);
        this.mainBottomHomeImg.setTag(null);
        this.mainBottomIcon1.setTag(null);
        this.mainBottomIcon2.setTag(null);
        this.mainBottomLabImg.setTag(null);
        this.mainBottomMyImg.setTag(null);
        this.mainBottomSearchImg.setTag(null);
        // Slot 0 holds the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding, so the library can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.welvara.cuv.generated.callback.OnClickListener(this, 7);
        mCallback100 = new com.welvara.cuv.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.welvara.cuv.generated.callback.OnClickListener(this, 2);
        mCallback108 = new com.welvara.cuv.generated.callback.OnClickListener(this, 11);
        mCallback105 = new com.welvara.cuv.generated.callback.OnClickListener(this, 8);
        mCallback101 = new com.welvara.cuv.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.welvara.cuv.generated.callback.OnClickListener(this, 12);
        mCallback106 = new com.welvara.cuv.generated.callback.OnClickListener(this, 9);
        mCallback102 = new com.welvara.cuv.generated.callback.OnClickListener(this, 5);
        mCallback107 = new com.welvara.cuv.generated.callback.OnClickListener(this, 10);
        mCallback103 = new com.welvara.cuv.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.welvara.cuv.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit. The first executeBindings pass therefore both loads all icons
        // and visibilities and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. The single bit 0x4 is enough for everything, because
     * executeBindings tests it both inside mask 0x5 (refresh item-driven views) and on its own
     * (attach listeners). It also replaces the all-ones starting value of the field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks the data binding library to schedule executeBindings. The bits set above tell that
        // pass what to refresh.
        requestRebind();
    }

    /**
     * Returns true from any setter or invalidateAll call until the next executeBindings, which
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Routes a variable by its binding id: 4 goes to setItem and 10 to setViewModel. Any other id
     * returns false and the value is not stored. A value of the wrong type for id 4 or 10 fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((com.welvara.cuv.app.view.main.MainBottomFrag) variable);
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
    public void setItem(@Nullable com.welvara.cuv.app.view.main.MainBottomFrag Item) {
        // Bit 0x1 marks the item dirty. Through mask 0x5 in executeBindings, it forces every tab
        // icon, both badges and the bar choice to be recomputed. notifyPropertyChanged uses the
        // same id 4 that setVariable accepts for the item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welvara.cuv.app.base.PViewModel ViewModel) {
        // Bit 0x2 is not tested in executeBindings, so a new view model repaints nothing. The
        // click callbacks read mViewModel each time a click arrives, and that is where the new
        // value takes effect.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A setter that runs during this
        // pass sets its bit again and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below holds the value for one view. They keep their null or 0 defaults unless
        // mask 0x5 matches, and they are only applied to views under that same condition.
        android.graphics.drawable.Drawable ghqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOnGhqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOffGhqMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectGhqMainBottomLikeImgContextViewModelTabLikeStateBool = null;
        android.graphics.drawable.Drawable hmcMainBottomLikeImgAndroidDrawableIconTabBarHartFillHmcMainBottomLikeImgAndroidDrawableIconTabBarHartLineHmcMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectHmcMainBottomLikeImgContextViewModelTabLikeStateBool = null;
        android.graphics.drawable.Drawable mainBottomMyImgAndroidDrawableIconTabBarMypageLineMainBottomMyImgAndroidDrawableIconTabBarMypageFillMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectMainBottomMyImgContextViewModelTabMyStateBool = null;
        android.graphics.drawable.Drawable ghqMainBottomMyImgAndroidDrawableGhqBottomIconMyOffGhqMainBottomMyImgAndroidDrawableGhqBottomIconMyOnGhqMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectGhqMainBottomMyImgContextViewModelTabMyStateBool = null;
        android.graphics.drawable.Drawable mainBottomLabImgAndroidDrawableIconTabBarLabLineMainBottomLabImgAndroidDrawableIconTabBarLabFillMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectMainBottomLabImgContextViewModelTabLabStateBool = null;
        android.graphics.drawable.Drawable ghqMainBottomLabImgAndroidDrawableGhqBottomIconLabOffGhqMainBottomLabImgAndroidDrawableGhqBottomIconLabOnGhqMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectGhqMainBottomLabImgContextViewModelTabLabStateBool = null;
        android.graphics.drawable.Drawable mainBottomSearchImgAndroidDrawableIconTabBarSearchLineMainBottomSearchImgAndroidDrawableIconTabBarSearchFillMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectMainBottomSearchImgContextViewModelTabSearchStateBool = null;
        int ghqMainBottomLayoutViewVISIBLEViewHmcMainBottomLayoutViewVISIBLEViewInt0 = 0;
        android.graphics.drawable.Drawable ghqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOffGhqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOnGhqMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectGhqMainBottomHomeImgContextViewModelTabHomeStateBool = null;
        android.graphics.drawable.Drawable mainBottomHomeImgAndroidDrawableIconTabBarHomeLineMainBottomHomeImgAndroidDrawableIconTabBarHomeFillMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectMainBottomHomeImgContextViewModelTabHomeStateBool = null;
        android.graphics.drawable.Drawable ghqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOffGhqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOnGhqMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectGhqMainBottomSearchImgContextViewModelTabSearchStateBool = null;
        int ghqMainBottomLikeBadgeViewVISIBLEViewINVISIBLEViewInt4 = 0;
        int hmcMainBottomLayoutViewVISIBLEViewGHQMainBottomLayoutViewVISIBLEViewInt0 = 0;
        boolean itemIsBrand = false;
        boolean viewModelTabMyStateBool = false;
        boolean viewModelTabLikeStateBool = false;
        boolean viewModelTabLikeBadgeBool = false;
        boolean viewModelTabLabStateBool = false;
        boolean viewModelTabSearchStateBool = false;
        boolean viewModelTabHomeStateBool = false;

        // Local copies keep the whole pass consistent even if another thread replaces mItem or
        // mViewModel midway.
        com.welvara.cuv.app.view.main.MainBottomFrag item = mItem;
        com.welvara.cuv.app.base.PViewModel viewModel = mViewModel;

        // Mask 0x5 matches when the item changed (0x1) or a full rebind was requested (0x4). A
        // change to the view model alone (0x2) skips this whole block.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every state stays false. Every icon then takes its off or line
                // drawable, both like badges become INVISIBLE, and because the brand flag is
                // false, the hmc bar shows while the ghq bar is GONE.
                if (item != null) {
                    // read item.brand
                    itemIsBrand = item.isBrand();
                    // read item.tabMyState
                    viewModelTabMyStateBool = item.getTabMyState();
                    // read item.tabLikeState
                    viewModelTabLikeStateBool = item.getTabLikeState();
                    // read item.tabLikeBadge
                    viewModelTabLikeBadgeBool = item.getTabLikeBadge();
                    // read item.tabLabState
                    viewModelTabLabStateBool = item.getTabLabState();
                    // read item.tabSearchState
                    viewModelTabSearchStateBool = item.getTabSearchState();
                    // read item.tabHomeState
                    viewModelTabHomeStateBool = item.getTabHomeState();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsBrand) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabMyStateBool) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabLikeStateBool) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabLikeBadgeBool) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabLabStateBool) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabSearchStateBool) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(viewModelTabHomeStateBool) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
            }


                // Each tab state picks one of two drawables, separately for each icon set. For
                // example, tabLikeState true gives ghq_bottom_icon_hart_on and
                // icon_tab_bar_hart_fill, while false gives hart_off and hart_line. Every drawable
                // is resolved with its target ImageView's own context.
                if (viewModelTabLikeStateBool) {
                    ghqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOnGhqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOffGhqMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectGhqMainBottomLikeImgContextViewModelTabLikeStateBool = AppCompatResources.getDrawable(ghqMainBottomLikeImg.getContext(), R.drawable.ghq_bottom_icon_hart_on);
                } else {
                    ghqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOnGhqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOffGhqMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectGhqMainBottomLikeImgContextViewModelTabLikeStateBool = AppCompatResources.getDrawable(ghqMainBottomLikeImg.getContext(), R.drawable.ghq_bottom_icon_hart_off);
                }
                if (viewModelTabLikeStateBool) {
                    hmcMainBottomLikeImgAndroidDrawableIconTabBarHartFillHmcMainBottomLikeImgAndroidDrawableIconTabBarHartLineHmcMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectHmcMainBottomLikeImgContextViewModelTabLikeStateBool = AppCompatResources.getDrawable(hmcMainBottomLikeImg.getContext(), R.drawable.icon_tab_bar_hart_fill);
                } else {
                    hmcMainBottomLikeImgAndroidDrawableIconTabBarHartFillHmcMainBottomLikeImgAndroidDrawableIconTabBarHartLineHmcMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectHmcMainBottomLikeImgContextViewModelTabLikeStateBool = AppCompatResources.getDrawable(hmcMainBottomLikeImg.getContext(), R.drawable.icon_tab_bar_hart_line);
                }
                // On the main icon set, an active My tab gets the fill drawable and an inactive
                // one gets the line drawable. Lab, search and home below follow the same pattern.
                if (viewModelTabMyStateBool) {
                    mainBottomMyImgAndroidDrawableIconTabBarMypageLineMainBottomMyImgAndroidDrawableIconTabBarMypageFillMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectMainBottomMyImgContextViewModelTabMyStateBool = AppCompatResources.getDrawable(mainBottomMyImg.getContext(), R.drawable.icon_tab_bar_mypage_fill);
                } else {
                    mainBottomMyImgAndroidDrawableIconTabBarMypageLineMainBottomMyImgAndroidDrawableIconTabBarMypageFillMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectMainBottomMyImgContextViewModelTabMyStateBool = AppCompatResources.getDrawable(mainBottomMyImg.getContext(), R.drawable.icon_tab_bar_mypage_line);
                }
                // On the ghq icon set, each tab state picks an _on or _off drawable instead.
                if (viewModelTabMyStateBool) {
                    ghqMainBottomMyImgAndroidDrawableGhqBottomIconMyOffGhqMainBottomMyImgAndroidDrawableGhqBottomIconMyOnGhqMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectGhqMainBottomMyImgContextViewModelTabMyStateBool = AppCompatResources.getDrawable(ghqMainBottomMyImg.getContext(), R.drawable.ghq_bottom_icon_my_on);
                } else {
                    ghqMainBottomMyImgAndroidDrawableGhqBottomIconMyOffGhqMainBottomMyImgAndroidDrawableGhqBottomIconMyOnGhqMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectGhqMainBottomMyImgContextViewModelTabMyStateBool = AppCompatResources.getDrawable(ghqMainBottomMyImg.getContext(), R.drawable.ghq_bottom_icon_my_off);
                }
                if (viewModelTabLabStateBool) {
                    mainBottomLabImgAndroidDrawableIconTabBarLabLineMainBottomLabImgAndroidDrawableIconTabBarLabFillMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectMainBottomLabImgContextViewModelTabLabStateBool = AppCompatResources.getDrawable(mainBottomLabImg.getContext(), R.drawable.icon_tab_bar_lab_fill);
                } else {
                    mainBottomLabImgAndroidDrawableIconTabBarLabLineMainBottomLabImgAndroidDrawableIconTabBarLabFillMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectMainBottomLabImgContextViewModelTabLabStateBool = AppCompatResources.getDrawable(mainBottomLabImg.getContext(), R.drawable.icon_tab_bar_lab_line);
                }
                if (viewModelTabLabStateBool) {
                    ghqMainBottomLabImgAndroidDrawableGhqBottomIconLabOffGhqMainBottomLabImgAndroidDrawableGhqBottomIconLabOnGhqMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectGhqMainBottomLabImgContextViewModelTabLabStateBool = AppCompatResources.getDrawable(ghqMainBottomLabImg.getContext(), R.drawable.ghq_bottom_icon_lab_on);
                } else {
                    ghqMainBottomLabImgAndroidDrawableGhqBottomIconLabOffGhqMainBottomLabImgAndroidDrawableGhqBottomIconLabOnGhqMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectGhqMainBottomLabImgContextViewModelTabLabStateBool = AppCompatResources.getDrawable(ghqMainBottomLabImg.getContext(), R.drawable.ghq_bottom_icon_lab_off);
                }
                if (viewModelTabSearchStateBool) {
                    mainBottomSearchImgAndroidDrawableIconTabBarSearchLineMainBottomSearchImgAndroidDrawableIconTabBarSearchFillMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectMainBottomSearchImgContextViewModelTabSearchStateBool = AppCompatResources.getDrawable(mainBottomSearchImg.getContext(), R.drawable.icon_tab_bar_search_fill);
                } else {
                    mainBottomSearchImgAndroidDrawableIconTabBarSearchLineMainBottomSearchImgAndroidDrawableIconTabBarSearchFillMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectMainBottomSearchImgContextViewModelTabSearchStateBool = AppCompatResources.getDrawable(mainBottomSearchImg.getContext(), R.drawable.icon_tab_bar_search_line);
                }
                if (viewModelTabSearchStateBool) {
                    ghqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOffGhqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOnGhqMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectGhqMainBottomSearchImgContextViewModelTabSearchStateBool = AppCompatResources.getDrawable(ghqMainBottomSearchImg.getContext(), R.drawable.ghq_bottom_icon_search_on);
                } else {
                    ghqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOffGhqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOnGhqMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectGhqMainBottomSearchImgContextViewModelTabSearchStateBool = AppCompatResources.getDrawable(ghqMainBottomSearchImg.getContext(), R.drawable.ghq_bottom_icon_search_off);
                }
                if (viewModelTabHomeStateBool) {
                    ghqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOffGhqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOnGhqMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectGhqMainBottomHomeImgContextViewModelTabHomeStateBool = AppCompatResources.getDrawable(ghqMainBottomHomeImg.getContext(), R.drawable.ghq_bottom_icon_home_on);
                } else {
                    ghqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOffGhqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOnGhqMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectGhqMainBottomHomeImgContextViewModelTabHomeStateBool = AppCompatResources.getDrawable(ghqMainBottomHomeImg.getContext(), R.drawable.ghq_bottom_icon_home_off);
                }
                if (viewModelTabHomeStateBool) {
                    mainBottomHomeImgAndroidDrawableIconTabBarHomeLineMainBottomHomeImgAndroidDrawableIconTabBarHomeFillMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectMainBottomHomeImgContextViewModelTabHomeStateBool = AppCompatResources.getDrawable(mainBottomHomeImg.getContext(), R.drawable.icon_tab_bar_home_fill);
                } else {
                    mainBottomHomeImgAndroidDrawableIconTabBarHomeLineMainBottomHomeImgAndroidDrawableIconTabBarHomeFillMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectMainBottomHomeImgContextViewModelTabHomeStateBool = AppCompatResources.getDrawable(mainBottomHomeImg.getContext(), R.drawable.icon_tab_bar_home_line);
                }
                // A single visibility value drives both like badges. INVISIBLE keeps the badge's
                // layout space when hidden, so its surroundings do not move when it appears.
                if (viewModelTabLikeBadgeBool) {
                    ghqMainBottomLikeBadgeViewVISIBLEViewINVISIBLEViewInt4 = android.view.View.VISIBLE;
                } else {
                    ghqMainBottomLikeBadgeViewVISIBLEViewINVISIBLEViewInt4 = android.view.View.INVISIBLE;
                }
                // The brand flag makes the two bars mutually exclusive. This value goes to
                // hmcMainBottomLayout and the next one to ghqMainBottomLayout: with brand true,
                // ghq is VISIBLE and hmc is GONE, and with brand false the reverse.
                if (itemIsBrand) {
                    hmcMainBottomLayoutViewVISIBLEViewGHQMainBottomLayoutViewVISIBLEViewInt0 = android.view.View.GONE;
                } else {
                    hmcMainBottomLayoutViewVISIBLEViewGHQMainBottomLayoutViewVISIBLEViewInt0 = android.view.View.VISIBLE;
                }
                if (itemIsBrand) {
                    ghqMainBottomLayoutViewVISIBLEViewHmcMainBottomLayoutViewVISIBLEViewInt0 = android.view.View.VISIBLE;
                } else {
                    ghqMainBottomLayoutViewVISIBLEViewHmcMainBottomLayoutViewVISIBLEViewInt0 = android.view.View.GONE;
                }
        }
        // Listeners are attached only when 0x4 is set, which means the first pass after
        // construction or after invalidateAll. The listener objects are final and look up
        // mViewModel on each click, so later setter calls do not need to attach them again.
        if ((dirtyFlags & 0x4L) != 0) {

            // Source ids by view: ghq home, search, lab, my and like get 8, 9, 10, 11 and 12. hmc
            // home, search, lab, my and like get 3, 4, 5, 6 and 7. mainBottomIcon1 and
            // mainBottomIcon2 get 1 and 2.
            this.ghqMainBottomHomeLayout.setOnClickListener(mCallback105);
            this.ghqMainBottomLabLayout.setOnClickListener(mCallback107);
            this.ghqMainBottomLikeLayout.setOnClickListener(mCallback109);
            this.ghqMainBottomMyLayout.setOnClickListener(mCallback108);
            this.ghqMainBottomSearchLayout.setOnClickListener(mCallback106);
            this.hmcMainBottomHomeLayout.setOnClickListener(mCallback100);
            this.hmcMainBottomLabLayout.setOnClickListener(mCallback102);
            this.hmcMainBottomLikeLayout.setOnClickListener(mCallback104);
            this.hmcMainBottomMyLayout.setOnClickListener(mCallback103);
            this.hmcMainBottomSearchLayout.setOnClickListener(mCallback101);
            this.mainBottomIcon1.setOnClickListener(mCallback98);
            this.mainBottomIcon2.setOnClickListener(mCallback99);
        }
        // Applies the values computed above under the same 0x5 condition, so a view only receives
        // a value that was actually computed in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ghqMainBottomHomeImg, ghqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOffGhqMainBottomHomeImgAndroidDrawableGhqBottomIconHomeOnGhqMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectGhqMainBottomHomeImgContextViewModelTabHomeStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ghqMainBottomLabImg, ghqMainBottomLabImgAndroidDrawableGhqBottomIconLabOffGhqMainBottomLabImgAndroidDrawableGhqBottomIconLabOnGhqMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectGhqMainBottomLabImgContextViewModelTabLabStateBool);
            this.ghqMainBottomLayout.setVisibility(ghqMainBottomLayoutViewVISIBLEViewHmcMainBottomLayoutViewVISIBLEViewInt0);
            this.ghqMainBottomLikeBadge.setVisibility(ghqMainBottomLikeBadgeViewVISIBLEViewINVISIBLEViewInt4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ghqMainBottomLikeImg, ghqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOnGhqMainBottomLikeImgAndroidDrawableGhqBottomIconHartOffGhqMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectGhqMainBottomLikeImgContextViewModelTabLikeStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ghqMainBottomMyImg, ghqMainBottomMyImgAndroidDrawableGhqBottomIconMyOffGhqMainBottomMyImgAndroidDrawableGhqBottomIconMyOnGhqMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectGhqMainBottomMyImgContextViewModelTabMyStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ghqMainBottomSearchImg, ghqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOffGhqMainBottomSearchImgAndroidDrawableGhqBottomIconSearchOnGhqMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectGhqMainBottomSearchImgContextViewModelTabSearchStateBool);
            this.hmcMainBottomLayout.setVisibility(hmcMainBottomLayoutViewVISIBLEViewGHQMainBottomLayoutViewVISIBLEViewInt0);
            // The hmc badge reuses the visibility computed from tabLikeBadge, so both badges
            // always match.
            this.hmcMainBottomLikeBadge.setVisibility(ghqMainBottomLikeBadgeViewVISIBLEViewINVISIBLEViewInt4);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hmcMainBottomLikeImg, hmcMainBottomLikeImgAndroidDrawableIconTabBarHartFillHmcMainBottomLikeImgAndroidDrawableIconTabBarHartLineHmcMainBottomLikeImgContextViewModelTabLikeStateBooljavaLangObjectHmcMainBottomLikeImgContextViewModelTabLikeStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainBottomHomeImg, mainBottomHomeImgAndroidDrawableIconTabBarHomeLineMainBottomHomeImgAndroidDrawableIconTabBarHomeFillMainBottomHomeImgContextViewModelTabHomeStateBooljavaLangObjectMainBottomHomeImgContextViewModelTabHomeStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainBottomLabImg, mainBottomLabImgAndroidDrawableIconTabBarLabLineMainBottomLabImgAndroidDrawableIconTabBarLabFillMainBottomLabImgContextViewModelTabLabStateBooljavaLangObjectMainBottomLabImgContextViewModelTabLabStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainBottomMyImg, mainBottomMyImgAndroidDrawableIconTabBarMypageLineMainBottomMyImgAndroidDrawableIconTabBarMypageFillMainBottomMyImgContextViewModelTabMyStateBooljavaLangObjectMainBottomMyImgContextViewModelTabMyStateBool);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mainBottomSearchImg, mainBottomSearchImgAndroidDrawableIconTabBarSearchLineMainBottomSearchImgAndroidDrawableIconTabBarSearchFillMainBottomSearchImgContextViewModelTabSearchStateBooljavaLangObjectMainBottomSearchImgContextViewModelTabSearchStateBool);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 12 does the same thing. It calls onClicking on the current
        // view model with the clicked view, or does nothing if no view model is set. The receiver
        // can tell the tabs apart only by that view. An id outside 1 to 12 matches no case and has
        // no effect.
        boolean viewModelNotNull1 = false;
        switch(sourceId) {
            // Id 7 comes from hmcMainBottomLikeLayout. Reading mViewModel once into a local means
            // a concurrent setViewModel(null) cannot slip in between the null check and the call.
            case 7: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from hmcMainBottomHomeLayout.
            case 3: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mainBottomIcon2.
            case 2: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from ghqMainBottomMyLayout.
            case 11: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from ghqMainBottomHomeLayout.
            case 8: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from hmcMainBottomSearchLayout.
            case 4: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from ghqMainBottomLikeLayout.
            case 12: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from ghqMainBottomSearchLayout.
            case 9: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from hmcMainBottomLabLayout.
            case 5: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from ghqMainBottomLabLayout.
            case 10: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from hmcMainBottomMyLayout.
            case 6: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mainBottomIcon1.
            case 1: {
                // localize variables for thread safety
                PViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull1 = (viewModel) != (null);
                if (viewModelNotNull1) {


                        viewModel.onClicking(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
