package com.valrora.easytoys.pay.data

/**
 * How a product is sold: [NOW] in stock, [FUTURE] pre-sale (deposit, then balance).
 */
enum class SaleType(val status: Int) {
    NONE(0),
    NOW(1),
    FUTURE(2)
}
