/*
 * Turns a post into an event_shared_dynamic card whose params carry the post's fields as strings,
 * and into confirm info for the dialog. The card is built with AppShareInfo(contentId) rather than
 * the default, so the share counts against this post.
 */
package com.valrora.easytoys.im.share.source

import app.build.share.model.info.AppShareInfo
import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.parcelize.Parcelize

/**
 * A post to share: its id, review status, title, text, first picture (a video's cover) and author.
 * A share into a chat counts against the post.
 */
@Parcelize
data class DynamicShareSource(
    val contentId: String,
    val inspectStatus: Int,
    val title: String,
    val description: String,
    val picture: String,
    val hasVideo: Boolean,
    val authorAvatar: String,
    val authorNickname: String,
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = "",
    override val shareLink: String = ""
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {

    /**
     * hasVideo is not among the card params; only the confirm dialog receives it.
     */
    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget =
        createCardMessage(
            conversationId, isGroup, nickname, "event_shared_dynamic", mapOf(
                "key_id" to contentId,
                "key_inspect_status" to inspectStatus.toString(),
                "key_title" to title,
                "key_description" to description,
                "key_picture" to picture,
                "key_author_avatar" to authorAvatar,
                "key_author_nickname" to authorNickname
            ), AppShareInfo(contentId)
        )

    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo {
        // The title falls back to the text; e.g. title "" with description "Hi" shows Hi as text
        // (type 11), while both empty with a picture gives type 12, a picture alone.
        val text = title.ifEmpty { description }
        return ShareConfirmInfo(ShareConfirmInfo.resolveType(text, picture), avatar, nickname, tag, text, picture, hasVideo)
    }
}
