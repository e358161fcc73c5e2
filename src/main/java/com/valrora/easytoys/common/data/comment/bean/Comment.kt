package com.valrora.easytoys.common.data.comment.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo

/**
 * A first-level comment of a post or discussion ([bizId]), with its replies in [subCommentsList].
 * [status] 0 means the comment is still being reviewed.
 */
data class Comment(
    val bizId: String = "",
    val content: String = "",
    val createTime: Long = 0L,
    val id: String = "",
    var likeCount: Int = 0,
    var likeStatus: Boolean = false,
    val picture: List<PictureInfo> = emptyList(),
    val status: Int = -1,
    val userInfo: UserInfo = UserInfo(),
    var subCommentsList: MutableList<SubComment>? = null
)
