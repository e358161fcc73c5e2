package com.valrora.easytoys.common.data.comment.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo

/**
 * A new comment on [bizId] (type 0 post, 2 discussion); a reply names the first-level comment
 * [rootCommentId] and the comment it answers, [toCommentId] (both empty for a first-level comment).
 */
data class CommentReq(
    val bizId: String,
    val type: Int,
    val content: String,
    val rootCommentId: String = "",
    val toCommentId: String = "",
    val picture: List<PictureInfo> = emptyList()
)
