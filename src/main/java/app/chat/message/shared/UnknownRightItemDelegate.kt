/*
 * Row with view type 110 using the right-side unknown-message layout, with send-status indicators.
 * Its overrides forward to StatusAwareBinder's defaults, so status is bound in full or refreshed
 * only on the key_msg_status payload.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class UnknownRightItemDelegate : ChatMessageProvider(), StatusAwareBinder {

    override val itemViewType: Int = 110

    override val layoutId: Int = R.layout.item_chat_unknown_right

    override fun bindStatus(helper: BaseViewHolder, item: ChatMessageInfo) = super<StatusAwareBinder>.bindStatus(helper, item)

    override fun updateStatus(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) = super<StatusAwareBinder>.updateStatus(helper, item, payloads)
}
