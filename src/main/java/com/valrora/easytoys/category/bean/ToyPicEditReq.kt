package com.valrora.easytoys.category.bean

/**
 * The edited pictures of a toy, in order, the cover (picType 0) first.
 */
data class ToyPicEditReq(
    val toyId: Long,
    val pics: List<EditPics>
)
