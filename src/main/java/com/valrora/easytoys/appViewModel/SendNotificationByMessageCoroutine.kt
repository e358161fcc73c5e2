/*
 * Shows system notifications for a batch of messages keyed by conversation id. The official group,
 * official user and group join entries are taken out first, and each is shown through its own
 * notification path. The remaining ids are split into group and user chats, and their display
 * names are fetched and passed with the map to sendRemainingNotifications.
 */
package com.valrora.easytoys.appViewModel

import app.chat.ChatClient
import app.chat.ChatTimeFormatter
import com.hyphenate.chat.EMMessage
import com.xiaomi.common.manager.NotificationHelper
import im.request.IMUserManager

/**
 * 发消息通知
 */
internal suspend fun AppViewModel.sendNotificationByMessageCoroutine(
    msgMap: HashMap<String, EMMessage>
) {
    val notificationManager = NotificationHelper.getInstance()

    val officialGroupId = ChatClient.getOfficialGroupId()
    // remove yields null for an absent id, and a message with no official push info shows nothing.
    msgMap.remove(officialGroupId)?.let { message ->
        ChatTimeFormatter.getOfficialPushMessage(message)?.let {
            notificationManager.showOfficialNotification(
                officialGroupId, message.msgId, it.title, it.description, it.link?.link
            )
        }
    }

    val officialUserId = ChatClient.getOfficialUserId()
    msgMap.remove(officialUserId)?.let { message ->
        ChatTimeFormatter.getOfficialPushMessage(message)?.let {
            // Unlike the official group notice, this one has no title.
            notificationManager.showPlainNotification(
                officialUserId, message.msgId, it.description, it.link?.link
            )
        }
    }

    val groupJoinId = ChatClient.getGroupJoinId()
    msgMap.remove(groupJoinId)?.let { message ->
        ChatTimeFormatter.getGroupJoinApplyInfo(message)?.let { info ->
            notifyGroupJoinApply(info, groupJoinId)
        }
    }
    // Only ids not removed above remain here; these removals also change the caller's map.
    // The chats are named as the chat list names them: a group by its name, a user by nickname.
    val groupIds = msgMap.filterValues { it.chatType == EMMessage.ChatType.GroupChat }.keys.toList()
    // Any id whose message is not a group chat is treated as a user.
    val userIds = msgMap.keys.filter { it !in groupIds }
    val names = HashMap<String, String>()
    IMUserManager.updateIMGroupInfo(groupIds, true).forEach { (id, info) -> names[id] = info.name }
    IMUserManager.updateIMUserInfo(userIds, true).forEach { (id, info) -> names[id] = info.nickName }
    msgMap.sendRemainingNotifications(names)
}
