package com.xiaomi.common.utils

import android.app.Application
import com.xiaomi.common.mvvm.BaseApplication

/**
 * Access to the application for the utility classes.
 */
object Utils {

    @JvmStatic
    fun getApp(): Application = BaseApplication.getInstance()
}
