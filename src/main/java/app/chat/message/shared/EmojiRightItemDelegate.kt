/*
 * Right-side emoji row with view type 112 that adds send-status indicators to the emoji provider.
 * Both overrides forward explicitly to StatusAwareBinder's defaults, so status binding and
 * payload-driven status refresh use that interface's logic.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class EmojiRightItemDelegate : EmojiMessageProvider(), StatusAwareBinder {

    override val itemViewType: Int = 112

    override val layoutId: Int = R.layout.item_chat_emoji_right

    override fun bindStatus(helper: BaseViewHolder, item: ChatMessageInfo) = super<StatusAwareBinder>.bindStatus(helper, item)

    override fun updateStatus(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) = super<StatusAwareBinder>.updateStatus(helper, item, payloads)
}
