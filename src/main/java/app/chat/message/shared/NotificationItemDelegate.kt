/*
 * System notification row with view type 200, whose text comes from the custom message body.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

class NotificationItemDelegate : BaseChatProvider() {

    override val itemViewType: Int = 200

    override val layoutId: Int = R.layout.item_chat_notification

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        // For a body that is not custom, the text view is not set here. A custom body without
        // key_notification shows empty text.
        val customMessageBody = item.msg.body as? EMCustomMessageBody
        customMessageBody?.let {
            val key = it.params["key_notification"]
            helper.setText(R.id.item_notification, key ?: "")
        }
    }
}
