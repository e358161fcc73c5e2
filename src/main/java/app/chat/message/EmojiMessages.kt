/*
 * Builds an outgoing custom chat message that carries one remote emotion, for either a single or a
 * group conversation. The companion constants name the keys under which the emotion's id, name and
 * icon travel in the body's params.
 */
package app.chat.message

import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.emotion.RemoteEmotion

class EmojiMessages {

    companion object {

        @JvmStatic
        fun createEmojiMessage(conversationId: String,
                               isGroup: Boolean,
                               emotion: RemoteEmotion
        ): EMMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM).apply {
            addBody(EMCustomMessageBody("emoji_message_event").apply {
                val params = mutableMapOf<String, String>()
                // The numeric id is stored as text because the params map holds only strings.
                params[KEY_EMOJI_ID] = emotion.id.toString()
                params[KEY_EMOJI_NAME] = emotion.emojiName
                params[KEY_EMOJI_ICON] = emotion.icon
                setParams(params)
            })
            to = conversationId
            // Only group targets set a chat type; otherwise the SDK's default type is left in
            // place.
            if (isGroup) {
                chatType = EMMessage.ChatType.GroupChat
            }
        }


        /**
         * 表情相关
         */
        const val KEY_EMOJI_ID = "emoji_id"

        const val KEY_EMOJI_NAME = "emoji_name"

        const val KEY_EMOJI_ICON = "emoji_message_icon_url"

    }
}
