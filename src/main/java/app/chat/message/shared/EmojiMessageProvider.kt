/*
 * Binds emoji sticker rows. After the inherited bind, it loads the sticker image URL from the
 * custom message params into item_emoji, using the emotion panel's load options.
 */
package app.chat.message.shared

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.fragment.ChatEmotionFragment

/**
 * 表情包
 *
 */
abstract class EmojiMessageProvider : ChatMessageProvider() {

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        (item.msg.body as? EMCustomMessageBody)?.let { body ->
            val emoji = body.params["emoji_message_icon_url"] as String? ?: ""
            showPicture(helper.getView(R.id.item_emoji), emoji, ChatEmotionFragment.EMOTION_LOAD_OPTIONS)
        }
    }

}
