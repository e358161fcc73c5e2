/*
 * Binds a shared-discussion chat message onto a card row, using the string params of its custom
 * message body. convert reads the title, description, picture, author fields, key_type and
 * key_comment_count. It first calls layoutDiscussViews to set the visibility and ConstraintLayout
 * anchors of the picture, play flag and divider line, then fills in texts and images. Anchors and
 * visibility are set on every bind because view holders are reused, so each row has to overwrite
 * what an earlier message set. Spacing values come from the Dimens companion and are shared by all
 * instances.
 */
package app.chat.message.shared

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.blur.CountFormatter
import app.log.Logger
import app.util2.ResourceUtils
import cn.jzvd.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.chat.EMCustomMessageBody
import com.valrora.easytoys.im.ui.bean.ChatMessageInfo
import com.valrora.easytoys.im.ui.emotion.EmotionManager

@Suppress("SameParameterValue")
abstract class SharedDiscussProvider : ChatMessageProvider() {

    /**
     * The pixel sizes are read from resources once, when the companion is first used, and then
     * reused for every bind.
     */
    companion object Dimens {
        private val titleGapPx =
            ResourceUtils.accessor.getDimen(R.dimen.dimen_dp_4)
        private val pictureGapPx =
            ResourceUtils.accessor.getDimen(R.dimen.dimen_dp_8)
        private val descriptionGapPx =
            ResourceUtils.accessor.getDimen(R.dimen.dimen_dp_20)
    }


    /**
     * Picks one of three arrangements: picture below the title, picture alone at the parent top,
     * or no picture with the line under the description. The line's top anchor and margin are set
     * in both branches, so neither arrangement carries over from a previous bind.
     */
    private fun layoutDiscussViews(
        helper: BaseViewHolder,
        hasPicture: Boolean,
        onlyPicture: Boolean,
        noVideo: Boolean
    ) {
        val pictureView =
            helper.getView<ImageView>(com.valrora.easytoys.R.id.item_discuss_picture)
        val playFlagView = helper.getView<ImageView>(
            com.valrora.easytoys.R.id.item_discuss_has_video
        )
        val lineView = helper.getView<View>(com.valrora.easytoys.R.id.item_discuss_line)
        if (hasPicture) {
            pictureView.visibility = View.VISIBLE
            // The play flag shows only when there is a picture and key_type isn't exactly "0".
            playFlagView.visibility =
                if (noVideo) View.GONE else View.VISIBLE
            val lineParams =
                lineView.layoutParams as? ConstraintLayout.LayoutParams
            // If the params aren't ConstraintLayout params, the cast yields null and the anchors
            // are left as they are instead of throwing.
            if (lineParams != null) {
                lineParams.topToBottom = com.valrora.easytoys.R.id.item_discuss_picture
                lineParams.setMargins(
                    lineParams.leftMargin,
                    pictureGapPx,
                    lineParams.rightMargin,
                    lineParams.bottomMargin
                )
            }
            val params =
                pictureView.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                // With no title or description, the picture is pinned to the parent top with a
                // zero top margin. Otherwise topToTop is cleared and the picture sits titleGapPx
                // below the title.
                if (onlyPicture) {
                    params.topToTop = ConstraintSet.PARENT_ID
                    params.setMargins(
                        params.leftMargin,
                        0,
                        params.rightMargin,
                        params.bottomMargin
                    )
                } else {
                    params.topToTop = ConstraintLayout.LayoutParams.UNSET
                    params.topToBottom = com.valrora.easytoys.R.id.item_discuss_title
                    params.setMargins(
                        params.leftMargin,
                        titleGapPx,
                        params.rightMargin,
                        params.bottomMargin
                    )
                }
            }
        } else {
            // Without a picture, both image views are gone and the picture's own constraints are
            // left as they were.
            pictureView.visibility = View.GONE
            playFlagView.visibility = View.GONE
            val lineParams =
                lineView.layoutParams as? ConstraintLayout.LayoutParams
            if (lineParams != null) {
                lineParams.topToBottom = com.valrora.easytoys.R.id.item_discuss_description
                lineParams.setMargins(
                    lineParams.leftMargin,
                    descriptionGapPx,
                    lineParams.rightMargin,
                    lineParams.bottomMargin
                )
            }
        }
    }

    // Falls back to "0" when the count is missing or not a number.
    private fun formatCommentCount(params: Map<String, String>): String {
        return try {
            params["key_comment_count"]?.let {
                // An exception from the formatter is caught the same way and also gives "0".
                CountFormatter.format(it.toInt())
            } ?: "0"
        } catch (e: Exception) {
            "0"
        }
    }

    override fun convert(helper: BaseViewHolder, item: ChatMessageInfo) {
        super.convert(helper, item)
        // A body that isn't custom stops here after the base binding, so the card's views keep
        // whatever an earlier bind set.
        val body = item.msg.body as? EMCustomMessageBody ?: return
        val params = body.params
        Logger.log("item shared discuss, params = ${body.params}")
        val title = params["key_title"] ?: ""
        val description = params["key_description"] ?: ""
        val avatar = params["key_picture"] ?: ""
        val authorAvatar = params["key_author_avatar"] ?: ""
        val authorNickname = params["key_author_nickname"] ?: ""
        // Only an exact "0" hides the play flag; a missing key_type or "1" leaves noVideo false.
        val noVideo = params["key_type"] == "0"
        val hasPicture = avatar.isNotEmpty()

        // onlyPicture is true only when both title and description are empty, e.g. title "" and
        // description "" puts the picture at the top.
        layoutDiscussViews(
            helper, hasPicture,
            title.isEmpty() && description.isEmpty(), noVideo
        )

        val hasDescription = description.isNotEmpty()
        val titleView =
            helper.getView<TextView>(com.valrora.easytoys.R.id.item_discuss_title)
        // A title may use two lines only when there is no description; with a description it is
        // cut to one line.
        titleView.maxLines = if (hasDescription) 1 else 2
        EmotionManager.setDiscussTitle(titleView, title)
        // The description is hidden when empty and shown otherwise, so a reused row never keeps a
        // stale visibility.
        helper.setText(
            com.valrora.easytoys.R.id.item_discuss_description,
            description
        ).setGone(
            com.valrora.easytoys.R.id.item_discuss_description,
            hasDescription.not()
        ).setText(
            com.valrora.easytoys.R.id.item_discuss_count,
            formatCommentCount(params)
        ).setText(
            com.valrora.easytoys.R.id.item_discuss_author_nickname,
            authorNickname
        )
        // A missing key_picture reaches showPicture as an empty string.
        showPicture(
            helper.getView<ImageView>(com.valrora.easytoys.R.id.item_discuss_picture),
            avatar
        )
        showAvatar(
            helper.getView<ImageView>(com.valrora.easytoys.R.id.item_discuss_author_avatar),
            authorAvatar
        )
    }
}
