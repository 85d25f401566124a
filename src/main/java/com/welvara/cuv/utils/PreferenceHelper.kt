package com.welvara.cuv.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

object PreferenceHelper {

    /**
     * One editor per call, committed with apply(), so each write is queued asynchronously rather
     * than written before returning.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }
    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    fun defaultPrefs(context : Context,preferName : String) : SharedPreferences= context.getSharedPreferences(preferName, Context.MODE_PRIVATE)

    /**
     * finds value on given key.
     * [T] is the type of value
     * @param defaultValue optional default value - its runtime type selects the stored type; if [defaultValue] is not specified the value is read as a string
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // The branch follows the runtime type of defaultValue, not T. With no default the key is
        // read as a String, so reading a stored Int that way throws ClassCastException.
        return when (defaultValue) {
            null, is String -> getString(key, defaultValue as? String) as T?
            is Int -> getInt(key, defaultValue as? Int ?: -1) as T?
            is Boolean -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            is Float -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            is Long -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Error")
        }
    }
    /**
     * puts a key value pair in shared prefs if doesn't exists, otherwise updates value on given [key]
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        // A null value goes to putString(key, null), which removes the key. Unsupported types
        // throw before anything is written.
        when (value) {
            is String, null -> edit {
                it.putString(key, value as String?)
            }
            is Int -> edit { it.putInt(key, value) }
            is Boolean -> edit { it.putBoolean(key, value) }
            is Float -> edit { it.putFloat(key, value) }
            is Long -> edit { it.putLong(key, value) }
            else -> throw UnsupportedOperationException("Error")
        }
    }
}
