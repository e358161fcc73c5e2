/*
 * Reports connectivity and the kind of network in use, through the system services of the app
 * object. isConnected and its two aliases read the legacy NetworkInfo of the active network.
 * getNetworkType reads that network's capabilities and, for cellular transport, the telephony data
 * type.
 */
package com.xiaomi.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The device's network state.
 */
object NetworkUtils {

    enum class NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * Null when the connectivity service is missing or there is no active network.
     */
    private fun capabilities(): NetworkCapabilities? {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /**
     * Whether there is an active network connection: the active network is connected (a network's capabilities need
     * not list NET_CAPABILITY_INTERNET, as the host's networks don't).
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isConnected(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isConnected()

    @JvmStatic
    fun isNetworkUnavailable(): Boolean = !isConnected()

    @JvmStatic
    fun getNetworkType(): NetworkType {
        // With no capabilities the result is NETWORK_NO, even when the cause is a missing service.
        val caps = capabilities() ?: return NetworkType.NETWORK_NO
        // Order decides ties: a network reporting both ethernet and Wi-Fi transports is classed as
        // ethernet.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> mobileType()
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    @Suppress("DEPRECATION", "MissingPermission")
    private fun mobileType(): NetworkType {
        val tm = Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NetworkType.NETWORK_UNKNOWN
        // Reading the data network type can throw SecurityException without the phone-state
        // permission; that case returns NETWORK_UNKNOWN.
        val type = try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            return NetworkType.NETWORK_UNKNOWN
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> NetworkType.NETWORK_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> NetworkType.NETWORK_3G
            // NR is grouped with LTE because the enum has no 5G member; a type missing from every
            // list, such as an unknown code, falls to NETWORK_UNKNOWN.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_4G
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
