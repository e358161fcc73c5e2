/*
 * Builds two interceptors: one that adds client, user and device headers to each request, and one
 * that adds nothing.
 */
package app.net.intercept

import app.AppState
import app.device.DeviceIdManager
import app.mmkv.AppSettings
import app.util2.DeviceInfo
import okhttp3.Request
import timber.log.Timber

fun createHeaderInterceptor(): HeaderInterceptor {
    return object : HeaderInterceptor() {
        override fun addHeaders(builder: Request.Builder) {
            // addHeader appends to and returns the same builder, so any existing headers of these
            // names are kept alongside the new ones.
            val headerBuilder = builder.addHeader("client-qua", DeviceInfo.userAgent)
                .addHeader("client-device", DeviceInfo.buildParams())
                .addHeader("user-token", AppSettings.getInstance().getUserToken())
                .addHeader("client-ad-channel", AppState.getAdChannel())
                .addHeader("client-t", System.currentTimeMillis().toString())

            // 添加用户ID到header
            val userId = AppSettings.getInstance().getUserId()
            // A user id of -1 is treated as absent, so no user-id header is sent for it.
            if (userId != -1L) {
                headerBuilder.addHeader("user-id", userId.toString())
            }

            // 添加设备ID到header,用于游客模式识别
            val deviceId = DeviceIdManager.getDeviceId()
            if (deviceId.isNotEmpty()) {
                Timber.d("游客模式 head device-id = %s", deviceId)
                headerBuilder.addHeader("device-id", deviceId)
            }
            headerBuilder.build()
        }
    }
}

/**
 * No members are overridden, so requests get only the base class's default behaviour.
 */
fun createEmptyInterceptor(): BaseInterceptor {
    return object : BaseInterceptor() {
        // 空拦截器，不添加任何header
    }
}
