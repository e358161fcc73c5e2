package com.valrora.easytoys.category.bean

/**
 * The tabs shown under the toy detail.
 */
data class DetailPageTabList(
    val tabList: List<DetailPageTab>? = null
)
