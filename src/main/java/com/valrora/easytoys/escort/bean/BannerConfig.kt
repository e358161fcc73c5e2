package com.valrora.easytoys.escort.bean

/**
 * A named banner: its picture and the page it opens.
 */
data class BannerConfig(
    val name: String? = null,
    val banner: String? = null,
    val url: String? = null
)
