package com.valrora.easytoys.category.bean

import com.google.gson.annotations.SerializedName

/**
 * An entry of the toy library: a category, IP, brand or series, or a toy (with its icon, brand,
 * series and picture co-creation state). [isSelect] marks the entry chosen in a list; [dimensionType] is the
 * dimension a category belongs to, [type] 1 a full-width row, [lastOne] the last entry of its group.
 */
data class Category(
    var id: Long = -1,
    var name: String = "",
    var icon: String = "",
    @SerializedName(value = "brand", alternate = ["brandName"])
    var brand: String = "",
    @SerializedName(value = "series", alternate = ["seriesName"])
    var series: String = "",
    var isSelect: Boolean = false,
    var toyPicActivity: ToyCoCreateInfo? = null,
    var dimensionType: Int = 0,
    var type: Int = 0,
    var lastOne: Boolean = false
)
