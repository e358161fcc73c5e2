package com.valrora.easytoys.pay.data

/**
 * State of one payment (GET /coolplay-trade/payment/payment_status): [paid] is true once the
 * cashier reports the money received.
 */
data class PaymentStatus(
    val paymentId: String = "",
    val orderNo: String = "",
    val paid: Boolean = false
)
