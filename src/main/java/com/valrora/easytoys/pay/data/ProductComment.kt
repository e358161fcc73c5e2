package com.valrora.easytoys.pay.data

/**
 * A buyer's comment on a product: text, pictures and how much they liked it ([likeCount], 1..5).
 */
data class ProductComment(
    val id: Long = 0,
    val bizId: String = "",
    val content: String = "",
    val picture: List<String> = arrayListOf(),
    val likeCount: Int = 0,
    val createTime: Long = 0,
    val userInfo: CommentUser? = null
)

/** Who wrote a [ProductComment]. */
data class CommentUser(
    val userId: Long = 0,
    val name: String? = ""
)
