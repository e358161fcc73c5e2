/*
 * Keeps one device identifier for the process: loadOaid fills the in-memory OAID, and getDeviceId
 * picks, in order, its cached value, the id stored in MMKV, the OAID, or a fresh random UUID. New
 * picks are stored, so later launches reuse them.
 */
package app.device

import app.device.oaid.OaidFetcher
import app.mmkv.getValue
import app.mmkv.putValue
import app.store.MmkvHolder
import com.xiaomi.common.mvvm.BaseApplication
import java.util.UUID

/**
 * 设备ID管理类
 * 用于统一获取和管理设备ID，支持游客模式下的设备标识
 */
object DeviceIdManager {

    /** OAID */
    private var oaid: String = ""

    /** 设备ID */
    private var deviceId: String = ""

    /**
     * 加载OAID
     */
    fun loadOaid(oaidListener : OaidListener? = null) {
        val oaidApplication = BaseApplication.getInstance()
        val oaidTemp = d.w.b.b_2.b(oaidApplication)
        if (oaidTemp == null || oaidTemp.isEmpty()) {
            try {
                // Until this callback runs, the OAID stays empty and getOaid returns an empty
                // string.
                val oaidHelper = OaidFetcher { ids ->
                    oaid = ids
                    oaidListener?.onResult(ids)
                }
                oaidHelper.fetch(oaidApplication)
            } catch (e: Exception) {
                // On failure the OAID stays unchanged and the listener is never called.
                timber.log.Timber.e("getOAID error%s", e.message)
            }
        } else {
            oaidListener?.onResult(oaidTemp)
            oaid = oaidTemp
        }
    }

    /**
     * 获取设备ID
     * @return 设备ID字符串
     */
    fun getDeviceId(): String {
        if (deviceId.isNotEmpty()) {
            return deviceId
        }
        val tempId = MmkvHolder.obtainCommonInstance().getValue("mmkv_key_device_id", "")
        if (tempId.isNotEmpty()) {
            deviceId = tempId
            return deviceId
        }

        // A stored id wins over everything else, so calling this before the OAID has loaded stores
        // a UUID that is kept from then on.
        if (oaid.isNotEmpty()) {
            MmkvHolder.obtainCommonInstance().putValue("mmkv_key_device_id", oaid)
            deviceId = oaid
            return deviceId
        }
        val uuid = UUID.randomUUID().toString()
        MmkvHolder.obtainCommonInstance().putValue("mmkv_key_device_id", uuid)
        deviceId = uuid
        return uuid
    }

    /**
     * 获取OAID
     * @return OAID字符串
     */
    fun getOaid(): String = oaid

}
