/*
 * Maps each chat message to a row type and provides the helpers that partial list updates use.
 * getItemType reads the message type, its direction and, for custom messages, the event of the
 * custom body, and returns a type number. The base adapter then draws the row with the registered
 * provider whose item type equals that number. changePayload builds a list of change keys for a
 * partial update, and a row binding looks for a single key in it with hasPayload, so only that
 * part of the row is redrawn.
 */
package com.valrora.easytoys.im.ui.adapter

import app.chat.message.shared.EmojiLeftProvider
import app.chat.message.shared.EmojiRightItemDelegate
import app.chat.message.shared.NotificationItemDelegate
import app.chat.message.shared.PictureLeftItemDelegate
import app.chat.message.shared.PictureRightItemDelegate
import app.chat.message.shared.ShareTopicLeftProvider
import app.chat.message.shared.ShareTopicRightProvider
import app.chat.message.shared.SharedDiscussLeftItem
import app.chat.message.shared.SharedDynamicLeftItem
import app.chat.message.shared.SharedDynamicRightItem
import app.chat.message.shared.SharedGoodsLeftItem
import app.chat.message.shared.SharedGoodsRightItem
import app.chat.message.shared.SharedOriginalBuyLeftItem
import app.chat.message.shared.SharedToyProvider
import app.chat.message.shared.SharedToyRightProvider
import app.chat.message.shared.SharedUserLeftItem
import app.chat.message.shared.SharedUserRightItem
import app.chat.message.shared.TextLeftProvider
import app.chat.message.shared.TextRightProvider
import app.chat.message.shared.UnknownLeftItemDelegate
import app.chat.message.shared.UnknownRightItemDelegate
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

/**
 * The messages of a chat: one provider per kind of message and side (received on the left, sent
 * on the right). Partial updates carry the names of what changed (see [changePayload]).
 */
class ChatListAdapter : BaseProviderMultiAdapter<ChatMessageInfo>() {

    /**
     * Each number that getItemType can return needs a provider registered here whose item type
     * matches it. There is a single notification provider because notifications are not split by
     * side.
     */
    init {
        addItemProvider(TextLeftProvider())
        addItemProvider(TextRightProvider())
        addItemProvider(PictureLeftItemDelegate())
        addItemProvider(PictureRightItemDelegate())
        addItemProvider(SharedDynamicLeftItem())
        addItemProvider(SharedDynamicRightItem())
        addItemProvider(SharedToyProvider())
        addItemProvider(SharedToyRightProvider())
        addItemProvider(UnknownLeftItemDelegate())
        addItemProvider(UnknownRightItemDelegate())
        addItemProvider(EmojiLeftProvider())
        addItemProvider(EmojiRightItemDelegate())
        addItemProvider(ShareTopicLeftProvider())
        addItemProvider(ShareTopicRightProvider())
        addItemProvider(SharedGoodsLeftItem())
        addItemProvider(SharedGoodsRightItem())
        addItemProvider(SharedUserLeftItem())
        addItemProvider(SharedUserRightItem())
        addItemProvider(SharedOriginalBuyLeftItem())
        addItemProvider(SharedDiscussLeftItem())
        addItemProvider(NotificationItemDelegate())
    }

    /**
     * Direction decides the side: RECEIVE goes left and any other direction goes right. For
     * example, a received text gives 101 and a sent custom message with the emoji event gives 112.
     * A custom message whose body is not an EMCustomMessageBody has a null event and falls to the
     * unknown branch. Message types other than text, image and custom also fall to unknown.
     */
    override fun getItemType(data: List<ChatMessageInfo>, position: Int): Int {
        val msg = data[position].msg
        val received = msg.direct() == EMMessage.Direct.RECEIVE
        return when (msg.type) {
            EMMessage.Type.TXT -> if (received) TYPE_TXT_LEFT else TYPE_TXT_RIGHT
            EMMessage.Type.IMAGE -> if (received) TYPE_PICTURE_LEFT else TYPE_PICTURE_RIGHT
            EMMessage.Type.CUSTOM -> when ((msg.body as? EMCustomMessageBody)?.event()) {
                // Notifications ignore the direction and always use the single type 200.
                EVENT_NOTIFICATION -> TYPE_NOTIFICATION
                EVENT_EMOJI -> if (received) TYPE_EMOJI_LEFT else TYPE_EMOJI_RIGHT
                EVENT_DYNAMIC -> if (received) TYPE_DYNAMIC_LEFT else TYPE_DYNAMIC_RIGHT
                EVENT_TOY -> if (received) TYPE_TOY_LEFT else TYPE_TOY_RIGHT
                EVENT_TOPIC -> if (received) TYPE_TOPIC_LEFT else TYPE_TOPIC_RIGHT
                EVENT_GOODS -> if (received) TYPE_GOODS_LEFT else TYPE_GOODS_RIGHT
                EVENT_USER -> if (received) TYPE_USER_LEFT else TYPE_USER_RIGHT
                // Sent original-buy and discussion shares have no right-side type, so they use the
                // unknown right row.
                EVENT_ORIGINAL_BUY -> if (received) TYPE_ORIGINAL_BUY_LEFT else TYPE_UNKNOWN_RIGHT
                EVENT_DISCUSS -> if (received) TYPE_DISCUSS_LEFT else TYPE_UNKNOWN_RIGHT
                else -> if (received) TYPE_UNKNOWN_LEFT else TYPE_UNKNOWN_RIGHT
            }
            else -> if (received) TYPE_UNKNOWN_LEFT else TYPE_UNKNOWN_RIGHT
        }
    }

