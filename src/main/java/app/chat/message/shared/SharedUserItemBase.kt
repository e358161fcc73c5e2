/*
 * Renders a shared user profile card from the parameters of a custom chat message body. The
 * convert method runs the parent binding, then stops if the body is not custom. Otherwise it binds
 * the avatar, an optional tag image and an optional introduction, hiding each optional view when
 * its text is empty. It then sets the nickname and three counts. Fans and praise go through
 * formatWanCount, and the content count goes through toLongText.
 */
package app.chat.message.shared

import android.widget.ImageView
import app.log.Logger
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.R
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import java.math.RoundingMode

abstract class SharedUserItemBase : ChatMessageProvider() {
    /**
     * Null, empty or unparseable text becomes "0". Otherwise the value round-trips through
     * parseLong, so "007" shows as "7".
     */
    private fun toLongText(contribution: String?): String {
        return if (contribution.isNullOrEmpty()) {
            "0"
        } else {
            try {
                java.lang.Long.parseLong(contribution).toString()
            } catch (e: Exception) {
                "0"
            }
        }
    }

    // Counts above 10000 are shown in units of 万 with one decimal place
    private fun formatWanCount(count: String?): String {
        return if (count.isNullOrEmpty()) {
            "0"
        } else {
            try {
                val longVal = java.lang.Long.parseLong(count)
                // Exactly 10000 stays "10000". For 12345 the float is 1.2345, scale 1 rounding
                // DOWN gives "1.2", and the result is "1.2万". Non-numeric input returns "0".
                if (longVal <= 10000) {
                    longVal.toString()
                } else {
                    ((1.0f * longVal / 10000).toBigDecimal()).setScale(1, RoundingMode.DOWN)
                        .toString() + "万"
                }
            } catch (e: Exception) {
                "0"
            }
        }

    }

    /**
     * A non-empty tag is treated as a picture source and made visible. An empty tag hides the
     * view.
     */
    private fun showTag(holder: BaseViewHolder, tag: String) {
        if (tag.isNotEmpty()) {
            holder.setGone(R.id.shared_user_tag, false)

            showPicture(holder.getView<ImageView>(R.id.shared_user_tag), tag)
        } else {
            holder.setGone(R.id.shared_user_tag, true)
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        val customBody = (item.msg.body as? EMCustomMessageBody)
        // Returns early for non-custom bodies, so the card views keep whatever they held before.
        customBody ?: return
        Logger.d("shared user: param = ${customBody.params}")

        showAvatar(helper.getView(R.id.shared_user_avatar), customBody.params["key_avatar"] ?: "")

        showTag(helper, customBody.params["key_tag"] ?: "")

        val introduction = customBody.params["key_introduction"] ?: ""
        if (introduction.isNotEmpty()) {
            helper.setGone(R.id.shared_user_introduce, false)
                .setText(R.id.shared_user_introduce, introduction)
        } else {
            helper.setGone(R.id.shared_user_introduce, true)
        }

        helper.setText(R.id.shared_user_nickname, customBody.params["key_nickname"] ?: "")
            .setText(
                R.id.shared_user_fans_size,
                formatWanCount(customBody.params["key_fans_size"])
            )
            .setText(
                R.id.shared_user_contribution_size,
                toLongText(customBody.params["key_content_size"])
            )
            .setText(
                R.id.shared_user_praised_size,
                formatWanCount(customBody.params["key_zan_size"])
            )
    }
}
