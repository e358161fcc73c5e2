package com.valrora.easytoys.im.ui.bean

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage

/**
 * One item of the chat list: the message and what is shown of its sender (filled in from the
 * chat user info once loaded).
 */
class ChatMessageInfo(val msg: EMMessage) {

    var nickname: String? = null

    var avatarUrl: String = ""

    /**
     * Label pictures of the sender; the first one is shown in group chats.
     */
    var userLabels: List<String> = emptyList()

    /**
     * The sender's app user id.
     */
    var userId: Long = 0L

    /**
     * The sender's chat id.
     */
    var imId: String? = msg.from

    var isGroup: Boolean = msg.chatType == EMMessage.ChatType.GroupChat

    /**
     * The event of a custom message, null for other messages.
     */
    fun customEvent(): String? = (msg.body as? EMCustomMessageBody)?.event()

    /**
     * False for the markers the list inserts itself ("new messages", hidden messages), which have
     * no sender.
     */
    fun isUseful(): Boolean = customEvent() != EVENT_NEW_MESSAGE && customEvent() != EVENT_HIDE

    override fun toString(): String = "ChatMessageInfo(msg=$msg, nickname=$nickname)"

    companion object {
        const val EVENT_NEW_MESSAGE = "event_new_message"
        const val EVENT_HIDE = "event_hide"
    }
}
