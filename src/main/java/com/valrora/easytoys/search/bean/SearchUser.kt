package com.valrora.easytoys.search.bean

/**
 * A user in search results; [relation] is the follow status, [tag] the badge image urls.
 */
data class SearchUser(
    val userId: Long = 0,
    val nickName: String? = null,
    val avatar: String? = null,
    var relation: Int = 0,
    val tag: List<String> = emptyList()
)
