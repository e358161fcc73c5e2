/*
 * Sends a finished collection-list result to one of two view-model LiveData and moves that list's
 * offset forward by 20.
 */
package com.valrora.easytoys.mine.viewmodel

import app.livedata.postOrSetValue
import app.net.error.ApiResult2
import com.valrora.easytoys.mine.bean.CollectionList

class CollectionResultHandler(
    private val type: String?,
    private val viewModel: UserInfoViewModel
) : (ApiResult2<CollectionList>) -> Unit {

    override fun invoke(result: ApiResult2<CollectionList>) {
        when {
            // Only the exact string "1" selects collections; null or any other type goes to the
            // discussion branch.
            type == "1" -> {
                postOrSetValue(viewModel.collectionLiveData, result.data)
                viewModel.collectionOffset += 20
            }

            else -> {
                postOrSetValue(viewModel.discussionLiveData, result.data)
                viewModel.discussionOffset += 20
            }
        }
    }
}
