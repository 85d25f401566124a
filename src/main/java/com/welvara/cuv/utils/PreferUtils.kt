/*
 * Wraps one named private SharedPreferences file and exposes typed settings for auto login,
 * recommendation auto play and the recently viewed vehicle. Reads and writes go through the get
 * and set operator extensions, which pick the typed getter or putter from the runtime type of the
 * value or default. Every write opens its own editor and applies it, so in-memory values change at
 * once while the disk write happens in the background.
 */
package com.welvara.cuv.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.welvara.cuv.app.api.retrofit.RECV_VIEW_VECHI_HMC

class PreferUtils(context: Context, preferName : String = "HMC_DEFAULT_PREFER") {

    /**
     * Opened from the file named preferName, HMC_DEFAULT_PREFER unless the caller passes another,
     * via the two-argument defaultPrefs below.
     */
    protected val prefs = defaultPrefs(context, preferName)

    private fun defaultPrefs(context: Context, preferName: String): SharedPreferences {
        return context.getSharedPreferences(preferName, Context.MODE_PRIVATE)
    }
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Returns the app-wide default preferences, a separate store from prefs; none of this class's
     * settings read or write it.
     */
    fun defaultPrefs(context: Context): SharedPreferences
            = PreferenceManager.getDefaultSharedPreferences(context)


    // A null default value is read as a String.
    operator fun <T> SharedPreferences.get(key: String, defaultValue: T? = null): T {
        // The runtime type of defaultValue picks the getter, so get("autoLogin", false) calls
        // getBoolean; a stored value of another type makes that getter throw ClassCastException,
        // and any other default type, such as a Double, throws UnsupportedOperationException.
        return when(defaultValue) {
            is String? -> getString(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Boolean -> getBoolean(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            else -> throw UnsupportedOperationException("Error")
        } as T
    }

    // A null value is stored as a String.
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // The same five types are matched in the same order as get, and each branch applies its
        // own single-entry edit.
        when(value) {
            is String? -> edit({ putString(key, value) })
            is Int -> edit({ putInt(key, value) })
            is Boolean -> edit({ putBoolean(key, value) })
            is Float -> edit({ putFloat(key, value) })
            is Long -> edit({ putLong(key, value) })
            else -> throw UnsupportedOperationException("Error")
        }
    }

    /**
     * 자동 로그인 true, false 여부 저장.
     */
    fun setAutoLogin(isAutoLogin: Boolean = true) = prefs.set("autoLogin", isAutoLogin)

    /**
     * 자동 로그인 true, false 여부 조회.
     */
    fun isAutoLogin() : Boolean = prefs.get("autoLogin", false)

    /**
     * 추천 자동 재생 True, False 여부 저장/조회.
     */
    var autoPlayRecommend: Boolean
        get() = prefs.get("recommendAutoPlay", true)
        set(isAutoPlay) { prefs.set("recommendAutoPlay", isAutoPlay) }


    /**
     * HMC 최근 본 차량 저장.
     */
    fun setRecViewVehiHmc(recViewVehi: String) {
        // Saves to the file first, then copies the value into the shared RECV_VIEW_VECHI_HMC
        // variable so code reading that variable sees the new vehicle without touching
        // preferences.
        prefs.set("recViewVehiHmc", recViewVehi)
        RECV_VIEW_VECHI_HMC = recViewVehi
    }

    /**
     * HMC 최근 본 차량 조회.
     */
    fun getRecViewVehiHmc() : String = prefs.get("recViewVehiHmc", "")

}
