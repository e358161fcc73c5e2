package com.valrora.easytoys.pay.data

/**
 * Who sells a product; [SELF_OPERATED] products carry the self-operated mark.
 */
enum class MerchantType(val type: Int) {
    SELF_OPERATED(0),
    THIRD_PARTY(1)
}