    /**
     * The type numbers only need to be distinct and agree with the providers. An event string must
     * equal the custom body's event exactly, or the message is shown as unknown.
     */
    companion object {
        private const val TYPE_TXT_LEFT = 101
        private const val TYPE_TXT_RIGHT = 102
        private const val TYPE_PICTURE_LEFT = 103
        private const val TYPE_PICTURE_RIGHT = 104
        private const val TYPE_DYNAMIC_LEFT = 105
        private const val TYPE_DYNAMIC_RIGHT = 106
        private const val TYPE_TOY_LEFT = 107
        private const val TYPE_TOY_RIGHT = 108
        private const val TYPE_UNKNOWN_LEFT = 109
        private const val TYPE_UNKNOWN_RIGHT = 110
        private const val TYPE_EMOJI_LEFT = 111
        private const val TYPE_EMOJI_RIGHT = 112
        private const val TYPE_TOPIC_LEFT = 113
        private const val TYPE_TOPIC_RIGHT = 114
        private const val TYPE_GOODS_LEFT = 115
        private const val TYPE_GOODS_RIGHT = 116
        private const val TYPE_USER_LEFT = 117
        private const val TYPE_USER_RIGHT = 118
        private const val TYPE_ORIGINAL_BUY_LEFT = 119
        private const val TYPE_DISCUSS_LEFT = 121
        private const val TYPE_NOTIFICATION = 200

        private const val EVENT_NOTIFICATION = "event_group_notification"
        private const val EVENT_EMOJI = "emoji_message_event"
        private const val EVENT_DYNAMIC = "event_shared_dynamic"
        private const val EVENT_TOY = "event_shared_toy"
        private const val EVENT_TOPIC = "event_topic_share"
        private const val EVENT_GOODS = "event_goods_share"
        private const val EVENT_USER = "event_user_share"
        private const val EVENT_ORIGINAL_BUY = "event_op_draw_share"
        private const val EVENT_DISCUSS = "event_shared_discuss"

        /**
         * Whether a partial update names [key] (a payload is a key or a collection of keys).
         */
        @JvmStatic
        fun hasPayload(payloads: List<Any>, key: String): Boolean =
            payloads.any { it == key || (it is Collection<*> && key in it) }

        /**
         * Gives the same result as hasPayload, under another name.
         */
        @JvmStatic
        fun containsPayload(payloads: List<Any>, key: String): Boolean = hasPayload(payloads, key)

        /**
         * Two messages count as different when the id, the string form of the body or the ext
         * attribute map differs. Because bodies are compared through toString, only changes that
         * appear in that string are seen.
         */
        @JvmStatic
        fun isMsgChanged(oldMsg: EMMessage, newMsg: EMMessage): Boolean =
            oldMsg.msgId != newMsg.msgId || oldMsg.body?.toString() != newMsg.body?.toString() ||
                oldMsg.ext() != newMsg.ext()

        @JvmStatic
        fun isStatusChanged(oldMsg: EMMessage, newMsg: EMMessage): Boolean = oldMsg.status() != newMsg.status()

        /**
         * The names of what differs between two states of an item.
         */
        @JvmStatic
        fun changePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any {
            // The keys are collected field by field, and an empty list means none of the tracked
            // fields changed. For example, if the send status moved and the sender got a new
            // avatar, the result is [key_avatar, key_msg_status]. A binding that receives this
            // whole list as one payload finds either key through hasPayload.
            val keys = ArrayList<String>()
            if (oldItem.msg.msgTime != newItem.msg.msgTime) keys.add("key_msg_time")
            if (oldItem.avatarUrl != newItem.avatarUrl) keys.add("key_avatar")
            if (oldItem.nickname != newItem.nickname) keys.add("key_nickname")
            // Only the first label is compared, since it is the one shown; changes further down
            // the list add no key.
            if (oldItem.userLabels.firstOrNull() != newItem.userLabels.firstOrNull()) keys.add("key_tag")
            if (isStatusChanged(oldItem.msg, newItem.msg)) keys.add("key_msg_status")
            // A missing quote-recalled attribute reads as false on both sides, so adding the
            // attribute with the value false adds no key.
            if (oldItem.msg.getBooleanAttribute("key_quote_recalled", false) !=
                newItem.msg.getBooleanAttribute("key_quote_recalled", false)
            ) keys.add("key_quote_recall")
            return keys
        }
    }
}
