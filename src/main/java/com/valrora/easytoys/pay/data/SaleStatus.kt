package com.valrora.easytoys.pay.data

/**
 * Whether a product can be bought ([Product.saleStatus]): [CAN_NOT_BUY] is off sale.
 */
enum class SaleStatus(val status: Int) {
    NONE(0),
    CAN_BUY(1),
    CAN_NOT_BUY(2)
}
