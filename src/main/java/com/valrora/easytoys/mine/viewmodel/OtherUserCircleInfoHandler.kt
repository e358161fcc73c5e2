/*
 * Publishes another user's circle records and keeps otherCircleId as a cursor holding the last
 * record's circleId; for example, records 5 and 9 leave 9.
 */
package com.valrora.easytoys.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.OtherUserCircleInfo
import com.valrora.easytoys.mine.bean.OtherUserSingleCircleItem

class OtherUserCircleInfoHandler(
    private val liveData: MutableLiveData<List<OtherUserSingleCircleItem>>,
    private val viewModel: UserInfoViewModel
) : (ApiResult2<OtherUserCircleInfo>) -> Unit {
    override fun invoke(it: ApiResult2<OtherUserCircleInfo>) {
        val data = it.data?.records ?: emptyList()
        liveData.postOrSetValue(data)
        if (it.data == null || it.data?.records.isNullOrEmpty()) {
            // The empty state is shown only while the cursor is still 0, so an empty later page
            // keeps the list and changes no state.
            if (viewModel.otherCircleId.get() == 0L) {
                viewModel.showEmpty()
            }
        } else {
            viewModel.otherCircleId.set(it.data?.records?.lastOrNull()?.circleId ?: 0L)
            viewModel.onRequestSucceeded()
        }
    }

}
