package com.valrora.easytoys.pay.data

/**
 * One page of a product's comments, newest first; the next page starts after [lastId].
 */
data class TotalCommentInfo(
    val commentList: List<ProductComment> = arrayListOf(),
    val total: Long = 0,
    val lastId: Long? = null,
    val hasMore: Boolean = false
)
