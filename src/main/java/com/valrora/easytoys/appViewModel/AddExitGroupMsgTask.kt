/*
 * Adds a local notice that a member left a group, then posts a group event with the member so
 * listeners can react.
 */
package com.valrora.easytoys.appViewModel

import app.chat.message.NotificationMessages
import app.util2.ResourceUtils
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.GroupEvent
import im.request.IMUserManager
import app.log.Logger

internal suspend fun AppViewModel.addExitGroupMsg(groupId: String, member: String) {
    val userInfoMap = IMUserManager.getIMUserInfo(listOf(member), loadFromRemote = true)
    // Stops quietly, with no notice or event, when the lookup has no entry or no nickname for the
    // member.
    val nickName = userInfoMap[member]?.nickName ?: return

    val text = ResourceUtils.getFormattedString(R.string.group_notification_exit, nickName)
    NotificationMessages.addNotificationMessage(groupId, text)
    GroupEvent.post(
        GroupEvent(
            type = 101,
            groupId = groupId,
            data = GroupEvent.MemberExited(member)
        )
    )

    Logger.i("addExitGroupMsg success, groupId = $groupId, member = $member, nickName = $nickName")
}
