/*
 * Right-side own text row, giving view type 102 and status binding through StatusAwareBinder.
 */
package app.chat.message.shared

import com.valrora.easytoys.R

/**
 * 文本消息（右侧自己）
 */
class TextRightProvider : AbstractQuoteProvider(), StatusAwareBinder {
    override val itemViewType: Int = 102
    override val layoutId: Int = R.layout.item_chat_txt_right
}
