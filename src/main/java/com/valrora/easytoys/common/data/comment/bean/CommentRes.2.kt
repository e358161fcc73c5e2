package com.valrora.easytoys.common.data.comment.bean

/**
 * 转换为一级评论
 */
fun CommentRes.toComment(): Comment {
    // Timestamp comes from the device clock at conversion, not from the response; id is turned
    // into a String.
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
    // Also stamped with the device clock; id passes through unconverted.
    return SubComment(
        content,
        System.currentTimeMillis(),
        id,
        status = status,
        rootCommentId = rootCommentId,
        toCommentUserId = toCommentId,
        picture = picture,
        toUserInfo = toUserInfo,
        userInfo = userInfo
    )
}
