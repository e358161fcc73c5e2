package com.valrora.easytoys.search.bean

import com.valrora.easytoys.category.bean.ToyCoCreateInfo
import java.io.Serializable

/**
 * A toy in search results; handed back to the caller of a toy-picking search as the
 * serializable extra key_click_toy. [suggestPrice] is in cents.
 */
data class SearchToy(
    val id: Long = -1L,
    val name: String = "",
    val icon: String? = null,
    val brandName: String? = null,
    val seriesName: String? = null,
    val subSeriesName: String? = null,
    val brandIconUrl: String? = null,
    val suggestPrice: Long = 0,
    val toyPicActivity: ToyCoCreateInfo? = null
) : Serializable
