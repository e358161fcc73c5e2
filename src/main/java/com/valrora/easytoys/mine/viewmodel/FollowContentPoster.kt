/*
 * Forwards each follow-content API result, whole and unchanged, into the LiveData given at
 * construction, so observers receive the result wrapper rather than only its data.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import com.valrora.easytoys.discovery.follow.bean.FollowContentList

class FollowContentPoster(
    private val liveData: MutableLiveData<ApiResult2<FollowContentList>>
) : (ApiResult2<FollowContentList>) -> Unit {

    override fun invoke(result: ApiResult2<FollowContentList>) {
        postOrSetValue(liveData, result)
    }
}
