/*
 * Inserts a read custom message with event "event_hide" directly into an existing conversation's
 * local store. The message is built as a received message, not sent.
 */
package app.chat.message

import app.chat.ChatClient
import app.log.Logger
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import java.util.UUID

class HideMessages {

    companion object {

        /**
         * 需要隐藏用户消息
         */
        @JvmStatic
        suspend fun addHideMessage(conversionId: String, isGroup: Boolean) {
            // When no conversation is found, the insert is skipped, but the end log line is still
            // written.
            val conversation = ChatClient.get(conversionId, isGroup)
            if (conversation != null) {
                Logger.log("addHideMessage, start")
                // The SUCCESS status and random UUID id make it a delivered, unique entry, and
                // setUnread(false) keeps it out of the unread count.
                val message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                message.addBody(EMCustomMessageBody("event_hide"))
                message.setStatus(EMMessage.Status.SUCCESS)
                message.setMsgTime(System.currentTimeMillis())
                message.setLocalTime(System.currentTimeMillis())
                message.setMsgId(UUID.randomUUID().toString())
                message.setUnread(false)
                // A group entry is addressed to the group id, while a one-to-one entry is
                // attributed to the peer as sender.
                if (isGroup) {
                    message.setTo(conversionId)
                    message.setChatType(EMMessage.ChatType.GroupChat)
                } else {
                    message.setFrom(conversionId)
                    message.setChatType(EMMessage.ChatType.Chat)
                }
                val result = conversation.insertMessage(message)
                Logger.log("addHideMessage, conversionId = $conversionId, insert = $result")
            }
            Logger.log("addHideMessage, end")
        }

    }
}
