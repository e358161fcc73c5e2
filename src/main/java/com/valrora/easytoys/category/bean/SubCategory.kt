package com.valrora.easytoys.category.bean

/**
 * One value of a toy dimension (IP, category, brand, series, sub-series: [dimensionType]) that
 * toys matching a search have.
 */
data class SubCategory(
    var id: Long = -1,
    var name: String = "",
    var dimensionType: Int = 0
)
