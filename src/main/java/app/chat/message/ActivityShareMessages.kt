/*
 * Builds an outgoing custom chat message that shares a draw activity. The activity's id, prices,
 * picture and name go into the body's parameters under the public key constants, which can be
 * reused wherever those parameters are read back.
 */
package app.chat.message

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage

class ActivityShareMessages {

    companion object {

        /**
         * These keys name the custom body's parameters, and every value stored under them is a
         * string.
         */
        const val KEY_ACTIVITY_ID = "key_activity_id"
        const val KEY_ORIGINAL_PRICE = "key_original_price"
        const val KEY_PRICE = "key_price"
        const val KEY_ACTIVITY_PIC = "key_activity_pic"
        const val KEY_ACTIVITY_NAME = "key_activity_name"

        /**
         * 创建一个抽卡活动分享消息
         */
        @JvmStatic
        fun createActivityShareMessage(
            conversationId: String,
            isGroup: Boolean,
            activityId: Long,
            originalPrice: Long,
            price: Long,
            pic: String,
            name: String
        ): EMMessage {
            val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
            val customMessageBody = EMCustomMessageBody("event_op_draw_share")
            // The Long values are stored as decimal strings because the parameter map holds only
            // strings, so a price of 1990 becomes "1990".
            customMessageBody.setParams(
                mapOf(
                    KEY_ACTIVITY_ID to activityId.toString(),
                    KEY_ORIGINAL_PRICE to originalPrice.toString(),
                    KEY_PRICE to price.toString(),
                    KEY_ACTIVITY_PIC to pic,
                    KEY_ACTIVITY_NAME to name
                )
            )
            message.addBody(customMessageBody)
            message.to = conversationId
            // Without this branch the message keeps its default chat type and goes to
            // conversationId as a one-to-one message.
            if (isGroup) {
                message.chatType = EMMessage.ChatType.GroupChat
            }
            return message
        }
    }
}
