package com.valrora.easytoys.pay.data

/**
 * What a market feed item ([ProductItem.productItemType]) carries: a product, an original-price
 * activity, or the winners marquee.
 */
enum class ProductItemType(val type: Int) {
    PRODUCT(0),
    ORIGINAL_PURCHASE(1),
    WINNING_INFO(2)
}
