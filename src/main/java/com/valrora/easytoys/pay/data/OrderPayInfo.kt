package com.valrora.easytoys.pay.data

/**
 * Payment parameters of an order: the order, the payment it opened and the parameters handed to
 * the cashier.
 */
data class OrderPayInfo(
    val orderNo: String = "",
    val paymentId: String = "",
    val payParams: String = ""
)
