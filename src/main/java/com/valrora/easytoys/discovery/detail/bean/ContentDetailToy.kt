package com.valrora.easytoys.discovery.detail.bean

/**
 * A toy bound to a post: its ids (toy, brand, category), picture and names.
 */
data class ContentDetailToy(
    val toyId: String = "",
    val toyBrandId: String = "",
    val toyCategoryId: String = "",
    val icon: String? = null,
    val toyName: String? = null,
    val toyBrandName: String? = null,
    val toySeriesName: String? = null
)
