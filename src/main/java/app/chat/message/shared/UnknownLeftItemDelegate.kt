/*
 * Row with view type 109 using the left-side unknown-message layout, showing the sender nickname
 * and group label badge.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class UnknownLeftItemDelegate : ChatMessageProvider(), ChatItemBinder {

    override val itemViewType: Int = 109

    override val layoutId: Int = R.layout.item_chat_unknown_left

    /**
     * Each override names ChatItemBinder as super, so the interface defaults run rather than any
     * same-named member from ChatMessageProvider. bindItem binds the nickname and labels, and
     * updatePartial refreshes them by payload.
     */
    override fun bindItem(helper: BaseViewHolder, item: ChatMessageInfo) = super<ChatItemBinder>.bindItem(helper, item)

    override fun bindNickname(helper: BaseViewHolder, item: ChatMessageInfo) = super<ChatItemBinder>.bindNickname(helper, item)

    override fun bindLabels(helper: BaseViewHolder, item: ChatMessageInfo) = super<ChatItemBinder>.bindLabels(helper, item)

    override fun updatePartial(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) = super<ChatItemBinder>.updatePartial(helper, item, payloads)
}
