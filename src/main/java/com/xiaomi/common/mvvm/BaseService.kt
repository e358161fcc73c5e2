/*
 * A Service base that lazily creates a main-looper WeakHandler and clears its callbacks and
 * messages in onDestroy.
 */
package com.xiaomi.common.mvvm

import android.app.Service
import android.os.Looper
import app.core.common.base.WeakHandler

abstract class BaseService : Service() {
    protected val mHandler by lazy { WeakHandler<BaseService>(Looper.getMainLooper(), this) }

    override fun onDestroy() {
        super.onDestroy()
        mHandler.removeCallbacksAndMessages(null)
    }
}
