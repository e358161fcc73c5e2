package com.valrora.easytoys.common.data.comment.bean

/**
 * One page of the comments of a post or discussion, each with its replies.
 */
data class TotalCommentList(
    val commentList: List<Comment> = emptyList(),
    val total: Int = 0
)
