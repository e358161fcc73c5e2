package com.valrora.easytoys.im.ui.bean

/**
 * A circle's settings as its manager sees them; [joinManner] 1 anyone joins, 2 closed to newcomers.
 */
data class CircleInfo(
    val personCount: Int = 0,
    val name: String? = null,
    val icon: String? = null,
    val cover: String? = null,
    val description: String? = null,
    val announcement: String? = null,
    val joinManner: Int = 1
)
