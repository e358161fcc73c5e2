/*
 * Serves a group's member-manager screen by reading the member count and manager flag and by
 * removing members by user id. The inherited memberId acts as the group id for both calls.
 */
package com.valrora.easytoys.im.ui.viewmodel

import im.request.IMUserManager
import app.toys.common.im.data.model.MemberTargetInfo
import app.circle.network.GroupRequest

class GroupMemberManagerViewModel : MemberManagerViewModel() {

    private val groupRequestLazy: GroupRequest by lazy {
        GroupRequest()
    }

    private fun getGroupRequest() = groupRequestLazy

    override suspend fun fetchTargetInfo(): MemberTargetInfo? {
        // from the server (the stored copy where it can't answer), so the count follows a removal
        val groupInfoMap = IMUserManager.updateIMGroupInfo(listOf(memberId), true)
        // A group missing from the returned map gives null.
        val groupInfo = groupInfoMap[memberId] ?: return null
        return MemberTargetInfo(groupInfo.personCount, groupInfo.isManager)
    }

    /**
     * Built from a set, the list holds each user id only once.
     */
    override suspend fun deleteUsers(userSet: Set<Long>) =
        getGroupRequest().removeUser(memberId, userSet.toList())
}
