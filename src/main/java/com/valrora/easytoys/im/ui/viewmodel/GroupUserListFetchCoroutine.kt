/*
 * Fetches a group's members as a suspend call and always passes the fixed arguments 0 and 5 along
 * with the group id.
 */
package com.valrora.easytoys.im.ui.viewmodel

import com.valrora.easytoys.im.ui.bean.GroupUserInfo

internal class GroupUserListFetchCoroutine(
    private val viewModel: GroupViewModel,
    private val groupId: String
) {

    suspend operator fun invoke(): List<GroupUserInfo> {
        return viewModel.circleApi.fetchGroupUsers(groupId, 0, 5)
    }
}
