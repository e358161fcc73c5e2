/*
 * Gathers device and app identifiers from Android system services and joins them into a query
 * string. buildParams calls the imei, macAddress and networkType getters, adds build and screen
 * values, and joins them as key=value pairs separated by &. The IMEI and MAC are cached in object
 * fields, so once they are filled later calls reuse them for the life of the process. The MAC
 * source is chosen by API level: WifiInfo, the wlan0 sysfs file or NetworkInterface, each with its
 * own fallback on failure.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import app.device.DeviceIdManager
import com.xiaomi.common.utils.NetworkUtils
import com.xiaomi.common.utils.Utils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.NetworkInterface
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale

/**
 * Because this is an object, the cached fields below are shared by every caller and persist once
 * filled.
 */
object DeviceInfo {
    /**
     * Keys used as the parameter names in the string built by buildParams.
     */
    private const val KEY_IMEI = "imei"
    private const val KEY_MODEL = "model"
    private const val KEY_OS = "os"
    private const val KEY_API_LEVEL = "apilevel"
    private const val KEY_MAC = "macaddress"
    private const val KEY_NETWORK = "network"
    private const val KEY_DISPLAY = "display"
    private const val KEY_MANU = "manu"
    private const val KEY_GV = "gv"
    private const val KEY_VERSION_CODE = "versioncode"
    private const val KEY_VERSION_NAME = "versionmame"
    private const val KEY_PACKAGE_NAME = "packagename"
    private const val KEY_OAID = "oaid"
    private const val KEY_GAID = "gaid"

    private const val KEY_WIFI = "wifi"
    private const val EQUALS = "="
    private const val AND = "&"
    /**
     * An empty string means not yet looked up; the imei getter replaces it with the device id or
     * "N/A".
     */
    private var cachedImei = ""
    /**
     * Nullable because getMacFromWifiInfo can return null; a null or empty value makes the
     * macAddress getter try the lookup again on the next call.
     */
    private var cachedMac: String? = ""
    private var cachedOperator = ""


