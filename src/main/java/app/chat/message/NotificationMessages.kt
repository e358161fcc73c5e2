/*
 * Inserts system-notification messages straight into a local conversation, with no send step. Each
 * one is a received custom message with the event "event_group_notification", and its text is
 * stored under KEY_NOTIFICATION. Both suspend functions build the same message and differ only in
 * the timestamp. addNotificationMessage uses the current time, while addRecallNotificationMessage
 * uses the time its caller gives. If ChatUtils.getConversation returns null, nothing is built,
 * inserted or logged.
 */
package app.chat.message

import app.chat.ChatClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import java.util.UUID
import timber.log.Timber

class NotificationMessages {

    companion object {

        /**
         * 系统通知内容在自定义消息参数中的键
         */
        const val KEY_NOTIFICATION = "key_notification"

        /**
         * 添加一条系统通知消息
         */
        @JvmStatic
        suspend fun addNotificationMessage(
            conversionId: String,
            notification: String,
            isGroup: Boolean = true
        ) {
            // The conversation lookup happens inside the suspend function. A null result turns the
            // rest of the function into a no-op.
            val conversion = ChatClient.ChatUtils.getConversation(conversionId, isGroup)
            conversion?.let {
                val message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                val customMessageBody = EMCustomMessageBody("event_group_notification")
                customMessageBody.setParams(mutableMapOf(KEY_NOTIFICATION to notification))
                message.addBody(customMessageBody)
                message.setStatus(EMMessage.Status.SUCCESS)
                message.msgTime = System.currentTimeMillis()
                message.setLocalTime(System.currentTimeMillis())
                message.msgId = UUID.randomUUID().toString()
                // These messages are marked unread, unlike the read placeholder built in
                // NewMessageEvents.
                message.isUnread = true
                val chatType: EMMessage.ChatType
                // In a group the conversation id is set as the recipient. In a one-to-one chat it
                // is set as the sender, matching a message received from that peer.
                if (isGroup) {
                    message.to = conversionId
                    chatType = EMMessage.ChatType.GroupChat
                } else {
                    message.from = conversionId
                    chatType = EMMessage.ChatType.Chat
                }
                message.chatType = chatType
                // The insert result is only logged, so the caller never learns whether the insert
                // failed.
                val inserted = it.insertMessage(message)
                Timber.d("addNotificationMessage, conversionId = $conversionId, notification = $notification, insert = $inserted")
            }
        }

        /**
         * 按指定时间添加一条系统通知消息
         */
        @JvmStatic
        suspend fun addRecallNotificationMessage(
            time: Long,
            conversionId: String,
            notification: String,
            isGroup: Boolean = true
        ) {
            val conversion = ChatClient.ChatUtils.getConversation(conversionId, isGroup)
            conversion?.let {
                val message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM)
                val customMessageBody = EMCustomMessageBody("event_group_notification")
                customMessageBody.setParams(mutableMapOf(KEY_NOTIFICATION to notification))
                message.addBody(customMessageBody)
                message.setStatus(EMMessage.Status.SUCCESS)
                // The caller's time sets both the server and local timestamps, so the notice
                // records that moment instead of the current time.
                message.msgTime = time
                message.setLocalTime(time)
                message.msgId = UUID.randomUUID().toString()
                message.isUnread = true
                val chatType: EMMessage.ChatType
                if (isGroup) {
                    message.to = conversionId
                    chatType = EMMessage.ChatType.GroupChat
                } else {
                    message.from = conversionId
                    chatType = EMMessage.ChatType.Chat
                }
                message.chatType = chatType
                val inserted = it.insertMessage(message)
                Timber.d("addRecallNotificationMessage, conversionId = $conversionId, notification = $notification, insert = $inserted")
            }
        }
    }
}
