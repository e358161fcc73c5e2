/*
 * Adds a group notification that a member joined, naming the member by nickname, then posts a
 * member-joined group event and logs.
 */
package com.valrora.easytoys.appViewModel

import app.util2.ResourceUtils
import app.chat.message.NotificationMessages
import im.request.IMUserManager
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.GroupEvent
import app.log.Logger

/**
 * 有人加入群聊
 */
internal suspend fun addOtherJoinGroupCoroutine(member: String, groupId: String) {
    val users = IMUserManager.getIMUserInfo(listOf(member), true)
    // Missing user info or a missing nickname returns early, so nothing is added, posted or
    // logged.
    val user = users[member] ?: return
    val nickname = user.nickName ?: return
    // Nicknames over 12 characters keep their first 12 plus an ellipsis.
    val showName = if (nickname.length > 12) "${nickname.substring(0, 12)}..." else nickname
    val content = ResourceUtils.getFormattedString(
        R.string.group_notification_other_has_joined,
        showName
    )
    NotificationMessages.addNotificationMessage(groupId, content)
    GroupEvent.post(GroupEvent(109, groupId, GroupEvent.MemberJoined(member)))

    Logger.log("addOtherJoinGroupMsg success, groupId = $groupId, member = $member, nickName = $nickname")
}
