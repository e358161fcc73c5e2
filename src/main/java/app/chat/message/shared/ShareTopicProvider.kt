/*
 * Binds shared-topic rows. After the inherited bind, it reads the picture, title and description
 * from the custom message params and shows them in the topic views.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import timber.log.Timber

/**
 * 分享话题
 *
 */
abstract class ShareTopicProvider : ChatMessageProvider() {

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        // Requires a custom message body, because any other body type makes this cast throw.
        val customBody = item.msg.body as EMCustomMessageBody
        Timber.d("shared topic: param = ${customBody.params}")
        // A missing or null param becomes an empty string for the picture and both texts.
        showPicture(helper.getView(R.id.item_topic_picture), customBody.params["key_topic_picture"] as String? ?: "")
        helper.setText(R.id.item_topic_title, customBody.params["key_topic_title"] as String? ?: "")
        helper.setText(R.id.item_topic_description, customBody.params["key_topic_des"] as String? ?: "")
    }
}
