/*
 * Declares the package's shared compile-time constants at top level: PARAM_ string keys, web
 * bridge command codes, broadcast action strings, page and return codes, API result codes and
 * durations. The JvmName annotation names the generated class CodeKt, which Kotlin would otherwise
 * name CodeKtKt after this file, so Java reads these values as CodeKt.NAME. Each const value is
 * copied into the code that uses it at compile time, so a changed value takes effect only where
 * that code is recompiled.
 */
@file:JvmName("CodeKt")

package com.welvara.cuv.app.view.common.list

/**
 * 네비 타입
 */
const val NAVI_TYPE_WEB = 0
const val NAVI_TYPE_SETTING = 1

const val PARAM_PAGE_ID = "pageId"
const val PARAM_FOOTER_STATE = "footerState"
const val PARAM_REFRESH = "refresh"
const val PARAM_VIEWTYPE = "viewType"
const val PARAM_APP_RETURN_CODE = "appReturnCode"
const val PARAM_URL = "url"
const val PARAM_DAY = "day"
/**
 * Holds the same string as ACT_REFRESH_ENTER; the two constants are independent, so changing one
 * does not change the other.
 */
const val PARAM_BROADCAST = "refreshEnter"
const val PARAM_KEYBOARD = "keyboard"
const val PARAM_START_PAGE = "typePageId"
const val PARAM_BRAND = "brand"
const val PARAM_IS_FROM_DIALOG = "isFromDialog"
const val PARAM_POPUP_SELECT = "popupSelect"
const val PARAM_FROM_WEB = "fromWeb"
const val PARAM_FROM_SELL_MY_CAR = "sellMyCar"

const val PARAM_NAVI_TYPE = "naviType"

const val PARAM_DATA = "data"


const val PARAM_UTTERANCE = "utterance"

const val WEB_BRIDGE_NAME = "Android"
const val WEB_BRIDGE_RECSCHFIT = "0002"
const val WEB_BRIDGE_RECWISHVEHI = "0003"
const val WEB_BRIDGE_RECCARTVEHI = "0004"
const val WEB_BRIDGE_RECVIEWVEHI = "0005"
const val WEB_BRIDGE_RECPUSHVEHI = "0006"
const val WEB_BRIDGE_VOICESEARCH = "0007"
const val WEB_BRIDGE_SETSOLDOUT = "0008"
const val WEB_BRIDGE_RECENT_VEHI = "0010"
const val WEB_BRIDGE_REFRESH_MAIN = "0011"
const val WEB_BRIDGE_GOHOME = "0012"
const val WEB_BRIDGE_SETTING = "0013"
const val WEB_BRIDGE_AUTOPLAY = "0014"
const val WEB_BRIDGE_POPUP = "0015"
const val WEB_BRIDGE_SWITCH_BRAND = "0016"
const val WEB_BRIDGE_BUY_CAR = "0017"
const val WEB_BRIDGE_LOADING_STOP = "0018"
const val WEB_BRIDGE_PREFER_SET = "0019"
/**
 * Compare bridge codes as whole strings: "0019H" starts with WEB_BRIDGE_PREFER_SET's "0019" and is
 * not numeric, so prefix matching or integer parsing would confuse or reject it.
 */
const val WEB_BRIDGE_DEL_WISH_ALL = "0019H"
const val WEB_BRIDGE_PUSH_IS_NEW = "0020"
const val WEB_BRIDGE_GO_OUT_LINK = "0021"
const val WEB_BRIDGE_RETURN_OUT_LINK = "0022"
const val WEB_BRIDGE_SWITCH_PULL_TO_REFRESH = "0023"
const val WEB_BRIDGE_KEYPAD_UP_DOWN = "0024"
const val WEB_BRIDGE_GO_CHATBOT = "0025"
const val WEB_BRIDGE_CHATBOT_SHORTCUT = "0026"
const val WEB_BRIDGE_CHATBOT_GOHOME = "0027"
const val WEB_BRIDGE_CHATBOT_GOHOME_SELL = "0028"
const val WEB_BRIDGE_CHATBOT_GOHOME_BUY = "0029"
const val WEB_BRIDGE_CHATBOT_APP_SETTING = "0030"
const val WEB_BRIDGE_CHATBOT_CLOSE = "0031"
const val WEB_BRIDGE_RUN_BROWSER = "0032"
const val WEB_BRIDGE_RUN_REMOTE = "0033"
const val WEB_BRIDGE_AD_NOTIFICATION = "0034"
const val WEB_BRIDGE_DOWNLOAD = "0035"

