/*
 * Wraps one group-info request for a fixed group id as a suspend call and returns the view model's
 * API result unchanged.
 */
package com.valrora.easytoys.im.ui.viewmodel

import app.net.error.ApiResult2 as ApiResult
import com.valrora.easytoys.mine.bean.GroupInfo

internal class GroupInfoFetchCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: String
) {

    suspend operator fun invoke(): ApiResult<GroupInfo> {
        return viewModel.circleApi.fetchGroupInfo(groupId)
    }
}
