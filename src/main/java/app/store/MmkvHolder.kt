/*
 * Holds lazily created MMKV instances: a common one from defaultMMKV and a per-user one opened by
 * ID. Both are single-process and use the same crypt key. Each obtain method is synchronized, so
 * concurrent first calls create only one instance. MMKV.initialize must run before either obtain
 * call, and logRootDir performs that initialization and logs the root directory.
 */
package app.store

import com.tencent.mmkv.MMKV
import com.xiaomi.common.mvvm.BaseApplication
import app.log.Logger

class MmkvHolder private constructor() {

    companion object {
        /**
         * 存放与用户相关的偏好设置
         */
        private const val USER_KV_NAME = "mmkv_by_user"

        /**
         * 两个 MMKV 实例共用的加密密钥
         */
        private const val SECRET_KEY = "YOUR_MMKV_CRYPT_KEY"

        const val APP_FIRST_OPEN = "app_first_open"

        @Volatile
        private var commonInstance: MMKV? = null

        @Volatile
        private var userInstance: MMKV? = null


        @JvmStatic
        @Synchronized
        fun obtainCommonInstance(): MMKV {
            if (commonInstance == null) {
                commonInstance =
                    MMKV.defaultMMKV(
                        MMKV.SINGLE_PROCESS_MODE,
                        SECRET_KEY
                    )
            }
            return commonInstance!!
        }

        /**
         * Alias of obtainCommonInstance, sharing its lock and cached instance.
         */
        @JvmStatic
        fun getCommonInstance(): MMKV = obtainCommonInstance()

        @JvmStatic
        @Synchronized
        fun obtainUserInstance(): MMKV {
            if (userInstance == null) {
                userInstance =
                    MMKV.mmkvWithID(
                        USER_KV_NAME, MMKV.SINGLE_PROCESS_MODE,
                        SECRET_KEY
                    )
            }
            return userInstance!!
        }

        @JvmStatic
        fun logRootDir() {
            val rootPath = MMKV.initialize(BaseApplication.instance())
            Logger.log("mmkv init, root dir = $rootPath")
        }
    }
}
