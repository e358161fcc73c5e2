/*
 * Left-side emoji row for others' messages, supplying view type 111 and its layout.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * 表情消息（左侧他人）
 */
class EmojiLeftProvider : EmojiMessageProvider(), ChatItemBinder {
    override val itemViewType: Int = 111
    override val layoutId: Int = R.layout.item_chat_emoji_left
}
