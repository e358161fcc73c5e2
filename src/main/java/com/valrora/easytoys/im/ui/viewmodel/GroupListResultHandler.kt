/*
 * Applies a group-list result by publishing its data, then choosing among an empty-list callback,
 * a success callback or no callback, and moving the view model's page counter when more pages
 * exist.
 */
package com.valrora.easytoys.im.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.livedata.postOrSetValue
import app.net.error.ApiResult2 as ApiResult
import com.valrora.easytoys.mine.bean.GroupList

internal class GroupListResultHandler(
    private val liveData: MutableLiveData<GroupList>,
    private val viewModel: GroupViewModel
) : (ApiResult<GroupList>) -> Unit {

    override fun invoke(it: ApiResult<GroupList>) {
        // The data is published even when it is null, before any callback runs.
        liveData.postOrSetValue(it.data)
        // For example, with pages at 3 and no records, no callback fires at all.
        if (it.data?.records.isNullOrEmpty()){
            // An empty result only counts as an empty list on the first page
            if (viewModel.pages.get() == 0) viewModel.onEmptyList()
        } else {
            // When hasMore is false or null, the page counter keeps its value, but onLoadSuccess
            // still fires.
            if (it.data?.hasMore == true) {
                it.data?.let { data -> viewModel.pages.set(data.nextForm) }
            }
            viewModel.onLoadSuccess()
        }
    }
}
