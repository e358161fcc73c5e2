/*
 * Handles a failed circle request by posting null, not an empty list, to the bound list and
 * marking the view model as failed.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiError
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem

class OtherCircleErrorHandler(
    private val liveData: MutableLiveData<List<OtherUserSingleCircleItem>>,
    private val viewModel: UserInfoViewModel
) :
    (ApiError) -> Unit {
    override fun invoke(it: ApiError) {
        liveData.postOrSetValue(null)
        viewModel.onRequestFailed()
    }
}
