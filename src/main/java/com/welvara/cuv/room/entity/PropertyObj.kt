/*
 * String keys for the property table, passed as property_key by DBManager and PropretyAc.
 */
package com.welvara.cuv.room.entity

object PropertyObj {
    /**
     * Boolean settings written by PropretyAc use "Y"/"N" rather than these values.
     */
    const val TRUE: String = "TRUE"
    const val FALSE: String = "FALSE"
    const val UUID: String = "UUID"
    const val STOP_TODAY_HMC_CENTER: String = "STOP_TODAY_HMC_CENTER"
    const val STOP_TODAY_GHQ_CENTER: String = "STOP_TODAY_GHQ_CENTER"
    const val IS_AUTO_LOGIN: String = "IS_AUTO_LOGIN"
    const val IS_AUTO_PLAY: String = "IS_AUTO_PLAY"
    const val IS_PUSH_ALARM: String = "IS_PUSH_ALARM"
    const val IS_PUSH_EVENT: String = "IS_PUSH_EVENT"
    const val IS_PUSH_INFO: String = "IS_PUSH_INFO"
    const val IS_VERSION_CHECK: String = "IS_VERSION_CHECK"
    const val ACTIVE: String = "ACTIVE"
    const val COOKIE: String = "COOKIE"
    const val START_PAGE: String = "START_PAGE"		//방문페이지 ID
    /**
     * Rows are matched by the string value, not the constant name, so editing this text would stop
     * reads of rows already saved under it.
     */
    const val BRAND: String = "BARND"
    const val SELECT_SERVER_TYPE: String = "SELECT_SERVER_TYPE"
    const val GET_USER_DATA: String = "GET_USER_DATA"
    const val WEB_REFLASH_DATA: String = "WEB_REFLASH_DATA"
    const val REFLASH_DATA: String = "REFLASH_DATA"
    const val MAIN_REFLASH_DATA: String = "MAIN_REFLASH_DATA"
    const val STOP_TODAY: String = "STOP_TODAY"
    const val DEL_WISH_ALL: String = "DEL_WISH_ALL"
    const val TODAY_DATE: String = "TODAY_DATE"
    const val TOOLTIP: String = "TOOLTIP"
    const val USER_AGENT: String = "USER_AGENT"
	const val FIRST_APP_ACTIVATION: String = "FIRST_APP_ACTIVATION"
    const val AD_DAY: String = "AD_DAY"
	const val BADGE_COUNT: String = "BADGE_COUNT"

    const val AFTER_DISPLAY_MODE_ID: String = "AFTER_DISPLAY_MODE_ID"

    @JvmField
    val FCM_TOKEN: String = "FCM_TOKEN"

	@JvmField
	val OLD_FCM_TOKEN: String = "NEW_FCM_TOKEN"
}
