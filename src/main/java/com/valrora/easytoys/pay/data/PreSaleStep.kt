package com.valrora.easytoys.pay.data

/**
 * The step of a pre-sale product ([Product.preSaleStep]): before, during and after the deposit
 * window.
 */
enum class PreSaleStep(val step: Int) {
    NONE(0),
    PRE_START(1),
    PRE_END(2)
}
