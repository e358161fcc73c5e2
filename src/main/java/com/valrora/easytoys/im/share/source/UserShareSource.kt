/*
 * Turns a user's page into an event_user_share card with the id, avatar, nickname, tag,
 * introduction and three counts as strings. It also turns it into confirm info of type 10, which
 * shows the shared user's avatar and nickname beside the recipient's.
 */
package com.valrora.easytoys.im.share.source

import com.valrora.easytoys.im.share.BaseShareSource
import com.valrora.easytoys.im.share.bean.ShareConfirmInfo
import com.valrora.easytoys.im.share.target.AppShareTarget
import kotlinx.parcelize.Parcelize

/**
 * A user's page to share: the user, the badge picture, introduction and the counts of fans,
 * posts and likes the card shows.
 */
@Parcelize
data class UserShareSource(
    val userId: Long,
    val avatar: String,
    val nickname: String,
    val tag: String,
    val introduction: String,
    val fansSize: Long,
    val contentSize: Long,
    val zanSize: Long,
    override val shareTitle: String = "",
    override val shareDescription: String = "",
    override val shareThumbUrl: String = "",
    override val shareLink: String = ""
) : BaseShareSource(shareTitle, shareDescription, shareThumbUrl, shareLink) {

    /**
     * The nickname parameter names the chat and shadows the property, so key_nickname takes
     * this.nickname, the shared user.
     */
    override fun convert2AppTarget(conversationId: String, isGroup: Boolean, nickname: String): AppShareTarget =
        createCardMessage(
            conversationId, isGroup, nickname, "event_user_share", mapOf(
                "key_user_id" to userId.toString(),
                "key_avatar" to avatar,
                "key_nickname" to this.nickname,
                "key_tag" to tag,
                "key_introduction" to introduction,
                "key_fans_size" to fansSize.toString(),
                "key_content_size" to contentSize.toString(),
                "key_zan_size" to zanSize.toString()
            )
        )

    /**
     * Type 10 is fixed, skipping resolveType; avatar and nickname here are the recipient's, while
     * this.avatar and this.nickname are the shared user's.
     */
    override fun getShareConfirmInfo(avatar: String, nickname: String, tag: String): ShareConfirmInfo =
        ShareConfirmInfo(10, avatar, nickname, tag, userAvatar = this.avatar, userNickname = this.nickname)
}
