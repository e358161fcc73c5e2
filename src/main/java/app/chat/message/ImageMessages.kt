/*
 * Builds an outgoing image message for a user or a group, and adds RecallMessages' audit
 * attributes to it before returning it.
 */
package app.chat.message

import android.net.Uri
import com.hyphenate.chat.EMMessage

class ImageMessages {

    companion object {

        /**
         * 创建图片消息
         */
        @JvmStatic
        fun createImageMessage(toUser: String, uri: Uri, origin: Boolean = false, group: Boolean = false): EMMessage {
            // origin is passed to the SDK as its send-original-image flag.
            val message = EMMessage.createImageSendMessage(uri, origin, toUser)
            RecallMessages.addAuditAttributes(message)
            if (group) {
                message.chatType = EMMessage.ChatType.GroupChat
            }
            return message
        }
    }
}
