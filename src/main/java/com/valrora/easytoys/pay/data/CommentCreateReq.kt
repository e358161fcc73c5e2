package com.valrora.easytoys.pay.data

/**
 * A new comment on the product of an order.
 */
data class CommentCreateReq(
    val bizId: String,
    val orderNo: String = "",
    val content: String = "",
    val likeCount: Int = 0,
    val picture: List<String> = arrayListOf()
)
