/*
 * Right-side picture row with view type 104 that combines the picture base with send-status
 * indicators. The overrides name StatusAwareBinder as super, so its default bindStatus and
 * updateStatus run for this row.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class PictureRightItemDelegate : PictureItemBase(), StatusAwareBinder {

    override val itemViewType: Int = 104

    override val layoutId: Int = R.layout.item_chat_picture_right

    override fun bindStatus(helper: BaseViewHolder, item: ChatMessageInfo) = super<StatusAwareBinder>.bindStatus(helper, item)

    override fun updateStatus(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) = super<StatusAwareBinder>.updateStatus(helper, item, payloads)
}
