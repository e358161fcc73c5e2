/*
 * Handles a failed group list request by publishing null as the list and switching the group view
 * model to its error state.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiError
import com.valrora.easytoys.mine.bean.GroupList

class GroupListErrorHandler2 (
    private val liveData: MutableLiveData<GroupList>,
    private val groupViewModel: GroupViewModel):
    (ApiError) -> Unit {

    /**
     * The ApiError argument is never read, so every error is handled the same way.
     */
    override fun invoke( it: ApiError) {
        liveData.postOrSetValue(null)
        //UI 提示网络错误
        groupViewModel.showError()
    }
}