    /**
     * Used on API 23; on IOException it returns the default address set on the next line.
     */
    private fun readWlan0Mac(): String {
        var str = "02:00:00:00:00:00"
        try {
            val b = BufferedReader(FileReader(File("/sys/class/net/wlan0/address")))
            // use closes the reader even when readLine throws.
            str = b.use { it.readLine() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return str
    }


    /**
     * Used below API 23; returns null when no connection info is available, which leaves the MAC
     * cache empty so it is retried later.
     */
    private fun getMacFromWifiInfo(context: Context?): String? {
        if (context == null) {
            return "02:00:00:00:00:00"
        }
        val wifiMgr = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var info: WifiInfo? = null
        try {
            info = wifiMgr.connectionInfo
        } catch (e: Exception) {
        }
        if (info == null) {
            return null
        }
        var macAddress: String = info.macAddress
        if (!TextUtils.isEmpty(macAddress)) {
            // Uppercased so the result matches the hex format produced by getMacFromInterfaces.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH)
        }
        return macAddress
    }

    private fun getMacFromInterfaces(): String {
        try {
            for (nif in Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (nif.name.equals("wlan0", ignoreCase = true)) {
                    // A wlan0 interface with no hardware address yields "" rather than the
                    // default, so the cache stays empty and the next call looks it up again.
                    val macBytes = nif.hardwareAddress ?: return ""
                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Example: bytes 0x0A and 0x1B give "0A:1B:", and the trailing colon is
                        // removed below to give "0A:1B"; a negative byte prints as its unsigned
                        // value, so -1 becomes "FF".
                        res1.append(String.format("%02X:", b))
                    }
                    if (res1.isNotEmpty()) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when no interface is named wlan0 or when listing the interfaces throws.
        return "02:00:00:00:00:00"
    }


    /**
     * Encodes a non-empty value as UTF-8 form data, so "Pixel 7" becomes "Pixel+7"; empty input
     * gives "", and an unsupported encoding gives "N/A".
     */
    private fun urlEncode(origin: String): String {
        if (!TextUtils.isEmpty(origin)) {
            return try {
                URLEncoder.encode(origin, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                "N/A"
            }
        }
        return ""
    }

    /**
     * 获取当前应用版本号
     *
     * @return 当前应用版本号
     */
    val appVersionCode: Int
        get() = getVersionCode(Utils.getApp().packageName)

    /**
     * 获取当前应用包名的版本号
     *
     * @param packageName
     * 传入指定包名
     * @return 当前应用包名的版本号
     */
    fun getVersionCode(packageName: String?): Int {
        // Stays -1 when the name is empty or the package is not installed.
        var retValue = -1
        if (!TextUtils.isEmpty(packageName)) {
            val manager: PackageManager = Utils.getApp().packageManager
            try {
                val packageInfo: PackageInfo? = manager.getPackageInfo(packageName!!, 0)
                if (packageInfo != null) {
                    retValue = packageInfo.versionCode
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return retValue
    }

    /**
     * 获取当前应用版本名称
     *
     * @return 当前应用版本名称
     */
    val appVersionName: String
        get() = getVersionName(Utils.getApp().packageName)

    /**
     * 获取当前应用包名的版本名称
     *
     * @param packageName
     * 传入指定包名
     * @return 当前应用包名的版本名称
     */
    fun getVersionName(packageName: String? = null): String {
        // Stays "" when the name is empty or not found, so calling with the default null argument
        // always returns "".
        var retValue = ""
        if (!TextUtils.isEmpty(packageName)) {
            val manager: PackageManager = Utils.getApp().packageManager
            try {
                val packageInfo: PackageInfo? = manager.getPackageInfo(packageName!!, 0)
                if (packageInfo != null) {
                    retValue = packageInfo.versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return retValue
    }

    @get:SuppressLint("HardwareIds", "MissingPermission")
    val imei: String
        get() {
            // After the first call the cache holds either the device id or "N/A", so the telephony
            // service is queried only once.
            if (TextUtils.isEmpty(cachedImei)) {
                try {
                    val telephonyManager = Utils.getApp()
                            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    cachedImei = telephonyManager.deviceId
                    if (TextUtils.isEmpty(cachedImei)) {
                        cachedImei = "N/A"
                    }
                } catch (e: Exception) {
                    cachedImei = "N/A"
                }
            }
            return cachedImei
        }

    /**
     * Only model and manufacturer are URL-encoded; the other values are inserted as they are. The
     * screen size is width*height, so a result looks like
     * imei=N/A&model=Pixel+7&...&display=1080*2400&versioncode=5. Calling this also fills the IMEI
     * and MAC caches.
     */
    fun buildParams(): String {
        return KEY_IMEI + EQUALS + imei +
                AND + KEY_MODEL + EQUALS +
                urlEncode(Build.MODEL) +
                AND + KEY_OS + EQUALS + Build.VERSION.RELEASE +
                AND + KEY_MANU + EQUALS + urlEncode(Build.MANUFACTURER) +
                AND + KEY_MAC + EQUALS + macAddress +
                AND + KEY_NETWORK + EQUALS + networkType +
                AND + KEY_DISPLAY + EQUALS + ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight() +
                AND + KEY_VERSION_CODE + EQUALS + appVersionCode
    }

    @get:Throws(IOException::class)
    val oaid: String
        get() {
            // Delegates to DeviceIdManager on every access and caches nothing here.
            return DeviceIdManager.getOaid()
        }

    /**
     * 获取MAC地址
     *
     * @return MAC地址
     */
    val macAddress: String?
        get() {
            // Only a null or empty cache triggers a lookup. Below API 23 the address comes from
            // WifiInfo, on exactly 23 from /sys/class/net/wlan0/address, and from 24 up from
            // NetworkInterface.
            if (TextUtils.isEmpty(cachedMac)) {

                cachedMac = "02:00:00:00:00:00"
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt < 23) {
                    cachedMac = getMacFromWifiInfo(Utils.getApp())
                } else if (sdkInt >= 23 && sdkInt < 24) {
                    cachedMac = readWlan0Mac()
                } else if (sdkInt >= 24) {
                    cachedMac = getMacFromInterfaces()
                }
            }
            return cachedMac
        }

    /**
     * 返回当前网络类型
     *
     * @return 网络类型
     */
    val networkType: String
        get() {
            // NETWORK_NO and NETWORK_UNKNOWN both map to "unknown". The when must cover every
            // NetworkType constant, because its result is returned.
            return when (NetworkUtils.getNetworkType()) {
                NetworkUtils.NetworkType.NETWORK_2G -> "2G"
                NetworkUtils.NetworkType.NETWORK_3G -> "3G"
                NetworkUtils.NetworkType.NETWORK_4G -> "4G"
                NetworkUtils.NetworkType.NETWORK_NO -> "unknown"
                NetworkUtils.NetworkType.NETWORK_WIFI -> "wifi"
                NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ethernet"
                NetworkUtils.NetworkType.NETWORK_UNKNOWN -> "unknown"
            }
        }

    // format: v1-and-coolplay-<versionName>-04-<locale>
    val userAgent: String
        get() = "v1" + "-and-" + "coolplay" + "-" + appVersionName + "-" + "04" + "-" + Locale.getDefault()

    /**
     * The country of the current configuration locale, such as "US"; it falls back to "cn" when
     * the country is empty or reading the configuration throws.
     */
    val region: String
        get() {
            var region = "cn"
            try {
                region = Utils.getApp().resources.configuration.locale.country
                if (TextUtils.isEmpty(region)) {
                    region = "cn"
                }
            } catch (e: Exception) {
            }
            return region
        }
}