const val ACT_REFRESH_ALL = "refreshAll"
const val ACT_REFRESH_ENTER = "refreshEnter"

/**
 * These are the strings "0" and "1", so comparing them with the integers 0 or 1 never matches.
 */
const val VIEW_HIDE = "0"
const val VIEW_SHOW = "1"

const val MAIN_PAGE_ID = "FO-PL-MS0003"
const val HASH_PAGE_ID = "FO-PL-MS0004"

const val OS_CODE = "20"

/**
 * Return codes keep leading zeros, so they are compared as strings; "002" converted to an Int
 * would become 2.
 */
const val HMC_RETURN_CODE_TOP3 = "002"
const val HMC_RETURN_CODE_HASH = "003"
const val GHQ_RETURN_CODE = "010"

const val SELL = 1
const val BUY = 2

const val TYPE_NULL = -1
const val TYPE_HMC = 1
const val TYPE_GHQ = 2

/**
 * Errors are negative, API_SUCCESS is 1 and the other outcomes run from 2 to 4, so the sign alone
 * separates failures.
 */
const val API_ERROR_INTRO = -1
const val API_ERROR_MAIN = -2
const val API_ERROR_USER = -3
const val API_ERROR_SETTING = -4
const val API_SUCCESS = 1

const val API_APP_UPDATE = 2
const val API_RUN_INTRO = 3
const val API_USER_LOGOUT = 4

const val DURATION_70 = 70L
const val DURATION_300 = 300L
const val DURATION_500 = 500L
const val DURATION_650 = 650L
const val DURATION_700 = 700L
const val DURATION_750 = 750L
const val DURATION_850 = 850L
const val DURATION_1000 = 1000L
const val DURATION_1250 = 1250L
const val DURATION_2500 = 2500L
const val DURATION_3000 = 3000L
/**
 * Int counterpart of the Long DURATION_1000, for code that needs an Int.
 */
const val DURATION_1000I = 1000
const val DURATION_RECAR_DIAPPEAR = DURATION_500
const val DURATION_RECAR_SWIPE_DELAY = DURATION_300
/**
 * Derived at compile time: DURATION_RECAR_SWIPE_INFO is 500 - 100 = 400 and follows
 * DURATION_RECAR_DIAPPEAR. DURATION_RECAR_SWIPE_CAR is also 400 but reads DURATION_500 directly,
 * so changing DURATION_RECAR_DIAPPEAR moves only SWIPE_INFO. DURATION_RECAR_FIRST_MOVE is 700 +
 * 100 = 800.
 */
const val DURATION_RECAR_SWIPE_INFO = DURATION_RECAR_DIAPPEAR-100
const val DURATION_RECAR_SWIPE_CAR = DURATION_500-100
const val DURATION_RECAR_FIRST_MOVE = DURATION_700 +100

const val DURATION_RECAR_AUTO_PLAY = DURATION_3000

const val MOVE_NULL = 0
const val MOVE_UP = 1
const val MOVE_DOWN = 2

const val BROADCAST_RELOAD_USER_INFO = "com.welvara.cuv.WebViewUserInfo"
const val BROADCAST_RECOM_FIRST_LOAD = "com.welvara.cuv.RecommendCarFirstLoad"
const val BROADCAST_RECOMM_CAR_REFRESH = "com.welvara.cuv.RefreshRecommCar"
const val BROADCAST_REFRESH_WEB = "com.welvara.cuv.RefreshWeb"
const val BROADCAST_REFRESH_MAIN ="com.welvara.cuv.RefreshMain"
const val BROADCAST_GOODS_SOLDOUT = "com.welvara.cuv.GoodsSoldOut"
const val BROADCAST_LOGOUT = "com.welvara.cuv.LogOut"
const val BROADCAST_ACTIVATE_STATE = "com.welvara.cuv.AppActivateState"

const val POPUP_NOTICE_BOTTOM = "10"
const val POPUP_NOTICE_FULL = "20"
const val POPUP_NOTICE_NORMAL = "30"

/**
 * Case differs, lowercase "s" and uppercase "F", so a case-sensitive comparison is needed to keep
 * "s" and "S" apart.
 */
const val UPDATE_SELECT = "s"
const val UPDATE_FORCE = "F"
