/*
 * Creates a placeholder chat message for a "new messages" notice, wrapped in ChatMessageInfo. The
 * custom event message is built as already received and read, using the current time and a fresh
 * random id. It is never inserted into any conversation.
 */
package app.chat.message

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import java.util.UUID

class NewMessageEvents {

    companion object {

        @JvmStatic
        private fun createCustomEMMessage(event: String): EMMessage {
            val message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
            message.addBody(EMCustomMessageBody(event))
            // The message is marked SUCCESS and given a random UUID, so each placeholder gets its
            // own id instead of one from the server.
            message.setStatus(EMMessage.Status.SUCCESS)
            message.msgTime = System.currentTimeMillis()
            message.setLocalTime(System.currentTimeMillis())
            message.msgId = UUID.randomUUID().toString()
            message.isUnread = false
            message.chatType = EMMessage.ChatType.Chat
            return message
        }

        /**
         * 创建“新消息”提示用的聊天消息
         */
        @JvmStatic
        fun newMessageInfo(): ChatMessageInfo {
            val message = createCustomEMMessage("event_new_message")
            return ChatMessageInfo(message)
        }
    }
}
