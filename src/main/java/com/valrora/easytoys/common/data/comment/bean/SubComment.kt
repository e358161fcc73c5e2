package com.valrora.easytoys.common.data.comment.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo

/**
 * A reply under the first-level comment [rootCommentId]; [toCommentId] is the comment it answers and
 * [toUserInfo] that comment's author.
 */
data class SubComment(
    val content: String = "",
    val createTime: Long = 0L,
    val id: Int = -1,
    var likeCount: Int = 0,
    var likeStatus: Boolean = false,
    val status: Int = -1,
    val rootCommentId: String = "",
    val toCommentId: String = "",
    val picture: List<PictureInfo> = emptyList(),
    val toUserInfo: UserInfo = UserInfo(),
    val userInfo: UserInfo = UserInfo()
)
