package com.valrora.easytoys.category.bean

/**
 * A tab under a detail page: its name, its type (1 related toys, 2 related products) and whether
 * it starts selected.
 */
data class DetailPageTab(
    var tabName: String = "",
    var tabType: Int = 0,
    var select: Boolean = false
)
