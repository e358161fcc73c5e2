package com.valrora.easytoys.pay.data

/**
 * Who sells a product; [SELF_OPERATED] products carry the self-operated mark.
 */
enum class MerchantType(val type: Int) {
    THIRD_PARTY(0),
    SELF_OPERATED(1)
}
