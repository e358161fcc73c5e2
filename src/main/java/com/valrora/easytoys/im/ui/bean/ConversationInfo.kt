package com.valrora.easytoys.im.ui.bean

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

/**
 * One row of the conversation list: the chat [conversation] with the name and avatar shown for it
 * (the group's or the other user's), whether its notifications are blocked, and the time of its
 * last message. [type] 1 is the system conversation that holds group join requests.
 */
class ConversationInfo(
    val conversation: EMConversation,
    var isGroup: Boolean = false,
    var block: Boolean = false,
    var nickname: String? = null,
    var avatarUrl: String? = null
) {
    var timestamp: Long = 0L

    var type: Int = 0

    /** Nickname of the sender of a group's last message. */
    var lastMsgNickname: String = ""

    val isGroupNotification: Boolean
        get() = type == 1

    val conversationId: String
        get() = conversation.conversationId()

    val allMsgCount: Int
        get() = conversation.allMsgCount

    val unreadMsgCount: Int
        get() = conversation.unreadMsgCount

    val lastMessage: EMMessage?
        get() = if (conversation.allMsgCount > 0) conversation.lastMessage else null
}
