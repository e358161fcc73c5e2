package com.valrora.easytoys.mine.bean

/**
 * 推荐商品：price 以分为单位，saleType 见 SaleType，merchantType 见 MerchantType
 */
data class RecommendProductItem(
    val id: Long = 0L,
    val name: String = "",
    val price: Long = 0L,
    val headPic: String = "",
    val saleType: Int = 0,
    val merchantType: Int = 0
)
