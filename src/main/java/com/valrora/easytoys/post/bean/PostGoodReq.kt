package com.valrora.easytoys.post.bean

/**
 * A second-hand toy put up for sale: the toy, its description and pictures, the two levels of the
 * place it ships from, its condition, the price in cents and whether shipping is free.
 */
data class PostGoodReq(
    val toyId: Long,
    val description: String,
    val pictures: List<String>,
    val sendProvince: String,
    val sendCity: String,
    val conditionId: Long,
    val price: Long,
    val freeShipping: Boolean
)
