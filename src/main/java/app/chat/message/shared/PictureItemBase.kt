package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMImageMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

/**
 * 图片消息
 *
 * Shows the picture of an image message.
 */
abstract class PictureItemBase : ChatMessageProvider() {

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        val body = item.msg.body as? EMImageMessageBody ?: return
        // The uploaded picture once there is one, else the local one (a message being sent).
        val url = body.remoteUrl ?: body.localUrl ?: ""
        showPicture(helper.getView(R.id.item_picture), url)
    }

    /**
     * A picture shows no send state of its own; the outgoing item takes it from StatusAwareBinder.
     */
    open fun bindStatus(helper: BaseViewHolder, item: ChatMessageInfo) {
    }

    open fun updateStatus(helper: BaseViewHolder, item: ChatMessageInfo, payloads: List<Any>) {
    }
}
