/*
 * An error callback: given any ApiError, it posts null to the follow-list LiveData it wraps and
 * never reads the error itself.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.error.ApiError
import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.follow.bean.FollowContentList

internal class ClearLiveDataAction(
    private val liveData: MutableLiveData<ApiResult2<FollowContentList>>
) : (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        liveData.postValue(null)
    }
}
