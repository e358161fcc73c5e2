package com.valrora.easytoys.pay.data

/**
 * How many of a product the user may still buy: [limitBuyNum] per user (-1 no limit), [buyNum]
 * already bought, [canBuyNum] left for this user.
 */
data class ProductLimitNum(
    val productId: Long = 0,
    val limitBuyNum: Int = -1,
    val buyNum: Long = 0,
    val canBuyNum: Long = 0
)
