package com.valrora.easytoys.im.ui.bean

import com.hyphenate.chat.EMMessage

/**
 * The send state of the message [msgId] (in progress, success or fail) in its conversation.
 */
data class MessageSendStatus(
    val msgId: String,
    val conversationId: String,
    val status: EMMessage.Status
) {
    companion object {
        @JvmStatic
        fun createSendStatus(msg: EMMessage): MessageSendStatus =
            MessageSendStatus(msg.msgId, msg.conversationId(), msg.status())
    }
}
