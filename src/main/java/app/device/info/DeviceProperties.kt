/*
 * Builds a new map of device attributes on every call: a hashed device id, a first-use flag kept
 * in MMKV, model, screen size, carrier, memory, storage and channel. Work runs inside one try
 * block, so a failure in any step stops the filling and the map is returned with only the keys set
 * before it.
 */
package app.device.info

import android.os.Build
import app.H5Config
import app.common.util.CipherUtil2
import app.device.DeviceIdManager
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import app.util2.CarrierInfo
import app.util2.DeviceSizeHelper
import app.util2.ScreenUtils
import com.xiaomi.common.mvvm.BaseApplication
import timber.log.Timber

object DeviceProperties {
    fun createPublicProperties(): HashMap<String, Any> {
        val properties: HashMap<String, Any> = HashMap()
        try {
            val oaid = DeviceIdManager.getOaid().ifEmpty { DeviceIdManager.getDeviceId() }
            // The flag defaults to true when the key is absent and is then written as false, so
            // only the first call reports true and every later call reads false.
            val isFirstToday = MmkvHolder.obtainCommonInstance().getValue("mmkv_key_is_new_user", true)
            if (isFirstToday) {
                MmkvHolder.obtainCommonInstance().putValue("mmkv_key_is_new_user", false)
            }
            // Sends the MD5 of the OAID (of the managed device id when there is no OAID), never the
            // raw value.
            properties["device_id"] = CipherUtil2.md5(oaid)
            properties["is_first_today_OAID"] = isFirstToday
            properties["model_name"] = Build.MODEL ?: ""
            // Formatted as width*height, for example 1080*2400.
            properties["resolution"] = "${ScreenUtils.getScreenWidth()}*${ScreenUtils.getScreenHeight()}"
            properties["new_eid"] = ""
            properties["carrier"] = CarrierInfo.getOperatorName()
            properties["ram_info"] = DeviceSizeHelper.getTotalMemory(BaseApplication.instance)
            properties["hard_disk_info"] = DeviceSizeHelper.getExternalStorageSize()
            properties["channel"] = H5Config.getChannel()
        } catch (e: Exception) {
            // The error is only logged and not rethrown, so callers get a partial map rather than
            // an exception.
            Timber.e("createPublicProperties error, message = ${e.message}")
        }
        return properties
    }
}
