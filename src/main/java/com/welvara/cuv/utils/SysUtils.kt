/*
 * Produces a per-device UUID, cached in the given property store under the key "UUID", and reports
 * connectivity. getAppUuid derives the id only when nothing is stored yet and otherwise returns
 * the stored value. networkPrint combines isOnline and getNetworkType into two Crashlytics log
 * lines.
 */
package com.welvara.cuv.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.welvara.cuv.room.accessor.PropretyAc

import java.util.UUID

object SysUtils {

    @SuppressLint("HardwareIds")
    private fun makeUniqueId(context: Context): String {
        val id =  Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val reid:String = StringBuffer(id).reverse().toString()
        return UUID(
            id.hashCode().toLong(),
            (reid.hashCode().toLong() shl 32) or reid.hashCode().toLong()
        ).toString()
    }

    fun getAppUuid(context: Context, propertyAc: PropretyAc): String {

        var uuid = propertyAc.getProperty("UUID")

        // A null or an empty stored value both count as missing, so a blank entry is overwritten
        // with a newly derived id.
        if (TextUtils.isEmpty(uuid)) {
            uuid = makeUniqueId(context)
            context.let { propertyAc.setProperty("UUID", uuid) }
        }

        return uuid
    }

    fun getNetworkType(context: Context): Int {
        var result = 0 // Returns connection type. 0: none; 1: mobile data; 2: wifi; 3: vpn
        val cm: ConnectivityManager? =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (cm != null) {
            val nc: NetworkCapabilities? = cm.getNetworkCapabilities(cm.activeNetwork)
            if (nc != null) {
                // Wi-Fi is tested first, so a network that also reports a VPN transport returns 2.
                // Any transport other than these three leaves the result at 0.
                if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    result = 2
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    result = 1
                } else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                    result = 3
                }
            }
        }
        return result
    }

    fun isOnline(context: Context): Boolean {
        val cm: ConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This check does not depend on getNetworkType, so it can return true while the reported
        // type is 0.
        val networkInfo = cm.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    fun networkPrint(context: Context) {
        try {
            val isOn: Boolean = isOnline(context)
            val networkType = getNetworkType(context)
            val networkState = when (networkType) {
                WIFI -> "WIFI"
                CELL -> "CELLULAR"
                VPN -> "VPN"
                else -> "NONE"
            }

            FirebaseCrashlytics.getInstance().log("network connect = $isOn")
            FirebaseCrashlytics.getInstance().log("networkType = $networkState")
        } catch (e: Exception) {
            Log.e(e.message)
        }
    }

    const val VPN = 3
    const val WIFI = 2
    const val CELL = 1
}
