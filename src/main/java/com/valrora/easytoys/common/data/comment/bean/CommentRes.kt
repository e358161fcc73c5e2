/*
 * Holds one comment response whose user fields come from the JSON keys userDTO and toUserDTO. It
 * converts into either a top-level Comment or a SubComment. Both conversions stamp the current
 * time, because the response has no time field.
 */
package com.valrora.easytoys.common.data.comment.bean

import com.valrora.easytoys.discovery.follow.bean.PictureInfo
import com.valrora.easytoys.discovery.follow.bean.UserInfo

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, and toast is the only var.
 */
data class CommentRes(
    val id: Int = -1,
    val bizId: String = "",
    val content: String = "",
    val ownerId: Int = -1,
    val rootCommentId: String = "",
    val toCommentId: String = "",
    @SerializedName("toUserDTO")
    val toUserInfo: UserInfo = UserInfo(),
    val type: Int = -1,
    val status: Int = -1,
    @SerializedName("userDTO")
    val userInfo: UserInfo = UserInfo(),
    var toast: String = "",
    val picture: List<PictureInfo> = emptyList(),
)

/**
 * 转换为一级评论
 */
fun CommentRes.toComment(): Comment {
    /**
     * The Int id becomes a String here. The reply targets, ownerId and type are not carried over.
     */
    return Comment(
        bizId,
        content,
        System.currentTimeMillis(),
        id.toString(),
        picture = picture,
        status = status,
        userInfo = userInfo
    )
}

/**
 * 转换为子评论
 */
fun CommentRes.toSubComment(): SubComment {
    // Unlike toComment, the id stays an Int and bizId is dropped. The reply targets are kept.
    return SubComment(
        content,
        System.currentTimeMillis(),
        id,
        status = status,
        rootCommentId = rootCommentId,
        toCommentId = toCommentId,
        picture = picture,
        toUserInfo = toUserInfo,
        userInfo = userInfo
    )
}
