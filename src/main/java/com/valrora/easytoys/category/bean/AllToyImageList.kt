package com.valrora.easytoys.category.bean

/**
 * A page (from 1) of a toy's pictures, with the total count.
 */
data class AllToyImageList(
    val records: List<ImageInfo>? = null,
    val currPage: Long = 1,
    val total: Long = 0
)
