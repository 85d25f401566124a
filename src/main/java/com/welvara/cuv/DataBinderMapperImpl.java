/*
 * Maps Android layout resource ids and view tags to the data binding classes for the app's 68
 * layouts, and maps binding variable ids to their names. A table turns each layout resource id
 * into a local number from 1 to 68, and that number selects one of two switch methods to build the
 * binding: numbers 1 to 50 go to the first method and 51 to 68 go to the second. Each builder
 * checks that the root view's tag is the exact string for that layout before it constructs the
 * binding, and it throws if the tag does not match. Reverse lookups, from tag string to layout id
 * and from variable id to variable name, use two nested tables that are filled the first time they
 * are used. The mapper also returns the data binding library's base adapter mapper as its single
 * dependency.
 */
package com.welvara.cuv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvara.cuv.databinding.AppUpdateDialogBindingImpl;
import com.welvara.cuv.databinding.BottomDialogBindingImpl;
import com.welvara.cuv.databinding.BrandConvertDialogBindingImpl;
import com.welvara.cuv.databinding.CategoryFragBindingImpl;
import com.welvara.cuv.databinding.CenterDialogBindingImpl;
import com.welvara.cuv.databinding.FullDialogBindingImpl;
import com.welvara.cuv.databinding.GhqMainActBindingImpl;
import com.welvara.cuv.databinding.GhqMainArcAniLeftLayoutBindingImpl;
import com.welvara.cuv.databinding.GhqMainArcAniRightLayoutBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyFragBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemEmptyBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemFooterBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemFullViewpagerEndBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemFullViewpagerRowEndBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemFullViewpagerRowStartBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemFullViewpagerStartBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemMainBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerEndBindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow1BindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow2BindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerRow3BindingImpl;
import com.welvara.cuv.databinding.GhqMainBodyItemViewpagerStartBindingImpl;
import com.welvara.cuv.databinding.GhqMainSelectCarPopupItemBindingImpl;
import com.welvara.cuv.databinding.GhqPageingLayoutBindingImpl;
import com.welvara.cuv.databinding.GhqVoiceActBindingImpl;
import com.welvara.cuv.databinding.HmcCondAlarmBindingImpl;
import com.welvara.cuv.databinding.HmcDummyLayoutBindingImpl;
import com.welvara.cuv.databinding.HmcHashTagListCwFragmentBindingImpl;
import com.welvara.cuv.databinding.HmcHashTagListFragmentBindingImpl;
import com.welvara.cuv.databinding.HmcImageSwipeBindingImpl;
import com.welvara.cuv.databinding.HmcImageSwipeItemBindingImpl;
import com.welvara.cuv.databinding.HmcItemHashtagListBindingImpl;
import com.welvara.cuv.databinding.HmcItemHashtagListCwBindingImpl;
import com.welvara.cuv.databinding.HmcMainActBindingImpl;
import com.welvara.cuv.databinding.HmcMainFragBindingImpl;
import com.welvara.cuv.databinding.HmcMainSelectCarPopupItemBindingImpl;
import com.welvara.cuv.databinding.HmcPageChartBindingImpl;
import com.welvara.cuv.databinding.HmcPageCpoBindingImpl;
import com.welvara.cuv.databinding.HmcPageDataLabBindingImpl;
import com.welvara.cuv.databinding.HmcPageFooterBindingImpl;
import com.welvara.cuv.databinding.HmcPageFooterCenterBindingImpl;
import com.welvara.cuv.databinding.HmcPageFooterCopyBindingImpl;
import com.welvara.cuv.databinding.HmcPageTop3BindingImpl;
import com.welvara.cuv.databinding.HmcPageTop3ItemBindingImpl;
import com.welvara.cuv.databinding.HmcPagerItemLayerPopupBindingImpl;
import com.welvara.cuv.databinding.HmcPagerItemQnaBindingImpl;
import com.welvara.cuv.databinding.HmcTop3ImageBindingImpl;
import com.welvara.cuv.databinding.HmcViewHashSetLinkBindingImpl;
import com.welvara.cuv.databinding.HmcVoiceActBindingImpl;
import com.welvara.cuv.databinding.HolderGhqComingSoonBindingImpl;
import com.welvara.cuv.databinding.HolderNoneBindingImpl;
import com.welvara.cuv.databinding.IntroActBindingImpl;
import com.welvara.cuv.databinding.MainBottomFragBindingImpl;
import com.welvara.cuv.databinding.MainSelectCarPopupBindingImpl;
import com.welvara.cuv.databinding.MainSelectGroupCarPopupBindingImpl;
import com.welvara.cuv.databinding.MainTopFragBindingImpl;
import com.welvara.cuv.databinding.NavigatorFragBindingImpl;
import com.welvara.cuv.databinding.OkDialogBindingImpl;
import com.welvara.cuv.databinding.PermissionDlgBindingImpl;
import com.welvara.cuv.databinding.RemoteActBindingImpl;
import com.welvara.cuv.databinding.SettingActBindingImpl;
import com.welvara.cuv.databinding.SettingFragBindingImpl;
import com.welvara.cuv.databinding.SplashActivityBindingImpl;
import com.welvara.cuv.databinding.TitleYnDialogBindingImpl;
import com.welvara.cuv.databinding.WebActBindingImpl;
import com.welvara.cuv.databinding.WebBodyFragBindingImpl;
import com.welvara.cuv.databinding.WebErrorDialogBindingImpl;
import com.welvara.cuv.databinding.YnDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx data binding mapper so the framework can ask it for a binding by layout id.
 * Lookups answer null or 0 for layouts and ids not listed here. They throw only when a listed
 * layout's root view has no tag or has the wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats 0 as an unknown layout. The values run from 1 to 68 with no gaps, in
   * the alphabetical order of the layout names. Each number also decides which of the two switch
   * methods builds that layout's binding.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_APPUPDATEDIALOG = 2;

  private static final int LAYOUT_BOTTOMDIALOG = 3;

  private static final int LAYOUT_BRANDCONVERTDIALOG = 4;

  private static final int LAYOUT_CATEGORYFRAG = 5;

  private static final int LAYOUT_CENTERDIALOG = 6;

  private static final int LAYOUT_FULLDIALOG = 7;

  private static final int LAYOUT_GHQMAINACT = 8;

  private static final int LAYOUT_GHQMAINARCANILEFTLAYOUT = 9;

  private static final int LAYOUT_GHQMAINARCANIRIGHTLAYOUT = 10;

  private static final int LAYOUT_GHQMAINBODYFRAG = 11;

  private static final int LAYOUT_GHQMAINBODYITEMEMPTY = 12;

  private static final int LAYOUT_GHQMAINBODYITEMFOOTER = 13;

  private static final int LAYOUT_GHQMAINBODYITEMFULLVIEWPAGEREND = 14;

  private static final int LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWEND = 15;

  private static final int LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWSTART = 16;

  private static final int LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERSTART = 17;

  private static final int LAYOUT_GHQMAINBODYITEMMAIN = 18;

  private static final int LAYOUT_GHQMAINBODYITEMVIEWPAGEREND = 19;

  private static final int LAYOUT_GHQMAINBODYITEMVIEWPAGERROW1 = 20;

  private static final int LAYOUT_GHQMAINBODYITEMVIEWPAGERROW2 = 21;

  private static final int LAYOUT_GHQMAINBODYITEMVIEWPAGERROW3 = 22;

  private static final int LAYOUT_GHQMAINBODYITEMVIEWPAGERSTART = 23;

  private static final int LAYOUT_GHQMAINSELECTCARPOPUPITEM = 24;

  private static final int LAYOUT_GHQPAGEINGLAYOUT = 25;

  private static final int LAYOUT_GHQVOICEACT = 26;

  private static final int LAYOUT_HMCCONDALARM = 27;

  private static final int LAYOUT_HMCDUMMYLAYOUT = 28;

  private static final int LAYOUT_HMCHASHTAGCWLISTFRAG = 29;

  private static final int LAYOUT_HMCHASHTAGLISTFRAG = 30;

  private static final int LAYOUT_HMCIMAGESWIPE = 31;

  private static final int LAYOUT_HMCIMAGESWIPEITEM = 32;

  private static final int LAYOUT_HMCITEMHASHTAGLIST = 33;

  private static final int LAYOUT_HMCITEMHASHTAGLISTCW = 34;

  private static final int LAYOUT_HMCMAINACT = 35;

  private static final int LAYOUT_HMCMAINFRAG = 36;

  private static final int LAYOUT_HMCMAINSELECTCARPOPUPITEM = 37;

  private static final int LAYOUT_HMCPAGECHART = 38;

  private static final int LAYOUT_HMCPAGECPO = 39;

  private static final int LAYOUT_HMCPAGEDATALAB = 40;

  private static final int LAYOUT_HMCPAGEFOOTER = 41;

  private static final int LAYOUT_HMCPAGEFOOTERCENTER = 42;

  private static final int LAYOUT_HMCPAGEFOOTERCOPY = 43;

  private static final int LAYOUT_HMCPAGETOP3 = 44;

  private static final int LAYOUT_HMCPAGETOP3ITEM = 45;

  private static final int LAYOUT_HMCPAGERITEMLAYERPOPUP = 46;

  private static final int LAYOUT_HMCPAGERITEMQNA = 47;

  private static final int LAYOUT_HMCTOP3IMAGE = 48;

  private static final int LAYOUT_HMCVIEWHASHSETLINK = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because integer division
   * gives (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HMCVOICEACT = 50;

  /**
   * Number 51 is the first one handled by internalGetViewDataBinding1, because integer division
   * gives (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_HOLDERGHQCOMINGSOON = 51;

  private static final int LAYOUT_HOLDERNONE = 52;

  private static final int LAYOUT_INTROACT = 53;

  private static final int LAYOUT_MAINBOTTOMFRAG = 54;

  private static final int LAYOUT_MAINSELECTCARPOPUP = 55;

  private static final int LAYOUT_MAINSELECTGROUPCARPOPUP = 56;

  private static final int LAYOUT_MAINTOPFRAG = 57;

  private static final int LAYOUT_NAVIGATORFRAG = 58;

  private static final int LAYOUT_OKDIALOG = 59;

  private static final int LAYOUT_PERMISSIONDLG = 60;

  private static final int LAYOUT_REMOTEACT = 61;

  private static final int LAYOUT_SETTINGACT = 62;

  private static final int LAYOUT_SETTINGFRAG = 63;

  private static final int LAYOUT_TITLEYNDIALOG = 64;

  private static final int LAYOUT_WEBACT = 65;

  private static final int LAYOUT_WEBBODYFRAG = 66;

  private static final int LAYOUT_WEBERRORDIALOG = 67;

  /**
   * 68 is the highest local number and equals the number of layouts. The lookup tables below are
   * sized with it, and (68 - 1) / 50 = 1 keeps it in the second builder method.
   */
  private static final int LAYOUT_YNDIALOG = 68;

  /**
   * Translates an R.layout resource id into the local number declared above. The initial capacity
   * of 68 matches the 68 put calls in the static block, so the backing arrays do not need to grow
   * while loading. Any key missing from this table reads back as 0, which callers treat as not
   * found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each distinct R.layout name appears once, so no put overwrites an earlier entry and no local
    // number is shared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_update_dialog, LAYOUT_APPUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog, LAYOUT_BOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_convert_dialog, LAYOUT_BRANDCONVERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_frag, LAYOUT_CATEGORYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.center_dialog, LAYOUT_CENTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_dialog, LAYOUT_FULLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_act, LAYOUT_GHQMAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_arc_ani_left_layout, LAYOUT_GHQMAINARCANILEFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_arc_ani_right_layout, LAYOUT_GHQMAINARCANIRIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_frag, LAYOUT_GHQMAINBODYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_empty, LAYOUT_GHQMAINBODYITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_footer, LAYOUT_GHQMAINBODYITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_full_viewpager_end, LAYOUT_GHQMAINBODYITEMFULLVIEWPAGEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_full_viewpager_row_end, LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_full_viewpager_row_start, LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_full_viewpager_start, LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_main, LAYOUT_GHQMAINBODYITEMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_viewpager_end, LAYOUT_GHQMAINBODYITEMVIEWPAGEREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_viewpager_row_1, LAYOUT_GHQMAINBODYITEMVIEWPAGERROW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_viewpager_row_2, LAYOUT_GHQMAINBODYITEMVIEWPAGERROW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_viewpager_row_3, LAYOUT_GHQMAINBODYITEMVIEWPAGERROW3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_body_item_viewpager_start, LAYOUT_GHQMAINBODYITEMVIEWPAGERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_main_select_car_popup_item, LAYOUT_GHQMAINSELECTCARPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_pageing_layout, LAYOUT_GHQPAGEINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ghq_voice_act, LAYOUT_GHQVOICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_cond_alarm, LAYOUT_HMCCONDALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_dummy_layout, LAYOUT_HMCDUMMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_hashtag_cw_list_frag, LAYOUT_HMCHASHTAGCWLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_hashtag_list_frag, LAYOUT_HMCHASHTAGLISTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_image_swipe, LAYOUT_HMCIMAGESWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_image_swipe_item, LAYOUT_HMCIMAGESWIPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_item_hashtag_list, LAYOUT_HMCITEMHASHTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_item_hashtag_list_cw, LAYOUT_HMCITEMHASHTAGLISTCW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_main_act, LAYOUT_HMCMAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_main_frag, LAYOUT_HMCMAINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_main_select_car_popup_item, LAYOUT_HMCMAINSELECTCARPOPUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_chart, LAYOUT_HMCPAGECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_cpo, LAYOUT_HMCPAGECPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_data_lab, LAYOUT_HMCPAGEDATALAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_footer, LAYOUT_HMCPAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_footer_center, LAYOUT_HMCPAGEFOOTERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_footer_copy, LAYOUT_HMCPAGEFOOTERCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_top3, LAYOUT_HMCPAGETOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_page_top3_item, LAYOUT_HMCPAGETOP3ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_pager_item_layer_popup, LAYOUT_HMCPAGERITEMLAYERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_pager_item_qna, LAYOUT_HMCPAGERITEMQNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_top3_image, LAYOUT_HMCTOP3IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_view_hash_set_link, LAYOUT_HMCVIEWHASHSETLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmc_voice_act, LAYOUT_HMCVOICEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_ghq_coming_soon, LAYOUT_HOLDERGHQCOMINGSOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_none, LAYOUT_HOLDERNONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.intro_act, LAYOUT_INTROACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_bottom_frag, LAYOUT_MAINBOTTOMFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_select_car_popup, LAYOUT_MAINSELECTCARPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_select_group_car_popup, LAYOUT_MAINSELECTGROUPCARPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_top_frag, LAYOUT_MAINTOPFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigator_frag, LAYOUT_NAVIGATORFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ok_dialog, LAYOUT_OKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dlg, LAYOUT_PERMISSIONDLG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remote_act, LAYOUT_REMOTEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_act, LAYOUT_SETTINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_frag, LAYOUT_SETTINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_yn_dialog, LAYOUT_TITLEYNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_act, LAYOUT_WEBACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_body_frag, LAYOUT_WEBBODYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_error_dialog, LAYOUT_WEBERRORDIALOG);
    // Last of the 68 entries, so the entry count matches both the capacity given to the table and
    // the largest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.yn_dialog, LAYOUT_YNDIALOG);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case compares the tag with the exact string
   * for that layout and then constructs the binding from the caller's component and root view. The
   * comparison calls equals on the string literal, which accepts any Object, so a tag that is not
   * a String fails the test and reaches the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
    View view, int localizedLayoutId, Object tag) {
    // Every case either returns or throws, so no case falls through to the next one. A number
    // outside 1 to 50 matches no case and leaves the switch.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYSPLASH: {
        // Example: R.layout.activity_splash maps to local number 1, so the root view must carry
        // the tag string layout/activity_splash_0 before SplashActivityBindingImpl is built.
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        // A listed layout with the wrong tag is a hard failure rather than a null result. This
        // lets a caller tell an unknown layout, which gives null, from a mismatched view, which
        // gives an exception. The message includes the tag that was received.
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_APPUPDATEDIALOG: {
        if ("layout/app_update_dialog_0".equals(tag)) {
          return new AppUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_update_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMDIALOG: {
        if ("layout/bottom_dialog_0".equals(tag)) {
          return new BottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDCONVERTDIALOG: {
        if ("layout/brand_convert_dialog_0".equals(tag)) {
          return new BrandConvertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_convert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYFRAG: {
        if ("layout/category_frag_0".equals(tag)) {
          return new CategoryFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CENTERDIALOG: {
        if ("layout/center_dialog_0".equals(tag)) {
          return new CenterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLDIALOG: {
        if ("layout/full_dialog_0".equals(tag)) {
          return new FullDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINACT: {
        if ("layout/ghq_main_act_0".equals(tag)) {
          return new GhqMainActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_act is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINARCANILEFTLAYOUT: {
        if ("layout/ghq_main_arc_ani_left_layout_0".equals(tag)) {
          return new GhqMainArcAniLeftLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_arc_ani_left_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINARCANIRIGHTLAYOUT: {
        if ("layout/ghq_main_arc_ani_right_layout_0".equals(tag)) {
          return new GhqMainArcAniRightLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_arc_ani_right_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYFRAG: {
        if ("layout/ghq_main_body_frag_0".equals(tag)) {
          return new GhqMainBodyFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMEMPTY: {
        if ("layout/ghq_main_body_item_empty_0".equals(tag)) {
          return new GhqMainBodyItemEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMFOOTER: {
        if ("layout/ghq_main_body_item_footer_0".equals(tag)) {
          return new GhqMainBodyItemFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMFULLVIEWPAGEREND: {
        if ("layout/ghq_main_body_item_full_viewpager_end_0".equals(tag)) {
          return new GhqMainBodyItemFullViewpagerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_full_viewpager_end is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWEND: {
        if ("layout/ghq_main_body_item_full_viewpager_row_end_0".equals(tag)) {
          return new GhqMainBodyItemFullViewpagerRowEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_full_viewpager_row_end is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERROWSTART: {
        if ("layout/ghq_main_body_item_full_viewpager_row_start_0".equals(tag)) {
          return new GhqMainBodyItemFullViewpagerRowStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_full_viewpager_row_start is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMFULLVIEWPAGERSTART: {
        if ("layout/ghq_main_body_item_full_viewpager_start_0".equals(tag)) {
          return new GhqMainBodyItemFullViewpagerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_full_viewpager_start is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMMAIN: {
        if ("layout/ghq_main_body_item_main_0".equals(tag)) {
          return new GhqMainBodyItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMVIEWPAGEREND: {
        if ("layout/ghq_main_body_item_viewpager_end_0".equals(tag)) {
          return new GhqMainBodyItemViewpagerEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_viewpager_end is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMVIEWPAGERROW1: {
        if ("layout/ghq_main_body_item_viewpager_row_1_0".equals(tag)) {
          return new GhqMainBodyItemViewpagerRow1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_viewpager_row_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMVIEWPAGERROW2: {
        if ("layout/ghq_main_body_item_viewpager_row_2_0".equals(tag)) {
          return new GhqMainBodyItemViewpagerRow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_viewpager_row_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMVIEWPAGERROW3: {
        if ("layout/ghq_main_body_item_viewpager_row_3_0".equals(tag)) {
          return new GhqMainBodyItemViewpagerRow3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_viewpager_row_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINBODYITEMVIEWPAGERSTART: {
        if ("layout/ghq_main_body_item_viewpager_start_0".equals(tag)) {
          return new GhqMainBodyItemViewpagerStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_body_item_viewpager_start is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQMAINSELECTCARPOPUPITEM: {
        if ("layout/ghq_main_select_car_popup_item_0".equals(tag)) {
          return new GhqMainSelectCarPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_main_select_car_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQPAGEINGLAYOUT: {
        if ("layout/ghq_pageing_layout_0".equals(tag)) {
          return new GhqPageingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_pageing_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GHQVOICEACT: {
        if ("layout/ghq_voice_act_0".equals(tag)) {
          return new GhqVoiceActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ghq_voice_act is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCCONDALARM: {
        if ("layout/hmc_cond_alarm_0".equals(tag)) {
          return new HmcCondAlarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_cond_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCDUMMYLAYOUT: {
        if ("layout/hmc_dummy_layout_0".equals(tag)) {
          return new HmcDummyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_dummy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCHASHTAGCWLISTFRAG: {
        if ("layout/hmc_hashtag_cw_list_frag_0".equals(tag)) {
          return new HmcHashTagListCwFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_hashtag_cw_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCHASHTAGLISTFRAG: {
        if ("layout/hmc_hashtag_list_frag_0".equals(tag)) {
          return new HmcHashTagListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_hashtag_list_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCIMAGESWIPE: {
        if ("layout/hmc_image_swipe_0".equals(tag)) {
          return new HmcImageSwipeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_image_swipe is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCIMAGESWIPEITEM: {
        if ("layout/hmc_image_swipe_item_0".equals(tag)) {
          return new HmcImageSwipeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_image_swipe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCITEMHASHTAGLIST: {
        if ("layout/hmc_item_hashtag_list_0".equals(tag)) {
          return new HmcItemHashtagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_item_hashtag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCITEMHASHTAGLISTCW: {
        if ("layout/hmc_item_hashtag_list_cw_0".equals(tag)) {
          return new HmcItemHashtagListCwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_item_hashtag_list_cw is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCMAINACT: {
        if ("layout/hmc_main_act_0".equals(tag)) {
          return new HmcMainActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_main_act is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCMAINFRAG: {
        if ("layout/hmc_main_frag_0".equals(tag)) {
          return new HmcMainFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_main_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCMAINSELECTCARPOPUPITEM: {
        if ("layout/hmc_main_select_car_popup_item_0".equals(tag)) {
          return new HmcMainSelectCarPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_main_select_car_popup_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGECHART: {
        if ("layout/hmc_page_chart_0".equals(tag)) {
          return new HmcPageChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGECPO: {
        if ("layout/hmc_page_cpo_0".equals(tag)) {
          return new HmcPageCpoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_cpo is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGEDATALAB: {
        if ("layout/hmc_page_data_lab_0".equals(tag)) {
          return new HmcPageDataLabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_data_lab is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGEFOOTER: {
        if ("layout/hmc_page_footer_0".equals(tag)) {
          return new HmcPageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGEFOOTERCENTER: {
        if ("layout/hmc_page_footer_center_0".equals(tag)) {
          return new HmcPageFooterCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_footer_center is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGEFOOTERCOPY: {
        if ("layout/hmc_page_footer_copy_0".equals(tag)) {
          return new HmcPageFooterCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_footer_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGETOP3: {
        if ("layout/hmc_page_top3_0".equals(tag)) {
          return new HmcPageTop3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_top3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGETOP3ITEM: {
        if ("layout/hmc_page_top3_item_0".equals(tag)) {
          return new HmcPageTop3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_page_top3_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGERITEMLAYERPOPUP: {
        if ("layout/hmc_pager_item_layer_popup_0".equals(tag)) {
          return new HmcPagerItemLayerPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_pager_item_layer_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCPAGERITEMQNA: {
        if ("layout/hmc_pager_item_qna_0".equals(tag)) {
          return new HmcPagerItemQnaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_pager_item_qna is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCTOP3IMAGE: {
        if ("layout/hmc_top3_image_0".equals(tag)) {
          return new HmcTop3ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_top3_image is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCVIEWHASHSETLINK: {
        if ("layout/hmc_view_hash_set_link_0".equals(tag)) {
          return new HmcViewHashSetLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_view_hash_set_link is invalid. Received: " + tag);
      }
      case  LAYOUT_HMCVOICEACT: {
        if ("layout/hmc_voice_act_0".equals(tag)) {
          return new HmcVoiceActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hmc_voice_act is invalid. Received: " + tag);
      }
    }
    // Reached only when the number lies outside 1 to 50. getDataBinder never passes such a number
    // here, because it routes by (number - 1) / 50 and sends only 1 to 50 to index 0.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 68 in the same way as internalGetViewDataBinding0.
   * It matches the number, requires the exact tag string, and then either constructs the binding
   * or throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
    View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: R.layout.holder_ghq_coming_soon maps to 51. getDataBinder computes (51 - 1) / 50
      // = 1 and calls this method, and here the tag must equal layout/holder_ghq_coming_soon_0.
      case  LAYOUT_HOLDERGHQCOMINGSOON: {
        if ("layout/holder_ghq_coming_soon_0".equals(tag)) {
          return new HolderGhqComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_ghq_coming_soon is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERNONE: {
        if ("layout/holder_none_0".equals(tag)) {
          return new HolderNoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_none is invalid. Received: " + tag);
      }
      case  LAYOUT_INTROACT: {
        if ("layout/intro_act_0".equals(tag)) {
          return new IntroActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for intro_act is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINBOTTOMFRAG: {
        if ("layout/main_bottom_frag_0".equals(tag)) {
          return new MainBottomFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_bottom_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSELECTCARPOPUP: {
        if ("layout/main_select_car_popup_0".equals(tag)) {
          return new MainSelectCarPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_select_car_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSELECTGROUPCARPOPUP: {
        if ("layout/main_select_group_car_popup_0".equals(tag)) {
          return new MainSelectGroupCarPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_select_group_car_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOPFRAG: {
        if ("layout/main_top_frag_0".equals(tag)) {
          return new MainTopFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_top_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATORFRAG: {
        if ("layout/navigator_frag_0".equals(tag)) {
          return new NavigatorFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigator_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_OKDIALOG: {
        if ("layout/ok_dialog_0".equals(tag)) {
          return new OkDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ok_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONDLG: {
        if ("layout/permission_dlg_0".equals(tag)) {
          return new PermissionDlgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dlg is invalid. Received: " + tag);
      }
      case  LAYOUT_REMOTEACT: {
        if ("layout/remote_act_0".equals(tag)) {
          return new RemoteActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for remote_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACT: {
        if ("layout/setting_act_0".equals(tag)) {
          return new SettingActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_act is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAG: {
        if ("layout/setting_frag_0".equals(tag)) {
          return new SettingFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEYNDIALOG: {
        if ("layout/title_yn_dialog_0".equals(tag)) {
          return new TitleYnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_yn_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBACT: {
        if ("layout/web_act_0".equals(tag)) {
          return new WebActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_act is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBBODYFRAG: {
        if ("layout/web_body_frag_0".equals(tag)) {
          return new WebBodyFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_body_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBERRORDIALOG: {
        if ("layout/web_error_dialog_0".equals(tag)) {
          return new WebErrorDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_error_dialog is invalid. Received: " + tag);
      }
      // 68 is the last case. Under the routing rule, any number up to 100 would reach this method,
      // since (100 - 1) / 50 = 1. A number of 101 would give index 2, which getDataBinder's switch
      // does not handle, so it would return null.
      case  LAYOUT_YNDIALOG: {
        if ("layout/yn_dialog_0".equals(tag)) {
          return new YnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for yn_dialog is invalid. Received: " + tag);
      }
    }
    // Returned for numbers outside 51 to 68, which getDataBinder's routing does not send to this
    // method.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves the layout's local number, requires a tag,
   * routes to one of the two builders and returns the binding. It returns null when the layout id
   * is not one of the 68 listed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layout id that the static block did not put into the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, and every real local number is at least 1, so only listed layouts
    // continue. Unknown layouts skip to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed. A view with no tag under an
      // unknown layout id therefore gets null rather than an exception.
      final Object tag = view.getTag();
      // A missing tag is reported here with a plain RuntimeException. A tag that is present but
      // wrong is rejected later, inside the builder, with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the local numbers into blocks of 50: numbers 1 to 50 give 0 and
      // numbers 51 to 68 give 1. Example: LAYOUT_HMCVOICEACT is 50, and (50 - 1) / 50 = 0;
      // LAYOUT_HOLDERGHQCOMINGSOON is 51, and (51 - 1) / 50 = 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 arise from numbers 1 to 68, so each listed layout reaches exactly one
      // builder. Any other index would match neither case and fall through to return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout id.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views. It returns null for a null or empty
   * array. For a listed layout it checks only that the first view carries a tag. On every path it
   * either returns null or throws, and it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; reading that element would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for an unknown id and a number from 1 to 68 for a
    // listed one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not read. A
      // missing tag throws the same RuntimeException as the single-view overload.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for listed layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverses the tag check by turning a tag string such as layout/web_act_0 into R.layout.web_act.
   * It returns 0 for a null tag or for any string that is not in the table.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before InnerLayoutIdLookup is touched, so it neither loads that
    // nested class nor queries its map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, which fills all 68
    // entries once. Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 10 return a name;
   * SparseArray.get returns null for any other id, and that null is passed straight back. Example:
   * 10 gives viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call here triggers the nested class's static initializer, which
    // builds the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the one other mapper this one depends on, so the framework can consult it as well.
   * Each call builds a new list holding a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class has the same simple name, DataBinderMapperImpl. An import
    // would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so the table is built when convertBrIdToString
   * first uses it, not when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 11 covers keys 0 to 10. The keys are put in ascending order, so each put lands at
     * the end of SparseArray's sorted key array and no existing entries have to shift.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 maps to _all. Ids 1 to 10 name the individual variables in alphabetical order, from
      // context to viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "context");
      sKeys.put(2, "faqItem");
      sKeys.put(3, "hashtagVm");
      sKeys.put(4, "item");
      sKeys.put(5, "itemVm");
      sKeys.put(6, "mainFragVm");
      sKeys.put(7, "owner");
      sKeys.put(8, "swipeVm");
      sKeys.put(9, "top3Act");
      sKeys.put(10, "viewModel");
    }
  }

  /**
   * Holds the table from tag string to layout id. It is also filled on first use, and only
   * getLayoutId reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 68 becomes a 128-slot table
     * with a resize threshold of 96. The 68 entries therefore load without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Each key here matches the tag string that the builder for the same layout checks against.
      // Keep a tag string identical in both places when adding or renaming a layout, or
      // getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_update_dialog_0", R.layout.app_update_dialog);
      sKeys.put("layout/bottom_dialog_0", R.layout.bottom_dialog);
      sKeys.put("layout/brand_convert_dialog_0", R.layout.brand_convert_dialog);
      sKeys.put("layout/category_frag_0", R.layout.category_frag);
      sKeys.put("layout/center_dialog_0", R.layout.center_dialog);
      sKeys.put("layout/full_dialog_0", R.layout.full_dialog);
      sKeys.put("layout/ghq_main_act_0", R.layout.ghq_main_act);
      sKeys.put("layout/ghq_main_arc_ani_left_layout_0", R.layout.ghq_main_arc_ani_left_layout);
      sKeys.put("layout/ghq_main_arc_ani_right_layout_0", R.layout.ghq_main_arc_ani_right_layout);
      sKeys.put("layout/ghq_main_body_frag_0", R.layout.ghq_main_body_frag);
      sKeys.put("layout/ghq_main_body_item_empty_0", R.layout.ghq_main_body_item_empty);
      sKeys.put("layout/ghq_main_body_item_footer_0", R.layout.ghq_main_body_item_footer);
      sKeys.put("layout/ghq_main_body_item_full_viewpager_end_0", R.layout.ghq_main_body_item_full_viewpager_end);
      sKeys.put("layout/ghq_main_body_item_full_viewpager_row_end_0", R.layout.ghq_main_body_item_full_viewpager_row_end);
      sKeys.put("layout/ghq_main_body_item_full_viewpager_row_start_0", R.layout.ghq_main_body_item_full_viewpager_row_start);
      sKeys.put("layout/ghq_main_body_item_full_viewpager_start_0", R.layout.ghq_main_body_item_full_viewpager_start);
      sKeys.put("layout/ghq_main_body_item_main_0", R.layout.ghq_main_body_item_main);
      sKeys.put("layout/ghq_main_body_item_viewpager_end_0", R.layout.ghq_main_body_item_viewpager_end);
      sKeys.put("layout/ghq_main_body_item_viewpager_row_1_0", R.layout.ghq_main_body_item_viewpager_row_1);
      sKeys.put("layout/ghq_main_body_item_viewpager_row_2_0", R.layout.ghq_main_body_item_viewpager_row_2);
      sKeys.put("layout/ghq_main_body_item_viewpager_row_3_0", R.layout.ghq_main_body_item_viewpager_row_3);
      sKeys.put("layout/ghq_main_body_item_viewpager_start_0", R.layout.ghq_main_body_item_viewpager_start);
      sKeys.put("layout/ghq_main_select_car_popup_item_0", R.layout.ghq_main_select_car_popup_item);
      sKeys.put("layout/ghq_pageing_layout_0", R.layout.ghq_pageing_layout);
      sKeys.put("layout/ghq_voice_act_0", R.layout.ghq_voice_act);
      sKeys.put("layout/hmc_cond_alarm_0", R.layout.hmc_cond_alarm);
      sKeys.put("layout/hmc_dummy_layout_0", R.layout.hmc_dummy_layout);
      sKeys.put("layout/hmc_hashtag_cw_list_frag_0", R.layout.hmc_hashtag_cw_list_frag);
      sKeys.put("layout/hmc_hashtag_list_frag_0", R.layout.hmc_hashtag_list_frag);
      sKeys.put("layout/hmc_image_swipe_0", R.layout.hmc_image_swipe);
      sKeys.put("layout/hmc_image_swipe_item_0", R.layout.hmc_image_swipe_item);
      sKeys.put("layout/hmc_item_hashtag_list_0", R.layout.hmc_item_hashtag_list);
      sKeys.put("layout/hmc_item_hashtag_list_cw_0", R.layout.hmc_item_hashtag_list_cw);
      sKeys.put("layout/hmc_main_act_0", R.layout.hmc_main_act);
      sKeys.put("layout/hmc_main_frag_0", R.layout.hmc_main_frag);
      sKeys.put("layout/hmc_main_select_car_popup_item_0", R.layout.hmc_main_select_car_popup_item);
      sKeys.put("layout/hmc_page_chart_0", R.layout.hmc_page_chart);
      sKeys.put("layout/hmc_page_cpo_0", R.layout.hmc_page_cpo);
      sKeys.put("layout/hmc_page_data_lab_0", R.layout.hmc_page_data_lab);
      sKeys.put("layout/hmc_page_footer_0", R.layout.hmc_page_footer);
      sKeys.put("layout/hmc_page_footer_center_0", R.layout.hmc_page_footer_center);
      sKeys.put("layout/hmc_page_footer_copy_0", R.layout.hmc_page_footer_copy);
      sKeys.put("layout/hmc_page_top3_0", R.layout.hmc_page_top3);
      sKeys.put("layout/hmc_page_top3_item_0", R.layout.hmc_page_top3_item);
      sKeys.put("layout/hmc_pager_item_layer_popup_0", R.layout.hmc_pager_item_layer_popup);
      sKeys.put("layout/hmc_pager_item_qna_0", R.layout.hmc_pager_item_qna);
      sKeys.put("layout/hmc_top3_image_0", R.layout.hmc_top3_image);
      sKeys.put("layout/hmc_view_hash_set_link_0", R.layout.hmc_view_hash_set_link);
      sKeys.put("layout/hmc_voice_act_0", R.layout.hmc_voice_act);
      sKeys.put("layout/holder_ghq_coming_soon_0", R.layout.holder_ghq_coming_soon);
      sKeys.put("layout/holder_none_0", R.layout.holder_none);
      sKeys.put("layout/intro_act_0", R.layout.intro_act);
      sKeys.put("layout/main_bottom_frag_0", R.layout.main_bottom_frag);
      sKeys.put("layout/main_select_car_popup_0", R.layout.main_select_car_popup);
      sKeys.put("layout/main_select_group_car_popup_0", R.layout.main_select_group_car_popup);
      sKeys.put("layout/main_top_frag_0", R.layout.main_top_frag);
      sKeys.put("layout/navigator_frag_0", R.layout.navigator_frag);
      sKeys.put("layout/ok_dialog_0", R.layout.ok_dialog);
      sKeys.put("layout/permission_dlg_0", R.layout.permission_dlg);
      sKeys.put("layout/remote_act_0", R.layout.remote_act);
      sKeys.put("layout/setting_act_0", R.layout.setting_act);
      sKeys.put("layout/setting_frag_0", R.layout.setting_frag);
      sKeys.put("layout/title_yn_dialog_0", R.layout.title_yn_dialog);
      sKeys.put("layout/web_act_0", R.layout.web_act);
      sKeys.put("layout/web_body_frag_0", R.layout.web_body_frag);
      sKeys.put("layout/web_error_dialog_0", R.layout.web_error_dialog);
      sKeys.put("layout/yn_dialog_0", R.layout.yn_dialog);
    }
  }
}
