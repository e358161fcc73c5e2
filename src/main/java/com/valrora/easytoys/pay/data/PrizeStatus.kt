package com.valrora.easytoys.pay.data

/**
 * Whether the user won an original-price activity's draw.
 */
enum class PrizeStatus(val prizeStatus: Int) {
    NoPrized(0),
    Prized(1)
}
