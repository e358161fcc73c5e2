/*
 * Response shape for recommended original-price activity products, each with ids, a name, a
 * picture and price strings.
 */
package com.valrora.easytoys.lot.bean

/**
 * 获得抽签卡后推荐参与的原价购活动商品
 */
data class PushRecommend(
    val list: List<PushRecommendItem>? = null
)

data class PushRecommendItem(
    val activityId: Long = 0,
    val productId: Long = 0,
    val productName: String = "",
    val pictureUrl: String = "",
    val originalPrice: String = "",
    val spreadPrice: String = ""
)
