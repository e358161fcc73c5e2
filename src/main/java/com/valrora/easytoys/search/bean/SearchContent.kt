package com.valrora.easytoys.search.bean

/**
 * A post in search results; [type] 1 is a video (shown by [coverUrl]), others show [picture].
 */
data class SearchContent(
    val contentId: String = "",
    val type: Int = 0,
    val title: String? = null,
    val content: String? = null,
    val coverUrl: String = "",
    val picture: String = "",
    val avatar: String? = null,
    val nickName: String? = null,
    var likeCount: Long = 0,
    var likeStatus: Boolean = false
)
