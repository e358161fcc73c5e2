/*
 * Holds one collected toy's name, brand, series, icon and co-creation progress.
 */
package com.valrora.easytoys.mine.bean

import com.valrora.easytoys.category.bean.ToyCoCreateInfo

/**
 * 收藏的玩具：名称、品牌、系列、图标和图片共创进度
 */
data class ToyInfo(
    private val toyId: Long = 0L,
    val toyName: String = "",
    val toyBrandName: String? = null,
    val toySeriesName: String? = null,
    val icon: String? = null,
    val toyPicActivity: ToyCoCreateInfo? = null
) {
    /**
     * toyId is private, so callers can only read the id through this method.
     */
    fun getToyId(): Long = toyId
}
