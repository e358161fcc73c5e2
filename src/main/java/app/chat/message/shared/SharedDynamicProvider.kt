/*
 * Binds a shared-dynamic chat message from the params of its custom message body: picture, author
 * avatar, author nickname and one description line. Missing params become empty strings. The text
 * slot hides itself when there is nothing to show.
 */
package app.chat.message.shared

import app.log.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo

abstract class SharedDynamicProvider : ChatMessageProvider() {

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        val body = item.msg.body as EMCustomMessageBody
        Logger.log("shared dynamic, param = ${body.params}")
        showPicture(
            helper.getView(R.id.item_dynamic_picture),
            body.params["key_picture"] ?: ""
        )

        showAvatar(
            helper.getView(R.id.item_dynamic_author_avatar),
            body.params["key_author_avatar"] ?: ""
        )

        // The title is shown in the description slot; the description is the fallback.
        var description: CharSequence = body.params["key_title"] ?: ""
        if (description.isEmpty()) {
            description = body.params["key_description"] ?: ""
        }
        // Hidden only when both key_title and key_description are missing or empty, e.g. title ""
        // and description "" gives a gone view.
        if (description.isEmpty()) {
            helper.setGone(R.id.item_dynamic_description, true)
        } else {
            // Visibility is reset to shown here because a reused row may have been hidden by an
            // earlier empty message.
            helper.setText(R.id.item_dynamic_description, description)
                .setGone(R.id.item_dynamic_description, false)
        }
        helper.setText(
            R.id.item_dynamic_author_nickname,
            body.params["key_author_nickname"] ?: ""
        )
    }
}
