/*
 * Handles a failed group-list load by pushing null into the list's live data and then calling the
 * view model's failure callback, in that order.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiError
import com.valrora.easytoys.mine.bean.GroupList

internal class GroupListErrorHandler(
    private val liveData: MutableLiveData<GroupList>,
    private val viewModel: GroupViewModel
) : (ApiError) -> Unit {

    override fun invoke(it: ApiError) {
        liveData.postOrSetValue(null)
        viewModel.onLoadFailure()
    }
}
