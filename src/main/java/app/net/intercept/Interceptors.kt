package app.net.intercept

import app.AppState
import app.device.DeviceIdManager
import app.mmkv.AppSettings
import app.util2.DeviceInfo
import n.e0
import s.a.b_2

fun createHeaderInterceptor(): HeaderInterceptor {
    return object : HeaderInterceptor() {
        override fun addHeaders(builder: e0.a_2) {
            val headerBuilder = builder.a("client-qua", DeviceInfo.getUserAgent())
                .a("client-device", DeviceInfo.buildParams())
                .a("user-token", AppSettings.getInstance().getUserToken())
                .a("client-ad-channel", AppState.getAdChannel())
                .a("client-t", System.currentTimeMillis().toString())

            // 添加用户ID到header
            val userId = AppSettings.getInstance().getUserId()
            // -1 means no stored user, so the header is left out.
            if (userId != -1L) {
                headerBuilder.a("user-id", userId.toString())
            }

            // 添加设备ID到header,用于游客模式识别
            val deviceId = DeviceIdManager.getDeviceId()
            // getDeviceId falls back to a random UUID, so this header is normally sent, with or
            // without a user id.
            if (deviceId.isNotEmpty()) {
                b_2.b("游客模式 head device-id = %s", deviceId)
                headerBuilder.a("device-id", deviceId)
            }
            headerBuilder.b()
        }
    }
}

fun createEmptyInterceptor(): BaseInterceptor {
    return object : BaseInterceptor() {
        // 空拦截器，不添加任何header
    }
}
