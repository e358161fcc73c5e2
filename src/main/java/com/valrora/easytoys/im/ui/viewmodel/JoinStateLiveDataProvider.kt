/*
 * Callable factory creating a new MutableLiveData that pairs a JoinApplyStatus with an ApiResult2
 * of Int, where the second element may be null.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.circle.status.JoinApplyStatus
import app.net.error.ApiResult2

object JoinStateLiveDataProvider : () -> MutableLiveData<Pair<JoinApplyStatus, ApiResult2<Int>?>> {
    override fun invoke(): MutableLiveData<Pair<JoinApplyStatus, ApiResult2<Int>?>> {
        return MutableLiveData<Pair<JoinApplyStatus, ApiResult2<Int>?>>()
    }
}
